/*
 * A full-width, full-height dialog that inflates a caller-chosen layout into content_layout_add
 * and fills whichever known text views that layout contains, above a confirm/cancel bar. Its
 * setters for layout id, bottom visibility, message, title and coupon values must be called before
 * initViews runs, since that method reads those fields once. Button texts and the event type come
 * from a DialogInfoBean argument. Confirm posts DialogFinishEvent and cancel posts
 * DialogContentBackEvent, each with the bean's type, and both dismiss right away; a
 * CloseDialogEvent also dismisses it.
 */
package com.galrotia.acube.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.set.DialogInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContentLayoutDialog extends BaseDialogFragment {

    public static String INFO_KEY = "dialog_info";

    /**
     * Layout inflated into contentLayout; 0, the default, skips inflation and leaves the container
     * as it is.
     */
    private int layoutResId;

    private String contentMsg;

    private String contentTitle;

    @BindView(R.id.content_layout_add)
    ViewGroup contentLayout;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.content_layout_bottom)
    LinearLayout contentLayoutBottom;

    DialogInfoBean dialogInfo;


    /**
     * Applied to contentLayoutBottom in initViews; defaults to VISIBLE, and passing View.GONE, for
     * example, hides the button bar.
     */
    private int bottomVisibility=LinearLayout.VISIBLE;


    private String couponCash;
    private String couponCashBack;

    /**
     * These values go into tv_coupon_details_cash and tv_coupon_details_cashBack when the inflated
     * layout has them, so they must be set before initViews.
     */
    public void setCouponValues(String cash, String cashBack) {
        this.couponCash = cash;
        this.couponCashBack = cashBack;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_layout_content;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected void initViews() {
        setEventBusEnabled(true);
        //数据加载
        dialogInfo = (DialogInfoBean) getArguments().getSerializable(INFO_KEY);
        try {
            if (layoutResId != 0) {
                // Clears the container first so the inflated layout ends up as its only child.
                contentLayout.removeAllViews();
                // Inflated with a null parent, so the layout_ attributes on that layout's root are
                // not applied against contentLayout.
                View layoutAdd = LayoutInflater.from(getContext()).inflate(layoutResId, null);
                TextView mTvContent = layoutAdd.findViewById(R.id.deposit_security_top_tv1);
                // Each lookup may return null because the layout is chosen by the caller, so every
                // optional view is checked before use; a content id of 0 keeps the layout's own
                // text.
                if (dialogInfo.getContent() != 0 && mTvContent != null) {
                    mTvContent.setText((dialogInfo.getContent()));
                }

                //优惠券明细的设置内容
                TextView tvTitle = layoutAdd.findViewById(R.id.tv_coupon_details_title);
                TextView tvCash = layoutAdd.findViewById(R.id.tv_coupon_details_cash);
                TextView mTvCashBack = layoutAdd.findViewById(R.id.tv_coupon_details_cashBack);

                TextView mtvContentMsg = layoutAdd.findViewById(R.id.tv_content_msg);
                TextView mTvContentTitle = layoutAdd.findViewById(R.id.tv_content_title);
                // The title keeps its layout text unless StringUtils.isEmpty returns false for contentTitle.
                if (mTvContentTitle != null && !StringUtils.isEmpty(contentTitle)) {
                    mTvContentTitle.setText(contentTitle);
                }
                // Unlike the title, the message is always set when the view exists, so a null
                // contentMsg clears the layout's text.
                if (mtvContentMsg != null) {
                    mtvContentMsg.setText(contentMsg);
                }


                if (tvTitle != null) {
                    // The title is a string resource wrapped in dashes, giving "- X -" for a
                    // resource text X.
                    tvTitle.setText("- " + getResources().getString(R.string.Bonus_Coupons_Details) + " -");
                }
                if (tvCash != null) {
                    tvCash.setText(couponCash);
                }
                if (mTvCashBack != null) {
                    mTvCashBack.setText(couponCashBack);
                }


                ImageView close_img = layoutAdd.findViewById(R.id.btn_coupon_details_close);
                if (close_img != null) {
                    // The close image only dismisses, posting no event.
                    close_img.setOnClickListener(this::onCloseClicked);
                }
                contentLayout.addView(layoutAdd);
            }

            // Visibility and button texts are applied even when no layout was inflated.
            contentLayoutBottom.setVisibility(bottomVisibility);
            if (dialogInfo.getConfirm() != 0) {
                btnConfirm.setText(dialogInfo.getConfirm());
            }
            if (dialogInfo.getFinish() != 0) {
                btnCancel.setText(dialogInfo.getFinish());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View v) {
        // Cancel posts DialogContentBackEvent with the bean's type and closes at once, without
        // waiting for a CloseDialogEvent.
        EventBus.getDefault().post(new DialogContentBackEvent(dialogInfo.getType()));
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View v) {
        // Confirm posts DialogFinishEvent and also closes immediately, so no waiting indicator is
        // used in this dialog.
        EventBus.getDefault().post(new DialogFinishEvent(dialogInfo.getType()));
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Must be called before the dialog's views are created, because initViews reads the id only
     * once.
     */
    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setBottomVisibility(int visibility) {
        this.bottomVisibility = visibility;
    }

    public void setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }
}
