/*
 * Checks the live quiz screen AnswerListActivity in two cases. One opens it through the intent
 * AppRouter.openLivingAnswer starts, answers a question, submits, and closes the video overlay.
 * The other opens it from a bare intent without the cashback extra. Both tests reset the Backend,
 * let start-up work pass, log in an account of type 3 with LiveActivityTest's helpers, and take
 * the screen down at the end.
 */
package com.galrotia.acube.ui.home.view.live;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;
import com.google.exoplayer.MyStyledPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import backend.Backend;

/** L12 answer a live quiz: AnswerListActivity opened as LiveStreamDetailActivity opens it (AppRouter.openLivingAnswer). */
@RunWith(RobolectricTestRunner.class)
public class AnswerListActivityTest {

    /**
     * Clears the token and user that LiveActivityTest.login set.
     */
    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void l12AnswerAndSubmitAndCloseTheVideo() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        // One question with the options A and B. The test picks the second option, B.
        backend.answer("GET", "live/questionList", "[{\"id\":11,\"questionName\":\"Gold up?\",\"options\":[{\"option\":\"A\"},{\"option\":\"B\"}]}]");
        // The answer trueCount 1 drives the "total correct" text checked below.
        backend.answer("POST", "live/submitAnswer", "{\"cashback\":2,\"trueCount\":1}");
        // Runs the router call and captures the intent the app starts, so the screen gets the same
        // extras the live detail screen passes. recordId "r1" is checked on the submit.
        Intent opened = LiveActivityTest.started(() -> AppRouter.openLivingAnswer(2, "r1", new BigDecimal("5"), "http://127.0.0.1/r1.m3u8", "LIVING", 0L));
        org.robolectric.android.controller.ActivityController<AnswerListActivity> screen = Robolectric.buildActivity(AnswerListActivity.class, opened).setup();
        AnswerListActivity quiz = screen.get();

        RecyclerView list = quiz.findViewById(R.id.recycler_view);
        // The await returns null after its 1000 tries, so assertNotNull is the timeout check.
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1 ? list : null));
        // The list is measured and laid out by hand so the question row exists as a child view;
        // the nested options list gets the same treatment.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        RecyclerView options = list.getChildAt(0).findViewById(R.id.rv_answer_options);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1000);
        // The child at index 1 is option B.
        options.getChildAt(1).performClick();
        quiz.findViewById(R.id.btn_submit).performClick();

        Backend.Call submit = LiveActivityTest.call(backend, "live/submitAnswer");
        assertEquals("r1", submit.param("recordId"));
        // answerList is checked as text containing "B" in quotes, and the whole value is used as
        // the failure message.
        assertTrue(submit.param("answerList"), submit.param("answerList").contains("\"B\""));
        TextView result = quiz.findViewById(R.id.tv_answer_completed_result);
        // The expected text is the Living_Answer_Total_Correct string filled with "1", the
        // trueCount from the answer.
        assertNotNull(await(() -> result.getText().toString().equals(quiz.getString(R.string.Living_Answer_Total_Correct, "1")) ? result : null));

        MyStyledPlayerView player = quiz.findViewById(R.id.myStyledPlayerView);
        ViewGroup overlay = player.getOverlayFrameLayout();
        // Clicks the overlay frame's last child, after which the player container is expected to
        // be INVISIBLE.
        overlay.getChildAt(overlay.getChildCount() - 1).performClick();
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.cl_player_view).getVisibility());
        LiveActivityTest.close(screen);
    }

    /** A quiz opened from a link without the cashback extra still opens and asks its questions. */
    @Test
    public void openedWithoutCashbackStillLoads() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        LiveActivityTest.settle();
        LiveActivityTest.login(3);
        backend.answer("GET", "live/questionList", "[{\"id\":11,\"questionName\":\"Gold up?\",\"options\":[]}]");
        // Only answerType 1 and recordId "r1" are given; cashback and the stream extras are left
        // out.
        org.robolectric.android.controller.ActivityController<AnswerListActivity> screen = Robolectric.buildActivity(AnswerListActivity.class,
                new Intent().putExtra("answerType", 1).putExtra("recordId", "r1")).setup();
        AnswerListActivity quiz = screen.get();
        assertEquals("r1", LiveActivityTest.call(backend, "live/questionList").param("recordId"));
        TextView button = quiz.findViewById(R.id.btn_submit);
        // With no cashback, the submit button shows the Living_Answer_Keep_Watching text.
        assertEquals(quiz.getString(R.string.Living_Answer_Keep_Watching), button.getText().toString());
        LiveActivityTest.close(screen);
    }
}
