/*
 * Shows a two-field name entry with first and last name EditTexts, each with its own caption and
 * underline, plus one shared note and a container that shakes on error. setView copies non-empty
 * bean contents into the fields. bindPresenter registers each EditText with WithdrawPresenter,
 * both with the same note view, index, position and item code. onErrorEvent applies the same
 * three-step filter as the other withdrawal rows, then marks only the underline of each field that
 * is empty.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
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
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.TextUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：姓名View
 */


public class ItemNameEditView extends BaseItemView<WithdrawItemBean> {


    @BindView(R.id.img_line)
    ImageView imgLine;


    @BindView(R.id.cl_withdraw_info)
    ConstraintLayout clWithdrawInfo;
    @BindView(R.id.tv_first_name_hint)
    TextView tvFirstNameHint;
    @BindView(R.id.tv_last_hint)
    TextView tvLastHint;
    @BindView(R.id.edit_first_name)
    EditText editFirstName;
    @BindView(R.id.edit_last_name)
    EditText editLastName;
    @BindView(R.id.img_line2)
    ImageView imgLine2;
    @BindView(R.id.tv_name_hint2)
    TextView tvNameHint2;

    private WithdrawPresenter presenter;
    /**
     * Set only by bindPresenter and matched against event.getCode(). It is 0 before that call.
     */
    private int position;

    public ItemNameEditView(Context context) {
        this(context, null);
    }

    public ItemNameEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemNameEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_name_info;
    }

    @Override
    public void bindData(WithdrawItemBean itemBean) {
        super.bindData(itemBean);
    }

    /**
     * Both fields share tvNameHint2 but keep separate underlines, imgLine for first name and
     * imgLine2 for last name. itemBean must already be set or getItemCode throws.
     */
    public void bindPresenter(WithdrawPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
        this.presenter.bindEditField(editFirstName, tvFirstNameHint, tvNameHint2, imgLine, index, position, itemBean.getItemCode());
        this.presenter.bindEditField(editLastName, tvLastHint, tvNameHint2, imgLine2, index, position, itemBean.getItemCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        // EventBus calls this on the main thread. When position is 2, the event's position must
        // also equal index. Otherwise the code and item code checks alone decide.
        if (position != event.getCode()) return;
        if (position == 2 && event.getPosition() != index) return; //在同一个位置的时候才刷新
        if (event.getItemCode() != itemBean.getItemCode()) {
            return;
        }
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        // If only the last name is empty, the shake and the note still happen, but only imgLine2
        // turns red. For example, "Ann" with an empty last name leaves imgLine unchanged.
        if (TextUtils.isEmpty(editFirstName)) {
            UIUtils.errorLine(getContext(), imgLine);
        }
        if (TextUtils.isEmpty(editLastName)) {
            UIUtils.errorLine(getContext(), imgLine2);
        }
        UIUtils.errorText(getContext(), tvNameHint2);
    }

    /**
     * First name comes from getContent and last name from getContent1. When StringUtils.isEmpty returns true
     * for a value, that field keeps its current text.
     */
    @Override
    protected void setView(WithdrawItemBean bean) {
        // Exceptions are caught and their message passed to LogUtils.e, leaving the fields as they
        // were.
        try {
            if (!StringUtils.isEmpty(bean.getContent())) {
                editFirstName.setText(bean.getContent());
            }
            if (!StringUtils.isEmpty(bean.getContent1())) {
                editLastName.setText(bean.getContent1());
            }
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }


}
