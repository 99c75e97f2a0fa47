/*
 * Robolectric test of the copy-trade rules screen. It caches a text config whose followOrderRule
 * value is a JSON array held inside a string. It then opens FollowOrderRuleActivity with the
 * intent that AppRouter.openFollowOrderRule starts, and checks that the two entries become a title
 * row and a content row.
 */
package com.galrotia.acube.ui.home.view.mogul;

import static com.galrotia.acube.ui.home.view.live.LiveActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.config.ConfigTextBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.view.live.LiveActivityTest;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M9 read the copy-trade rules: FollowOrderRuleActivity opened as MogulListActivity opens it, rules from the cached text config. */
@RunWith(RobolectricTestRunner.class)
public class FollowOrderRuleActivityTest {

    @Test
    public void m9ShowsTheCachedFollowRules() throws Exception {
        LiveActivityTest.settle();
        // The backslashes leave \" in this string, so once it is placed inside the config value
        // below it is escaped JSON: a two-item array with the title Copying and one content line.
        String rules = "[{\\\"type\\\":\\\"title\\\",\\\"text\\\":\\\"Copying\\\"},{\\\"type\\\":\\\"content\\\",\\\"text\\\":\\\"Lots follow the master.\\\"}]";
        AccountManager.getInstance().setConfig(GsonUtils.fromJson(
                "{\"list\":[{\"key\":\"followOrderRule\",\"value\":\"" + rules + "\"}]}", ConfigTextBean.class));
        // The intent is captured from the router call rather than built by hand, so the screen
        // gets exactly the extras the router puts in.
        Intent opened = LiveActivityTest.started(() -> AppRouter.openFollowOrderRule(FollowOrderRuleActivity.FOLLOW_ORDER_RULE_TYPE));
        FollowOrderRuleActivity screen = Robolectric.buildActivity(FollowOrderRuleActivity.class, opened).setup().get();

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? list : null));
        // RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        TextView title = list.getChildAt(0).findViewById(R.id.item_rule_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Copying", title.getText().toString());
        assertEquals("Lots follow the master.", ((TextView) list.getChildAt(1).findViewById(R.id.item_rule_content)).getText().toString());
    }
}
