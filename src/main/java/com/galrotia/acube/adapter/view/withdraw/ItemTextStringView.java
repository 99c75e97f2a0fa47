/*
 * Shows a read-only withdrawal value in one TextView: setView sets the hint from the bean and the
 * text from its non-empty content. bindPresenter only stores the presenter and position, and no
 * presenter method is called. There is no error-event handler, so validation broadcasts leave this
 * row untouched.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

/**
 * 说明：可直接显示的TextView
 */


public class ItemTextStringView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.tv_withdraw_info)
    TextView tvWithdrawInfo;

    private WithdrawPresenter presenter;
    /**
     * Stored by bindPresenter but not read anywhere else in this class.
     */
    private int position;

    public ItemTextStringView(Context context) {
        this(context, null);
    }

    public ItemTextStringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTextStringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_textstring_info;
    }

    public void bindPresenter(WithdrawPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }


    @Override
    protected void setView(WithdrawItemBean bean) {
        // Any exception from the bean getters or the view is caught and its message passed to
        // LogUtils.e. Steps done before the throw remain.
        try {
            // The hint is always replaced. The text changes only when StringUtils.isEmpty returns false for the
            // content, otherwise it keeps its current value.
            tvWithdrawInfo.setHint(bean.getHint());
            if (!StringUtils.isEmpty(bean.getContent())) {
                tvWithdrawInfo.setText(bean.getContent());
            }
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }

}
