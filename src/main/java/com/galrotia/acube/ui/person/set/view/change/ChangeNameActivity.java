/*
 * Screen for editing the user's nickname. initData builds the view model, attaches keyboard, focus
 * and text listeners, and then fills the field with the stored nickname, so the text watcher runs
 * once for the starting value. Submitting, by button or by the keyboard's Done action, validates
 * through the view model and sends the new name through the presenter. updateUserInfo writes the
 * field's text back into the cached account, logs the edit and closes the screen.
 */
package com.galrotia.acube.ui.person.set.view.change;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.ui.person.login.model.LoginViewChangeModel;
import com.galrotia.acube.ui.person.login.model.LoginViewModelFactory;
import com.galrotia.acube.ui.person.set.contract.BaseSettingActivity;
import com.galrotia.acube.ui.person.set.presenter.SettingPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.utils.string.SimpleTextWatcher;


/**
 * 修改昵称
 */
@Route(path = "/app/set/change/name", extras = 1)
public class ChangeNameActivity extends BaseSettingActivity<SettingBean> {

    /**
     * No view setup is needed in this hook; all wiring happens in initData.
     */
    @Override
    protected void initViews() { }

    @Override
    protected void setupContent() { }

    /**
     * 初始化对象
     */
    @Override
    protected SettingPresenter createPresenter() {
        // The presenter gets this activity so it can call back into updateUserInfo.
        return new SettingPresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        initInputMethodManager();
        setTitleText(getString(R.string.UserName_Edit_Title));
        // Assigned before the listeners and before setText below, because the text watcher calls
        // viewModel as soon as the text is set.
        viewModel = ViewModelProviders.of(this, new LoginViewModelFactory())
                .get(LoginViewChangeModel.class);
        /* 监听完成 */
        editNewName.setOnEditorActionListener(this::onEditorAction);
        editNewName.setOnFocusChangeListener(this::onFocusChanged);
        // On every text change, shows the clear icon only when there is text, and lets the view
        // model update the submit button's state.
        editNewName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    btnClear.setVisibility(View.GONE);
                    // Emptying the field restores the default selector background on the
                    // container, replacing any background set there earlier.
                    clNewNameInfo.setBackground(ContextCompat.getDrawable(ChangeNameActivity.this,
                            R.drawable.selector_edit_bg_state));
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                }

                viewModel.updateTextState(editNewName, btnChangeName);
            }
        });
        // Set after the watcher is attached, so a prefilled nickname shows the clear icon and sets
        // the button state at once.
        editNewName.setText(AccountManager.getInstance().getUser().getNickname());

    }

    @OnClick(R.id.btn_change_name)
    public void onViewClicked(View view) {

        // Stops without a request when validation fails; the container is passed so the view model
        // can mark it.
        if (!viewModel.validateUsername(editNewName, clNewNameInfo)) return;

        // The update is keyed "name" and sends the field's current text.
        presenter.requestUpdateUserInfo("name", editNewName.getText().toString());
    }

    /**
     * 虚拟键盘完成
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits through the same path as the button; the view argument is null here, which
        // onViewClicked ignores.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onViewClicked(null);
            // Both branches return false, so the editor still performs its own default handling
            // for the action.
            return false;
        }
        return false;
    }

    /**
     * 输入框焦点监听
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        // Mirrors focus onto the container's selected state.
        clNewNameInfo.setSelected(hasFocus);
    }

    @Override
    public void updateUserInfo() {
        // Takes the nickname from the field's text at the time of this call, not from the value
        // sent in the request.
        UserInfoBean user = AccountManager.getInstance().getUser();

        user.setNickname(editNewName.getText().toString());

        // The modified user is stored back so other screens read the new nickname.
        AccountManager.getInstance().setUser(user);
        AnalyticsUtils.getInstance().setEditUserName();
        ChangeNameActivity.this.finish();
    }

    @OnClick(R.id.btn_clear)
    public void onClearClicked() {
        // Setting empty text fires the watcher, which hides this icon and resets the background.
        editNewName.setText("");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_name;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them and null
     * them on unbind.
     */
    @BindView(R.id.edit_new_name)
    EditText editNewName;
    @BindView(R.id.cl_new_name_info)
    ConstraintLayout clNewNameInfo;
    @BindView(R.id.btn_change_name)
    TextView btnChangeName;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    private LoginViewChangeModel viewModel;
}
