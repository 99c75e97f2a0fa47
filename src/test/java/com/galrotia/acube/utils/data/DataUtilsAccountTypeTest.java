package com.galrotia.acube.utils.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * T2 (switch live/demo) and the account screens rest on DataUtils.getAccountType: the account list gives the
 * user's type (1 demo only, 2 live under review only, 3 live only, 4 both with live under review, 5 both) and
 * the account shown by default, which turns to the live one once it is approved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataUtilsAccountTypeTest {

    private static AccountInfoBean account(String type, boolean underReview) {
        AccountInfoBean bean = new AccountInfoBean();
        bean.setAccountType(type);
        bean.setUnderReview(underReview);
        return bean;
    }

    @Test
    public void accountListGivesTheTypeAndTheDefaultAccount() {
        String key = "key_default_account" + AccountManager.getInstance().getUser().getId();
        DataUtils utils = DataUtils.getInstance();

        assertEquals(0, utils.getAccountType(Collections.emptyList()));
        assertEquals(1, utils.getAccountType(Collections.singletonList(account("DEMO", false))));
        assertEquals("DEMO", SPUtils.getInstance().getString(key));
        assertEquals(2, utils.getAccountType(Collections.singletonList(account("LIVE", true))));
        assertEquals(4, utils.getAccountType(Arrays.asList(account("DEMO", false), account("LIVE", true))));
        assertEquals("DEMO", SPUtils.getInstance().getString(key));

        // Once the live account is approved the default moves to it, once.
        assertEquals(5, utils.getAccountType(Arrays.asList(account("DEMO", false), account("LIVE", false))));
        assertEquals("LIVE", SPUtils.getInstance().getString(key));
    }
}
