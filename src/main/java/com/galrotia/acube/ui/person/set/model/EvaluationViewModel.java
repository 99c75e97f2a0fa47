/*
 * Holds agent-evaluation screen state in four LiveData fields and turns it into click actions and
 * View visibility constants. Both click handlers read the current agent and open the customer
 * feedback screen through AppRouter, passing true for the detail view and false for editing.
 */
package com.galrotia.acube.ui.person.set.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.route.AppRouter;

/**
 * Agent evaluation viewmodel
 */
public class EvaluationViewModel extends BaseViewModel {

    /**
     * The fields are created here, so no getter sees a null LiveData, though each value starts as
     * null.
     */
    public EvaluationViewModel() {
        evaluation = new MutableLiveData<>();
        agent = new MutableLiveData<>();
        evaluationAllowed = new MutableLiveData<>();
        changeAllowed = new MutableLiveData<>();
    }
    public MutableLiveData<AgentEvaluationBean> evaluation;
    public MutableLiveData<AgentBean> agent;
    public MutableLiveData<Boolean> evaluationAllowed;
    public MutableLiveData<Boolean> changeAllowed;

    public String wrapInBrackets(String string) {
        // Example: "5" becomes "(5)", and a null argument becomes "(null)" through string
        // concatenation.
        return "(" + string + ")";
    }

    public void onDetailClick(View view) {
        // agent must hold a value before a click, since getValue() is dereferenced without a null
        // check.
        AppRouter.openCustomerFeedback(
                true,
                agent.getValue().getAgentId(),
                agent.getValue().getName(),
                agent.getValue().isAllowChange(),agent.getValue().getProfilePhoto());
    }

    public void onEditClick(View view) {
        AppRouter.openCustomerFeedback(
                false,
                agent.getValue().getAgentId(),
                agent.getValue().getName(),
                agent.getValue().isAllowChange(),agent.getValue().getProfilePhoto());
    }

    public int getEvaluationVisibility() {
        // Visible only when both flags are true, a null flag counting as false; INVISIBLE keeps
        // the layout space, unlike GONE.
        return (evaluationAllowed.getValue() != null && evaluationAllowed.getValue()) &&
                (changeAllowed.getValue() != null && changeAllowed.getValue()) ? View.VISIBLE : View.INVISIBLE;
    }

    public int getHintVisibility() {
        // The hint shows whenever evaluation is not allowed, including while the flag is still
        // null.
        return (evaluationAllowed.getValue() != null && evaluationAllowed.getValue()) ? View.GONE : View.VISIBLE;
    }

    public int getPhotoVisibility() {
        // Example: a null agent, or a profile photo that is null or empty, gives GONE.
        return agent.getValue()!=null && !StringUtils.isEmpty(agent.getValue().getProfilePhoto())? View.VISIBLE : View.GONE;
    }
}
