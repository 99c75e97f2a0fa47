/*
 * Connects a home "mogul" screen's view to a MogulModel and builds several of that screen's
 * widgets. Each request method packs its arguments into an ArrayMap of string parameters and
 * passes it to the model. The model is given this presenter as its view, and results come back
 * through the on* callbacks, which hand each result unchanged to the matching view method. The
 * rest sets up view pagers, tabs, a category picker and a date popup. The category list in
 * typeBeanList and the popupWindow are kept between calls, so initTypeAdapter comes before
 * checkedType and initPopupWindow comes before showDateList.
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

import com.selvenor.date.DateFormatUtils;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.MyViewPager;
import com.selvenor.viewpager.NoScrollVP;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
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
import com.galrotia.acube.base.mvp.BaseOPresenter;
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
import com.galrotia.acube.route.RouteManager;
import com.galrotia.acube.ui.home.contract.HomeContract;
import com.galrotia.acube.ui.home.model.MogulModel;
import com.galrotia.acube.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MogulDataUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.PageDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.simple.SimpleOnTabSelectedListener;

import app.mvp.contract.MvpContracts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MogulPresenter extends BaseOPresenter<MainBean, HomeContract.MogulInterface.MogulView<? extends MainBean>> implements HomeContract.MogulInterface.MogulPresenter, MvpContracts.MogulContracts.MogulView<MainBean> {

  /**
   * Values for the type argument of initRankingPager; only the master value changes what that
   * method does, by opening the second page.
   */
  public static final String RANKING_TYPE_PROFIT="profit";
  public static final String RANKING_TYPE_MASTER="master";
  /**
   * Created in the constructor with this presenter as its view, so every request goes through it
   * and its results return through the on* callbacks below.
   */
  private MvpContracts.MogulContracts.MogulPresenter model;
  /**
   * Rebuilt by initTypeAdapter and read by position in checkedType; when a context was present,
   * index 0 holds the "all" entry with an empty code.
   */
  public List<HomeTypeBean> typeBeanList = new ArrayList<>();
  /**
   * Built by initPopupWindow; showDateList does nothing while this is still null.
   */
  PopupWindow popupWindow;
  SimpleTextAdapter simpleTextAdapter;

  public MogulPresenter(HomeContract.MogulInterface.MogulView baseView) {
    super(baseView);
    model = new MogulModel(this);
  }

  public void requestMogulProgress() {
    model.loadMoguleProgress();
  }

  @Override
  public void requestOrderHistory(String type, String pageNo) {
    // History pages are fixed at 10 items; pageNo is sent as given, with no check.
    ArrayMap<String, String> map = new ArrayMap<>();
    map.put("masterType", type);
    map.put("pageNum", pageNo);
    map.put("pageSize", "10");
    model.loadMyOrderHistory(map);
  }

  public void requestpushFollowOrder(String orderId){
    ArrayMap<String, String> map = new ArrayMap<>();
    // The follow order is tied to the current user's account id.
    map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
    map.put("openOrderId", orderId);
    model.pushFollowOrder(map);
  }

  public void requestMogulList(String timeType) {
    ArrayMap<String, String> map = new ArrayMap<>();
    // The time choice goes out under the key rankingRequest, not under a time key.
    map.put("rankingRequest", timeType);
    model.loadMogulList(map);
  }

  public void requestMogulTradeInfo(String id, boolean isShow, String type) {
    // An id of "0" means there is no master, so no request is made; a null id still goes through,
    // because "0".equals(null) is false.
    if("0".equals(id)){
      return;
    }
    ArrayMap<String, String> map = new ArrayMap<>();
    map.put("masterUserId", id);
    map.put("masterType", type);
    model.loadMogulTradeInfo(map, isShow);
  }

  public void requestHomeMogulTradeList(String category, String orderCondition, int pageNum){
    ArrayMap<String, String> map = new ArrayMap<>();
    map.put("category", category);
    map.put("orderCondition", orderCondition);
    map.put("pageNum", pageNum + "");
    map.put("pageSize", "10");
    model.loadMogulFollowOrders(map);
  }

  public void requestUpdateFollow(boolean isFollow, String userId) {
    ArrayMap<String, String> map = new ArrayMap<>();
    // The boolean is sent as the text "true" or "false"; a null userId would be sent as the text
    // "null".
    map.put("followFlag", isFollow + "");
    map.put("masterUserId", userId + "");
    model.updateMogulFollow(map);
  }

  public void requestFollowList(String pageNum) {
    ArrayMap<String, String> map = new ArrayMap<>();
    map.put("pageNum", pageNum);
    map.put("pageSize", "20");
    model.loadMogulFollowList(map);
  }

  public void requestMasterOrderList(String userId, String type, int pageNum){
    ArrayMap<String, String> map = new ArrayMap<>();
    // masterUserId is left out when it is empty or "0", so the list is not limited to one master.
    if(!StringUtils.isEmpty(userId) && !userId.equals("0")){
      map.put("masterUserId", userId + "");
    }
    map.put("type", type);
    map.put("pageNum", pageNum + "");
    map.put("pageSize", "10");
    model.loadMogulMasterOrders(map);
  }

  @Override
  public void onOrdersLoaded(List<MogulOrderBean> bean) {
    // Each callback below passes the model's result straight to the view without changing it.
    view.getMogulProgress(bean);
  }

  @Override
  public void onFollowOrderPushed(String orderId) {
    view.pushFollowOrder(orderId);
  }

  public void requestMasterOrderDetail(String orderId) {
    model.loadMasterOrderDetail(orderId);
  }

  public void requestQuotesDetail(String symbolCode) {
    ArrayMap<String, String> map = new ArrayMap<>();
    // A null or empty symbol is sent as an empty string rather than being left out.
    map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
    // accountId is added only for a logged-in user whose id is not "0"; otherwise the detail is
    // requested without an account.
    if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
      map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
    }
    model.loadTradeDetail(map);
  }

  @Override
  public void requestMyOrderList(String orderType, int pageNum) {
    ArrayMap<String, String> map = new ArrayMap<>();
    map.put("mineOrderType", orderType);
    map.put("pageNum", pageNum + "");
    map.put("pageSize", "20");
    model.loadMasterMyOrders(map);
  }

  @Override
  public void requestOrderListBysymbolCode(String symbolCode, int pageNum) {
    ArrayMap<String, String> map = new ArrayMap<>();
    map.put("symbolCode", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
    map.put("pageNum", pageNum + "");
    map.put("pageSize", "20");
    model.loadOrdersBySymbol(map);
  }

  @Override
  public void requestProfitRankingList(int daysAgo, int pageNum) {
    ArrayMap<String, String> map = new ArrayMap<>();
    // daysAgo is sent as text, for example 3 becomes "3"; it matches the daysAgo carried by a
    // DateCheckEvent from the date popup.
    map.put("daysAgo", daysAgo + "");
    map.put("pageNum", pageNum + "");
    map.put("pageSize", "20");
    model.requestProfitRankingList(map);
  }

  @Override
  public void requestMineProfitRankingInfo() {
    model.requestMineProfitRankingInfo();
  }

  @Override
  public void requestRankingDate() {
    model.requestRankingDate();
  }

  public void requestQuotesDetailInfo(String symbolCode, MogulTradeInfoBean itemBean) {
    ArrayMap<String, String> map = new ArrayMap<>();
    // Same account rule as requestQuotesDetail: the id is sent only when logged in and not "0".
    if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
      map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
    }
    // Only one symbol goes in symbolCodeList; itemBean travels with the request and comes back in
    // onQuotesLoaded, so the view can pair the quote with its trade item.
    map.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
    model.loadQuotesInfo(map, itemBean);
  }

  @Override
  public void onMogulInfoLoaded(MogulInfoBean result) {
    view.getMogulList(result);
  }

  @Override
  public void onMogulTradeInfoLoaded(MogulTradeInfoBean result) {
    view.getMogulTradeInfo(result);
  }

  @Override
  public void onMogulFollowUpdated(String result, ArrayMap<String, String> map) {
    view.updateMogulFollow(result, map);
  }

  @Override
  public void onTradeDetailLoaded(MogulTradeInfoBean result) {
    view.getMasterOrderDetail(result);
  }

  @Override
  public void onQuotesLoaded(QuotesListBean listBean, MogulTradeInfoBean itemBean) {
    view.getQuoteDetailInfo(listBean, itemBean);
  }

  @Override
  public void onQuoteDetailLoaded(QuotesDetailBean result) {
    view.getDetailInfoJson(result);
  }

  /**
   * Not part of the model callback interface; called directly to ask the view to handle
   * auto-follow.
   */
  public void onAutoFollowRequested(){
    view.getAutoFollow();
  }

  public void onMasterDataSet(){
    view.getMasterData();
  }

  @Override
  public void onProfitRankingLoaded(ProfitRankingBean result) {
    view.getProfitRankingList(result);
  }

  @Override
  public void onRankingInfoLoaded(MogulProfitRankingInfoBean result) {
    view.getMineProfitRankingInfo(result);
  }

  @Override
  public void onDateListLoaded(List<DateInfoBean> result) {
    view.getRankingDate(result);
  }

  /**
   * 刷新Tab 以及Viewpager
   */
  public void initMogulPager(MyViewPager viewPager, TabLayout tabs) {
    // Same as initMogulRankingPager except that tabs scroll here instead of being fixed.
    List<TableBean> list = PageDataUtils.getInstance().initMogulTimeTabData(viewPager.getContext());
    SPMogulAdapter noteAdapter = new SPMogulAdapter(viewPager.getContext(), list, getFragmentManager());
    viewPager.setAdapter(noteAdapter);
    tabs.setupWithViewPager(viewPager);
    tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
  }

  public void initMogulRankingPager(MyViewPager viewPager, TabLayout tabs) {
    List<TableBean> list = PageDataUtils.getInstance().initMogulTimeTabData(viewPager.getContext());
    SPMogulAdapter noteAdapter = new SPMogulAdapter(viewPager.getContext(), list, getFragmentManager());
    viewPager.setAdapter(noteAdapter);
    tabs.setupWithViewPager(viewPager);
    tabs.setTabMode(TabLayout.MODE_FIXED);
  }

  public void initRankingPager(MyViewPager viewPager, TabLayout tabs, TextView tvRules, String type) {
    // Two fixed tabs, profit ranking with type 1 and master ranking with type 2, shown in that
    // order.
    List<TableBean> list = new ArrayList<>();
    list.add(new TableBean(StringUtils.getString(R.string.Home_Profit_Rank),1));
    list.add(new TableBean(StringUtils.getString(R.string.Home_Genius_Rank),2));

    SPMogulRankingAdapter noteAdapter = new SPMogulRankingAdapter((Context) getOInstance(), list, getFragmentManager());
    viewPager.setAdapter(noteAdapter);
    tabs.setupWithViewPager(viewPager);
    tabs.setTabMode(TabLayout.MODE_FIXED);
    // Only the master type starts on the second page; any other value, including null, stays on
    // page 0.
    if(!StringUtils.isEmpty(type) && type.equals(RANKING_TYPE_MASTER)){
      viewPager.setCurrentItem(1);
    }
  }

  public void initMogulTradePager(NoScrollVP viewPager, TabLayout tabs, int userId, TextView btn, String type) {
    List<TableBean> list = PageDataUtils.getInstance().initMogulTabData((Context) getOInstance());
    // The button shows only when the first tab has type 2; it jumps to page 1, and the listener
    // hides it on every page except 0. The list must not be empty.
    if(list.get(0).getType() == 2){
      btn.setVisibility(View.VISIBLE);
      btn.setOnClickListener(v -> viewPager.setCurrentItem(1));
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
          btn.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
      });
    }else{
      btn.setVisibility(View.GONE);
    }
    SPMogulTradeAdapter noteAdapter = new SPMogulTradeAdapter((Context) getOInstance(), list, userId, getFragmentManager(), type);
    viewPager.setAdapter(noteAdapter);
    tabs.setupWithViewPager(viewPager);
    tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
  }

  /**
   * 初始化RecycleView
   */
  public void initRecycleViewItemClick(RecyclerView recyclerView, BaseQuickAdapter adapter, OnItemClickListener clickListener) {
    // Lays the items out in a 4-column grid with 12dp spacing before the adapter and click
    // listener are attached.
    UIUtils.setGridView(getContext(), recyclerView, 4, SizeUtils.dp2px(12), false);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(clickListener);
  }

  // 初始化加载Tab
  public void initTap(TabLayout tabLayout, SimpleOnTabSelectedListener<HomeTypeBean> listener) {
    // Four fixed sort criteria; each tab's tag is its index in this list, so a selection can be
    // mapped back to its bean.
    List<HomeTypeBean> list = new ArrayList<>();
    list.add(new HomeTypeBean("SCORE",  StringUtils.getString(R.string.Home_Genius_Filter_Recommend)));
    list.add(new HomeTypeBean("TIME",  StringUtils.getString(R.string.Home_Genius_Filter_Time)));
    list.add(new HomeTypeBean("PROFIT",  StringUtils.getString(R.string.Home_Genius_Filter_Profit)));
    list.add(new HomeTypeBean("PEOPLE", StringUtils.getString(R.string.Home_Genius_Filter_Followers)));
    // Old tabs and listeners are removed first, so calling this again does not repeat tabs or fire
    // old listeners.
    if (tabLayout.getTabCount() > 0) {
      tabLayout.removeAllTabs();
      tabLayout.clearOnTabSelectedListeners();
    }
    for (int i = 0; i < list.size(); i++) {
      TabLayout.Tab tab = tabLayout.newTab();
      tab.setText(list.get(i).getCategoryName());
      //可根据需要自定义 tab，对 tab 进行提示或者进行其他操作
      tab.setTag(i);
      tabLayout.addTab(tab);
    }
    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        listener.onTabSelected(tab);
        // The tag set in the loop above turns the selected tab back into the HomeTypeBean passed
        // to the listener.
        listener.onTabSelectedBean(list.get((Integer) tab.getTag()));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  public void initTypeAdapter(List<QuotesTabBean> list, HomeTypeAdapter homeTypeAdapter) {
    // The list is rebuilt in place so an adapter holding it sees the new contents once
    // notifyDataSetChanged runs.
    typeBeanList.clear();
    if (getContext() != null) {
      // The "all" entry is added only when a context is present; without it, the category at index
      // 0 is the first server category.
      typeBeanList.add(new HomeTypeBean("", getContext().getString(R.string.Home_Genius_Filter_All)));
    }
    for (QuotesTabBean bean : list) {
      typeBeanList.add(new HomeTypeBean(bean.getCategoryCode(), bean.getCategoryName()));
    }
    homeTypeAdapter.notifyDataSetChanged();
  }

  public void checkedType(CheckBox cbType, int position, BaseQuickAdapter adapter, PopupWindow popupWindow) {
    // A position of 0 or more means an item was picked; a negative position opens the picker below
    // the checkbox and marks it checked.
    if (position >= 0) {
      cbType.setChecked(false);
      // Position 0 restores the plain product label in grey on the unselected background; position
      // 2, for example, shows the name at typeBeanList[2] in black on the selected background.
      cbType.setText(position == 0 ? getContext().getResources().getString(R.string.Market_Product) : typeBeanList.get(position).getCategoryName());
      cbType.setBackground(position > 0 ?
          ContextCompat.getDrawable(getContext(), R.drawable.shape_follow_tab_selected)
          : ContextCompat.getDrawable(getContext(), R.drawable.shape_follow_tab_not_selected));
      cbType.setTextColor(getContext().getResources().getColor(position == 0 ? R.color.color_A6A6A6 : R.color.color_black));
      popupWindow.dismiss();
      // The selection flags are updated in the shared list before the adapter redraws, so the
      // picked row shows as selected.
      MyUtils.getInstance().updateSelectStatus(typeBeanList, position);
      adapter.notifyDataSetChanged();
    } else {
      popupWindow.showAsDropDown(cbType);
      cbType.setChecked(true);
    }
  }

  public void initMogulMyOrderPager(MyViewPager viewPager, TabLayout tabs) {
    List<TableBean> list = PageDataUtils.getInstance().initMogulMyOrderTabData((Context) getOInstance());
    SPMogulMyOrderAdapter noteAdapter = new SPMogulMyOrderAdapter((Context) getOInstance(), list, getFragmentManager());
    viewPager.setAdapter(noteAdapter);
    tabs.setupWithViewPager(viewPager);
    tabs.setTabMode(TabLayout.MODE_FIXED);
  }

  public void initMogulMyOrderHistoryPager(MyViewPager viewPager, TabLayout tabs) {
    List<TableBean> list = PageDataUtils.getInstance().initMogulMyOrderHistoryTabData((Context) getOInstance());
    SPMogulMyOrderHistoryAdapter noteAdapter = new SPMogulMyOrderHistoryAdapter((Context) getOInstance(), list, getFragmentManager());
    viewPager.setAdapter(noteAdapter);
    tabs.setupWithViewPager(viewPager);
    tabs.setTabMode(TabLayout.MODE_FIXED);
  }

  public void followOrder(MogulTradeInfoBean itemBean){
    AccountManager.getInstance().getUser().getAccountType();
    // A logged-out user is sent to login and no follow step runs.
    if (AccountManager.getInstance().isLogin()) {
      // When trading is closed, a dialog shows the next open time and the follow stops there.
      if(!itemBean.isTradeOpen()){
        String openTime = StringUtils.getString(R.string.Quotation_NextOpenTime) +": "
            + DateFormatUtils.getDateAll(itemBean.getNextOpenTime());
        DataUtils.getInstance().showContentDialog(openTime,
            ((FragmentActivity) getContext()).getSupportFragmentManager());
        return;
      }

      // When the reminder is on, the item is turned into JSON for the copy dialog; otherwise the
      // quote is fetched at once and the flow goes on in onQuotesLoaded.
      if(MogulDataUtils.getInstance().isOrderFollowRemindAble()){
        String quoteInfo = GsonUtils.toJson(itemBean);
        DialogUtils.getInstance().showCopyMasterDialog(quoteInfo, ((FragmentActivity) getContext()).getSupportFragmentManager());
      }else{
        requestQuotesDetailInfo(itemBean.getSymbol(), itemBean);
      }
    } else {
      RouteManager.goLogin();
    }
  }

  public void requestSetAutoFollow(boolean isAuto, String type){
    ArrayMap<String, String> map = new ArrayMap<>();
    // The switch is sent as ENABLE or DISABLE under the key type; requestSetData sends the same
    // status under types to a different model call.
    map.put("status", isAuto ? "ENABLE" : "DISABLE");
    map.put("type", type);
    model.updateSwitch(map);
  }

  public void requestSetData(boolean isAuto, String type){
    ArrayMap<String, String> map = new ArrayMap<>();
    map.put("status", isAuto ? "ENABLE" : "DISABLE");
    map.put("types", type);
    model.updateSwitchMore(map);
  }

  public void showDateList(FragmentProfitRankingListBinding binding, boolean isShow){
    if(popupWindow == null){
      return;
    }
    int [] location = new int[2];
    binding.checkBoxDateCheck.getLocationOnScreen(location);
    // The height runs from the bottom of the checkbox to the bottom of the screen; for a 2000px
    // screen, a checkbox at y=300 and 100px tall, the popup is 1600px.
    popupWindow.setHeight(ScreenUtils.getScreenHeight() - location[1] - binding.checkBoxDateCheck.getHeight());
    if(isShow){
      popupWindow.showAsDropDown(binding.checkBoxDateCheck);
    }else{
      popupWindow.dismiss();
    }
  }

  public void initPopupWindow(FragmentProfitRankingListBinding binding, List<DateInfoBean> list){
    // The layout is inflated without a parent because the popup owns it as its content view.
    View dateListView = LayoutInflater.from(getContext()).inflate(R.layout.popup_text_list, null);
    popupWindow = new PopupWindow(getContext());
    //设置contentView
    popupWindow.setContentView(dateListView);
    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    //设置各个属性
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // Unchecking on dismiss keeps the checkbox in step however the popup is closed, whether by an
    // outside tap, a pick or showDateList.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        binding.checkBoxDateCheck.setChecked(false);
      }
    });

    // Tapping the empty root area behind the list also closes the popup.
    dateListView.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
    RecyclerView recyclerView = dateListView.findViewById(R.id.recycler_view_date);
    initDateListAdapter(binding, recyclerView, popupWindow, list);
  }


  private void initDateListAdapter(FragmentProfitRankingListBinding binding, RecyclerView recyclerView, PopupWindow popupWindow, List<DateInfoBean> list) {
    // The first entry's time is shown at the start, so the list must not be empty.
    binding.checkBoxDateCheck.setText(list.get(0).getTime());
    simpleTextAdapter = new SimpleTextAdapter(list);
    UIUtils.setRecyclerDes(getContext(), recyclerView, 0);
    recyclerView.setAdapter(simpleTextAdapter);
    // Picking a date updates the checkbox text, posts a DateCheckEvent with that label and its
    // daysAgo for listeners elsewhere, and closes the popup.
    simpleTextAdapter.setOnItemClickListener((adapter, view, position) -> {
      binding.checkBoxDateCheck.setText(list.get(position).getTime());
      EventBus.getDefault().post(new DateCheckEvent(list.get(position).getTime(), list.get(position).getDaysAgo()));
      popupWindow.dismiss();
    });
  }

  /**
   * Builds seven "MM-dd" labels, today with daysAgo 0 and each of the six days before it with
   * daysAgo 1 to 6. Calendar carries the day across month and year ends, and the checkbox is set
   * to today's label.
   */
  private List<DateInfoBean> getDateList(FragmentProfitRankingListBinding binding){
    List<DateInfoBean> list = new ArrayList<>();
    SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
    Date date = new Date();
    binding.checkBoxDateCheck.setText(formatter.format(date));
    list.add(new DateInfoBean(formatter.format(date),0));
    Calendar calendar = new GregorianCalendar();
    calendar.setTime(date);
    for(int i=1; i<7; i++){
      try {
        calendar.add(calendar.DATE, - 1);
        list.add(new DateInfoBean(formatter.format(calendar.getTime()),i));
      } catch (Exception e) {
        e.printStackTrace();
        break;
      }
    }
    return list;
  }

  public void initDocumentaryFragment(FragmentManager fm){
    // The container gets a new DocumentaryFragment(true) on each call, added when the container is
    // empty and replacing the current one otherwise.
    if(fm.findFragmentById(R.id.master_ranking_container_layout) == null){
      DocumentaryFragment documentaryFragment = DocumentaryFragment.newInstance(true);
      fm.beginTransaction().add(R.id.master_ranking_container_layout,documentaryFragment).commit();
    }else{
      fm.beginTransaction().replace(R.id.master_ranking_container_layout,DocumentaryFragment.newInstance(true)).commit();
    }
  }
}
