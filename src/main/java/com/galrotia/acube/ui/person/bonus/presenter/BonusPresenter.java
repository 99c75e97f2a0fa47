/*
 * Drives the bonus screen. Its request methods build page parameters and delegate to a BonusModel,
 * which is created in the constructor with this presenter as its listener. The model's setter
 * callbacks are then forwarded to the view. It also sets up the tab pager, the friend list and
 * grid RecyclerViews, styled text for lots and remaining exchanges, the rule dialog, and parsing
 * of a bonus JSON string. getContext and getActivity resolve from whichever activity or fragment
 * owns the presenter.
 */
package com.galrotia.acube.ui.person.bonus.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.MyViewPager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.bonus.MyFriendInfoAdapter;
import com.galrotia.acube.adapter.section.SPBonusHistoryAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;
import com.galrotia.acube.ui.person.bonus.contract.BonusContract;
import com.galrotia.acube.ui.person.bonus.model.BonusModel;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: presenter  <br>
 */

public class BonusPresenter extends BaseOPresenter<BonusBean, BonusContract.BonusInterface.BonusView<BonusBean>> implements BonusContract.BonusInterface.BonusPresenter, BonusContract.BonusInterface.BonusListener<BonusBean> {

    /**
     * Request
     */
    private BonusContract.BonusInterface.BonusModel model;
    /**
     * Both adapter and list are null until initAdapter creates them together, with the list passed
     * into the adapter.
     */
    public MyFriendInfoAdapter adapter;
    public List<MyFriendInfoBean.FriendRankingListBean> list;
    public BonusPresenter(BonusContract.BonusInterface.BonusView stringBaseView) {
        super(stringBaseView);
        // Passing this makes the presenter the model's listener, so the model's results return
        // through the set* methods below.
        model = new BonusModel(this);
    }

    /**
     * Tab titles and pages come from PageDataUtils. Linking the TabLayout after the adapter is set
     * lets it build its tabs from the pager. isFixed picks fixed tabs when true and scrollable
     * tabs otherwise.
     */
    public void initBonusPager(MyViewPager vpContent, TabLayout tab, boolean isFixed) {
        List<TableBean> list = PageDataUtils.getInstance().initBonusTabData(getContext());
        SPBonusHistoryAdapter noteAdapter = new SPBonusHistoryAdapter(getContext(), list, getFragmentManager());
        vpContent.setAdapter(noteAdapter);
        tab.setupWithViewPager(vpContent);
        tab.setTabMode(isFixed ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }

    public void initBonusPager(MyViewPager vpContent, TabLayout tab) {
        // Defaults to fixed tabs.
        initBonusPager(vpContent, tab, true);
    }

    @Override
    public Context getContext() {
        // Uses the owning activity itself, or the fragment's context, and falls back to the
        // application instance when the owner is neither.
        return getOInstance() instanceof BaseActivity ? ((BaseActivity) getOInstance()) : getOInstance() instanceof BaseFragment ? ((BaseFragment) getOInstance()).getContext() : App.getInstance();
    }

    @Override
    public Activity getActivity() {
        // Uses the owning activity, or the fragment's activity, and otherwise falls back to the
        // top activity reported by ActivityUtils.
        return getOInstance() instanceof BaseActivity ? ((BaseActivity) getOInstance()) : getOInstance() instanceof BaseFragment ? ((BaseFragment) getOInstance()).getActivity() : ActivityUtils.getTopActivity();
    }

    /**
     * request    重写方法
     */
    @Override
    public void requestFriendList(int pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // For example, pageNum 3 becomes the map {pageNum: "3", pageSize: "20"}. The page size is
        // fixed at 20.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        model.requestFriendList(map);
    }

    @Override
    public void requestBonusInfo(boolean isShow) {
        model.requestBonusInfo(isShow);
    }

    @Override
    public void requestBonusExchange() {
        model.requestBonusExchange();
    }

    @Override
    public void requestBonusExchangeRecord(String pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The page number is passed through as given, with the same fixed page size of 20.
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");
        model.requestBonusExchangeRecord(map);
    }

    @Override
    public void requestBonusRecord(String pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");
        model.requestBonusRecord(map);
    }

    @Override
    public void requestRecommendTask() {
        model.requestRecommendTask();
    }

    @Override
    public void setMyFriendInfo(MyFriendInfoBean result) {
        view.getMyFriendInfo(result);
    }

    @Override
    public void setBonusInfo(BonusBean result) {
        view.getBonusInfo(result);
    }

    @Override
    public void setRecommendTask(List<RecommendTaskBean> recommendTaskBeans) {
        ((BonusContract.BonusInterface.BonusView) view).getRecommendTask(recommendTaskBeans);
    }


    public void setLotsText(TextView textView, BonusBean result) {
        textView.setText(R.string.Bonus_Lots_In_Month);
        // The decimal is stripped of trailing zeros and printed without an exponent. For example,
        // 12.500 becomes " 12.5 ", and 100.00 gives "100" rather than "1E+2". The spaces separate
        // the number from the surrounding text.
        String strLot = " " + result.getCumulativeHandMonth().stripTrailingZeros().toPlainString() + " ";
        strLot = StringUtils.isEmpty(strLot) ? " 0 " : strLot;
        SpannableString spStr = new SpannableString(strLot);
        // The bold, 14dp (dip, since the flag is true) and black spans cover the whole number
        // string. The string is then appended after the month label and before the lots suffix.
        spStr.setSpan(new TypefaceSpan("default-bold"), 0, strLot.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new AbsoluteSizeSpan(14, true), 0, strLot.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ForegroundColorSpan(Color.BLACK), 0, strLot.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spStr);
        textView.append(new SpannableString(getContext().getString(R.string.Transcation_Message_Lots)));
    }

    public void setExchangeNumText(TextView textView, BonusBean result) {
        String strCount = result.getExchangeRestCount().stripTrailingZeros().toPlainString();
        String strNum = getContext().getString(R.string.Bonus_Redeemed_Times, strCount);
        // indexOf finds the first place the count's digits occur in the formatted text, and only
        // that range is styled. For example, a count of 3 styles the first "3" in the message.
        int start = strNum.indexOf(strCount);
        int end = start + strCount.length();
        SpannableString spStr2;
        spStr2 = new SpannableString(strNum);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_12)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr2);

    }

    public void initRecycleViewItemClick(RecyclerView rv, BaseQuickAdapter adapter, OnItemClickListener onItemClickListener) {
        // Lays the grid out in 3 columns with a 10dp gap, converted to pixels using the
        // RecyclerView's context.
        UIUtils.setGridView(getContext(), rv, 3, UIUtils.dip2px(rv.getContext(), 10f), false);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public void initAdapter(RecyclerView rvMyFriend) {
        list = new ArrayList<>();
        adapter = new MyFriendInfoAdapter(list);
        UIUtils.setRecyclerDes(getContext(), rvMyFriend);

        rvMyFriend.setAdapter(adapter);
        // The header is inflated with no parent, so its root layout params are not applied. The
        // next line sets full width and wrap-content height explicitly.
        View header = getActivity().getLayoutInflater().inflate(R.layout.layout_my_friend_header, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(header);
    }

    public void showRuleDialog(BonusBean mInfoBean) {
        // With no info yet, this only starts a silent info request and returns without a dialog.
        // The result arrives later through getBonusInfo on the view.
        if (mInfoBean == null) {
            requestBonusInfo(false);
            return;
        }
        DialogUtils.getInstance().showRuleDialog(mInfoBean, getFragmentManager());
    }

    public BonusBean getBonusInfo(String strJson) {
        try {
            // An empty string yields null. A null string throws inside the try, and it is logged
            // and returned as null just like a parse failure.
            return !strJson.isEmpty() ? JSONObject.parseObject(strJson, BonusBean.class) : null;
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }
}
