/*
 * Drives the quotes tab screen: requests are forwarded to a QuotationTabModel, whose results
 * return through setTabList, setVoucherUseList and setUpdateSelfData and are handed to the view.
 * initQuotesViewPager rebuilds the ViewPager and TabLayout from a fixed four-tab list, first
 * removing the fragments held by any previous SPQuotesAdapter from the FragmentManager. A separate
 * path builds the search pager, and private helpers style custom tab views and restyle them on
 * selection. Further helpers fill a chart with fixed points and color a menu item's title.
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
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.ui.quotes.contract.QuotationContract.QuotationTabListInterface;
import com.galrotia.acube.ui.quotes.model.QuotationTabModel;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.ThreadPoolUtils;
import com.galrotia.acube.utils.view.LineChartView;

import java.util.ArrayList;
import java.util.List;

public class QuotationTabPresenter extends BaseOPresenter<QuotesTabBean, QuotationTabListInterface.QuotationTabListView<QuotesTabBean>>
        implements QuotationTabListInterface.QuotationTabListPresenter, QuotationTabListInterface.QuotationTabListListener<QuotesTabBean> {

    /**
     * Created with this presenter as its listener, so the model's results come back through the
     * set callbacks below.
     */
    private QuotationTabListInterface.QuotationTabListModel model = new QuotationTabModel(this);

    public QuotationTabPresenter(QuotationTabListInterface.QuotationTabListView baseView) {
        super(baseView);
    }

    @Override
    public void requestChangeSelfData(String strCodeList, boolean isAdd) {
        model.requestChangeSelfData(strCodeList, isAdd);
    }


    @Override
    public void requestVoucherUseList() {
        model.requestVoucherUseList();
    }

    @Override
    public void requestQuotesTabAllList() {
        model.requestQuotesTabAllList(true);
    }

    /**
     * Lets callers skip the loading indicator; the interface overload always passes true.
     */
    public void requestQuotesTabAllList(boolean isShowLoading) {
        model.requestQuotesTabAllList(isShowLoading);
    }

    public void initQuotesViewPager(ViewPager mViewPager, TabLayout mTabLayout, boolean isNewData) {
        // Tabs always come from getTabData, not from a tab list delivered by setTabList.
        initQuotesViewPager(mViewPager.getContext(), mViewPager, mTabLayout, getFragmentManager(), getTabData(isNewData));
    }

    /**
     * Builds four fixed tabs in the order WatchList, MARKET, AI, TRADE; only the AI tab gets an
     * empty list and the isNewData flag. The WatchList code is the category QuotationListPresenter
     * routes to the self-list request.
     */
    public List<QuotesTabBean> getTabData(boolean isNewData) {
        List<QuotesTabBean> data = new ArrayList<>();
        data.add(0, new QuotesTabBean("WatchList", getContext().getString(R.string.Market_WatchList), null));
        data.add(1, new QuotesTabBean("MARKET", getContext().getString(R.string.Tab_Markets), null));
        data.add(2, new QuotesTabBean("AI", getContext().getString(R.string.Symbol_AI_Tracking), new ArrayList<>(), isNewData));
        data.add(3, new QuotesTabBean("TRADE", getContext().getString(R.string.Trading_Intelligence), null));
        return data;
    }


    public void initQuotesViewPager(Context context, ViewPager mViewPager, TabLayout mTabLayout, FragmentManager fm, List<QuotesTabBean> data) {
        try {
            // Old tabs and listeners are cleared so that a rebuild does not stack duplicate tabs
            // or callbacks.
            if (mTabLayout.getTabCount() > 0) {
                mTabLayout.removeAllTabs();
                mTabLayout.clearOnTabSelectedListeners();
            }
            // Drop the fragments of the previous adapter before installing a new one
            if (mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() != 0 && mViewPager.getAdapter() instanceof SPQuotesAdapter) {
                List<Fragment> fragments = ((SPQuotesAdapter) mViewPager.getAdapter()).getFragments();
                FragmentTransaction beginTransaction = fm.beginTransaction();
                for (Fragment fragment : fragments)
                    beginTransaction.remove(fragment);
                // Committed immediately so the old fragments are gone before the new adapter adds
                // its own to the same manager; allowing state loss avoids an exception once the
                // host's state has been saved.
                beginTransaction.commitNowAllowingStateLoss();
            }
            SPQuotesAdapter noteAdapter = new SPQuotesAdapter(context, data, fm);
            mViewPager.setAdapter(noteAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            TabStyleUtils.initQuotationTabLayout(mViewPager, mTabLayout, data);
            // Always starts on the first tab; an empty data list makes getTabAt return null, and
            // the resulting exception is caught below.
            mTabLayout.getTabAt(0).select();
        } catch (Exception e) {
            // Any failure while rebuilding is reported to Crashlytics and swallowed, leaving the
            // pager in whatever state it had reached.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first SHARE tab, or 0 when there is none; the list from getTabData
     * has no SHARE entry, so it yields 0.
     */
    public int getShareItemPosition(List<QuotesTabBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if ("SHARE".equals(data.get(i).getCategoryCode()))
                return i;
        }
        return 0;
    }

    public void initSearPager(Context context, ViewPager mViewPager, TabLayout mTabLayout, FragmentManager fm, List<QuotesTabBean> data) {
        SPQuotesSearchAdapter noteAdapter = new SPQuotesSearchAdapter(context, data, fm);
        // An off-screen limit equal to the page count keeps every search page alive once created.
        mViewPager.setOffscreenPageLimit(data.size());
        mViewPager.setAdapter(noteAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Gives each existing tab a custom view, skipping positions the TabLayout lacks, then installs
     * the listener that restyles those views.
     */
    private void addTableView(Context context, List<QuotesTabBean> data, TabLayout mTabLayout) {
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null)
                tabAt.setCustomView(getTabView(context, data, i));
        }
        setTableSelectListener(context, mTabLayout);
    }


    private View getTabView(Context context, List<QuotesTabBean> data, int currentPosition) {
        // Inflated without a parent; position 0 starts in the selected style (bold, 17 sp, main
        // color), matching the first tab being selected.
        View views = LayoutInflater.from(context).inflate(R.layout.item_quotes_tab, null);
        TextView tab_item_textview = (TextView) views.findViewById(R.id.tab_item_textview);
        tab_item_textview.setText(data.get(currentPosition).getCategoryName());
        if (currentPosition == 0) {
            tab_item_textview.getPaint().setFakeBoldText(true);
            tab_item_textview.setTextSize(17);
            tab_item_textview.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        }
        return views;
    }

    private void setTableSelectListener(Context context, TabLayout mTabLayout) {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(context, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(context, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void updateTabTextView(Context context, TabLayout.Tab tab, boolean isSelect) {
        // Works only on tabs given a custom view by getTabView, since tab_item_textview is looked
        // up inside it.
        TextView tab_item_textview = tab.getCustomView().findViewById(R.id.tab_item_textview);
        // Selected tabs become bold, main color, 17 sp with the scale_big animation; unselected
        // tabs become normal, 14 sp, black_AAA with scale_small.
        if (isSelect) {
            tab_item_textview.getPaint().setFakeBoldText(true);
            tab_item_textview.setText(tab.getText());
            tab_item_textview.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_big);
            tab_item_textview.startAnimation(loadAnimation);
            tab_item_textview.setTextSize(17);
        } else {
            tab_item_textview.getPaint().setFakeBoldText(false);
            tab_item_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_item_textview.setText(tab.getText());
            tab_item_textview.setTextSize(14);
            tab_item_textview.setTextColor(ContextCompat.getColor(context, R.color.black_AAA));
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_small);
            // Fill enabled so the animation's fill-before setting is honored.
            loadAnimation.setFillEnabled(true);
            tab_item_textview.startAnimation(loadAnimation);
        }
    }

    public void initChartView(LineChartView mChartView) {
        // Runs on the shared thread pool and waits 200 ms before supplying 20 fixed points and a
        // dashed line at y 8; an interrupt during the wait skips the update.
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    float[][] arr = new float[][]{{0, 5}, {1, 6}, {2, 5}, {3, 7}, {4, 2}, {5, 6}, {6, 9}, {7, 20},
                            {8, 18}, {9, 19}, {10, 19}, {11, 6}, {12, 7}, {13, 1}, {14, 3}, {15, 5},
                            {16, 4}, {17, 15}, {18, 12}, {19, 13}};
                    mChartView.setDashLineY(8);
                    mChartView.setPoints(arr);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setUpdateSelfData() {
        view.getUpdateSelfData();
    }

    @Override
    public void setTabList(List<QuotesTabBean> data) {
        view.getTabList(data);
    }

    @Override
    public void setVoucherUseList(List<QuotesListBean> data) {
        view.getVoucherUseList(data);
    }

    public void setMenuItemColor(MenuItem item, int colorId, boolean isShow) {
        item.setEnabled(isShow);
        // The title is always the Save label, colored across its full length; isShow only decides
        // whether the item is enabled.
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.Btn_Save));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorId)), 0, spannableString.length(), 0);
        item.setTitle(spannableString);
    }
}
