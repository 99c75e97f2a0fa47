/*
 * Runs the agent evaluation requests and reports each result to the listener given at
 * construction. Every request first shows the listener's waiting indicator and binds to its
 * lifecycle through bindToLifeData. Both the success and error callbacks stop the indicator. Only
 * successes are forwarded; an error just clears the indicator, so the listener hears nothing about
 * a failure.
 */
package com.galrotia.acube.ui.person.set.model;

import android.util.ArrayMap;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.set.contract.SettingContract;

public class AgentEvaluationModel implements SettingContract.AgentEvaluationInterface.AgentEvaluationModel {

    SettingContract.AgentEvaluationInterface.AgentEvaluationListener listener;

    public AgentEvaluationModel(SettingContract.AgentEvaluationInterface.AgentEvaluationListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestAgentInfo(final boolean isGoPage) {
        // Shown before the call; both callbacks below stop it, so each completed request clears
        // it.
        listener.showWaiting();

        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {
                listener.stopWaiting();
                // isGoPage comes back unchanged next to the fetched agent.
                listener.setAgentInfo(isGoPage, result);
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, listener.bindToLifeData());
    }

    @Override
    public void requestEvaluation(String id) {
        listener.showWaiting();

        NetWorkRequest.getAgentEvaluation(new NetWorkSubscriber<AgentEvaluationBean>() {
            @Override
            public void onSuccess(AgentEvaluationBean result) {
                // The result is delivered before the indicator stops, the reverse of the order in
                // the other methods.
                listener.setEvaluation(result);
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, id, listener.bindToLifeData());
    }

    @Override
    public void evaluationUpdate(ArrayMap<String, String> params) {
        listener.showWaiting();

        NetWorkRequest.evaluationUpdate(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.stopWaiting();
                // Shared with agentFeedback, so the listener gets this same callback after either
                // submission.
                listener.setEvaluationOrFeedbackSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void agentFeedback(ArrayMap<String, String> params) {
        listener.showWaiting();

        NetWorkRequest.agentFeedback(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean result) {
                listener.stopWaiting();
                listener.setEvaluationOrFeedbackSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void requestCurrentUserVerifyCode(String type) {
        listener.showWaiting();

        // type is passed through to the request; the returned SendCodeBean is not read, and only
        // success is signalled.
        NetWorkRequest.requestVerifyCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean result) {
                listener.stopWaiting();
                listener.setCurrentUserVerifyCodeSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, type, listener.bindToLifeData());
    }
}
