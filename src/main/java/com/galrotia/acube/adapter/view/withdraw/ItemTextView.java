/*
 * Shows a read-only withdrawal value with a caption, a value TextView, an underline and a
 * container that shakes on error. setView puts the bean's hint on both the caption text and the
 * value's hint, and applies non-empty content. bindPresenter only stores the presenter and
 * position, which onErrorEvent uses to filter events. A matching event shakes the container and
 * reddens the underline but changes no text.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.event.WithdrawErrorInfoEvent;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：可直接显示的TextView
 */


public class ItemTextView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.cl_withdraw_info)
    LinearLayout clWithdrawInfo;
    @BindView(R.id.tv_withdraw_hint)
    TextView tvWithdrawHint;
    @BindView(R.id.tv_withdraw_info)
    TextView tvWithdrawInfo;

    private WithdrawPresenter presenter;
    /**
     * Written by bindPresenter and compared against event.getCode(). It is 0 until bindPresenter
     * runs.
     */
    private int position;

    public ItemTextView(Context context) {
        this(context, null);
    }

    public ItemTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_text_info;
    }

    @Override
    public void bindData(WithdrawItemBean itemBean) {
        super.bindData(itemBean);
    }

    /**
     * Unlike the editable rows, nothing is registered with the presenter, and itemBean is not read
     * here.
     */
    public void bindPresenter(WithdrawPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        // Delivered on the main thread by EventBus. The index check applies only when position is
        // 2, and the item code must match in every case.
        if (position != event.getCode()) return;
        if (position == 2 && event.getPosition() != index) return; //在同一个位置的时候才刷新
        if (event.getItemCode() != itemBean.getItemCode()) {
            return;
        }
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        UIUtils.errorLine(getContext(), imgLine);
    }

    @Override
    protected void setView(WithdrawItemBean bean) {
        try {
            // The same hint serves as the caption and as the placeholder, so the caption stays
            // visible even when the value is empty.
            tvWithdrawHint.setText(bean.getHint());
            tvWithdrawInfo.setHint(bean.getHint());
            // Text and the gray_bg underline are applied only when StringUtils.isEmpty returns false for the
            // content. Otherwise both keep their current state.
            if (!StringUtils.isEmpty(bean.getContent())) {
                tvWithdrawInfo.setText(bean.getContent());
                imgLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
            }
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }


}
