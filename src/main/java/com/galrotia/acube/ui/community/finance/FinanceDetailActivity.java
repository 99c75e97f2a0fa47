/*
 * Screen for one financial calendar event: it resolves the event ids, asks FinanceDetailPresenter
 * for the detail, then fills the header texts, a record list and the chart from the result. Ids
 * come from route injection or, when jsonParam is present in the route or intent, from the record
 * parsed out of it, which overrides them. When the detail arrives, showDetail colors each record
 * by comparing its actual value with the next record's. It then shows the first record in the
 * header and hands the same list to the list adapter and to the chart fragment added in initData.
 */
package com.galrotia.acube.ui.community.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.language.AppLanguageUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.community.FinanceDetailAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.FinanceDetailBean;
import com.galrotia.acube.bean.FinanceHistoryListBean;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.ShareUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.data.WebUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/app/calendar/detail", extras = 1)
public class FinanceDetailActivity extends MyBaseActivity<FinanceDetailBean, FinanceDetailPresenter>
        implements FinanceDetailContract.DetailView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.today_value_tv)
    TextView todayValueTv;
    @BindView(R.id.forecast_value_tv)
    TextView forecastValueTv;
    @BindView(R.id.previous_value_tv)
    TextView previousValueTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trend_tv)
    TextView trendTv;
    @BindView(R.id.data_layout)
    ConstraintLayout dataLayout;
    @BindView(R.id.share_iv)
    ImageView shareIv;

    @Autowired
    int financeId;

    @Autowired
    int calendarEconomicId;

    /**
     * When set, the id and calendarEconomicId parsed from this JSON replace financeId and
     * calendarEconomicId.
     */
    @Autowired
    String jsonParam; // FinanceHistoryListBean

    /**
     * Last non-null detail shown; onShareClicked reads its title and falls back to a string
     * resource while it is null.
     */
    private FinanceDetailBean detailBean;
    private FinanceChartFragment chartFragment;


    /**
     * True when no record has an actual, forecast or previous value; an empty list also yields
     * true, so the caller checks size first.
     */
    private boolean allValuesEmpty(List<FinanceHistoryListBean> items) {
        for (FinanceHistoryListBean item : items) {
            if (!TextUtils.isEmpty(item.getActualNum()) || !TextUtils.isEmpty(item.getForecastNum()) || !TextUtils.isEmpty(item.getPreviousNum())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Color from the most recent comparison in assignColors, carried to records whose next record
     * has no actual value; reset to black at the start of each pass.
     */
    private int lastColor;

    /**
     * Compares as BigDecimal, so "1.50" and "1.5" count as equal; a value at or above the next
     * record's gets PriceColorUtil's true color, a lower one its false color. A null or
     * non-numeric string throws to the caller.
     */
    private void setColorByComparison(FinanceHistoryListBean item, String currentActualNum, String previousActualNum) {
        int currentMultipliedValue = new BigDecimal(currentActualNum)
                .compareTo(new BigDecimal(previousActualNum));
        if (currentMultipliedValue >= 0) {
            int color = PriceColorUtil.getColor(true);
            item.setColor(color);
            lastColor = color;
        } else {
            int color = PriceColorUtil.getColor(false);
            item.setColor(color);
            lastColor = color;
        }
    }

    /**
     * Walks from the last record to the first so each record is compared with the one after it,
     * e.g. actuals ["3","2.5","2.5"]: index 2 is last and gets black, index 1 equals index 2 and
     * gets the true color, index 0 is higher and gets the true color. A record with no actual
     * value gets black, one whose next record has none takes lastColor, and a parse failure also
     * takes lastColor.
     */
    private void assignColors(List<FinanceHistoryListBean> items) {
        int defaultColor = ContextCompat.getColor(App.getInstance(), R.color.color_black);
        lastColor = defaultColor;
        for (int i = items.size() - 1; i >= 0; i--) {
            FinanceHistoryListBean item = items.get(i);
            try {
                if (i == items.size() - 1 || TextUtils.isEmpty(item.getActualNum()) || TextUtils.isEmpty(items.get(i + 1).getActualNum())) {
                    item.setColor(i == items.size() - 1 || TextUtils.isEmpty(item.getActualNum()) ? defaultColor : lastColor);
                } else {
                    setColorByComparison(item, item.getActualNum(), items.get(i + 1).getActualNum());
                }
            } catch (Exception e) {
                item.setColor(lastColor);
            }
        }
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Calendar_Financial_Data);
        // The chart fragment is committed here so the chartFragment field is set before showDetail
        // passes it data.
        showChartFragment(getSupportFragmentManager());
        // Falls back to the raw intent extra when the injected field is empty.
        if (StringUtils.isEmpty(jsonParam)) {
             jsonParam =  getIntent().getStringExtra("jsonParam");
        }
        if(!StringUtils.isEmpty(jsonParam)){
            try{
                FinanceHistoryListBean featuredBean = com.alibaba.fastjson.JSON.parseObject(jsonParam, FinanceHistoryListBean.class);
                financeId = featuredBean.getId();
                calendarEconomicId = featuredBean.getCalendarEconomicId();
            }catch (Exception e){
                NLog.e(e);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_finance_detail;
    }

    @Override
    protected void initViews() {
        // Uses whatever ids the fields hold at this point; the reply arrives through showDetail.
        presenter.requestDetail(financeId, calendarEconomicId);
        // 调用API 接口

    }

    @Override
    protected void setupContent() {
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected FinanceDetailPresenter createPresenter() {
        return new FinanceDetailPresenter(this);
    }


    /**
     * Always creates a new chart fragment. It is added when the container is empty and otherwise
     * replaces the fragment there, so chartFragment always refers to the fragment just committed.
     */
    public void showChartFragment(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentById(R.id.finance_container_layout);
        chartFragment  = FinanceChartFragment.newInstance();
        if (fragment == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.finance_container_layout, chartFragment)
                    .commit();
        } else {
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.finance_container_layout, chartFragment)
                    .commit();
        }
    }

    @Override
    public void showDetail(FinanceDetailBean financeDetailBean) {
        // A null detail hides the data block and share button and leaves every other text as it
        // is.
        if (financeDetailBean == null) {
            dataLayout.setVisibility(View.GONE);
            shareIv.setVisibility(View.GONE);
            return;
        }
        detailBean = financeDetailBean;
        shareIv.setVisibility(View.VISIBLE);
        titleTv.setText(financeDetailBean.getEventTitle());
        descTv.setText(financeDetailBean.getEventContent());
        trendTv.setText(getString(R.string.Calendar_History_Trend) + "："  + getString(R.string.Calendar_Current_Value));

        // The description row is hidden when the event has no content.
        descTv.setVisibility(TextUtils.isEmpty(financeDetailBean.getEventContent()) ? View.GONE : View.VISIBLE);
        List<FinanceHistoryListBean> list = financeDetailBean.getCalendarEconomicRecordList();
        // A null or empty record list leaves the value texts, the record list and the chart
        // untouched.
        if (list != null && list.size()>0) {
            // When every record lacks all three values, the header shows "--" and the method
            // returns before the data block is made visible or the list and chart are filled.
            if (allValuesEmpty(list)) {
                todayValueTv.setText("--");
                forecastValueTv.setText("--");
                previousValueTv.setText("--");
                return;
            }
            dataLayout.setVisibility(View.VISIBLE);
            // Colors are set first because the header reads the first record's color just below.
            assignColors(list);  // 设置颜色
            // The first record drives the header: its actual value in its comparison color, its
            // forecast and previous values, "--" for any empty one, and its event time.
            FinanceHistoryListBean bean = list.get(0);  // 第一项数据
            todayValueTv.setTextColor(bean.getColor());
            todayValueTv.setText(TextUtils.isEmpty(bean.getActualOriginal()) ? "--" : bean.getActualOriginal());  //当前值
            forecastValueTv.setText(TextUtils.isEmpty(bean.getForecastOriginal()) ? "--" : bean.getForecastOriginal()); //预测值
            previousValueTv.setText(TextUtils.isEmpty(bean.getPreviousOriginal()) ? "--" : bean.getPreviousOriginal()); //上期值
            timeTv.setText(getString(R.string.Calendar_Will_Publish_At, DateFormatUtils.long2Str(bean.getEventTime(),"MM-dd HH:mm")));  // 发布时间

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            FinanceDetailAdapter detailAdapter = new FinanceDetailAdapter(list);
            recyclerView.setAdapter(detailAdapter);

            // The chart copies and reverses this list, so the adapter's list keeps its order.
            chartFragment.setHistoryData(list);
        }

    }

    @OnClick(R.id.share_iv)
    public void onShareClicked(View view) {
        // The share text is the title, a tab and line break, then the share link prefix followed
        // by both ids and the app language as query parameters.
        String title = detailBean != null && !TextUtils.isEmpty(detailBean.getEventTitle()) ? detailBean.getEventTitle() : getString(R.string.Calendar_Financial_Data);
        ShareUtils.shareText(this, title, title + "\t\n" + WebUtils.getInstance().FINANCE_DETAIL_SHARE + "calendarEconomicId=" + calendarEconomicId + "&Id="+financeId+"&locale="+ AppLanguageUtils.getLanguage());
    }
}
