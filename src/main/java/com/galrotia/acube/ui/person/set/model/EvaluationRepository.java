/*
 * Runs the agent-evaluation network calls for an EvaluationView. Each method calls view.retry(),
 * fires one NetWorkRequest with a NetWorkSubscriber, and calls view.stopWaiting() in both the
 * success and error branches. Success results go to the view as the agent, the evaluation, or a
 * saved or sent notice; errors only stop the wait, so the view never receives the code or message.
 * Every request passes view.getRxLifecycle(), binding it to the view's lifecycle.
 */
package com.galrotia.acube.ui.person.set.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;

/**
 * Agent evaluation repository
 */
public class EvaluationRepository implements SettingContracts.EvaluationContract.EvaluationModel {

    /**
     * Set once in the constructor and read by every subscriber, so it must be non-null before any
     * method is called.
     */
    SettingContracts.EvaluationContract.EvaluationView view;

    public EvaluationRepository(
            SettingContracts.EvaluationContract.EvaluationView view) {
        this.view = view;
    }

    @Override
    public void loadAgentInfo(final boolean loadEvaluation) {
        // Each method opens with retry(), and both subscriber branches close with stopWaiting(),
        // so the pair brackets one request.
        view.retry();

        NetWorkSubscriber<AgentBean> subscriber = new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean agentInfoBean) {
                view.stopWaiting();
                // The caller's flag returns unchanged, together with the agent.
                view.showAgent(loadEvaluation,agentInfoBean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.stopWaiting();
            }
        };
        NetWorkRequest.getAgentInfo(subscriber, view.getRxLifecycle());
    }

    @Override
    public void loadEvaluation(String agentId) {
        view.retry();

        NetWorkSubscriber<AgentEvaluationBean> subscriber = new NetWorkSubscriber<AgentEvaluationBean>() {
            @Override
            public void onSuccess(AgentEvaluationBean agentEvaluationBean) {
                // Unlike the other methods, this one shows the result before stopping the wait.
                view.showEvaluation(agentEvaluationBean);
                view.stopWaiting();
            }

            @Override
            public void onError(int errorCode, String message) {
                view.stopWaiting();
            }
        };
        NetWorkRequest.getAgentEvaluation(subscriber, agentId, view.getRxLifecycle());
    }

    @Override
    public void evaluationUpdate(ArrayMap<String,String> map) {
        view.retry();

        NetWorkRequest.evaluationUpdate(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean dataBeanResult) {
                view.stopWaiting();
                // evaluationUpdate and agentFeedback both end in onEvaluationSaved, so the
                // callback alone does not tell an edit from a new submission.
                view.onEvaluationSaved();
            }

            @Override
            public void onError(int errorCode, String message) {
                view.stopWaiting();
            }
        }, map, view.getRxLifecycle());


    }

    @Override
    public void sendVerifyCode(String type) {
        view.retry();
        // The SendCodeBean content is ignored; only the fact of success reaches the view.
        NetWorkRequest.requestVerifyCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean dataBeanResult) {
                view.stopWaiting();
                view.onVerifyCodeSent();
            }

            @Override
            public void onError(int errorCode, String message) {
                view.stopWaiting();
            }
        }, type, view.getRxLifecycle());


    }

    @Override
    public void agentFeedback(ArrayMap<String,String> map) {
        // 提交
        view.retry();

        // The map is forwarded as is; its keys are not checked here.
        NetWorkRequest.agentFeedback(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean dataBeanResult) {
                view.stopWaiting();
                view.onEvaluationSaved();
            }

            @Override
            public void onError(int errorCode, String message) {
                view.stopWaiting();
            }
        },map, view.getRxLifecycle());


    }
}
