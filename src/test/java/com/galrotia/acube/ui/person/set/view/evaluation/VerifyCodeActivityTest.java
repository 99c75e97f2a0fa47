/*
 * Replaces RxJava's computation scheduler with a TestScheduler so that the resend countdown can be
 * jumped forward instead of waited out. The activity opens with a feedback_info JSON extra for a
 * user with a bound mobile. Its setup sends the first code and starts the count in CountdownUtils,
 * and advancing the virtual clock by 60 seconds ends it, after which the resend text reads
 * Btn_ReSend. A tap on that text must bring the number of recorded send calls to two. @After
 * removes the scheduler hook and the session.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrotia.acube.R;
import com.galrotia.acube.databinding.ActivityVerifyCodeNewBinding;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.CountdownUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import backend.Backend;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The manager feedback's verify screen (/app/verify/code): it sends a code on opening, counts down on the
 * resend text and, once the count is over, a tap on that text sends a new code.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeActivityTest {

    @After
    public void logout() {
        // Passing null removes the handler. Without this, later tests would still get the
        // TestScheduler, whose timers only move when advanced by hand.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void resendTextSendsANewCodeAfterTheCountdown() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        backend.answer("POST", "user/vcode/sendToCurrentUser", "{}");
        TestScheduler clock = new TestScheduler();
        // Installed before the activity is built, so the countdown it starts during setup lands on
        // the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        UserInfoBean user = new UserInfoBean();
        user.setId(15);
        user.setMobile("85512345678");
        AccountManager.getInstance().setToken("tok-p15");
        AccountManager.getInstance().setUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class)
                .putExtra("feedback_info", "{\"agentId\":31,\"content\":\"slow answers\"}");

        VerifyCodeActivity activity = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        ActivityVerifyCodeNewBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Idle.until(() -> CountdownUtils.getInstance().isCountDownRunning());
        // The test expects the countdown to end within 60 virtual seconds. A longer count would
        // still be running, and the next condition would not come true.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        Idle.until(() -> !CountdownUtils.getInstance().isCountDownRunning());
        assertEquals(activity.getString(R.string.Btn_ReSend), binding.messageText.getText().toString());

        binding.messageText.performClick();
        // Two sends are expected: the one made on opening and the one from the tap.
        Idle.until(() -> sends(backend) == 2);
        assertEquals(2, sends(backend));
    }

    /**
     * Counts every recorded call to the send path, whatever its method or parameters.
     */
    private static long sends(Backend backend) {
        return backend.calls().stream().filter(c -> c.path.equals("user/vcode/sendToCurrentUser")).count();
    }
}
