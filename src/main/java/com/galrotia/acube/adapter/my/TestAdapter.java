/*
 * Renders demo chart rows: every bind builds eleven random price points stamped with the current
 * time, converts them into line beans and hands them to the chart together with a random limit
 * line. Nothing is read from the message bean; only the row label comes from the holder position.
 */
package com.galrotia.acube.adapter.my;

import androidx.core.content.ContextCompat;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.message.MessageBean;
import com.galrotia.acube.bean.quotes.InfoTimeBean;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.ui.MChartView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {


    public TestAdapter(List<MessageBean> list) {
        super(R.layout.item_test_info,list);
    }

    /**
     * Each point becomes a line bean with a formatted date label, its millisecond timestamp and
     * its getO value as a float; a null list yields an empty one.
     */
    private List<TLineBean> toLineBeans(List<InfoTimeBean> timeBeans){
        List<TLineBean> lineBeans=new ArrayList<>();
        if (timeBeans!=null){
            for(InfoTimeBean timeBean:timeBeans){
                // getT is parsed as a long, so a non-numeric time string throws
                // NumberFormatException.
                lineBeans.add(new TLineBean(DateFormatUtils.getDateAll(Long.valueOf(timeBean.getT())),Long.valueOf(timeBean.getT()),timeBean.getO().floatValue()));
            }
        }
        return lineBeans;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBean messageBean) {
        baseViewHolder.setText(R.id.textview,"No."+baseViewHolder.getAdapterPosition());
        MChartView ft=baseViewHolder.getView(R.id.chart_view);
        List<InfoTimeBean> timeBeans=new ArrayList<>();
        // Constructor arguments fall in these ranges, in order: 200 to 299, 100 to 299, 200 to
        // 329, 100 to 269, then the time string, then 110 to 229.
        for (int i=0;i<11;i++){
            timeBeans.add(new InfoTimeBean(new BigDecimal(new Random().nextInt(100)+200),new BigDecimal(new Random().nextInt(200)+100),new BigDecimal(new Random().nextInt(130)+200),new BigDecimal(new Random().nextInt(170)+100),TimeUtils.getNowMills()+"",new BigDecimal(new Random().nextInt(120)+110)));
        }
        ft.setData(toLineBeans(timeBeans));
        // The limit value lies between 100 and 299 and is passed as a string.
        ft.showLimitLine(new Random().nextInt(200)+100+"", ContextCompat.getColor(getContext(), R.color.black_666));
    }
}
