/*
 * Shows a phone-number entry made of a country-code label, a number EditText, its caption and
 * underline, and a note below. setView copies non-empty contents into the number field and the
 * code label, and sets the note's visibility from the number. bindPresenter registers only the
 * number field with WithdrawPresenter, together with tvNameHint2 and imgLine2. onErrorEvent
 * filters events by code, index when position is 2, and item code, then shakes the container,
 * reddens imgLine2 and styles the note.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.event.WithdrawErrorInfoEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：手机号View
 */


public class ItemPhoneEditView extends BaseItemView<WithdrawItemBean> {

    @BindView(R.id.img_line)
    ImageView imgLine;


    @BindView(R.id.cl_withdraw_info)
    ConstraintLayout clWithdrawInfo;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.tv_name_hint2)
    TextView tvNameHint2;
    @BindView(R.id.tv_hint_phone)
    TextView tvHintPhone;
    @BindView(R.id.sp_phone_code)
    TextView spPhoneCode;
    @BindView(R.id.edit_withdraw_phone)
    EditText editWithdrawPhone;


    private WithdrawPresenter presenter;
    /**
     * Written by bindPresenter and read by onErrorEvent. It is 0 until bindPresenter is called.
     */
    private int position;

    public ItemPhoneEditView(Context context) {
        this(context, null);
    }

    public ItemPhoneEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemPhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_phone_info;
    }

    @Override
    public void bindData(WithdrawItemBean itemBean) {
        super.bindData(itemBean);
    }

    public void bindPresenter(WithdrawPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
        // The presenter gets imgLine2 as the underline for the number field, so imgLine plays no
        // part in validation here. itemBean must be set before this call.
        this.presenter.bindEditField(editWithdrawPhone, tvHintPhone, tvNameHint2, imgLine2, index, position, itemBean.getItemCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        // Runs on the main thread through EventBus. Unlike ItemNameEditView, the underline is
        // reddened whether or not the number is empty.
        if (position != event.getCode()) return;
        if (position == 2 && event.getPosition() != index) return; //在同一个位置的时候才刷新
        if (event.getItemCode() != itemBean.getItemCode()) {
            return;
        }
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        UIUtils.errorLine(getContext(), imgLine2);
        UIUtils.errorText(getContext(), tvNameHint2);
    }

    @Override
    protected void setView(WithdrawItemBean bean) {
        try {
            // INVISIBLE, not GONE, so the note keeps its layout space when the number is empty and
            // the row height does not jump.
            tvNameHint2.setVisibility(StringUtils.isEmpty(bean.getContent()) ? INVISIBLE : VISIBLE);
            if (!StringUtils.isEmpty(bean.getContent())) {
                editWithdrawPhone.setText(bean.getContent());
            }
            if (!StringUtils.isEmpty(bean.getContent1())) {
                // getContent1 fills the country-code label. When StringUtils.isEmpty returns true, the label
                // keeps its current text.
                spPhoneCode.setText(bean.getContent1());
            }
            // Each setView replaces any earlier listener, so repeated binds do not stack handlers.
            // This runs only if the lines above did not throw.
            spPhoneCode.setOnClickListener(ItemPhoneEditView::openCountryCode);
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    /**
     * Ignores the clicked view and just calls AppRouter.openLoginArea. Being static, it holds no
     * reference to this row.
     */
    private static void openCountryCode(View v) {
        AppRouter.openLoginArea();
    }


}
