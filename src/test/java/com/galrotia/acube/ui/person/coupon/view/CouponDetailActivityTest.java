/*
 * One Robolectric test builds CouponDetailActivity with a CAN_RECEIVE coupon whose expiry is 30 s
 * away, then taps to claim it. It checks that after the reload and a full minute of looper time
 * the use button still shows. Answers for the claim POST and the detail GET are registered up
 * front, and the @After hook clears token and user.
 */
package com.galrotia.acube.ui.person.coupon.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.databinding.ActivityCouponDetailBinding;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Duration;

import backend.Backend;

/**
 * I6 a coupon's detail (/account/redpackage/detail, opened with the coupon as CouponDetailActivity.start
 * passes it): claiming a coupon with a countdown reloads it from redpackage/detail, and once the claimed
 * coupon has no expiry the old countdown no longer ends it: its "use" button stays.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponDetailActivityTest {

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }

    @Test
    public void aClaimedCouponWithoutExpiryKeepsItsUseButton() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        backend.answer("POST", "redpackage/get", "{}");
        // The reloaded coupon comes back TO_USE with no expireTime field.
        backend.answer("GET", "redpackage/detail",
                "{\"id\":\"c1\",\"name\":\"Trade voucher\",\"rewardMoney\":5,\"conditionDescribe\":\"Any trade\",\"status\":\"TO_USE\"}");
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        Thread.sleep(500); // start-up language re-apply restarts screens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        CouponInfoBean coupon = new CouponInfoBean();
        coupon.setId("c1");
        coupon.setName("Trade voucher");
        coupon.setRewardMoney(new BigDecimal("5"));
        coupon.setConditionDescribe("Any trade");
        coupon.setStatus("CAN_RECEIVE");
        // Expiry is 30 s past the real clock at start; the 60 s idle below runs well past it.
        coupon.setExpireTime(System.currentTimeMillis() + 30_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponDetailActivity.class).putExtra("info", coupon);
        CouponDetailActivity activity = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        // Recovers the binding the activity inflated, from the first child of the content view, to
        // reach its views by field.
        ActivityCouponDetailBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        binding.subtitleText.performClick();
        Idle.call(backend, "redpackage/detail");
        // The status text turning gone is taken as the reload having been applied.
        Idle.until(() -> binding.statusText.getVisibility() == View.GONE);
        // Sixty seconds of looper time, twice the old expiry, so a countdown still running would
        // have fired and hidden the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, binding.subtitleText.getVisibility());
    }
}
