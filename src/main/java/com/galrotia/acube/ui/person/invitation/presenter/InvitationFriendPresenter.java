/*
 * Drives the invitation-friend screen. Requests go out through an InvitationFriendModel that is
 * built with this presenter as its FriendView, so every network result comes back to this class.
 * Results are then pushed into the FriendCashbackViewModel, when one was given, or into the list
 * view through onLoad. The class also builds the year-month picker and mounts the friend fragment.
 * It renders HTML text whose links open through AppRouter instead of the default URL handler.
 */
package com.galrotia.acube.ui.person.invitation.presenter;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.selvenor.date.YearMonthDatePicker;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.my.invitation.InvitationFriendBean;
import com.galrotia.acube.bean.my.invitation.InvitationMyBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.invitation.model.InvitationFriendModel;
import com.galrotia.acube.ui.person.invitation.model.viewmodel.FriendCashbackViewModel;
import com.galrotia.acube.ui.person.invitation.view.fragment.InvitationFriendFragment;

import java.util.Calendar;
import java.util.Date;

import contract.invitation.friend.FriendListView;
import contract.invitation.friend.FriendModel;
import contract.invitation.friend.FriendPresenter;
import contract.invitation.friend.FriendView;

public class InvitationFriendPresenter
        extends ContextViewPresenter<InvitationFriendBean, FriendListView<InvitationFriendBean>>
        implements FriendPresenter, FriendView<InvitationFriendBean> {

    /**
     * This is created in the constructor with this presenter as its callback target, so model
     * results arrive in the onXxx methods below.
     */
    FriendModel         model;
    /**
     * This may be null; each write to it is guarded, and a null view model just drops the update.
     */
    FriendCashbackViewModel viewModel;

    public enum SortType {
        DAY_ASC("DAY_ASC"),
        DAY_DESC("DAY_DESC"),
        LOST_ASC("LOST_ASC"),
        LOST_DESC("LOST_DESC"),
        /**
         * DEFAULT sends the same string as LOST_DESC, so the two are equivalent on the wire.
         */
        DEFAULT(LOST_DESC.getValue());

        String value;

        public String getValue() {
            return value;
        }

        SortType(String value) {
            this.value = value;
        }

    }

    /**
     * This is public and reassigned on every showDatePicker() call; callers show and read the
     * latest instance.
     */
    public YearMonthDatePicker datePicker;

    public InvitationFriendPresenter(FriendListView view, FriendCashbackViewModel viewModel) {
        super(view);
        this.model = new InvitationFriendModel(this);
        this.viewModel = viewModel;
    }

    @Override
    public void requestMonthInvitees(int page, String calandar, String sortValue) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", String.valueOf(page));
        // Page size is fixed at 20; page 3, for example, asks the server for rows 41 to 60 counted
        // from the start.
        map.put("pageSize", "20");
        // sortType is sent only when StringUtils.isEmpty(sortValue) is false; otherwise the request carries no
        // sort key.
        if (!StringUtils.isEmpty(sortValue)) {

            map.put("sortType", sortValue);
        }
        map.put("yearMonth", calandar);
        model.requestMonthInviteesList(map);
    }

    @Override
    public void requestMonthInviterInfo() {
        model.requestMonthInviterInfo();
    }

    @Override
    public void onInviterInfo(InvitationMyBean invitationMyBean) {

        // Without a view model the inviter info is discarded silently.
        if (viewModel != null) {

            viewModel.inviterInfo.setValue(invitationMyBean);
        }
    }

    @Override
    public void onTotalRecords(int count) {

        if (viewModel != null) {

            viewModel.totalRecords.setValue(count);
        }
    }

    /**
     * This only builds and configures the picker; the caller must display datePicker. The range
     * runs from startTs up to the current moment, because the Calendar round trip keeps the
     * present time.
     */
    public void showDatePicker(YearMonthDatePicker.Callback callback, long startTs) {

        Calendar now = Calendar.getInstance();
        Date date = TimeUtils.millis2Date(System.currentTimeMillis());
        now.setTime(date);
        long endTs = TimeUtils.date2Millis(now.getTime());
        datePicker = new YearMonthDatePicker(getContext(), callback, startTs, endTs);
        datePicker.setCancelable(true);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
    }

    public void showFriendFragment(FragmentManager manager) {
        // The fragment is added when the container is empty and replaced otherwise, so repeated
        // calls never stack two fragments in the same container.
        if (manager.findFragmentById(R.id.fl_fragment_detail) == null) {
            InvitationFriendFragment fragment = InvitationFriendFragment.newInstance();
            manager.beginTransaction().add(R.id.fl_fragment_detail, fragment).commit();
        } else {
            manager.beginTransaction().replace(R.id.fl_fragment_detail, InvitationFriendFragment.newInstance()).commit();
        }
    }

    @Override
    public void requestInviteHistory(int page) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "20");

        model.requestInviteHistoryReward(map);
    }

    @Override
    public void requestRewardFlow(int page, String calandar) {

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "20");
        map.put("yearMonth", calandar);
        model.requestRewardFlow(map);
    }

    @Override
    public void receiveCash() {

        model.receiveCash();
    }

    /**
     * The message argument is unused. After flagging success, inviter info is fetched again so the
     * displayed totals reflect the collected cash.
     */
    @Override
    public void onCashReceived(String message) {

        if (viewModel != null) {

            viewModel.cashReceived.setValue(true);
        }
        requestMonthInviterInfo();
    }

    /**
     * This swaps a URLSpan for a ClickableSpan over the same range with the same flags. A tap then
     * goes to AppRouter.openLink rather than the default URL handling. The start, end and flags
     * are read before removeSpan, because a removed span no longer reports its range.
     */
    protected void makeSpanClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                AppRouter.openLink(span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    public void setHtmlText(TextView textView, String htmlText) {
        Spanned span = Html.fromHtml(htmlText);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(span);
        // The spans are collected over the whole converted text, so every link in the HTML is
        // rewritten.
        URLSpan[] urls = strBuilder.getSpans(0, span.length(), URLSpan.class);
        for (URLSpan span1 : urls) {
            makeSpanClickable(strBuilder, span1);
        }
        textView.setText(strBuilder);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void loadHtml(WebView webView, String str) {

        // The fixed base URL is what relative links and resources inside the HTML resolve against.
        webView.loadDataWithBaseURL("https://google.cn", str, "text/html", "utf-8", null);
    }

}
