/*
 * Lists cash vouchers for single selection, including an entry for not using a voucher.
 * onCreateViewHolder inflates a row and passes it the base class's item click listener.
 * onBindViewHolder then binds the item along with whether its position equals the selected
 * position. Each holder looks up its views once in its constructor, and bind switches between the
 * not-use layout and the full voucher layout.
 */
package com.galrotia.acube.adapter.trade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvenor.date.DateFormatUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;

import listener.OnItemClickListener2;

/*现金抵用卷选择的适配器*/
public class CouponDiscountChooseAdapter extends BaseSingleSelectAdapter<CouponDiscountInfo,CouponDiscountChooseAdapter.CouponDiscountViewHolder> {
    /**
     * Kept so the holder, which reads it from the enclosing adapter, can build the expiry string.
     */
    private Context context;
    public CouponDiscountChooseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponDiscountViewHolder holder, int position) {
        // Selection is worked out at bind time, so a row's check state matches the selected
        // position only as of that row's last bind.
        holder.bind(getItem(position), getSelectedPosition() == position);

    }

    @NonNull
    @Override
    public CouponDiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponDiscountViewHolder(getInflater().inflate(R.layout.item_coupon_discount_list, parent, false), getItemClickListener());
    }

    class CouponDiscountViewHolder extends ClickableViewHolder {
        private ConstraintLayout backgroundLayout;  // 背景
        private TextView amountText;               // 抵用卷金额
        private TextView unitText;              //   单位
        private TextView typeText;                // 代金券类型
        private TextView timeText;                     // 过期时间
        private AppCompatImageView checkImage;         // 是否选中
        private  TextView notUseText;                  // 不使用代金券

        public CouponDiscountViewHolder(View itemView, OnItemClickListener2 onItemClickListener) {
            super(itemView, onItemClickListener);
            backgroundLayout = itemView.findViewById(R.id.bg_view);
            amountText = itemView.findViewById(R.id.amount_tv);
            unitText = itemView.findViewById(R.id.unit_tv);
            typeText = itemView.findViewById(R.id.type_tv);
            timeText = itemView.findViewById(R.id.time_tv);
            checkImage = itemView.findViewById(R.id.check_iv);
            notUseText = itemView.findViewById(R.id.not_use_tv);
        }

        void bind(CouponDiscountInfo couponDiscountInfo, boolean selectedStatus){
            // Both the background's selected state and the check mark are set on every bind, so a
            // recycled row never keeps an earlier row's selection.
            backgroundLayout.setSelected(selectedStatus);
            checkImage.setVisibility(selectedStatus ? View.VISIBLE : View.GONE);
            // Not-use entries show only their label. The other branch reverses every visibility so
            // a recycled row shows the right set.
            if (couponDiscountInfo.isNotUse()) {
                notUseText.setVisibility(View.VISIBLE);
                typeText.setVisibility(View.GONE);
                amountText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                unitText.setVisibility(View.GONE);
            } else {
                typeText.setVisibility(View.VISIBLE);
                amountText.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.VISIBLE);
                unitText.setVisibility(View.VISIBLE);
                notUseText.setVisibility(View.GONE);
                // For example, 10.50 becomes 10.5 and 100.00 becomes 100. toPlainString avoids the
                // exponent form 1E+2 that stripTrailingZeros produces for 100.
                amountText.setText(couponDiscountInfo.getRewardMoney().stripTrailingZeros().toPlainString());//其实只是为了去掉后面是0的情况
                typeText.setText(couponDiscountInfo.getName());
                // The expiry time is formatted as 12-hour time with an AM/PM marker, then day,
                // short month and year, and placed into the expired-date string.
                timeText.setText(context.getString(R.string.Vouchers_Expired_Date, DateFormatUtils.long2Str(couponDiscountInfo.getExpireTime(),"hh:mm a,dd MMM yyyy")));
            }
        }
    }
}
