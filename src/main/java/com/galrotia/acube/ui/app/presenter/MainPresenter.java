/*
 * Coordinates the main screen's five-tab host and the work that the main and welcome screens
 * start. It builds the tabs and switches them by name, posting sticky EventBus events for the
 * target fragment. It sets the unread dot on the last tab from the view model's event list, routes
 * in-app links to dialogs or the router, and asks for notification permission or shows a push
 * reminder. It also records the Play install referrer. Network requests go to a MainDataModel
 * built in the constructor, and version results come back through showVersionInfo to the view.
 */
package com.galrotia.acube.ui.app.presenter;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.charge.DepositArrivedBean;
import com.galrotia.acube.bean.quotes.DialogWarnBean;
import com.galrotia.acube.bean.set.PushBean;
import com.galrotia.acube.bean.set.VersionBean;
import com.galrotia.acube.databinding.ActivityMainBinding;
import com.galrotia.acube.event.CommunityChangeEvent;
import com.galrotia.acube.event.QuotationChangeEvent;
import com.galrotia.acube.event.ShowRedUnReadEvent;
import com.galrotia.acube.event.MainTabTypeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.app.model.MainDataModel;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.ui.community.view.CommunityFragment;
import com.galrotia.acube.ui.home.view.home.HomeFragment;
import com.galrotia.acube.ui.person.MyFragment;
import com.galrotia.acube.ui.quotes.view.QuotationFragment;
import com.galrotia.acube.ui.trade.view.TradeFragment;
import com.galrotia.acube.utils.NotificationsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.widgets.fragmenttab.FragmentTabHost;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.List;

import app.util.AdInfoHelper;
import app.ui.update.UpdateContract;

/**
 * Drives the main tab host and the welcome screen. Its data requests go through
 * MainDataModel, and version prompts go back to the view.
 */
public class MainPresenter extends BaseVMPresenter<MainBean, UpdateContract.Views.VersionView<MainBean>, MainViewModel> implements
        UpdateContract.Views.DetailView, UpdateContract.Views.UpdateView<MainBean> {

    /**
     * Tags given to each tab spec in initTabs; tab switching in this class goes by index instead
     * of by these tags.
     */
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_QUOTATION = "tab_quotation";
    public static final String TAB_TRADE = "tab_trade";
    public static final String TAB_COMMUNITY = "tab_community";
    public static final String TAB_USER = "tab_user";
    /**
     * Every request method below forwards to this model.
     */
    private UpdateContract.Views.MainView model;

    /**
     * Null until trackInstallReferrer builds it.
     */
    private InstallReferrerClient referrerClient;

    public MainPresenter(UpdateContract.Views.VersionView<MainBean> versionView, MainViewModel viewModel) {
        super(versionView, viewModel);
        // The data model reports back through this presenter and shares the given view model,
        // which WelcomeActivity passes as null.
        model = new MainDataModel(this, viewModel);
    }

    private void addTab(final FragmentTabHost host, final LayoutInflater inflater, final String tag, final Class<?> fragmentClass, final int icon,
                        final int name, final boolean isBig) {
        // isBig picks the larger tab layout, and initTabs passes false for every tab. attachToRoot
        // is false because host.addTab attaches the indicator view itself.
        View tabView = inflater.inflate(isBig ? R.layout.main_tab_view_big : R.layout.main_tab_view, host.getTabWidget(), false);
        ((ImageView) tabView.findViewById(R.id.tab_widget_icon)).setImageResource(icon);
        ((TextView) tabView.findViewById(R.id.tab_widget_content)).setText(name);
        // No arguments Bundle is given, so each tab fragment is created without arguments.
        host.addTab(host.newTabSpec(tag).setIndicator(tabView), fragmentClass, null);
    }

    /**
     * 检查是否进行推送提醒
     */
    private void checkPushReminder() {
        // With no stored push data the dialog is shown straight away.
        PushBean pushBean = DataUtils.getInstance().getPushData();
        if (null == pushBean) {
            DialogUtils.getInstance().showPushDialog(getContext(), getFragmentManager());
        } else {
            // The week count that getWeek derives from the stored time must reach twice the stored
            // count. With num 2 the threshold is 4, so a count of 3 shows nothing and 4 shows the
            // dialog; with num 0 any non-negative count shows it.
            BigDecimal week = DateFormatUtils.getWeek(pushBean.getTime());
            if (week.intValue() >= 2 * pushBean.getNum()) {
                DialogUtils.getInstance().showPushDialog(getContext(), getFragmentManager());
            }
            NLog.e(week.toPlainString() + "周" + pushBean.getTime());
        }
    }

    /**
     * Tab indexes follow the order of the addTab calls in initTabs. The events are posted sticky,
     * so a fragment that subscribes after the switch still receives mParam. "mine" only switches
     * the tab, and any other name leaves the current tab unchanged.
     */
    public void switchTab(final FragmentTabHost host, String mTabName, String mParam) {
        switch (mTabName) {
            case "trade": // 跳转到交易
                host.setCurrentTab(2);
                EventBus.getDefault().postSticky(new MainTabTypeEvent(mParam));
                break;
            case "quotation": // 跳转到行情
                host.setCurrentTab(1);
                EventBus.getDefault().postSticky(new QuotationChangeEvent(mParam));
                break;
            case "community": // 跳转到社区
                host.setCurrentTab(3);
                EventBus.getDefault().postSticky(new CommunityChangeEvent(mParam));
                break;
            case "mine": // 跳转到我的
                host.setCurrentTab(4);
                break;
            default:
                break;
        }
    }

    public void requestNotificationPermission() {
        // Android 13 以上需要 请求通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A grant needs no follow-up, and a plain denial shows nothing. The push reminder
            // appears only when the user chose not to be asked again.
            XXPermissions.with(getActivity()).permission(Manifest.permission.POST_NOTIFICATIONS)
                    .unchecked().request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            //授权未通过，记住不在提示才查询
                            if (doNotAskAgain) {
                                checkPushReminder();
                            }
                        }
                    });

            //Android 13 以下
        } else {
            //通知未开启时才查询
            boolean notifyStatus = NotificationsUtils.areNotificationsEnabled(getContext());
            // Below Android 13 the notification permission is not requested at runtime, so the
            // reminder shows only when notifications are already switched off.
            if (!notifyStatus) {
                checkPushReminder();
            }
        }
    }


    /***
     * 获取应用安装来源（Install Referrer）
     */
    public void trackInstallReferrer() {
        // The client is kept in a field so handleInstallReferrer can read from it. endConnection
        // is reached for every setup response handled below.
        referrerClient = InstallReferrerClient.newBuilder(getContext()).build();
        // Setup is asynchronous: the listener runs later, and only an OK result reads the
        // referrer. Response codes not listed in the switch do nothing.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerResponse.OK:
                        // Connection established.
                        // 成功
                        NLog.e("获取OK0");
                        // A RemoteException is printed and the connection ended; AdInfoHelper.advertId
                        // and "advert_id" keep their previous values.
                        try {
                            handleInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            referrerClient.endConnection();
                        }
                        break;
                    case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        //无法建立连接
                        NLog.e("获取OK1");
                        referrerClient.endConnection();
                        break;
                    case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        // API 与当前的 Play 商店应用不可用
                        NLog.e("获取OK2");
                        referrerClient.endConnection();
                        break;
                }
            }

            // A lost connection is not retried, so a referrer that has not been read yet is not
            // read on this run.
            @Override
            public void onInstallReferrerServiceDisconnected() {
                // 与 Google Play 商店应用的连接已断开
            }
        });
    }

    /**
     * Reads from referrerClient, so it relies on the connection that the OK case reported. Only
     * the referrer URL is kept: it becomes AdInfoHelper.advertId and is persisted under
     * "advert_id". The click time, install time and instant flag are only logged.
     */
    public void handleInstallReferrer() throws RemoteException {
        ReferrerDetails response = referrerClient.getInstallReferrer();
        String referrerUrl = response.getInstallReferrer();
        long referrerClickTime = response.getReferrerClickTimestampSeconds();
        long appInstallTime = response.getInstallBeginTimestampSeconds();
        boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
        // The preference copy outlives the process, unlike the static field.
        AdInfoHelper.advertId = referrerUrl;
        SPUtils.getInstance().put("advert_id", AdInfoHelper.advertId);
        NLog.e("来源" + referrerUrl +
                "\n referrerClickTime" + referrerClickTime +
                "\n appInstallTime" + appInstallTime +
                "\n instantExperienceLaunched" + instantExperienceLaunched);
        NLog.e("来源渠道" + AdInfoHelper.advertId);
        // 最后不要忘记断开客户端的连接。
        referrerClient.endConnection();
    }

    /**
     * 跳转至外链
     *
     * @param link
     */
    public void routeLink(String link) {
        // Alarm-detail links pass the part after the first '?' (up to any second one) to the
        // warning dialog. For a link ending "?data=abc" the dialog gets "data=abc", and a link
        // without '?' does nothing.
        if (link.contains("/market/alarm/detail")) {
            String[] split = link.split("\\?");
            if (split.length >= 2) {
                DialogUtils.getInstance().showWarnDialog(split[1]);
            }
        } else if (link.contains("/deposit/arrived")) {
            try {
                // A missing parameter comes back null from getQueryParameter and goes into the
                // bean as null. The top activity is cast to BaseActivity for its fragment manager,
                // and a failed cast is caught and logged with any other error.
                Uri uri = Uri.parse(link);
                String cashBonus = uri.getQueryParameter("cashBonus");
                String cashback = uri.getQueryParameter("cashback");
                String leverage = uri.getQueryParameter("leverage");
                String vipDays = uri.getQueryParameter("vipDays");
                DialogUtils.getInstance().showDepositArrivedDialog(new DepositArrivedBean(cashBonus, cashback, leverage, vipDays),
                        ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
            } catch (Exception ex) {
                NLog.e(ex);
            }
        } else {
            // Every other link goes to the general router.
            AppRouter.openLink(link);
        }
    }

    /**
     * 跳转至外链
     *
     * @param link
     */
    public void routeLinkSafely(String link) {
        // Unlike routeLink, every branch runs inside this try. A null link, a bad encoding, or a
        // bean that fails to parse is logged instead of thrown.
        try {
            if (link.contains("/market/alarm/detail")) {
                String[] split = link.split("\\?");
                if (split.length >= 2) {
                    // The query is split on '=' and only the second piece is used. For
                    // "?json=abc", "abc" is URL-decoded as UTF-8 and parsed into a DialogWarnBean,
                    // and its symbol opens the quotes detail with this class's simple name as the
                    // source. An empty value opens nothing.
                    String[] json = split[1].split("=");
                    if (json.length >= 2) {
                        if (!StringUtils.isEmpty(json[1])) {
                            DialogWarnBean dialogWarnBean = DataUtils.getObjectBean(URLDecoder.decode(json[1], "UTF-8"), DialogWarnBean.class);
                            AppRouter.openQuotesDetailBySymbol(dialogWarnBean.getSymbolCode(), getClass().getSimpleName());
                        }
                    }
                }
            } else if (link.contains("/deposit/arrived")) {
                // Same deposit-dialog handling as in routeLink.
                try {
                    Uri uri = Uri.parse(link);
                    String cashBonus = uri.getQueryParameter("cashBonus");
                    String cashback = uri.getQueryParameter("cashback");
                    String leverage = uri.getQueryParameter("leverage");
                    String vipDays = uri.getQueryParameter("vipDays");
                    DialogUtils.getInstance().showDepositArrivedDialog(new DepositArrivedBean(cashBonus, cashback, leverage, vipDays),
                            ((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                } catch (Exception ex) {
                    NLog.e(ex);
                }
            } else {
                AppRouter.openLink(link);
            }
        } catch (Exception ex) {
            NLog.e(ex);
        }
    }

    public void initTabs(ActivityMainBinding binding) {
        // setup has to run before any addTab call. Tab fragments are placed in real_tab_content
        // and managed by this presenter's fragment manager.
        binding.tabHost.setup(getContext(), getFragmentManager(), R.id.real_tab_content);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // This call order fixes the indexes: home 0, quotation 1, trade 2, community 3, user 4.
        addTab(binding.tabHost, inflater, TAB_HOME, HomeFragment.class, R.drawable.main_tab_home_bg, R.string.Tab_Home, false);
        addTab(binding.tabHost, inflater, TAB_QUOTATION, QuotationFragment.class, R.drawable.main_tab_quotes_bg, R.string.Tab_Markets, false);
        addTab(binding.tabHost, inflater, TAB_TRADE, TradeFragment.class, R.drawable.main_tab_trade_bg, R.string.Tab_Trade_For_ACube, false);
        addTab(binding.tabHost, inflater, TAB_COMMUNITY, CommunityFragment.class, R.drawable.main_tab_community_bg, R.string.Tab_Community_For_ACube, false);
        addTab(binding.tabHost, inflater, TAB_USER, MyFragment.class, R.drawable.main_tab_person_bg, R.string.Tab_Me, false);
        // A null divider drawable removes the separators between tab indicators.
        binding.tabHost.getTabWidget().setDividerDrawable(null);
    }

    /**
     * isPointReceived decides the dot only when exactly one event is stored, and with none the dot
     * is hidden.
     */
    public void refreshTabHint(ActivityMainBinding binding, boolean isPointReceived) {
        boolean isVisibility = false;
        if (viewModel.getEventList().getValue().size() == 0) {
            setMineTabHint(binding.tabHost, false);
            return;
        }
        if (viewModel.getEventList().getValue().size() == 1) {
            setMineTabHint(binding.tabHost, isPointReceived);
            return;
        }
        //未读可见true  已读不可见false
        for (ShowRedUnReadEvent showRedUnReadEvent : viewModel.getEventList().getValue()) {
            // A "main_answer" event counts when it is read, and any other type counts when it is
            // unread; the loop stops at the first one that counts. For [main_answer unread, other
            // unread], the first gives false and the second gives true, so the dot shows.
            isVisibility = showRedUnReadEvent.getType().equals("main_answer") ? !showRedUnReadEvent.isUnRead() : showRedUnReadEvent.isUnRead();
            if (isVisibility) {
                break;
            }
        }
        setMineTabHint(binding.tabHost, isVisibility);
    }


    public void onMainShown(ActivityMainBinding binding) {
        //在main中才去拿switch
        AccountDataLoader.getInstance().loadSwitchStatus("MARKET_ALARM");
        // Events are cleared before this round of requests. When logged out, no requests are sent
        // and the dot is refreshed from whatever the list holds after clearing.
        viewModel.clearEvents();
        if (AccountManager.getInstance().isLogin()) {
            requestCouponStatus();
            requestMessageUnread();
            requestAnswerStatus();
            refreshHomeData();
            model.requestAgentInfo();
        } else {
            refreshTabHint(binding, false);
        }
    }

    public void setMineTabHint(FragmentTabHost host, boolean show) {
        // Child 4 is the user tab added last in initTabs, so initTabs must have run first. GONE is
        // used rather than INVISIBLE, so a hidden dot takes no space.
        View hintView = host.getTabWidget().getChildAt(4);
        ((ImageView) hintView.findViewById(R.id.tab_widget_hint)).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void refreshHomeData() {
        // Only the social-group bonus status is requested here.
        model.requestSocialGroupBonusStatus();
    }

    @Override
    public void requestUpdateVersion() {
        model.requestUpdateVersion();
    }

    @Override
    public void requestMessageUnread() {
        model.requestMessageUnread();
    }

    public void refreshMine() {
        // Same request as requestBottomInfo below.
        model.requestBottomInfo();
    }


    @Override
    public void showVersionInfo(VersionBean info) {
        // The model's version result is handed to the view, and WelcomeActivity shows it through
        // VersionHelper.
        view.showUpdatePrompt(info);
    }


    @Override
    public void requestAnswerStatus() {
        model.requestAnswerStatus();
    }

    @Override
    public void requestCouponStatus() {
        model.requestCouponStatus();
    }

    @Override
    public void requestBottomInfo() {
        model.requestBottomInfo();
    }

}
