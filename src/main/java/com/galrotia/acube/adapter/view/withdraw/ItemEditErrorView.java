/*
 * Shows one editable text row of the withdraw form and keeps the presenter's data in step with it.
 * Once setPresenterAndPosition supplies the presenter and group, each text change is written into
 * presenter.basicList for group 0, or presenter.otherList for other groups, at this row's index.
 * checkContent then checks the text and styles the line and hint as errors for an invalid address
 * or middle name. WithdrawErrorInfoEvent and WithDrawFocusEvent posts are filtered by group, index
 * and item code before they restyle the row. setView fills the text and hint from the bound
 * WithdrawItemBean.
 */
package com.galrotia.acube.adapter.view.withdraw;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.charge.withdraw.WithdrawItemBean;
import com.galrotia.acube.event.WithDrawFocusEvent;
import com.galrotia.acube.event.WithdrawErrorInfoEvent;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.TextUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemEditErrorView extends BaseItemView<WithdrawItemBean> {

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
     * Group number: 0 selects basicList and any other value selects otherList; it is also compared
     * with event codes. It stays 0 until set.
     */
    private int position;

    public ItemEditErrorView(Context context) {
        this(context, null);
    }

    public void initListeners() {
        // Only one focus listener is kept, so repeat calls replace it. addTextChangedListener
        // below adds a new watcher on each call, so this method should run once per view.
        editWithdrawInfo.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int visibility = View.VISIBLE;
                // The condition reduces to losing focus while the field is empty: only then is the
                // hint hidden. With focus, or with text present, it stays visible.
                if (!hasFocus && (hasFocus || TextUtils.isEmpty(editWithdrawInfo))) {
                    visibility = View.GONE;
                }
                tvNameHint.setVisibility(visibility);
            }
        });

        editWithdrawInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The line is reset to gray_bg and the hint to black_AAA before checkContent, so
                // valid input clears an earlier error. Invalid input is restyled as an error right
                // after by checkContent.
                if (!StringUtils.isEmpty(editable))
                    imgLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_bg));
                tvWithdrawHint2.setVisibility(View.VISIBLE);
                tvNameHint.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(editable))
                    tvNameHint.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
                // presenter must be set and the chosen list must hold an entry at index, or this
                // throws. index comes from the base class.
                if (position == 0) {
                    presenter.basicList.get(index).setContent(editable.toString());
                } else {
                    presenter.otherList.get(index).setContent(editable.toString());
                }
                NLog.e("是否英文" + presenter.isLettersOnly(editable.toString()));
                checkContent(editable.toString());
            }
        });
    }

    public void setPresenterAndPosition(WithdrawPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
        initListeners();
    }

    /**
     * Picks the rule by comparing the bean hint to localized strings, so a hint matching none of
     * them gets no check. Error styling is only applied here, never removed.
     */
    public void checkContent(String content) {
        if (bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_BranchName))) {
            if (!presenter.isAddressValid(content)) {
                UIUtils.errorLine(imgLine.getContext(), imgLine);
                UIUtils.errorText(tvNameHint.getContext(), tvNameHint);
            }
        } else if (bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_LivingCity))
                || bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_ContractAddress))) {
            if (!presenter.isAddressValid(content)) {
                UIUtils.errorLine(imgLine.getContext(), imgLine);
                UIUtils.errorText(tvNameHint.getContext(), tvNameHint);
            }
        } else if (bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName) +
                getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName_Optional))) {
            // The middle name is optional: empty input passes, but any typed text must satisfy
            // isNameValid. Its hint is the middle-name string joined to the optional suffix, the
            // same text setView compares against.
            if (StringUtils.isEmpty(content)) return;
            if (!presenter.isNameValid(content)) {
                UIUtils.errorLine(imgLine.getContext(), imgLine);
                UIUtils.errorText(tvNameHint.getContext(), tvNameHint);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(WithdrawErrorInfoEvent event) {
        // Same three filters as onFocus: the group must match, within group 2 the index must
        // match, and the item code must match.
        if (position != event.getCode()) return;
        if (position == 2 && event.getPosition() != index) return;
        if (event.getItemCode() != bean.getItemCode()) return;
        UIUtils.errorAnim(getContext(), clWithdrawInfo);
        UIUtils.errorLine(getContext(), imgLine);
        // The hint text takes the error style only for the branch, living city and contract
        // address rows; other rows get only the line and the animation.
        if (bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_BranchName)) ||
                bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_LivingCity)) ||
                bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Other_ContractAddress)))
            UIUtils.errorText(getContext(), tvNameHint);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocus(WithDrawFocusEvent event) {
        if (position != event.getCode()) return;
        if (position == 2 && event.getPosition() != index) return;
        if (event.getItemCode() != bean.getItemCode()) return;
        // Type 4 adds the container animation to the error hint, and type 2 gives the error hint
        // alone. Any type other than 1, 2 or 4 restores the hint to black_AAA.
        if (event.getType() == 1) {
            event.isFocus();
        } else if (event.getType() == 4) {
            UIUtils.errorAnim(getContext(), clWithdrawInfo);
            UIUtils.errorText(getContext(), tvNameHint);
        } else if (event.getType() == 2) {
            UIUtils.errorText(getContext(), tvNameHint);
        } else {
            tvNameHint.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
        }

    }

    public ItemEditErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void setView(WithdrawItemBean bean) {
        try {
            if (!StringUtils.isEmpty(bean.getContent())) {
                tvNameHint.setVisibility(View.VISIBLE);
            } else {
                tvNameHint.setVisibility(View.INVISIBLE);
            }
            // Input type is reset to plain text on every bind.
            editWithdrawInfo.setInputType(InputType.TYPE_CLASS_TEXT);
            tvWithdrawHint2.setText(bean.getHint());
            editWithdrawInfo.setHint(bean.getHint());
            if (this.bean.getHint().equals(getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName) +
                    getContext().getString(R.string.WithDraw_Auth_Basic_MiddleName_Optional))) {
                tvNameHint.setVisibility(View.GONE);
            }


            // If initListeners has already run, this setText fires the text watcher. The watcher
            // writes the same content back to the presenter list and runs checkContent, so a bound
            // invalid value shows as an error at once.
            if (!StringUtils.isEmpty(bean.getContent()))
                editWithdrawInfo.setText(bean.getContent());
            if (!StringUtils.isEmpty(bean.getContent1()))
                tvNameHint.setText(bean.getContent1());

            // This last assignment decides the hint's visibility: visible when content is
            // non-empty, otherwise GONE, which also covers the middle-name row.
            tvNameHint.setVisibility(!StringUtils.isEmpty(bean.getContent()) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_edit_info;
    }

    public ItemEditErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void bind(WithdrawItemBean bean) {
        super.bind(bean);
    }
}
