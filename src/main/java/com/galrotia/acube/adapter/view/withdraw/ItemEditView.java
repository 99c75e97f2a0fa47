/*
 * Shows one single-line withdrawal input: a caption, an EditText whose keyboard type and hint
 * follow the bean's hint text, an underline, and an optional name note below. setView fills these
 * views from a WithdrawItemBean. bindPresenter then hands the EditText, caption and underline to
 * WithdrawPresenter along with the inherited index, the position and the item code. onErrorEvent
 * uses the same position, index and item code to decide whether an error broadcast targets this
 * row. So bindPresenter must run after the bean and views are in place, and before any error event
 * can match.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 说明：提现信息输入View
 */


public class ItemEditView extends BaseItemView<WithdrawItemBean> {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.cl_withdraw_info)
    LinearLayout clWithdrawInfo;
    @BindView(R.id.tv_withdraw_hint2)
    TextView tvWithdrawHint2;
    @BindView(R.id.edit_withdraw_info)
    EditText editWithdrawInfo;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;

    private WithdrawPresenter presenter;
    /**
     * Set only by bindPresenter and compared against event.getCode(). Until bindPresenter runs it
     * stays 0, so only events whose code is 0 can pass the first check.
     */
    private int position;

    public ItemEditView(Context context) {
        this(context, null);
    }

    public ItemEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_edit_info;
    }

    @Override
    public void bindData(WithdrawItemBean itemBean) {
        super.bindData(itemBean);
    }

    /**
     * Reads itemBean.getItemCode(), so bindData must already have supplied the bean or this
     * throws. The bound views must exist too, since they are handed to the presenter.
     */
    public void bindPresenter(WithdrawPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
        this.presenter.bindSimpleField(editWithdrawInfo, tvWithdrawHint2, imgLine, index, position, itemBean.getItemCode());
    }

    /**
     * EventBus delivers this on the main thread. The event is ignored unless all three filters
     * pass. For example, with position 2 and index 4, an event with code 2 and position 3 is
     * dropped. For any position other than 2, the event's position is not checked at all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        if (position != event.getCode()) return;
        if (position == 2 && event.getPosition() != index) return; //在同一个位置的时候才刷新
        if (event.getItemCode() != itemBean.getItemCode()) {
            return;
        }
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        UIUtils.errorLine(getContext(), imgLine);
        //显示文字
        if (itemBean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_BranchName))) {
            UIUtils.errorText(getContext(), tvNameHint);
        }
    }

    @Override
    protected void setView(WithdrawItemBean bean) {
        // Any exception, such as a null hint reaching equals, is caught and its message passed to
        // LogUtils.o. The views set before the throw keep their new state.
        try {
            int inputType;
            // Only the email-title hint gets the email keyboard variation. Every other hint gets
            // plain text input.
            if (bean.getHint().equals(getContext().getString(R.string.Input_Email_Title))) {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            } else {
                inputType = InputType.TYPE_CLASS_TEXT;
            }
            editWithdrawInfo.setInputType(inputType);
            tvWithdrawHint2.setText(bean.getHint());
            // For the IBAN, SWIFT code and BIC hints, the field hint is built from the
            // Withdrawal_Fill format with the hint text as its argument. All other rows use the
            // raw hint.
            if (bean.getHint().equals(getContext().getString(R.string.WithDraw_IBAN))
                    || bean.getHint().equals(getContext().getString(R.string.WithDraw_SWIFT_Code))
                    || bean.getHint().equals(getContext().getString(R.string.WithDraw_BIC))
            ) {
                editWithdrawInfo.setHint(getContext().getString(R.string.Withdrawal_Fill, bean.getHint()));
            } else {
                editWithdrawInfo.setHint(bean.getHint());
            }
            // When StringUtils.isEmpty returns true the EditText's current text is left as it is.
            if (!StringUtils.isEmpty(bean.getContent())) {
                editWithdrawInfo.setText(bean.getContent());
            }
            if (!StringUtils.isEmpty(bean.getContent1())) {
                tvNameHint.setText(bean.getContent1());
            }
            // Visibility is recomputed on every call, unlike the text above it. An empty content1
            // hides the note with GONE, so any earlier text stays hidden and frees its layout
            // space.
            tvNameHint.setVisibility(StringUtils.isEmpty(bean.getContent1()) ? GONE : VISIBLE);
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }


}
