/*
 * Shows one withdraw form row with two date fields from a WithdrawItemBean: content fills the
 * issue date and content1 fills the expiry date. A tap on either date is posted over EventBus as a
 * WithdrawDateEvent carrying 1 or 2, and whatever subscribes does the date picking. A
 * WithdrawErrorInfoEvent aimed at this row marks each empty date with an error line and runs
 * UIUtils.errorAnim on the container. Matching that event depends on position, which
 * setPresenterAndPosition supplies.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.event.WithdrawDateEvent;
import com.galrotia.acube.event.WithdrawErrorInfoEvent;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemDateView extends BaseItemView<WithdrawItemBean> implements View.OnClickListener {
    @BindView(R.id.tv_id_issure_date_hint)
    TextView tvIdIssureDateHint;
    @BindView(R.id.tv_id_issure_date)
    TextView tvIdIssureDate;
    @BindView(R.id.tv_id_expire_date_hint)
    TextView tvIdExpireDateHint;
    @BindView(R.id.tv_id_expire_date)
    TextView tvIdExpireDate;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.cl_withdraw_info)
    ConstraintLayout clWithdrawInfo;

    private WithdrawPresenter presenter;
    /**
     * Group number compared with the event code in onErrorEvent; it stays 0 until
     * setPresenterAndPosition is called.
     */
    private int position;
    public ItemDateView(Context context) {
        this(context, null);
    }

    public void setPresenterAndPosition(WithdrawPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_id_issure_date:
                //发证日期
                EventBus.getDefault().post(new WithdrawDateEvent(1));
                break;
            case R.id.tv_id_expire_date:
                //过期日期
                EventBus.getDefault().post(new WithdrawDateEvent(2));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        // Three filters decide whether an error event concerns this row. The event code must equal
        // position; in group 2 the event position must also equal the inherited index; and the
        // item codes must match. For example, an event with code 2 and position 3 reaches only the
        // group-2 row at index 3 with the same item code. In other groups the event position is
        // ignored.
        if (position != event.getCode()) return;
        if (position == 2 && event.getPosition() != index) return;
        if (event.getItemCode() != bean.getItemCode()) return;
        // Each date is flagged on its own, so a row missing only the expiry date gets an error
        // line under imgLine2 alone. The container animation runs whenever the filters pass.
        if (StringUtils.isEmpty(bean.getContent())) {
            UIUtils.errorLine(getContext(), imgLine);
        }
        if (StringUtils.isEmpty(bean.getContent1())) {
            UIUtils.errorLine(getContext(), imgLine2);
        }
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
    }

    public ItemDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void setView(WithdrawItemBean bean) {
        // Any exception is caught and its message passed to LogUtils.e, leaving the item partly filled
        // instead of propagating.
        try {
            // An empty value leaves the text and line colour unchanged; only a filled date
            // switches its line to gray_bg.
            if (!StringUtils.isEmpty(bean.getContent())) {
                tvIdIssureDate.setText(bean.getContent());
                imgLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
            }
            if (!StringUtils.isEmpty(bean.getContent1())) {
                tvIdExpireDate.setText(bean.getContent1());
                imgLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
            }
            // Listeners are set on every bind; each call replaces the previous listener rather
            // than adding one.
            tvIdIssureDate.setOnClickListener(this);
            tvIdExpireDate.setOnClickListener(this);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_date_info;
    }

    public ItemDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ARouter injection runs once per instance, after the base class constructor has
        // completed.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void bind(WithdrawItemBean bean) {
        super.bind(bean);
    }
}
