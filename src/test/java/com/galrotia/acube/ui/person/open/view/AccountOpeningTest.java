/*
 * Three flows share one fixture: @Before resets the fake backend, stores user id 11 and a token,
 * and sleeps 600 ms before any screen is built; @After logs out. The demo-sheet test builds the
 * virtual funds screen twice from one intent, tapping go-trade once and close once. The wizard
 * test answers the open-info, leverage and open requests, waits for the two-item leverage list and
 * taps through. The KYC test fills the form, picks the ID type from its dialog, uploads two photos
 * through pickPhoto, submits, confirms on the info page and checks each field of the identity PUT.
 */
package com.galrotia.acube.ui.person.open.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.selvenor.language.LanguageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * O1 the demo account's "virtual funds" sheet (/account/open): "go trade" opens the Markets tab and closes,
 * the close button closes. O2 the KYC form (/app/kyc): region and rules load, the ID-type row opens its list,
 * two photos are picked and uploaded, submit opens the account info page, whose confirm PUTs the identity.
 * O5 the "new account" wizard (/app/new/account): an account with an e-mail goes to the leverage step, and
 * accepting the terms with the preselected leverage of a short list opens the account with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountOpeningTest {
    /**
     * The shared fake backend, set in login and used by each test and by pickPhoto.
     */
    private Backend backend;

    @Before
    public void login() throws Exception {
        backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        UserInfoBean user = new UserInfoBean();
        user.setId(11);
        AccountManager.getInstance().setToken("tok-o1");
        AccountManager.getInstance().setUser(user);
        Thread.sleep(600);
    }

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }



    @Test
    public void demoSheetGoesTradingOrCloses() throws Exception {
        // Both sheets in this test are built from this same intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualMoneyActivity.class).putExtra("orderPage", false);
        VirtualMoneyActivity sheet = Robolectric.buildActivity(VirtualMoneyActivity.class, intent).setup().get();
        sheet.findViewById(R.id.go_trade_tv).performClick();
        // Idle.started yields the started intent, whose "tab" extra names the Markets tab
        // "quotation".
        assertEquals("quotation", Idle.started().getStringExtra("tab"));
        assertTrue(sheet.isFinishing());

        butterknife.internal.Taps.rearm();
        VirtualMoneyActivity again = Robolectric.buildActivity(VirtualMoneyActivity.class, intent).setup().get();
        again.findViewById(R.id.close_iv).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void newAccountWizardOpensWithAShortLeverageList() throws Exception {
        backend.answer("GET", "trade/account/open/info", "{\"email\":\"ann@example.com\"}");
        // Two leverage entries, 100 and 200; the test picks none, so the one sent comes from the
        // preselection.
        backend.answer("GET", "trade/account/leverageList", "[{\"proportion\":100},{\"proportion\":200}]");
        backend.answer("POST", "trade/account/open", "{}");
        OpenAccountActivity wizard = Robolectric.buildActivity(OpenAccountActivity.class).setup().get();
        // Idle.call waits for the leverage request before the adapter is polled.
        Idle.call(backend, "trade/account/leverageList");
        RecyclerView levers = wizard.findViewById(R.id.lever_recycler);
        Idle.until(() -> levers.getAdapter().getItemCount() == 2);

        wizard.findViewById(R.id.btn_set_lever).performClick();
        wizard.findViewById(R.id.btn_accept).performClick();
        // Worked: with proportions 100 and 200 and no row tapped, the open request carries
        // leverage "200".
        assertEquals("200", Idle.call(backend, "trade/account/open").param("leverage"));
    }

    /** Picks a photo for the upload row through the album and answers the picker with a small JPEG. */
    private void pickPhoto(Activity kyc, int row, String uploaded) throws Exception {
        // Each call replaces the upload answer with a one-element array holding the given URL, so
        // front and back get distinct URLs.
        backend.answer("POST", "common/upload", "[\"" + uploaded + "\"]");
        butterknife.internal.Taps.rearm();
        kyc.findViewById(row).performClick();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the row's sheet is the album choice.
        shadowOf(sheet).clickOnItem(1);
        // The album choice starts an activity for result; that request is answered below with
        // receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(kyc).getNextStartedActivityForResult();
        // A real 40×30 JPEG in a temp file gives the result Uri a decodable image.
        File jpg = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Counting calls first makes the wait below end only on a new request, not on the earlier
        // photo's upload.
        int before = backend.calls().size();
        shadowOf(kyc).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        // lastCall alone would already be non-null after the first photo, so the size check is
        // what makes the second photo wait for its own request.
        Idle.until(() -> backend.calls().size() > before && backend.lastCall("common/upload") != null);
    }

    @Test
    public void kycFormUploadsAndSubmits() throws Exception {
        // The stored region must come back as the region parameter of the page-info request.
        MyUtils.getInstance().saveRegionData(new LanguageBean("GB", "United Kingdom"));
        backend.answer("GET", "user/info/identity/region/list", "[{\"code\":\"GB\",\"desc\":\"United Kingdom\"}]");
        backend.answer("GET", "user/info/identity/pageInfo", "{\"adultAge\":18,\"provideAddrProof\":false,\"provideSelfieWithID\":false}");
        backend.answer("GET", "user/auth/documentType", "[{\"type\":\"PASSPORT\",\"name\":\"Passport\"}]");
        backend.answer("PUT", "user/info/update/identity/audit", "{}");
        // Drops earlier logs so the empty "TAG" check covers only this screen's setup.
        ShadowLog.clear();

        RealNameAuthenticationActivity kyc = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        assertEquals("GB", Idle.call(backend, "user/info/identity/pageInfo").param("region"));
        TextView area = kyc.findViewById(R.id.btn_vietnam_hint);
        // The region row shows the desc of the matching region entry once the list has come back.
        Idle.until(() -> "United Kingdom".contentEquals(area.getText()));
        assertEquals("United Kingdom", area.getText().toString());

        ((EditText) kyc.findViewById(R.id.edit_real_name)).setText("Ann Smith");
        ((EditText) kyc.findViewById(R.id.edit_id_num)).setText("P1234567");
        // Calling onTimeSelected directly skips the date picker; the epoch milliseconds given are
        // the birthday the audit call must carry, as asserted below.
        kyc.onTimeSelected(631152000000L);
        // The ID-type row opens its list once the types have come (before that a tap asks again).
        String tag = RealNameAuthenticationActivity.class.getName();
        // Each attempt rearms, taps, and idles; polling ends once the dialog fragment tagged with
        // the activity class name is attached.
        Idle.until(() -> {
            butterknife.internal.Taps.rearm();
            kyc.findViewById(R.id.ll_id_type).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return kyc.getSupportFragmentManager().findFragmentByTag(tag) != null;
        });
        DialogFragment types = (DialogFragment) kyc.getSupportFragmentManager().findFragmentByTag(tag);
        // The dialog's root is a ViewGroup whose second child is the type list.
        RecyclerView typeList = (RecyclerView) ((android.view.ViewGroup) types.getView()).getChildAt(1);
        // The list has no layout pass yet, so it is measured and laid out to create the row holder
        // at position 0.
        typeList.measure(0, 0);
        typeList.layout(0, 0, 1000, 1000);
        typeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row shows the type's name, while the audit sends its code "PASSPORT".
        assertEquals("Passport", ((TextView) kyc.findViewById(R.id.btn_id_type)).getText().toString());

        pickPhoto(kyc, R.id.btn_upload_front, "https://cdn.example/front.jpg");
        pickPhoto(kyc, R.id.btn_upload_back, "https://cdn.example/back.jpg");
        butterknife.internal.Taps.rearm();
        kyc.findViewById(R.id.btn_submit).performClick();
        // Submit starts the info page instead of calling the backend, and Idle.started yields its
        // intent.
        Intent info = Idle.started();
        assertEquals(OpenAccountInfoActivity.class.getName(), info.getComponent().getClassName());

        // Built from the captured intent, which carries the form data to the audit.
        OpenAccountInfoActivity page = Robolectric.buildActivity(OpenAccountInfoActivity.class, info).setup().get();
        butterknife.internal.Taps.rearm();
        page.findViewById(R.id.btn_open_account_next).performClick();
        Backend.Call audit = Idle.call(backend, "user/info/update/identity/audit");
        assertEquals("Ann Smith", audit.param("name"));
        assertEquals("PASSPORT", audit.param("documentType"));
        // The photo URLs are joined with a comma, front before back, in pick order.
        assertEquals("https://cdn.example/front.jpg,https://cdn.example/back.jpg", audit.param("photos"));
        assertEquals("GB", audit.param("region"));
        assertEquals("1990-01-01", audit.param("birthday"));
        // Confirming on the info page also finishes the KYC form behind it.
        Idle.until(kyc::isFinishing);
        assertTrue(kyc.isFinishing());
        // After the audit the stored user has a name set.
        assertFalse(AccountManager.getInstance().getUser().getName() == null);
    }
}
