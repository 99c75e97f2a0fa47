/*
 * Shows a paged list of coupons of one type, given by an integer argument. Type 0 loads through
 * loadCoupons, any other type through loadOtherCoupons, and the type is also handed to the
 * adapter. Item actions come back through onCouponSelected, which either receives the coupon or
 * opens its action link, depending on its status. A successful receive reloads the account trade
 * capital and the first page. A CouponListEvent is posted on pull-to-refresh and again on destroy.
 */
package com.galrotia.acube.ui.person.coupon.view;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import couponpresenter.CouponPresenter;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.coupon.CouponInfoAdapter;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.event.CouponSelectListener;
import com.galrotia.acube.event.CouponListEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import coupon.CouponContract;
import coupon.CouponViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponListFragment extends BaseRVFragment<CouponInfoBean, CouponPresenter> implements CouponContract.View2.CouponListView<CouponInfoBean>, CouponSelectListener {

    private static final String ARG_COUPON_TYPE = "coupon_type";

    /**
     * Stores the coupon type: 0 selects loadCoupons, and any other value selects loadOtherCoupons.
     */
    public static CouponListFragment newInstance(int agentTopType) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COUPON_TYPE, agentTopType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        AnalyticsUtils.getInstance().setViewCapitalHistory();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<CouponInfoBean> mList) {
        // The adapter gets the same type, and this fragment serves as its selection listener.
        return new CouponInfoAdapter(mList, getArguments().getInt(ARG_COUPON_TYPE), this);
    }

    @Override
    protected void loadData(int mPageIndex) {
        // A missing argument reads as 0.
        if (getArguments().getInt(ARG_COUPON_TYPE) == 0) {
            presenter.loadCoupons(mPageIndex + "");
        } else {
            presenter.loadOtherCoupons(mPageIndex + "");
        }
    }

    @Override
    public void onRefresh(RefreshLayout loadParams) {
        // The event is posted before the base refresh starts reloading.
        EventBus.getDefault().post(new CouponListEvent());
        super.onRefresh(loadParams);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void startWaiting() {
        MvpViewHelper.startWaiting(this);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    public void showCoupon(CouponInfoBean data) {
        CouponViewUtil.showCouponDetail(this, data);
    }

    @Override
    public void onCouponReceived() {
        // After a receive: show a toast, reload the account trade capital, then request page 1
        // again so the received coupon shows its new status.
        ToastUtils.showLong(R.string.Coupons_Receive_Success);
        AccountDataLoader.getInstance().loadTradeCapital();
        // Calls loadData directly rather than onRefresh, so no CouponListEvent is posted on this
        // path.
        loadData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new CouponListEvent());
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    public void showCouponList(List list) {
        CouponViewUtil.showCouponItems(this, list);
    }

    @Override
    public void onCouponSelected(CouponInfoBean data) {
        // Same status rules as the detail page's button, except that this page stays open after a
        // link is opened. Other statuses do nothing, and the status must be non-null.
        if (data.getStatus().equals("CAN_RECEIVE")) {
            this.presenter.receiveCoupon(data.getId());
        } else if (data.getStatus().equals("INIT") || data.getStatus().equals("TO_USE")) {
            AppRouter.openLink(data.getActionAddress());
        }
    }
}
