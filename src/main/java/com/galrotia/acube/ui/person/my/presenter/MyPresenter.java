/*
 * Drives the profile screen: it fills two menu RecyclerViews from DataUtils data, loads banners
 * with a cache fallback and sets the VIP icon. The screen's requests (user, open, VIP, KYC, agent,
 * transfer info, MT5 id, account opening) go to a MyInfoModel built with this presenter as its
 * UserView. The show* methods and onAccountOpened implement that UserView role, and each forwards
 * its result to the HomeView given to the constructor. getBaseActivity() delegates to the same
 * view, so banner requests bind to its lifecycle.
 */
package com.galrotia.acube.ui.person.my.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.MyGridList2Adapter;
import com.galrotia.acube.adapter.my.set.MyGridListAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.my.MyGridBean;
import com.galrotia.acube.bean.open.VipBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.my.model.MyInfoModel;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseFragment;

import java.util.List;

import usercenter.contract.UserCenterContract;

public class MyPresenter extends BasePresenter<UserInfoBean, UserCenterContract.Contracts.HomeView> implements UserCenterContract.Contracts.ProfilePresenter, UserCenterContract.Contracts.UserView {
    /**
     * Assigned only by initMenuList1; null until that method runs.
     */
    private MyGridListAdapter gridAdapter;
    /**
     * Built with this presenter as its view, so it exists before any request. requestOpenInfo()
     * and requestUserInfo() are passed straight through to it.
     */
    private UserCenterContract.Contracts.UserPresenter model = new MyInfoModel(this);

    public MyPresenter(UserCenterContract.Contracts.HomeView homeView) {
        super(homeView);
    }

    /**
     * The check uses getMyMenuList(), but the adapter is fed by initMyFunction2Data(), so the
     * visibility decision and the shown items come from separate calls.
     */
    public void initMenuList2(RecyclerView rv, OnItemClickListener clickListener) {
        if (DataUtils.getInstance().getMyMenuList() == null || DataUtils.getInstance().getMyMenuList().size() == 0) {
            // A null or empty menu list only hides the view; no adapter or listener is set.
            rv.setVisibility(View.GONE);
        } else {
            UIUtils.setRecyclerDes(rv.getContext(), rv);
            BaseQuickAdapter<MyGridBean, BaseViewHolder> baseQuickAdapter = new MyGridList2Adapter(2, DataUtils.getInstance().initMyFunction2Data(rv.getContext()));
            rv.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setOnItemClickListener(clickListener);
        }
    }

    /**
     * Unlike initMenuList2, this builds the first menu with no emptiness check and keeps the
     * adapter in gridAdapter; the click listener is attached after setAdapter.
     */
    public void initMenuList1(RecyclerView rv, OnItemClickListener clickListener) {
        UIUtils.setGridView(rv.getContext(), rv, 4);
        gridAdapter = new MyGridListAdapter(1, DataUtils.getInstance().initMyFunction1Data(rv.getContext()));
        rv.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(clickListener);
    }

    public void loadBanners() {
        // Requests the "MINE" banner list, bound to the activity's lifecycle; a successful result
        // is shown first and then cached, so the error path can replay the last good list.
        NetWorkRequest.getBannerList(new NetWorkSubscriber<List<BannerInfoBean>>() {
            @Override
            public void onSuccess(List<BannerInfoBean> list) {
                view.showBanners(list);
                CacheUtils.saveMyBannerList(list);
            }

            @Override
            public void onError(int code, String errorInfo) {
                // Fall back to the cached banners
                List<BannerInfoBean> list = CacheUtils.getMyBannerList();
                // A null or empty cache leaves the banners as they are.
                if (list != null && list.size() > 0) {
                    view.showBanners(list);
                }
            }
        }, "MINE", getBaseActivity().bindToLife());
    }

    public void setVipIcon(TextView tvLeft, boolean isVip) {
        // Sets all four compound drawables at once, so any left, top or bottom drawable is
        // cleared; only the right slot gets the VIP or non-VIP icon.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(tvLeft.getContext(), isVip ? R.mipmap.ic_vip_yes : R.mipmap.ic_vip_no), null);
    }

    @Override
    public void showCalcTransferInfo(CalcTransferInfoBean infoBean) {
        view.showCalcTransferInfoUpdate(infoBean);
    }

    @Override
    public void requestMT5Id() {
        // Reads the account id from the user held by AccountManager at call time and passes it to
        // the model.
        model.requestMT5Id(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void onAccountOpened() {
        view.onAccountOpened();
    }

    @Override
    public void showUserInfo(UserInfoBean user) {
        view.showUserInfoUpdate(user);
    }

    @Override
    public void requestVipStatus() {
        model.requestVipStatus();
    }

    /**
     * Calls NetWorkRequest directly rather than through the model, and passes no lifecycle
     * binding, unlike loadBanners.
     */
    public void resetExpireTime(String accountId) {
        NetWorkRequest.expireTimeReset(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean o) {
                // On success the locally stored account type becomes "DEMO"; onError does nothing,
                // so the type stays unchanged on failure.
                AccountManager.getInstance().changeAccountType("DEMO");
            }

            @Override
            public void onError(int code, String errorInfo) {

            }
        }, accountId);

    }

    @Override
    public void showKycInfo(KYCInfoBean kycInfoBean) {
        view.showKycInfoUpdate(kycInfoBean);
    }

    @Override
    public void requestOpenInfo() {
        model.requestOpenInfo();
    }

    /**
     * Returns a BaseFragment, obtained from the view, despite the method's name.
     */
    @Override
    public BaseFragment getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public void requestUserInfo() {
        model.requestUserInfo();
    }

    @Override
    public void showOpenInfo(UserInfoBean infoReXInfo) {
        view.showOpenInfoUpdate(infoReXInfo);
    }

    @Override
    public void showVipInfo(VipBean vipBean) {
        view.showVipInfoUpdate(vipBean);
    }

    @Override
    public void requestOpenAccount(String accountType) {
        model.requestOpenAccount(accountType);
    }

    /**
     * isLoading is passed to the model unchanged.
     */
    @Override
    public void requestAgentInfo(boolean isLoading) {
        model.requestAgentInfo(isLoading);
    }

    @Override
    public void requestCalcTransferInfo() {
        model.requestCalcTransferInfo();
    }

    @Override
    public void requestKYCStateInfo() {
        model.requestKYCStateInfo();
    }

    @Override
    public void showAgentState(boolean isGoPage, AgentBean agentBean) {
        view.showAgentInfo(isGoPage, agentBean);
    }
}
