/*
 * Exercises the looping banner pager on a FragmentActivity under Robolectric in three cases. The
 * first uses a plain adapter whose pages are TextViews, the second a fragment adapter, and the
 * third auto-scroll across a detach and reattach. Each test turns looping on, sets the adapter
 * after that, then idles the main looper so layout and posted work run before the checks.
 */
package com.selvenor.viewpager.ultraviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The banner pager in looping mode, on a plain activity (a plain application: the app's start-up would restart it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UltraViewPagerTest {

    /**
     * Each page is a TextView added to the container and returned as its own key. So
     * isViewFromObject compares by identity, and destroyItem removes that same view. getCount
     * reads the list live, so clearing the list shrinks the adapter at the next notify.
     */
    private static PagerAdapter textPages(List<String> texts) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return texts.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView text = new TextView(container.getContext());
                text.setText(texts.get(position));
                container.addView(text);
                return text;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
    }

    /**
     * The pager is attached to the activity window before looping is switched on.
     */
    private static UltraViewPager shownPager(FragmentActivity activity) {
        UltraViewPager pager = new UltraViewPager(activity);
        activity.setContentView(pager);
        pager.setInfiniteLoop(true);
        return pager;
    }

    /** The caller empties its pages and notifies its own adapter: the looping pager follows, and lets go of them, without a crash. */
    @Test
    public void loopFollowsTheRealAdaptersNotify() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UltraViewPager pager = shownPager(activity);
        List<String> texts = new ArrayList<>(Arrays.asList("a", "b", "c"));
        PagerAdapter adapter = textPages(texts);
        pager.setAdapter(adapter);
        // Idling lets the first layout and page creation run before the data changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        texts.clear();
        // After the clear, the caller's adapter reports zero pages. requestLayout then makes the
        // inner pager measure and lay out again with that count.
        adapter.notifyDataSetChanged();
        pager.getViewPager().requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Turning looping off must leave the caller's own adapter on the inner ViewPager, as
        // asserted next.
        pager.setInfiniteLoop(false);
        assertEquals(adapter, pager.getViewPager().getAdapter());
    }

    /** Fragment pages in looping mode: the shown page's fragment is committed and resumed. */
    @Test
    public void loopCommitsFragmentPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UltraViewPager pager = shownPager(activity);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps off-screen fragments at STARTED, so only the
        // shown page can reach RESUMED.
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new Fragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:<view id>:<item id>". Here
        // item id 0 is the first page, and the view id is the inner ViewPager's.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + pager.getViewPager().getId() + ":0");
        // The null check keeps isResumed from being called when nothing was committed under that
        // tag.
        assertTrue(shown != null && shown.isResumed());
    }

    /** A turning banner taken off the window and put back turns on. */
    @Test
    public void autoScrollTurnsAgainAfterReattach() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A FrameLayout parent lets the test remove the pager and add it back without replacing
        // the content view.
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        UltraViewPager pager = new UltraViewPager(activity);
        root.addView(pager);
        pager.setInfiniteLoop(true);
        pager.setAdapter(textPages(Arrays.asList("a", "b", "c")));
        // The pager turns once every 1000 ms.
        pager.setAutoScroll(1000);
        shadowOf(Looper.getMainLooper()).idle();

        root.removeView(pager);
        // Removing and re-adding the pager runs its detach callback and then its attach callback.
        root.addView(pager);
        int before = pager.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // 1500 ms passes one 1000 ms interval but not two, so exactly one turn is expected, from
        // item n to n + 1.
        assertEquals(before + 1, pager.getCurrentItem());
    }
}
