/*
 * Presenter for the bonus screens, with two jobs. Load requests go to a BonusModel, paged ones as
 * a map with pageNum and pageSize. The model reports back through the callback methods at the end,
 * which pass each result straight on to the BonusView. It also wires widgets: the friend ranking
 * list, the tab pager, a grid, and styled count labels. The friend adapter and its backing list
 * are public state that exists only after setupFriendList has run. Context and Activity lookups
 * depend on whether getOInstance() is an activity or a fragment.
 */
package bonus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.bonus.MyFriendInfoAdapter;
import com.galrotia.acube.adapter.section.SPBonusHistoryAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import contract.bonus.core.BonusModel;
import contract.bonus.core.BonusModelCallback;
import contract.bonus.core.BonusView;
import contract.bonus.core.IBonusPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金兑换 Presenter
 *
 */

public class BonusPresenter extends ContextViewPresenter<BonusBean, BonusView<BonusBean>> implements IBonusPresenter, BonusModelCallback<BonusBean> {

    /**
     * The model is handed this presenter as its BonusModelCallback, so its results come back
     * through this object's showX and onX paths.
     */
    private BonusModel bonusModel=new com.galrotia.acube.ui.person.bonus.model.BonusPresenter(this);

    public BonusPresenter(BonusView view) {
        super(view);
    }

    /**
     * Null until setupFriendList creates it together with friendRankingList, so callers must run
     * that setup before touching either field.
     */
    public MyFriendInfoAdapter friendAdapter;

    public List<MyFriendInfoBean.FriendRankingListBean> friendRankingList;


    /**
     * Returns null both for an empty string and for any parse failure. A null argument also ends
     * here, because the NullPointerException from isEmpty() is caught, logged and turned into
     * null.
     */
    public BonusBean parseBonus(String data) {
        try {
            return !data.isEmpty() ? JSON.parseObject(data, BonusBean.class) : null;
        } catch (Exception e) {
            NLog.e(e);
            return null;
        }
    }

    /**
     * 加载分页数据
     *
     * @param page 分页数
     */
    @Override
    public void loadFriendList(int page) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        // For example, page 3 is sent as "3". The page size of 20 matches loadBonusExchangeRecord and
        // loadBonusRecord.
        maps.put("pageNum", page + "");
        maps.put("pageSize", "20");
        bonusModel.loadFriendList(maps);
    }

    /**
     * The header is inflated with a null parent, so the inflated root carries no layout params.
     * Setting MATCH_PARENT by WRAP_CONTENT explicitly keeps it full-width instead of wrapping its
     * content.
     */
    public void setupFriendList(RecyclerView rvFriend) {
        friendRankingList = new ArrayList<>();
        friendAdapter = new MyFriendInfoAdapter(friendRankingList);
        UIUtils.setRecyclerDes(getContext(), rvFriend);
        rvFriend.setAdapter(friendAdapter);
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.layout_my_friend_header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        friendAdapter.addHeaderView(headerView);
    }

    /**
     * 设置Tab 导航
     *
     * @param vpAll 分页组件
     * @param tabs  导航
     * @param fixed true: fixed 固定tab items
     */
    public void setupBonusTabs(MyViewPager vpAll, TabLayout tabs, boolean fixed) {
        // The adapter is attached to the pager before setupWithViewPager, so the tabs are built
        // from the pages in mTitles.
        List<TableBean> mTitles = PageDataUtils.getInstance().initBonusTabData(getContext());
        SPBonusHistoryAdapter pAdapter = new SPBonusHistoryAdapter(getContext(), mTitles, getFragmentManager());
        vpAll.setAdapter(pAdapter);
        tabs.setupWithViewPager(vpAll);
        tabs.setTabMode(fixed ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }


    /**
     * Convenience form that always uses fixed tab mode.
     */
    public void setupTabsDefault(MyViewPager vpAll, TabLayout tabs) {
        setupBonusTabs(vpAll, tabs, true);
    }

    /**
     * 设置Recycle格表View
     */
    public void setupGridAdapter(RecyclerView rlView,BaseQuickAdapter adapter,OnItemClickListener clickListener) {
        // Lays the list out as a three-column grid with 10dp spacing, converted to pixels for the
        // current display.
        UIUtils.setGridView(getContext(), rlView, 3, UIUtils.dip2px(rlView.getContext(), 10), false);
        rlView.setAdapter(adapter);
        adapter.setOnItemClickListener(clickListener);
    }

    /**
     * 显示兑换次数
     */
    public void showRedeemedTimes(TextView textView, BonusBean bonus) {
        // stripTrailingZeros followed by toPlainString turns 5.00 into "5" and 10.00 into "10"
        // rather than "1E+1", so the number shows as a plain integer or short decimal.
        String times = bonus.getExchangeRestCount().stripTrailingZeros().toPlainString();
        String title = getContext().getString(R.string.Bonus_Redeemed_Times, times);
        // The styling range is the first occurrence of the number in the formatted title. For a
        // title such as "Left: 3 times" with times "3", the range is 6 to 7. If the template text
        // already holds the same digits earlier, that earlier spot gets styled.
        int start = title.indexOf(times);
        int end = start + times.length();
        SpannableString spanString = new SpannableString(title);
        TypefaceSpan boldSpan = new TypefaceSpan("default-bold");
        spanString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second argument makes 14 a dp size rather than pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        spanString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_12));
        spanString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }

    /**
     * 本月交易手数
     */
    public void showLotsInMonth(TextView tv_exchange, BonusBean bonus) {
        // setText first resets the label, so repeated calls do not stack the appended parts.
        tv_exchange.setText(R.string.Bonus_Lots_In_Month);
        // The number is padded with one space on each side, so 2.50 becomes " 2.5 ". The bold,
        // 14dp and black spans below then cover the spaces as well.
        String text1 = " " + bonus.getCumulativeHandMonth().stripTrailingZeros().toPlainString() + " ";
        if (StringUtils.isEmpty(text1)) {
            text1 = " 0 ";
        }
        SpannableString textSpan1 = new SpannableString(text1);
        TypefaceSpan boldSpan1 = new TypefaceSpan("default-bold");
        textSpan1.setSpan(boldSpan1, 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(14, true);
        textSpan1.setSpan(sizeSpan1, 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_exchange.append(textSpan1);
        String text2 = getContext().getString(R.string.Transcation_Message_Lots);
        tv_exchange.append(new SpannableString(text2));
    }


    /**
     * 显示选额请求下的规则dialog
     */
    public void showRuleDialog(BonusBean body) {
        // With no bonus data yet, this only starts a non-refresh load and returns; no dialog is
        // shown for this call.
        if (body == null){
            loadBonusInfo(false);
            return;
        }
        DialogUtils.getInstance().showRuleDialog(body,getFragmentManager());
    }

    @Override
    public void loadBonusExchangeRecord(String pageText) {
        // pageText is sent unchanged, unlike loadFriendList, which converts an int.
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("pageNum", pageText);
        maps.put("pageSize", "20");
        bonusModel.loadBonusExchangeRecord(maps);
    }

    @Override
    public Context getContext() {
        // Resolution order: the activity itself, then the fragment's own context, and finally the
        // application instance as a fallback.
        if (getOInstance() instanceof BaseActivity) {
            return (BaseActivity) getOInstance();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getContext();
        }
        return App.getInstance();
    }

    @Override
    public Activity getActivity() {
        if (getOInstance() instanceof BaseActivity) {
            return (BaseActivity) getOInstance();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getHostActivity();
        }
        // With neither an activity nor a fragment as owner, this falls back to whatever activity
        // is on top, which may not belong to this screen.
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    @Override
    public void loadBonusRecord(String pageText) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("pageNum", pageText);
        maps.put("pageSize", "20");
        bonusModel.loadBonusRecord(maps);
    }

    @Override
    public void exchangeBonus() {
        bonusModel.exchangeBonus();
    }


    /**
     * Model callback; the loaded bonus is forwarded to the view unchanged.
     */
    @Override
    public void showBonusDetail(BonusBean bonus) {
        view.onBonusLoaded(bonus);
    }

    @Override
    public void loadRecommendTasks() {
        bonusModel.loadRecommendTasks();
    }

    @Override
    public void loadBonusInfo(boolean isRefresh) {
        bonusModel.loadBonusInfo(isRefresh);
    }

    @Override
    public void showRecommendTasks(List<RecommendTaskBean> data) {
        view.onRecommendTasksLoaded(data);
    }

    @Override
    public void showFriendInfo(MyFriendInfoBean data) {
        view.onFriendInfoLoaded(data);
    }
}
