package com.galrotia.acube.utils;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.event.AIMarketRefreshEvent;
import com.galrotia.acube.event.FluctuationListRefreshEvent;
import com.galrotia.acube.utils.data.TradeDataUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TabStyleUtils {
    /**
     * Redeclares the parent's unselect and reselect callbacks. Implementers must still supply all
     * three methods.
     */
    public interface OnSimpleTabSelectedListener extends TabLayout.OnTabSelectedListener {
        @Override
        void onTabUnselected(TabLayout.Tab tab);

        @Override
        void onTabReselected(TabLayout.Tab tab);
    }

    public static void checkAllStatus(int type, List<TableBean> tableBeans, String id){
        for (TableBean tableBean : tableBeans) {
            // Any bean still showing a dot cancels the event. An empty list posts it.
            if (tableBean.isDotShow()) {
                return;
            }
        }
        EventBus.getDefault().post(new AIMarketRefreshEvent(type, id, true));
    }

    public static void initQuotationTabLayout(ViewPager viewPager, TabLayout tabLayout, List<QuotesTabBean> tableBeans) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        // Rebuilding drops the old tabs and listeners so that selection handlers don't pile up
        // across calls.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
        }
        for (int i = 0; i < tableBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_tab_dot);
            TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            textTitle.setText(tableBeans.get(i).getCategoryName());
            textTitle.setTextColor(ContextCompat.getColor(tabLayout.getContext(), i == 0 ? R.color.color_12 : R.color.color_A6A6A6));
            // Sizes are in sp: 20 for the selected tab and 15 for the others.
            textTitle.setTextSize(i == 0 ? 20 : 15);
            tab.getCustomView().findViewById(R.id.iv_dot).setVisibility(tableBeans.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
            // The tag holds the list index, which maps the tab back to its page and its bean.
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                textTitle.setSelected(true);
                textTitle.setTextSize(20);
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_12));
                viewPager.setCurrentItem((int) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                textTitle.setSelected(false);
                textTitle.setTextSize(15);
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_A6A6A6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This runs after the listener is attached, so the pager goes to page 0 and tab 0 gets its
        // selected style.
        tabLayout.getTabAt(0).select();
        // This removes every page listener on the pager, including ones registered elsewhere,
        // before adding this one.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                tab.select();
                // Page 2 triggers a refresh of the fluctuation list each time it becomes the
                // current page.
                if(position == 2){
                    EventBus.getDefault().post(new FluctuationListRefreshEvent());
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * This works like initTabLayout but without a pager. Selection only restyles the tab and
     * clears its dot.
     */
    public static void initCategoryTabLayout(TabLayout tabLayout, List<TableBean> tableBeans,String id) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
        }
        for (int i = 0; i < tableBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_ai_tab);
            TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            textTitle.setText(tableBeans.get(i).getName());
            textTitle.setTextColor(ContextCompat.getColor(tabLayout.getContext(), i == 0 ? R.color.color_12 : R.color.tab_text_color));
            tab.getCustomView().findViewById(R.id.iv_dot).setVisibility(tableBeans.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                textTitle.setSelected(true);
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_12));
                // The dot is also written back to the bean, so a later refresh from the same list
                // keeps it hidden.
                tab.getCustomView().findViewById(R.id.iv_dot).setVisibility(View.INVISIBLE);
                tableBeans.get((int)tab.getTag()).setDotShow(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                textTitle.setSelected(false);
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.tab_text_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This fires the listener for tab 0, which clears its dot at setup.
        tabLayout.getTabAt(0).select();
    }

    public static void initTabLayout(ViewPager viewPager, TabLayout tabLayout, List<TableBean> tableBeans) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
        }
        for (int i = 0; i < tableBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_tab_dot);
            TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            // getContent() is turned into text with toString(), so it must not be null.
            textTitle.setText(tableBeans.get(i).getContent().toString());
            textTitle.setTextColor(ContextCompat.getColor(tabLayout.getContext(), i == 0 ? R.color.color_12 : R.color.color_A6A6A6));
            tab.getCustomView().findViewById(R.id.iv_dot).setVisibility(tableBeans.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                textTitle.setSelected(true);
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_12));
                int tag = (int) tab.getTag();
                // The dot is read before it is cleared below. A visible dot on tab 0 triggers both
                // refresh events.
                if(tag == 0 && tab.getCustomView().findViewById(R.id.iv_dot).getVisibility() == View.VISIBLE){
                    EventBus.getDefault().post(new FluctuationListRefreshEvent(true));
                    EventBus.getDefault().post(new AIMarketRefreshEvent(true));
                }
                // Tabs 1 and 2 keep their dot on selection. Every other tab clears it in the view
                // and in its bean.
                if(tag != 1 && tag != 2) {
                    tab.getCustomView().findViewById(R.id.iv_dot).setVisibility(View.INVISIBLE);
                    tableBeans.get((int) tab.getTag()).setDotShow(false);
                }
                viewPager.setCurrentItem((int) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                textTitle.setSelected(false);
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_A6A6A6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selecting after the listener is attached runs onTabSelected for tab 0. The pager moves
        // to page 0 and tab 0's dot is cleared.
        tabLayout.getTabAt(0).select();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Calling select() on the tab that is already selected only reaches the empty
                // onTabReselected, so tab and pager don't keep re-triggering each other.
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //切换时字体大小变化的tab
    public static void initTabTextSizeChangeStyle(ViewPager viewPager, TabLayout tabLayout, List<TableBean> tableBeans) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        if (tabLayout.getTabCount() > 0) {
            // Tabs that already exist are kept as they are. The pager is only brought back to the
            // selected tab.
            viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
            return;
        }
        for (int i = 0; i < tableBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_task_tab_view);
            TextView textTitle = tab.getCustomView().findViewById(R.id.tv_task_tab_title);
            // getDimension returns pixels, hence the PX unit.
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,tabLayout.getContext().getResources().getDimension(i == 0 ? R.dimen.tab_selected_size : R.dimen.tab_normal_size));
            textTitle.setTextColor(ContextCompat.getColor(tabLayout.getContext(), i == 0 ? R.color.color_black : R.color.color_a6));
            textTitle.setText(tableBeans.get(i).getName());
            textTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tab.getCustomView().findViewById(R.id.iv_dot).setVisibility(tableBeans.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
            tab.getCustomView().findViewById(R.id.iv_live_flag).setVisibility(tableBeans.get(i).isLiveShow() ? View.VISIBLE : View.INVISIBLE);
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        // Tab 0 is selected before the listener is attached, so setup neither moves the pager nor
        // touches the unread flag.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_task_tab_title);
                textTitle.setSelected(true);
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,tabLayout.getContext().getResources().getDimension(R.dimen.tab_selected_size));
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_black));
                viewPager.setCurrentItem((int) tab.getTag());
                // Choosing any tab other than 2 clears the unread flag when it is set. Selecting
                // tab 2 keeps it.
                if((int)tab.getTag() != 2 && TradeDataUtils.isShowUnRead()){
                    TradeDataUtils.changeUnReadData(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_task_tab_title);
                textTitle.setSelected(false);
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,tabLayout.getContext().getResources().getDimension(R.dimen.tab_normal_size));
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_a6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //切换时字体大小变化的tab
    public static void initTabTextSizeChangeStyle(TabLayout tabLayout, List<TableBean> tableBeans) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        // Tabs are built only once per layout. Later calls leave the existing tabs untouched.
        if (tabLayout.getTabCount() > 0) {
            return;
        }
        for (int i = 0; i < tableBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_task_tab_view);
            TextView textTitle = tab.getCustomView().findViewById(R.id.tv_task_tab_title);
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.getContext().getResources().getDimension(i == 0 ? R.dimen.tab_selected_size : R.dimen.tab_normal_size));
            textTitle.setTextColor(ContextCompat.getColor(tabLayout.getContext(), i == 0 ? R.color.color_black : R.color.color_a6));
            textTitle.setText(tableBeans.get(i).getName());
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        // The tab is selected before the listener is added, so the listener doesn't run at setup.
        // Tab 0's style comes from the loop above.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_task_tab_title);
                textTitle.setSelected(true);
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.getContext().getResources().getDimension(R.dimen.tab_selected_size));
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_black));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textTitle = tab.getCustomView().findViewById(R.id.tv_task_tab_title);
                textTitle.setSelected(false);
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.getContext().getResources().getDimension(R.dimen.tab_normal_size));
                textTitle.setTextColor(tabLayout.getContext().getResources().getColor(R.color.color_a6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static void refreshQuotationTabLayout(ViewPager viewPager, TabLayout tabLayout, List<QuotesTabBean> tableBeans) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        if (tabLayout.getTabCount() <= 0) {
            return;
        }
        // This realigns the pager with the tab already selected, then refreshes only the dots.
        viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
        // Tabs are looked up by list index, so the layout needs at least as many tabs as the list
        // has entries.
        for (int i = 0; i < tableBeans.size(); i++) {
            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_dot).setVisibility(tableBeans.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public static void refreshTabLayout(ViewPager viewPager, TabLayout tabLayout, List<TableBean> tableBeans) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        if (tabLayout.getTabCount() <= 0) {
            return;
        }
        viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
        for (int i = 0; i < tableBeans.size(); i++) {
            // Tabs are looked up by list index, so the layout needs at least as many tabs as the
            // list has entries.
            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_dot).setVisibility(tableBeans.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public static void refreshTradeTabLayout(TabLayout tabLayout, boolean isShow) {
        if (tabLayout.getTabCount() <= 0) {
            return;
        }
        // Only the dot on tab index 2 is updated. The count check covers an empty layout, not one
        // with fewer than three tabs.
        tabLayout.getTabAt(2).getCustomView().findViewById(R.id.iv_dot).setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public static void refreshTabLayout(TabLayout tabLayout, List<TableBean> tableBeans) {
        if (tableBeans == null || tableBeans.size() == 0) {
            return;
        }
        if (tabLayout.getTabCount() <= 0) {
            return;
        }
        for (int i = 0; i < tableBeans.size(); i++) {
            // Tabs are looked up by list index. Dots are refreshed without changing the selection.
            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_dot).setVisibility(tableBeans.get(i).isDotShow() ? View.VISIBLE : View.INVISIBLE);
        }

    }
    /**
     * Sums the widths of the tab views held in the TabLayout's first child. Widths stay 0 until
     * layout has run, so an early call returns 0.
     */
    public static int getTabRealWith(TabLayout tabLayout) {
        ViewGroup layout = (ViewGroup)tabLayout.getChildAt(0);
        int childCount = layout.getChildCount();
        int layoutWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child != null) {
                layoutWidth += child.getWidth();
            }
        }
        return layoutWidth;
    }
}
