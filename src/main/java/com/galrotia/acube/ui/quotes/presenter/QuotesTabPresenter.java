/*
 * Builds and manages the quote category tabs. buildTabs makes a fixed list of four categories, and
 * setupPager swaps in a fresh SPQuotesAdapter: it first clears the old tabs and listeners and
 * removes the old fragments from the FragmentManager, then links the TabLayout and selects the
 * first tab. Custom tab views are styled bold, 17sp and in the main colour when selected, and 14sp
 * grey with a shrink animation otherwise. Network work goes through a QuotesTabModelImpl created
 * with this presenter, whose callbacks forward lists to the QuotesTabDataView. It also covers the
 * search pager, the Save menu title and a demo chart.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.section.SPQuotesAdapter;
import com.galrotia.acube.adapter.section.SPQuotesSearchAdapter;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.ui.quotes.model.QuotesTabModelImpl;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.view.LineChartView;

import contract.QuotesContract.QuotesTabContract.QuotesTabChartPresenter;
import contract.QuotesContract.QuotesTabContract.QuotesTabController;
import contract.QuotesContract.QuotesTabContract.QuotesTabDataView;
import contract.QuotesContract.QuotesTabContract.QuotesTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情tab presenter
 */

public class QuotesTabPresenter extends ContextViewPresenter<QuotesTabBean, QuotesTabDataView<QuotesTabBean>> implements QuotesTabController, QuotesTabView<QuotesTabBean> {

    /**
     * Created during field initialization with this presenter passed as its callback target.
     */
    private QuotesTabChartPresenter model = new QuotesTabModelImpl(this);

    public QuotesTabPresenter(QuotesTabDataView view) {
        super(view);
    }

    /**
     * 初始化tabs各个item
     */
    private void setupTabViews(Context context, List<QuotesTabBean> mQuotesTagBeanlist, TabLayout tablayout) {
        // The tabs must already exist in the TabLayout. An index with no tab gives null and is
        // skipped.
        for (int i = 0; i < mQuotesTagBeanlist.size(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(context, mQuotesTagBeanlist, i));
            }
        }
        addTabListener(context, tablayout);
    }

    /**
     * 创建tab的view item
     */
    private View createTabView(Context context, List<QuotesTabBean> mQuotesTagBeanlist, int index) {
        // Inflated without a parent, so it is not attached to any view until setCustomView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quotes_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(mQuotesTagBeanlist.get(index).getCategoryName());
        // Index 0 starts with the selected style, matching the first tab being the one selected.
        if (index == 0) {
            textView.getPaint().setFakeBoldText(true);//设置textView 中字体是加粗的
            textView.setTextSize(17.0F);
            textView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        }
        return view;
    }

    /**
     * tab的item被点中之后的逻辑
     */
    private void updateTabStyle(Context context, TabLayout.Tab tab, boolean isSelect) {
        // Reads the TextView from the custom view that createTabView installed.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
        if (isSelect) {
            textView.getPaint().setFakeBoldText(true);//设置textView 中字体是加粗的
            textView.setText(tab.getText());
            textView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            textView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_big));
            textView.setTextSize(17.0F);
        } else {
            textView.getPaint().setFakeBoldText(false);
            // Clearing fake bold is not enough on its own, so the typeface is also reset to
            // normal.
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setText(tab.getText());
            textView.setTextSize(14.0F);
            textView.setTextColor(ContextCompat.getColor(context, R.color.black_AAA));

            Animation smallanimation = AnimationUtils.loadAnimation(context, R.anim.scale_small);
            // Fill is enabled so the shrunk scale is meant to stay after the animation ends
            // instead of snapping back.
            smallanimation.setFillEnabled(true);
            textView.startAnimation(smallanimation);
        }
    }

    /**
     * 查找categoryCode为SHARE的tab位置,没有则返回0
     */
    public int findShareTabIndex(List<QuotesTabBean> tagbeanlist) {
        // A result of 0 means either SHARE is the first tab or no SHARE tab exists.
        int tabIndex = 0;
        for (int i = 0; i < tagbeanlist.size(); i++) {
            if ("SHARE".equals(tagbeanlist.get(i).getCategoryCode())) {
                tabIndex = i;
                break;
            }
        }
        return tabIndex;
    }

    /**
     * 获取市场tab列表
     */
    public List<QuotesTabBean> buildTabs(boolean isWelfare) {
        // The order is fixed: WatchList, MARKET, AI and TRADE, at positions 0 to 3. Only the AI
        // tab gets an empty list and the isWelfare flag; the others get null.
        List<QuotesTabBean> mQuotesTagBeanlist = new ArrayList<>();
        // 行情_自选Tag
        mQuotesTagBeanlist.add(0, new QuotesTabBean("WatchList", getContext().getString(R.string.Market_WatchList), null));
        // 行情_市场Tag
        mQuotesTagBeanlist.add(1, new QuotesTabBean("MARKET", getContext().getString(R.string.Tab_Markets), null));
        // 自选AI
        mQuotesTagBeanlist.add(2, new QuotesTabBean("AI", getContext().getString(R.string.Symbol_AI_Tracking), new ArrayList(), isWelfare));
        // 行情_交易情绪Tag
        mQuotesTagBeanlist.add(3, new QuotesTabBean("TRADE", getContext().getString(R.string.Trading_Intelligence), null));
        return mQuotesTagBeanlist;
    }

    /**
     * 重设tab
     */
    public void setupPager(Context context, ViewPager viewPager, TabLayout tabLayout, FragmentManager tabFM, List<QuotesTabBean> mQuotesTagBeanlist) {
        try {
            // Tabs and listeners are cleared before setup so repeated calls don't pile up
            // duplicate tabs or listeners.
            if (tabLayout.getTabCount() > 0) {
                tabLayout.removeAllTabs();//去掉全部tab
                tabLayout.clearOnTabSelectedListeners();//重置Listener
            }

            // The old fragments are removed right away with commitNowAllowingStateLoss, before the
            // new adapter is set. This runs even after state has been saved.
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != 0 && viewPager.getAdapter() instanceof SPQuotesAdapter) {
                List<Fragment> oldFragments = ((SPQuotesAdapter) viewPager.getAdapter()).getFragments();
                FragmentTransaction trasaction = tabFM.beginTransaction();
                for (Fragment f : oldFragments) {
                    trasaction.remove(f);
                }
                trasaction.commitNowAllowingStateLoss();
            }
            // A new adapter is created on every call, built from the given category list.
            viewPager.setAdapter(new SPQuotesAdapter(context, mQuotesTagBeanlist, tabFM));
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            TabStyleUtils.initQuotationTabLayout(viewPager, tabLayout, mQuotesTagBeanlist);
            // If the list is empty, getTabAt(0) gives null here. The exception is recorded in
            // Crashlytics and printed, not rethrown, like any other failure in this block.
            tabLayout.getTabAt(0).select();// 选中第一个
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * 搜索使用
     * 初始化页面
     */
    public void setupSearchPager(Context context, ViewPager viewPager, TabLayout tabLayout, FragmentManager tabFM, List<QuotesTabBean> mQuotesTagBeanlist) {

        SPQuotesSearchAdapter mAdapter = new SPQuotesSearchAdapter(context, mQuotesTagBeanlist, tabFM);
        // The offscreen limit equals the tab count, so the ViewPager keeps every search page alive
        // instead of recreating them.
        viewPager.setOffscreenPageLimit(mQuotesTagBeanlist.size());//将ViewPager的缓存页面设为tab种类的个数
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 设置保存菜单的可用状态和标题颜色
     */
    public void setSaveMenuItem(MenuItem item, int textColor, boolean enable) {
        item.setEnabled(enable);
        SpannableString spannableString;
        // The title is always the Save string, with textColor, a colour resource id, applied over
        // its whole length.
        spannableString = new SpannableString(getContext().getString(R.string.Btn_Save));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), textColor));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), 0);
        item.setTitle(spannableString);
    }

    /**
     * 设置tab 事件
     * tab点击关联修改状态
     */
    private void addTabListener(Context context, TabLayout tablayout) {
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(context, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(context, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void requestChangeSelfData(String symbolCodes, boolean isWaiting) {
        // Passes the comma-joined codes and the waiting flag straight to the model.
        model.requestChangeSelfData(symbolCodes, isWaiting);
    }

    @Override
    public void showQuotesTabList(List<QuotesListBean> mWListItemsBeans) {
        ((QuotesTabDataView) view).showQuotesTabListItems(mWListItemsBeans);
    }

    @Override
    public void requestQuotesTabAllList() {
        // Loads the tab list with the inline loading view.
        model.requestQuotesTabAllList(true);
    }

    /**
     *************************************刷新有关请求*******************************************************
     */
    @Override
    public void requestVoucherUseList() {
        model.requestVoucherUseList();
    }

    @Override
    public void showSelfDataUpdated() {
        // The watch-list update is passed on to the view.
        view.onSelfDataUpdated();
    }

    /**
     * 延时200ms后显示示例图表数据
     */
    public void showChartDemo(LineChartView chartView) {
        // Runs on a pool thread so the 200 ms wait does not block the caller.
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    // The demo data is 20 points at x 0 to 19, with y from 1 to 20, and the dashed
                    // line is set at y 8.
                    float[][] pointsDemo = {{0, 5}, {1, 6}, {2, 5}, {3, 7}, {4, 2},
                            {5, 6}, {6, 9}, {7, 20}, {8, 18}, {9, 19},
                            {10, 19}, {11, 6}, {12, 7}, {13, 1}, {14, 3},
                            {15, 5}, {16, 4}, {17, 15}, {18, 12}, {19, 13}};
                    chartView.setDashLineY(8);
                    chartView.setPoints(pointsDemo);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 初始化TabLayout
     * 选中第一个tab
     */
    public void initTabs(ViewPager mViewPager, TabLayout mTitleTabLayout, boolean isWelfare) {
        // Builds the four default tabs and sets them up with the presenter's fragment manager.
        setupPager(mViewPager.getContext(), mViewPager, mTitleTabLayout, getFragmentManager(), buildTabs(isWelfare));
    }

    /**
     * Unlike the no-argument override, which always passes true, this lets the caller choose
     * whether loading is shown.
     */
    public void requestQuotesTabAllList(boolean isShowLoading) {
        model.requestQuotesTabAllList(isShowLoading);
    }

    /**
     ************************************* QuotesTabBean CallBack*******************************************************
     */
    @Override
    public void showQuotesTabs(List<QuotesTabBean> list) {
        ((QuotesTabDataView) view).showQuotesTabItems(list);
    }


}
