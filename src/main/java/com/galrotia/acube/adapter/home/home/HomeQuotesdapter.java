/*
 * Shows quote rows: each QuotesListBean is bound into the ItemHomeView inside an
 * item_home_quotes_view row, which draws all of its fields.
 */
package com.galrotia.acube.adapter.home.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemHomeView;
import com.galrotia.acube.bean.quotes.QuotesListBean;

import java.util.List;

public class HomeQuotesdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {
    public HomeQuotesdapter(List<QuotesListBean> data) {
        super(R.layout.item_home_quotes_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean item) {
        ItemHomeView homeView = helper.getView(R.id.item_view);
        homeView.bind(item);
    }
}
