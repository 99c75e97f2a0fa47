/*
 * Shows an agent's profile, star ratings and contact cards. The agent comes from the agent_info
 * JSON extra, set on the view model after a 100 ms post, or from the presenter when the extra is
 * empty or fails to parse. afterSetup observes viewModel.agent and rebinds the screen on each
 * non-null value, whichever source it came from. bindContactList turns AGENT and OFFICIAL_GROUP
 * contacts that have an app link into tappable cards. The contract button opens the saved AGENT
 * contact, or falls back to the /app/service route. An AgentEvaluationEvent sets needRefresh, so
 * the next onResume reloads the agent.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.bean.my.ServiceInfoBean;
import com.galrotia.acube.databinding.ActivityCustomerManagerInfoBinding;
import com.galrotia.acube.event.AgentEvaluationEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.AgentHelper;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;
import com.galrotia.acube.ui.person.set.presenter.AgentEvaluationPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.utils.statusbar.StatusBarUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at this path; the agent_info extra is optional.
 */
@Route(path = "/customer/manager/info", extras = 1)
public class CustomerManagerInfoActivity extends BaseVMActivity<AgentBean, AgentEvaluationPresenter, EvaluationViewModel, ActivityCustomerManagerInfoBinding> implements SettingContracts.EvaluationContract.AgentView<AgentBean> {

    /**
     * JSON of an AgentBean. When it is missing or empty, initViews asks the presenter for the
     * agent instead.
     */
    @Autowired(name = "agent_info")String agentInfo;

    /**
     * Set by onAgentEvaluationEvent and cleared in onPause, so only an event that arrives after
     * the last pause causes a reload on resume.
     */
    private boolean needRefresh;

    /**
     * The last AGENT contact with an app link that bindContactList found. While it is null, the
     * contract button opens the generic service route.
     */
    private ServiceInfoBean contactService;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_manager_info;
    }

    @Override
    protected void initViews() {

        // Stores a per-user flag, keyed by the current user's id, recording that this screen was
        // opened.
        SPUtils.getInstance().put("sp_agent_ino_had_enter" + AccountManager.getInstance().getUser().getId(), true);

        ensureEventBus(true);

        super.initViews();

        // An empty extra goes straight to a presenter load, with false passed as is.
        if (StringUtils.isEmpty(agentInfo)) {
            presenter.loadAgentDetails(false);
        } else {
            try {
                // A malformed string throws here and drops into the catch, which falls back to the
                // same presenter load.
                final AgentBean parsedAgent = JSON.parseObject(agentInfo, AgentBean.class);
                // Parsing happens here; setting happens inside the posted Runnable, 100 ms later
                // on the main thread.
                binding.evaluationScore.tvServiceAttitudeScore.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting the LiveData value fires the observer that afterSetup registers.
                        viewModel.agent.setValue(parsedAgent);
                    }
                }, 100L);

            } catch (Exception e) {
                presenter.loadAgentDetails(false);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarUtils.setLightStatusBar(this, true);

        setTitleRes(R.string.User_Agent);
        setTitleColor(R.color.black_04);
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.serviceArrow);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.joinArrow);

        // Each star view reports score changes to its text label. The float is shown as plain
        // text, so 4.5f becomes "4.5".
        binding.evaluationScore.starsViewSpeed.setScoreListener(this::showResponseScore);
        binding.evaluationScore.starsViewAttitude.setScoreListener(this::showAttitudeScore);


    }

    @Override
    protected void afterSetup() {
        super.afterSetup();

        viewModel.agent.observe(this, new Observer<AgentBean>() {
            @Override
            public void onChanged(AgentBean agentBean) {

                // Null values are ignored, and the previous binding stays on screen.
                if (agentBean == null) return;

                binding.setViewModel(viewModel);
                // The service arrow is shown only while the agent has no evaluation yet.
                binding.serviceArrow.setVisibility(agentBean.isExistEvaluation() ? View.GONE : View.VISIBLE);
                binding.evaluationScore.starsViewSpeed.setScore(agentBean.getResponseTimelyRating().floatValue());
                binding.evaluationScore.starsViewAttitude.setScore(agentBean.getAttitudeRating().floatValue());

                DataUtils.formatServiceList(CustomerManagerInfoActivity.this, agentBean.getContactInfo());

                // With no contacts both cards are hidden. Otherwise only bindContactList changes
                // their visibility, and it shows a card only when a matching contact is found.
                if (agentBean.getContactInfo() == null || agentBean.getContactInfo().size() == 0) {
                    binding.serviceEnterLayout.setVisibility(View.GONE);
                    binding.joinLayout.setVisibility(View.GONE);
                } else {
                    List<ServiceInfoBean> contactList = agentBean.getContactInfo();
                    bindContactList(contactList);
                }
            }
        });
    }

    /**
     * Walks every contact, and the two type checks are independent. Later matches overwrite
     * earlier ones, so the last AGENT and the last OFFICIAL_GROUP entry with a non-empty app link
     * are the ones shown. All other types are skipped.
     */
    private void bindContactList(List<ServiceInfoBean> list) {
        for (ServiceInfoBean bean : list) {
            if ("AGENT".equals(bean.getContactType()) && !TextUtils.isEmpty(bean.getAppLink())) {
                contactService = bean;
                binding.serviceEnterLayout.setVisibility(View.VISIBLE);
                binding.contractButton.setVisibility(View.VISIBLE);
                binding.serviceEnterLayout.setOnClickListener(view -> onAgentClick(bean, view));
                GlideUtils.getInstance().imageLoadData(bean.getIcon(), binding.serviceImage);
                binding.serviceTitle.setText(bean.getStrTitle());
                binding.serviceContent.setText(bean.getStrContent());
                // compareTo ignores scale, so both 0 and 0.00 hide the reward, where equals would
                // treat them as different. Non-zero amounts are formatted by
                // Price.amountHandleStripZeros.
                if (bean.getRewardMoney().compareTo(BigDecimal.ZERO) == 0) {
                    binding.reward.setVisibility(View.GONE);
                } else {
                    binding.reward.setVisibility(View.VISIBLE);
                    binding.reward.setText(Price.amountHandleStripZeros(bean.getRewardMoney(), true));
                }
            }

            if ("OFFICIAL_GROUP".equals(bean.getContactType()) && !TextUtils.isEmpty(bean.getAppLink())) {
                binding.joinLayout.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().imageLoadData(bean.getIcon(), binding.joinImage);
                binding.joinTitle.setText(bean.getStrTitle());
                binding.joinContent.setText(bean.getStrContent());
                binding.joinLayout.setOnClickListener(view -> onGroupClick(bean, view));
                // Same zero test as the agent card, so a group reward of 0.00 is hidden as well.
                if (bean.getRewardMoney().compareTo(BigDecimal.ZERO) == 0) {
                    binding.joinReward.setVisibility(View.GONE);
                } else {

                    binding.joinReward.setVisibility(View.VISIBLE);
                    binding.joinReward.setText(Price.amountHandleStripZeros(bean.getRewardMoney(), true));
                }
            }
        }
    }

    @OnClick(R.id.btn_contract)
    public void onContractClick(View view) {
        // Uses the AGENT contact from the latest bind. Before any agent is bound, or when none
        // matched, the generic /app/service route opens instead.
        if (contactService != null) {
            AppRouter.openAppLink(this, contactService);
        } else {
            ARouter.getInstance().build("/app/service").navigation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        needRefresh = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            presenter.loadAgentDetails(false);
        }
    }

    private void showResponseScore(float score) {
        binding.evaluationScore.tvRecoverySpeedScore.setText(String.valueOf(score));
    }

    private void showAttitudeScore(float score) {
        binding.evaluationScore.tvServiceAttitudeScore.setText(String.valueOf(score));
    }

    private void onAgentClick(ServiceInfoBean bean, View view) {
        AppRouter.openAppLink(this, bean);
    }

    private void onGroupClick(ServiceInfoBean bean, View view) {
        AppRouter.openAppLink(this, bean);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showEvaluationDetail(AgentEvaluationBean bean) {
        AgentHelper.showEvaluation(this, bean);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    protected AgentEvaluationPresenter createPresenter() {
        return new AgentEvaluationPresenter(this,viewModel);
    }

    @Override
    public void showAgentInfo(boolean upgrade, AgentBean agentBean) {
        // Presenter results go into the same LiveData as the parsed extra, so both sources share
        // the single binding path in afterSetup.
        viewModel.agent.setValue(agentBean);
    }

    @Override
    public void getCurrentUserVerifyCodeSuccess() {
        AgentHelper.getCurrentUserVerifyCodeSuccess(this);
    }

    @Override
    public void getEvaluationOrFeedbackSuccess() {
        AgentHelper.getEvaluationOrFeedbackSuccess(this);
    }

    @Override
    protected EvaluationViewModel createViewModel() {
        return new EvaluationViewModel();
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    // Reload the agent details on the next resume after an evaluation was made.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgentEvaluationEvent(AgentEvaluationEvent event) {
        needRefresh = true;
    }
}
