/*
 * Opens CustomerManagerInfoActivity with an agent passed as a JSON string in the agent_info extra.
 * It checks that the name is bound through data binding, that nothing is logged under TAG during
 * setup, and that the rate arrow starts the evaluation screen with the agent's id. The evaluation
 * activity is then built from that intent, and its GET to crm/agent/evaluation must carry the same
 * id as a string. A user is logged in first and cleared in @After.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrotia.acube.databinding.ActivityCustomerManagerInfoBinding;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/**
 * P15 the account manager page, opened from the Me tab with the agent it has (AppRouter.openAgentInfo): the
 * agent passed in is shown, and the rate arrow opens the evaluation screen for that agent, which asks
 * crm/agent/evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerManagerInfoActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }


    @Test
    public void passedAgentIsShownAndRated() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        backend.answer("GET", "crm/agent/evaluation", "{}");
        UserInfoBean user = new UserInfoBean();
        user.setId(15);
        AccountManager.getInstance().setToken("tok-p15");
        AccountManager.getInstance().setUser(user);
        Thread.sleep(600);
        ShadowLog.clear();
        // The agentId of 31 in this JSON is expected again in the next intent's agent_id extra and
        // in the request's agentId parameter. Of the other fields, only the name is asserted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerManagerInfoActivity.class)
                .putExtra("agent_info", "{\"agentId\":31,\"name\":\"Bob Lee\",\"workingDays\":\"120\",\"overallRating\":4.5,"
                        + "\"responseTimelyRating\":4,\"attitudeRating\":5,\"contactInfo\":[],\"existEvaluation\":false}");

        CustomerManagerInfoActivity activity = Robolectric.buildActivity(CustomerManagerInfoActivity.class, intent).setup().get();
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        // The activity's layout root is the first child of android.R.id.content.
        // DataBindingUtil.getBinding returns the binding attached to that root, which gives typed
        // access to name and serviceArrow.
        ActivityCustomerManagerInfoBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Idle.until(() -> "Bob Lee".contentEquals(binding.name.getText()));
        assertEquals("Bob Lee", binding.name.getText().toString());

        binding.serviceArrow.performClick();
        Intent[] next = {Idle.started()};
        assertEquals(CustomerFeedbackOrEvaluationActivity.class.getName(), next[0].getComponent().getClassName());
        // An int extra with a default of 0, so a missing extra fails the check as 0 rather than
        // throwing.
        assertEquals(31, next[0].getIntExtra("agent_id", 0));
        Robolectric.buildActivity(CustomerFeedbackOrEvaluationActivity.class, next[0]).setup();
        // The id travels as the int 31 in the intent but must arrive as the string "31" among the
        // request parameters.
        assertEquals("31", Idle.call(backend, "crm/agent/evaluation").param("agentId"));
    }
}
