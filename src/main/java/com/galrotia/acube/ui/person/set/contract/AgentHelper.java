/*
 * Holds static counterparts of the four AgentView callbacks: each takes the view first, then the
 * same arguments as the callback it mirrors, with showEvaluation matching showEvaluationDetail. No
 * body holds a statement, so a call leaves the view unchanged.
 */
package com.galrotia.acube.ui.person.set.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;

public final class AgentHelper<T extends MainBean> {

    public static void showEvaluation(SettingContracts.EvaluationContract.AgentView v, AgentEvaluationBean agentEvaluationBean) {
    }
    public static void showAgentInfo(SettingContracts.EvaluationContract.AgentView v, boolean loadDetail, AgentBean agentInfoBean) {
    }
    public static void getEvaluationOrFeedbackSuccess(SettingContracts.EvaluationContract.AgentView v) {
    }
    public static void getCurrentUserVerifyCodeSuccess(SettingContracts.EvaluationContract.AgentView v) {
    }
}
