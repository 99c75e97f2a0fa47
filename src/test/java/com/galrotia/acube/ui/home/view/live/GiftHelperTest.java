/*
 * Checks how GiftHelper places gift banners in two LinearLayoutCompat slots: the first gift goes
 * to the bottom slot, the next one to the top slot, and a third waits while both are taken. A
 * repeat of a shown gift by the same sender does not take a new slot. The helper is built directly
 * on views made in the test, with no screen.
 */
package com.galrotia.acube.ui.home.view.live;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.live.LiveGiftInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/**
 * L5 gifts in a live room: received gifts take the bottom banner slot, then the top one, and wait beyond
 * that; a repeat of a shown gift from the same sender adds to its banner instead of taking a slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GiftHelperTest {
    private LinearLayoutCompat top;
    private LinearLayoutCompat bottom;
    private GiftHelper helper;

    /**
     * The AppTheme style is set on the context before any view is built, so theme attributes
     * resolve.
     */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        top = new LinearLayoutCompat(context);
        bottom = new LinearLayoutCompat(context);
        // Only top and bottom are read by the test; the FrameLayout and View are fresh, unattached
        // views.
        helper = new GiftHelper(context, top, bottom, new FrameLayout(context), new View(context));
    }

    /**
     * Each gift has count 1, displayTime 3, the name "rose" and amount 1. The sender's name equals
     * its userId.
     */
    private static LiveGiftInfo gift(String userId, int giftId) {
        LiveGiftInfo info = new LiveGiftInfo();
        info.userId = userId;
        info.id = giftId;
        info.count = 1;
        info.displayTime = 3;
        info.name = "rose";
        info.userName = userId;
        info.amount = BigDecimal.ONE;
        return info;
    }

    @Test
    public void giftsFillBottomThenTopAndRepeatsMerge() {
        helper.sendGift(gift("ann", 1));
        assertEquals(1, bottom.getChildCount());
        assertEquals(0, top.getChildCount());

        // The same sender with the same gift id adds to the shown banner, so the slot counts stay
        // at 1 and 0.
        helper.sendGift(gift("ann", 1));
        assertEquals(1, bottom.getChildCount());
        assertEquals(0, top.getChildCount());

        // The same gift id from another sender counts as a new banner and fills the empty top
        // slot.
        helper.sendGift(gift("bob", 1));
        assertEquals(1, top.getChildCount());

        // With both slots taken, a third banner is queued, so each slot still holds exactly one
        // child.
        helper.sendGift(gift("cat", 2));
        assertEquals(1, bottom.getChildCount());
        assertEquals(1, top.getChildCount());
    }
}
