/*
 * Builds request parameter maps for the model and passes the model's results back to the view, and
 * also wires up the screen's widgets: a date popup, a category selector, several tab and pager
 * pairs, sort tabs and a grid list. The model is created with this presenter as its callback. Each
 * request method fills an ArrayMap and calls the model, and the results come back through the
 * on... methods, which forward them to the view. Some state is shared across calls. categoryList
 * is filled by setupCategoryList and read by selectCategory. datePopup is created by showDatePopup
 * and then shown or hidden by updatePopupPosition, so showDatePopup has to run first.
 */
package com.galrotia.acube.ui.home.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.mvp.contract.MvpContracts.MogulContracts;
import app.mvp.contract.MvpContracts.MogulContracts.MogulListView;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.MyViewPager;
import com.selvenor.viewpager.NoScrollVP;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.home.HomeTypeAdapter;
import com.galrotia.acube.adapter.home.mogul.SPMogulRankingAdapter;
import com.galrotia.acube.adapter.home.mogul.SimpleTextAdapter;
import com.galrotia.acube.adapter.section.SPMogulAdapter;
import com.galrotia.acube.adapter.section.SPMogulMyOrderAdapter;
import com.galrotia.acube.adapter.section.SPMogulMyOrderHistoryAdapter;
import com.galrotia.acube.adapter.section.SPMogulTradeAdapter;
import com.galrotia.acube.base.mvp.ContextViewPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.base.TableBean;
import com.galrotia.acube.bean.home.DateInfoBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulOrderBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.databinding.FragmentProfitRankingListBinding;
import com.galrotia.acube.event.DateCheckEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.model.MogulModel;
import com.galrotia.acube.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MogulDataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.simple.SimpleOnTabSelectedListener;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class MogulHomePresenter  extends ContextViewPresenter<MainBean, MogulListView<? extends MainBean>>
        implements MogulContracts.MogulCallback, MogulContracts.MogulView<MainBean>{

    /**
     * MASTER_TYPE is compared against the tabType argument in setupRankingTabs to open the second
     * ranking tab.
     */
    public static final String  PROFIT_TYPE = "profit";
    public static final String  MASTER_TYPE = "master";

    /**
     * Rebuilt by setupCategoryList: an "all" entry with an empty code first (when a context
     * exists), then one entry per tab in order. selectCategory reads names from it by adapter
     * position.
     */
    public List<HomeTypeBean> categoryList = new ArrayList<>();

    /**
     * Every request method hands its parameters to this object. Its results come back through this
     * presenter's callback methods, because the constructor passes this to it.
     */
    private MogulContracts.MogulPresenter model;

    public MogulHomePresenter(MogulListView<? extends MainBean> view) {
        super(view);
        model = new MogulModel(this);
    }

    /**
     *    显示日期列表
     **/
    PopupWindow datePopup;
    /**
     * showDatePopup replaces both the popup and the adapter on each call. Until the first call,
     * updatePopupPosition returns without doing anything.
     */
    SimpleTextAdapter dateAdapter;
    /**
     * Only builds the popup and fills its list; nothing appears on screen until
     * updatePopupPosition is called with show true. The dismiss listener captures this binding, so
     * later dismissals uncheck this binding's date checkbox.
     */
    public void showDatePopup(FragmentProfitRankingListBinding binding, List<DateInfoBean> dateList){
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // popup's own width and height settings decide its size instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_text_list, null);
        datePopup = new PopupWindow(getContext());
        datePopup.setContentView(view);
        datePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        datePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup gets a non-null background, is focusable and is touchable outside. Together
        // these let an outside tap or the back key close it, which then runs the dismiss listener.
        datePopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));// 设置背景透明
        datePopup.setFocusable(true);
        datePopup.setOutsideTouchable(true);
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup ends here: item tap, tap on root_view, outside
                // tap and updatePopupPosition(false). So binding.checkBoxDateCheck is unchecked whenever the popup
                // is hidden.
                binding.checkBoxDateCheck.setChecked(false);
            }
        });
        // A tap on the root view itself, outside any list row, closes the popup without posting a
        // date.
        view.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePopup.dismiss();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_date);
        // The new popup is passed on so that picking a row dismisses this exact instance.
        setupDateList(binding, recyclerView, datePopup, dateList);
    }

    /**
     *    更新popup的位置
     **/
    public void updatePopupPosition(FragmentProfitRankingListBinding binding, boolean show){
        // Calls that come before showDatePopup are ignored.
        if(datePopup == null)
            return;
        int[] location = new int[2];
        binding.checkBoxDateCheck.getLocationOnScreen(location);
        // The height is recomputed on every call so it follows the current screen position of
        // binding.checkBoxDateCheck. It runs from the bottom of binding.checkBoxDateCheck down to the value returned by ScreenUtils.getScreenHeight().
        // For example, if that returns 1920 and binding.checkBoxDateCheck has its top at y=300 and is 120 px tall,
        // the popup gets 1920 - 300 - 120 = 1500 px.
        datePopup.setHeight(ScreenUtils.getScreenHeight() - location[1] - binding.checkBoxDateCheck.getHeight());

        // With show true the popup opens directly below the checkbox. With false it is dismissed,
        // which also runs the listener that unchecks the box.
        if(show){
            datePopup.showAsDropDown(binding.checkBoxDateCheck);
        }else{
            datePopup.dismiss();
        }
    }

    /**
     *    生成最近7天的日期列表
     **/
    private List<DateInfoBean> buildDateList(FragmentProfitRankingListBinding binding){
        List<DateInfoBean> list = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
        Date myDate = new Date();
        binding.checkBoxDateCheck.setText(dateFormat.format(myDate));
        list.add(new DateInfoBean(dateFormat.format(myDate), 0));
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(myDate);
        try {
            for (int i = 1; i < 7; i++) {
                calendar.add(Calendar.DATE, -1);
                list.add(new DateInfoBean(dateFormat.format(calendar.getTime()), i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     *    设置日期列表
     **/
    private void setupDateList(FragmentProfitRankingListBinding binding, RecyclerView recyclerView, PopupWindow datePopup,
                               List<DateInfoBean> dateList) {
        // dateList must not be empty, because get(0) throws on an empty list. The checkbox label
        // starts as the first entry's time.
        binding.checkBoxDateCheck.setText(dateList.get(0).getTime());
        dateAdapter = new SimpleTextAdapter(dateList);
        UIUtils.setRecyclerDes(getContext(), recyclerView, 0);
        recyclerView.setAdapter(dateAdapter);
        // position indexes the same dateList the adapter was built from, so the label and event
        // match the tapped row.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.checkBoxDateCheck.setText(dateList.get(position).getTime());
            // The selection leaves this class only as a DateCheckEvent carrying the label and its
            // days-ago value. Dismissing afterwards also unchecks binding.checkBoxDateCheck.
            EventBus.getDefault().post(new DateCheckEvent(dateList.get(position).getTime(), dateList.get(position).getDaysAgo()));
            datePopup.dismiss();
        });
    }

    /**
     *    选择分类，position 小于 0 时展开分类弹窗
     **/
    public void selectCategory(CheckBox box, int position, BaseQuickAdapter adapter, PopupWindow window) {
        // A position of 0 or more applies a choice from categoryList, and a negative position only
        // opens the window. For example, position 0 sets the Market_Product label, the
        // not-selected background and grey text, while position 3 sets categoryList.get(3)'s name,
        // the selected background and black text.
        if (position >= 0) {
            box.setChecked(false);
            box.setText(position == 0 ? getContext().getResources().getString(R.string.Market_Product)
                    : categoryList.get(position).getCategoryName());
            box.setBackground(position > 0 ? ContextCompat.getDrawable(getContext(), R.drawable.shape_follow_tab_selected)
                    : ContextCompat.getDrawable(getContext(), R.drawable.shape_follow_tab_not_selected));
            box.setTextColor(getContext().getResources().getColor(position == 0 ? R.color.color_A6A6A6 : R.color.color_black));
            // After the window closes, the selection flags in categoryList are updated and the
            // adapter is redrawn, so the list highlights the chosen row next time it opens.
            window.dismiss();
            MyUtils.getInstance().updateSelectStatus(categoryList, position);
            adapter.notifyDataSetChanged();
        } else {
            // The checkbox is checked while the window is showing and unchecked again when a
            // position is applied.
            window.showAsDropDown(box);
            box.setChecked(true);
        }
    }

    /**
     *    查询牛人列表
     **/
    @Override
    public void requestGeniusList(String geniusType,String pageNum) {
        // pageNum is passed through as the caller's string without checks. The map goes to
        // model.loadMyOrderHistory.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("masterType", geniusType);
        params.put("pageNum", pageNum);
        // Page sizes differ: 10 here and for master orders and rankings; 20 for mine orders,
        // symbol trades, the follow list and profit ranking pages.
        params.put("pageSize", "10");
        model.loadMyOrderHistory(params);
    }

    /**
     *    查询牛人订单
     **/
    @Override
    public void requestMasterOrders(String tag, String masterType, int pageNum) {
        ArrayMap<String, String>  params = new ArrayMap<>();
        // masterUserId is sent only when StringUtils.isEmpty(tag) is false and tag is not "0"; otherwise
        // the key is left out entirely.
        if(!StringUtils.isEmpty(tag) && !tag.equals("0"))
            params.put("masterUserId",""+tag);
        params.put("type", masterType);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        model.loadMogulMasterOrders(params);
    }


    /**
     *    查询首页牛人榜单
     **/
    @Override
    public void  requestMasterRanking(String categoryCode,String condition, int pageNum) {
        // Sends the category code and sort condition as given; the map goes to
        // model.loadMogulFollowOrders.
        ArrayMap<String, String>  params = new ArrayMap<>();
        params.put("category", categoryCode);
        params.put("orderCondition", condition);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        model.loadMogulFollowOrders(params);
    }

    /**
     *    查询我的订单
     **/
    @Override
    public void requestMineOrders(String type, int pageNum) {
        ArrayMap<String, String>  params = new ArrayMap<>();
        params.put("mineOrderType", type);
        // Integers are turned into strings by concatenation, so pageNum 2 is sent as "2".
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "20");
        model.loadMasterMyOrders(params);
    }


    @Override
    public void requestSymbolTrades(String symbolCode, int pageNum) {
        ArrayMap<String, String>  params = new ArrayMap<>();
        // When StringUtils.isEmpty(symbolCode) is true, an empty string is sent, so the key is always
        // present.
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "20");
        model.loadOrdersBySymbol(params);
    }

    @Override
    public void requestPushFollowOrder(String openOrderId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Reads the account id from AccountManager's current user, so a user object has to be
        // present when this runs.
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("openOrderId", openOrderId);
        model.pushFollowOrder(params);
    }

    /**
     *   榜单信息
     **/
    @Override
    public void   requestRankingInfo(String orderCondition){
        ArrayMap<String, String> params = new ArrayMap<>();
        // The sort condition travels under the key rankingRequest, and no paging keys are sent.
        params.put("rankingRequest", orderCondition);
        model.loadMogulList(params);
    }

    @Override
    public void requestFollowList(String pageNum) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "20");
        model.loadMogulFollowList(params);
    }

    @Override
    public void requestProfitRankingPage(int daysAgo, int pageNum) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Both numbers are sent as decimal strings; daysAgo 3 and pageNum 1 become "3" and "1".
        params.put("daysAgo", "" + daysAgo);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "20");
        model.requestProfitRankingList(params);
    }

    /**
     *    查询品种行情
     **/
    @Override
    public void requestSymbolFollow(String symbolCode, MogulTradeInfoBean tradeBean) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // accountId is added only for a logged-in user whose account id is not "0"; otherwise the
        // quote request goes out without it.
        if(AccountManager.getInstance().isLogin()
                && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);// 品种
        // tradeBean is not sent; the model hands it back in onQuotesLoaded, which passes it to
        // view.showQuotesWithTrade together with the quotes.
        model.loadQuotesInfo(params, tradeBean);
    }

    /**
     *    查询品种详情
     **/
    @Override
    public void requestSymbolDetail(String symbolCode){
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);// 品种
        // Same accountId rule as requestSymbolFollow: only for a logged-in user whose id is not
        // "0".
        if(AccountManager.getInstance().isLogin()
                && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        model.loadTradeDetail(params);
    }

    /*
     *   订单详情
     **/
    @Override
    public void requestDetail(String masterOrderId) {
        // The order id goes to the model as a plain string, not inside a map.
        model.loadMasterOrderDetail(masterOrderId);
    }

    /**
     * Works through three cases in order. A logged-out user is sent to login. If the market is
     * closed, a dialog shows the next open time. If it is open, either the copy dialog opens with
     * the bean as JSON (when the follow reminder is enabled) or a quote request starts. Both
     * dialog branches cast getContext() to FragmentActivity, so this has to run with an activity
     * context.
     */
    public void onTradeItemClicked(MogulTradeInfoBean tradeInfo){
        AccountManager.getInstance().getUser().getAccountType();
        if(!AccountManager.getInstance().isLogin()){
            AppRouter.openLogin();
        }else{
            // 判断是否开市
            if(!tradeInfo.isTradeOpen()){
                // The dialog text is the localized next-open label, then ": ", then the next open
                // time formatted by DateFormatUtils.getDateAll.
                String content = StringUtils.getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(tradeInfo.getNextOpenTime());
                DataUtils.getInstance().showContentDialog(content,
                        ((FragmentActivity) getContext()).getSupportFragmentManager());
            }else{
                if (MogulDataUtils.getInstance().isOrderFollowRemindAble()) {
                    DialogUtils.getInstance().showCopyMasterDialog(GsonUtils.toJson(tradeInfo),
                            ((FragmentActivity) getContext()).getSupportFragmentManager());
                }else {
                    // The trade bean goes along with the request, so the quote result comes back
                    // paired with this same trade in onQuotesLoaded.
                    requestSymbolFollow(tradeInfo.getSymbol(), tradeInfo);
                }
            }
        }
    }

    /**
     *    时间tabLayout
     **/
    public void setupTimeTabsTop(MyViewPager timePager, TabLayout tabLayout) {
        // Builds its titles and pager the same way as setupTimeTabsBottom; the only difference is
        // that these tabs are fixed-width while the bottom set scrolls.
        List<TableBean> titles = PageDataUtils.getInstance().initMogulTimeTabData(timePager.getContext());
        timePager.setAdapter(new SPMogulAdapter(timePager.getContext(), titles, getFragmentManager()));
        tabLayout.setupWithViewPager(timePager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     *    时间tabLayout
     **/
    public void setupTimeTabsBottom(MyViewPager timePager, TabLayout tabLayout) {
        List<TableBean> titles = PageDataUtils.getInstance().initMogulTimeTabData(timePager.getContext());
        timePager.setAdapter(new SPMogulAdapter(timePager.getContext(), titles, getFragmentManager()));
        tabLayout.setupWithViewPager(timePager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     *    交易 tabLayout，首个tab类型为2时显示标题，点击标题切换到第二页
     **/
    public void setupTradeTabs(NoScrollVP dataPager, TabLayout tabLayout, int tradeType, TextView title, String currencySymbol) {
        // titles must hold at least one entry, because get(0) is read. When the first tab's type
        // is 2, the title is visible on page 0, a tap on it jumps to page 1, and the page listener
        // hides it on every page other than 0.
        List<TableBean> titles = PageDataUtils.getInstance().initMogulTabData((Context) getOInstance());
        if(titles.get(0).getType() == 2) {
            title.setVisibility(View.VISIBLE);
            title.setOnClickListener(v -> {
                dataPager.setCurrentItem(1);
            });
            dataPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    title.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else title.setVisibility(View.GONE);
        // The pager adapter is attached after the title logic, and then the TabLayout takes its
        // tab labels from the pager.
        dataPager.setAdapter(new SPMogulTradeAdapter((Context) getOInstance(), titles, tradeType, getFragmentManager(), currencySymbol));
        tabLayout.setupWithViewPager(dataPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    /**
     *    跟单历史订单 tabLayout
     **/
    public void setupMyOrderHistoryTabs(MyViewPager dataPager, TabLayout tabLayout) {
        List<TableBean> titles = PageDataUtils.getInstance().initMogulMyOrderHistoryTabData((Context) getOInstance());
        dataPager.setAdapter(new SPMogulMyOrderHistoryAdapter((Context) getOInstance(), titles, getFragmentManager()));
        tabLayout.setupWithViewPager(dataPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     *    我的交易订单 tab
     **/
    public void setupMyOrderTabs(MyViewPager dataPager, TabLayout tabLayout) {
        List<TableBean> titles = PageDataUtils.getInstance().initMogulMyOrderTabData((Context) getOInstance());
        dataPager.setAdapter(new SPMogulMyOrderAdapter((Context) getOInstance(), titles, getFragmentManager()));
        tabLayout.setupWithViewPager(dataPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    /**
     *   排行榜 tab
     **/
    public void setupRankingTabs(MyViewPager dataPager, TabLayout tabLayout, TextView titleTv, String tabType) {
        // Two fixed tabs: index 0 is profit ranking (type 1) and index 1 is genius ranking (type
        // 2).
        List<TableBean> titles = new ArrayList<>();
        titles.add(new TableBean(StringUtils.getString(R.string.Home_Profit_Rank), 1));
        titles.add(new TableBean(StringUtils.getString(R.string.Home_Genius_Rank), 2));
        SPMogulRankingAdapter spRankingTabAdapter = new SPMogulRankingAdapter((Context) getOInstance(), titles, getFragmentManager());
        dataPager.setAdapter(spRankingTabAdapter);

        tabLayout.setupWithViewPager(dataPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Only a tabType equal to MASTER_TYPE opens index 1. Any other value, including null or
        // empty, leaves the pager on the profit tab.
        if(!StringUtils.isEmpty(tabType) && tabType.equals(MASTER_TYPE)){
            dataPager.setCurrentItem(1);
        }
    }

    public void showRankingFragment(FragmentManager fragmentManager) {
        // Both branches commit a fresh DocumentaryFragment.newInstance(true). The fragment is
        // added when the container is empty and replaces the existing one otherwise, so the
        // container holds one new instance after each call.
        if (fragmentManager.findFragmentById(R.id.master_ranking_container_layout) == null) {
            DocumentaryFragment documentaryFragment = DocumentaryFragment.newInstance(true);
            fragmentManager.beginTransaction().add(R.id.master_ranking_container_layout, documentaryFragment).commit();
        } else {
            DocumentaryFragment documentaryFragment = DocumentaryFragment.newInstance(true);
            fragmentManager.beginTransaction().replace(R.id.master_ranking_container_layout, documentaryFragment).commit();
        }
    }

    /**
     *    网格列表
     **/
    public void setupGridList(RecyclerView recyclerView, BaseQuickAdapter adapter, OnItemClickListener listener) {
        // Four columns with 12 dp spacing, converted to pixels by SizeUtils.
        UIUtils.setGridView(getContext(), recyclerView, 4, SizeUtils.dp2px(12.0F), false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
    }

    /**
     *    排序 tab
     **/
    public void setupSortTabs(TabLayout tabLayout, SimpleOnTabSelectedListener<HomeTypeBean> listener) {
        List<HomeTypeBean> sortTypes = new ArrayList<>();
        sortTypes.add(new HomeTypeBean("SCORE", StringUtils.getString(R.string.Home_Genius_Filter_Recommend)));
        sortTypes.add(new HomeTypeBean("TIME", StringUtils.getString(R.string.Home_Genius_Filter_Time)));
        sortTypes.add(new HomeTypeBean("PROFIT", StringUtils.getString(R.string.Home_Genius_Filter_Profit)));
        sortTypes.add(new HomeTypeBean("PEOPLE", StringUtils.getString(R.string.Home_Genius_Filter_Followers)));
        // Existing tabs and all selected-listeners are cleared before rebuilding, so repeated
        // calls do not pile up duplicate tabs or listeners. Listeners attached elsewhere are
        // removed too.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
        }
        for (int i = 0; i < sortTypes.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(sortTypes.get(i).getCategoryName());
            // tag 保存下标，选中时取对应的排序类型
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is attached after the tabs exist, so the automatic selection of the first
        // added tab does not reach it; only later selections call the listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(tab);
                // The tag maps the tab back to its sort entry. Selecting the third tab gives tag
                // 2, which passes the "PROFIT" bean to onTabSelectedBean.
                listener.onTabSelectedBean(sortTypes.get((Integer) tab.getTag()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     *    分类列表，首项为全部
     **/
    public void setupCategoryList(List<QuotesTabBean> tabList, HomeTypeAdapter adapter) {
        // Clearing first makes the list reflect only this call's tabs. With tabs [A, B] and a
        // context present, the list becomes ["all", A, B], so adapter position 1 is A.
        categoryList.clear();
        if (getContext() != null) {
            categoryList.add(new HomeTypeBean("", getContext().getString(R.string.Home_Genius_Filter_All)));
        }
        for (QuotesTabBean bean : tabList) {
            categoryList.add(new HomeTypeBean(bean.getCategoryCode(), bean.getCategoryName()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新开关状态
     */
    public void requestUpdateMasterStatus(boolean enable, String type) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The boolean becomes the string "ENABLE" or "DISABLE"; this call updates one switch type.
        map.put("status", enable ? "ENABLE" : "DISABLE");
        map.put("type", type);
        model.updateSwitch(map);
    }

    /**
     * 批量更新开关状态
     */
    public void requestUpdateTypeStatus(boolean status, String types) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Same status encoding as requestUpdateMasterStatus, but the types string goes to
        // updateSwitchMore exactly as the caller built it.
        map.put("status", status ? "ENABLE" : "DISABLE");
        map.put("types", types);
        model.updateSwitchMore(map);
    }

    /************************************ 回调 *******************************************/
    @Override
    public void onAutoFollowRequested() {
        // The on... methods in this section are the model's callbacks. Each one passes its
        // argument straight to a single view method, without changing it.
        view.getAutoFollow();
    }

    @Override
    public void onMogulInfoLoaded(MogulInfoBean mogulInfoBean) {
        view.showMogulInfo(mogulInfoBean);
    }

    @Override
    public void onRankingInfoLoaded(MogulProfitRankingInfoBean rankingInfoBean) {
        view.showRankingInfo(rankingInfoBean);
    }

    @Override
    public void onDateListLoaded(List<DateInfoBean> list) {
        view.showDateList(list);
    }

    @Override
    public void onProfitRankingLoaded(ProfitRankingBean rankingBean) {
        view.showProfitRanking(rankingBean);
    }

    @Override
    public void requestMogulProgress() {
        // Like requestMineProfitRankingInfo and requestRankingDate below, this takes no parameters
        // and only starts the model call.
        model.loadMoguleProgress();
    }

    @Override
    public void requestMineProfitRankingInfo() {
        model.requestMineProfitRankingInfo();
    }

    @Override
    public void requestRankingDate() {
        model.requestRankingDate();
    }

    @Override
    public void onOrdersLoaded(List<MogulOrderBean> orderList) {
        view.showOrderList(orderList);
    }

    @Override
    public void onQuotesLoaded(QuotesListBean quotesListBean, MogulTradeInfoBean tradeBean) {
        view.showQuotesWithTrade(quotesListBean, tradeBean);
    }

    @Override
    public void onQuoteDetailLoaded(QuotesDetailBean quotesDetailBean) {
        view.showQuotesDetail(quotesDetailBean);
    }

    @Override
    public void onMogulFollowUpdated(String result, ArrayMap<String, String> params) {
        // The original request map comes back with the result, so the view can tell which master
        // and follow flag the result belongs to.
        view.showMogulFollowUpdated(result, params);
    }

    @Override
    public void requestFollowMaster(boolean canFollow, String tag) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The boolean is sent as the string "true" or "false", and tag is sent as the master user
        // id.
        params.put("followFlag", "" + canFollow);
        params.put("masterUserId", "" + tag);
        model.updateMogulFollow(params);
    }

    @Override
    public void requestMogulTradeInfo(String masterUserId, boolean showLoading, String masterType) {
        // A master id of "0" sends no request at all, so no trade info callback follows for it.
        if("0".equals(masterUserId))
            return;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("masterUserId", masterUserId);
        params.put("masterType", masterType);
        model.loadMogulTradeInfo(params, showLoading);
    }

    @Override
    public void onMasterDataSet() {
        view.getMasterData();
    }

    @Override
    public void onTradeDetailLoaded(MogulTradeInfoBean tradeInfoBean) {
        view.showMasterOrderDetail(tradeInfoBean);
    }

    @Override
    public void onFollowOrderPushed(String result) {
        view.showFollowOrderPushed(result);
    }

    @Override
    public void onMogulTradeInfoLoaded(MogulTradeInfoBean tradeInfoBean) {
        this.view.showMogulTradeInfo(tradeInfoBean);
    }
}
