/*
 * Presenter for the agent evaluation and feedback screens. It turns the view's typed arguments
 * into string maps or id strings and passes them to an EvaluationRepository built with this
 * presenter as its callback. It then forwards each repository result to the AgentView. Requests
 * flow from view to presenter to repository, and results return through showAgent, showEvaluation,
 * onEvaluationSaved and onVerifyCodeSent.
 */
package com.galrotia.acube.ui.person.set.presenter;

import android.util.ArrayMap;

import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.EvaluationContract.AgentModel;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.EvaluationContract.AgentView;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.EvaluationContract.EvaluationView;
import com.galrotia.acube.ui.person.set.model.EvaluationRepository;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;

import java.math.BigDecimal;

public class AgentEvaluationPresenter extends BaseVMPresenter<AgentBean, AgentView, EvaluationViewModel> implements AgentModel, EvaluationView<AgentBean> {
    /**
     * Created in the constructor with this presenter as its view, so the repository's callbacks
     * land in the methods below.
     */
    EvaluationRepository model;
    /**
     * The same object that is passed to super, held with its AgentView type for the result
     * callbacks.
     */
    AgentView agentView;

    public AgentEvaluationPresenter(AgentView agentView, EvaluationViewModel viewModel) {
        super(agentView, viewModel);
        model = new EvaluationRepository(this);
        this.agentView = agentView;
    }

    @Override
    public void agentFeedback(int agentId, boolean applyChangeAgent, String content, String image, String type, String verificationCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("agentId", String.valueOf(agentId));
        // The boolean is sent as "true" or "false".
        map.put("applyChangeAgent", String.valueOf(applyChangeAgent));
        map.put("content", content);
        map.put("image", image);
        map.put("type", type);
        map.put("verificationCode", verificationCode);
        model.agentFeedback(map);
    }

    @Override
    public void evaluationUpdate(int agentId, BigDecimal attitudeRating, String content, String image, BigDecimal responseTimelyRating) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("agentId", String.valueOf(agentId));
        // toPlainString avoids exponent form, so 4.5 is sent as "4.5" and 1E+1 as "10". A null
        // rating throws here.
        map.put("attitudeRating", attitudeRating.toPlainString());
        map.put("content", content);
        map.put("image", image);
        map.put("responseTimelyRating", responseTimelyRating.toPlainString());
        model.evaluationUpdate(map);
    }

    @Override
    public void showEvaluation(AgentEvaluationBean evaluationBean) {
        agentView.showEvaluationDetail(evaluationBean);
    }

    @Override
    public void onEvaluationSaved() {
        agentView.getEvaluationOrFeedbackSuccess();
    }

    @Override
    public void onVerifyCodeSent() {
        agentView.getCurrentUserVerifyCodeSuccess();
    }

    @Override
    public void loadAgentDetails(boolean isAgentEvalution) {
        // The flag is passed to the repository unchanged. showAgent later receives a flag of the
        // same name and hands it to the view.
        model.loadAgentInfo(isAgentEvalution);
    }

    @Override
    public void requestEvaluation(int agentId) {
        // The agent id is sent as its decimal string; for example, 3 becomes "3".
        model.loadEvaluation(String.valueOf(agentId));
    }

    @Override
    public void requestCurrentUserVerifyCode(String type) {
        model.sendVerifyCode(type);
    }

    @Override
    public void showAgent(boolean isAgentEvalution, AgentBean agentInfoList) {
        agentView.showAgentInfo(isAgentEvalution,agentInfoList);
    }
}
