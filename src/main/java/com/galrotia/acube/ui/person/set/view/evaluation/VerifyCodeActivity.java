/*
 * Confirms an agent feedback submission with a verification code sent to the user's phone, or to
 * their email when no phone is set. The feedback arrives as AgentEvaluationBean JSON in
 * feedback_info. initViews parses it, then either reattaches to a running shared countdown or
 * requests a new code. A successful code request starts the countdown, which drives the resend
 * label. Confirming sends the feedback with the entered code through the presenter, and on success
 * the screen finishes and posts AgentFeedbackEvent.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.databinding.ActivityVerifyCodeNewBinding;
import com.galrotia.acube.event.AgentFeedbackEvent;
import com.galrotia.acube.ui.person.set.contract.AgentHelper;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;
import com.galrotia.acube.ui.person.set.presenter.AgentEvaluationPresenter;
import com.galrotia.acube.utils.CountdownUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.trello.rxlifecycle4.LifecycleTransformer;


import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/verify/code")
public class VerifyCodeActivity extends BaseVMActivity<MainBean, AgentEvaluationPresenter, EvaluationViewModel, ActivityVerifyCodeNewBinding> implements SettingContracts.EvaluationContract.AgentView<MainBean>, CountdownUtils.CountDownListener {

    @Autowired(name = "feedback_info")String feedbackInfo;

    /**
     * Parsed from feedback_info in initViews, and null when that extra is missing or empty.
     */
    AgentEvaluationBean agentEvaluation;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_code_new;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleRes(R.string.User_Agent_Feedback);

        if (!StringUtils.isEmpty(feedbackInfo)) {
            agentEvaluation = JSON.parseObject(feedbackInfo, AgentEvaluationBean.class
            );
        }

        // Reattach to a countdown that is still running instead of sending a new code.
        if (CountdownUtils.getInstance().isCountDownRunning()) {
            // CountdownUtils is a shared singleton, so a countdown started by an earlier screen
            // keeps running, and only its listener is switched to this activity.
            CountdownUtils.getInstance().setListener(this);
        } else {
            sendVerifyCode();
        }

    }

    @Override
    protected void initData() {
        super.initData();

        // Shows the mobile, falling back to the email. The "+" is prefixed only to the mobile.
        String userAccount = TextUtils.isEmpty(AccountManager.getInstance().getUserMobile()) ? AccountManager.getInstance().getUserEmail() : AccountManager.getInstance().getUserMobile();
        // For example, a mobile of 123 shows as the hint text followed by "+123", while an email
        // is appended after the hint with no plus.
        String tipText = getString(R.string.Register_Code_To) + (TextUtils.isEmpty(AccountManager.getInstance().getUserMobile()) ? "" : "+") + userAccount;
        binding.errorText.setText(tipText);
    }

    private void sendVerifyCode() {
        // Uses the same phone-or-email rule as the hint in initData and the type sent in
        // onConfirmClicked, so all three agree on PHONE or EMAIL.
        String type = TextUtils.isEmpty(AccountManager.getInstance().getUserMobile()) ? "EMAIL" : "PHONE";
        presenter.requestCurrentUserVerifyCode(type);
    }

    @Override
    public void showEvaluationDetail(AgentEvaluationBean bean) {
        AgentHelper.showEvaluation(this, bean);
    }

    @Override
    public void getEvaluationOrFeedbackSuccess() {
        // finish only schedules the close, so the event is still posted from this instance right
        // after.
        finish();
        EventBus.getDefault().post(new AgentFeedbackEvent());
    }

    @Override
    public void showAgentInfo(boolean upgrade, AgentBean agentBean) {
        AgentHelper.showAgentInfo(this, upgrade, agentBean);
    }

    @Override
    public void getCurrentUserVerifyCodeSuccess() {
        // The countdown starts only once the code request succeeds. After a failed request no
        // countdown is running, so tapping the label sends again.
        CountdownUtils.getInstance().start(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void countDown(long millisUntilFinished) {
        // Shows the value exactly as CountdownUtils passes it, wrapped so 59 becomes "(59s)", and
        // disables the label while counting.
        this.binding.messageText.setText("(" + millisUntilFinished + "s)");
        this.binding.messageText.setEnabled(false);
    }

    @Override
    public void countDownFinished() {
        // Restores the resend text and re-enables the label so a new code can be requested.
        this.binding.messageText.setText(getString(R.string.Btn_ReSend));
        this.binding.messageText.setEnabled(true);
    }

    @Override
    protected AgentEvaluationPresenter createPresenter() {
        return new AgentEvaluationPresenter(this,viewModel);
    }

    @Override
    protected EvaluationViewModel createViewModel() {
        return new EvaluationViewModel();
    }

    @OnClick(R.id.btn_Confirm)
    public void onConfirmClicked(View v) {
        // An empty code shows a tip and sends nothing.
        if (StringUtils.isEmpty(binding.codeInput.getEditContent())) {
            ToastUtils.showShort(R.string.Setting_Write_Off_Code_Tip);
            return;
        }
        // Sends the parsed feedback's agent id, content and image together with the entered code,
        // using the same PHONE or EMAIL channel as sendVerifyCode.
        presenter.agentFeedback(agentEvaluation.getAgentId(),
                true,
                agentEvaluation.getContent(),
                agentEvaluation.getImage(),
                TextUtils.isEmpty(AccountManager.getInstance().getUserMobile()) ? "EMAIL" : "PHONE",
                binding.codeInput.getEditContent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the shared countdown; the initViews of a later instance
        // checks whether that countdown is still running.
        CountdownUtils.getInstance().removeListener();
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @OnClick(R.id.messageText)
    public void onViewClicked(View view) {
        // Taps during a running countdown are ignored, so at most one code request is made per
        // countdown.
        if (CountdownUtils.getInstance().isCountDownRunning()) return;
        sendVerifyCode();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

}
