/*
 * Lists friend ranking entries under a header with the friend bonus total and the friend count.
 * fetchPage asks the presenter for a page, and the result comes back through onFriendInfoLoaded.
 * That method fills the header and passes the list and its hasNext flag to onLoad, which adds the
 * rows and shows the no-data layout when the list is empty. Refresh and load-more are switched
 * off. Tapping the title opens a friend rule dialog.
 */
package com.galrotia.acube.ui.person.bonus.view;

import bonus.BonusPresenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.bonus.MyFriendInfoAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import contract.bonus.core.BonusView;
import contract.BonusViewHelper;

@Route(extras = 1, path = "/app/person/bonus/friend")
public class MyFriendHelpActivity extends BaseRVActivity<MyFriendInfoBean.FriendRankingListBean, BonusPresenter> implements BonusView<MyFriendInfoBean.FriendRankingListBean> {
    /**
     * Assigned and cleared by MyFriendHelpActivity_ViewBinding.
     */
    @BindView(R.id.tv_my_friend_bonus_price)
    TextView tvMyFriendBonusPrice;
    @BindView(R.id.tv_my_friend_num)
    TextView tvMyFriendNum;
    @BindView(R.id.tv_my_friend_hint)
    TextView tvMyFriendHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.cl_friend_bg)
    ConstraintLayout clFriendBg;

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }


    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Bonus_Friends_Help);
        // The explain icon goes in the right-hand drawable slot of the title, 10 px from the text.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_first_charge_explain), null);
        titleView.setCompoundDrawablePadding(10);

        // onTitleClick below is only reached once the title is made clickable.
        setTitleClickable(true);
    }

    @Override
    protected void onTitleClick() {
        super.onTitleClick();
        // Opens the friend rule dialog through this activity's fragment manager.
        DialogUtils.getInstance().showFriendRule(getSupportFragmentManager());
    }

    @Override
    public void onFriendInfoLoaded(MyFriendInfoBean info) {
        // The friend bonus is formatted by Price.moneyHandle with 0 as its second argument.
        tvMyFriendBonusPrice.setText(Price.moneyHandle(info.getFriendBonus(), 0));
        tvMyFriendNum.setText(info.getFriendCount());

        // Routes the page through onLoad so that row handling and the empty check happen in one
        // place.
        onLoad(info.isHasNext(), info.getFriendRankingList());
    }

    @Override
    public void onLoad(boolean hasNext, List<MyFriendInfoBean.FriendRankingListBean> data) {
        // The base adds the rows first. Loading is then cleared, and only after that is emptiness
        // checked.
        super.onLoad(hasNext, data);
        hideLoading();
        // Show the no-data hint only when the ranking list is empty
        boolean empty = data == null || data.size() == 0;
        // A null or size-0 list shows llNoData; a list of 3 entries hides it.
        llNoData.setVisibility(empty ? View.VISIBLE: View.GONE);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected int getNoDataTipsRes() {
        // These give the base's no-data view its text and a transparent background.
        return R.string.load_null;
    }

    @Override
    protected int getNoDataHintBg() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_friend_info;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MyFriendInfoBean.FriendRankingListBean> taskInfoBeans) {
        return new MyFriendInfoAdapter(taskInfoBeans);
    }

    @Override
    protected void fetchPage(int pageNo) {
        // Forwards the page number to the presenter; results return through onFriendInfoLoaded.
        presenter.loadFriendList(pageNo);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        // Retry only stops the waiting state and does not refetch.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showList(List info) {
        BonusViewHelper.showList(this, info);
    }

    @Override
    public void onBonusLoaded(BonusBean value) {
        // Bonus data goes to the shared BonusViewHelper.
        BonusViewHelper.showBonus(this, value);
    }

}
