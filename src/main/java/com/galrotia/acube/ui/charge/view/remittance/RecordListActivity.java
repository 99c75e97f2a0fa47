/*
 * Shows a paged, refreshable list of ChargeInfoBean records through RecordAdapter. An int extra,
 * key_record_jump, picks which query feeds the list. The base class drives paging and calls
 * fetchPage with a page number, and fetchPage asks ChargePresenter for either the record list or
 * the USDT history depending on the stored type.
 */
package com.galrotia.acube.ui.charge.view.remittance;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.RecordAdapter;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.ui.charge.contract.BaseRVChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * ARouter maps this path to the activity so callers can open it by path. The caller supplies
 * key_record_jump in the intent.
 */
@Route(path = "/app/charge/payment/order/record/list", extras = 0x1)
public class RecordListActivity extends BaseRVChargeActivity<ChargeInfoBean> {

    private int recordJumpType;//根据跳转key_record_jump，加载不同的记录列表

    @Override
    protected ChargePresenter createPresenter() {
        // Creates the ChargePresenter, passing this activity to it. fetchPage issues its list
        // requests through the presenter field.
        return new ChargePresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected int getNoDataTipsRes() {
        // The string resource returned as the empty-list message.
        return R.string.Recharge_History_EmptyMsg;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_title_base_refresh_load_recycler_with_loading;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra gives 0, which makes fetchPage call loadRecordList.
        recordJumpType = getIntent().getIntExtra("key_record_jump", 0);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<ChargeInfoBean> list) {
        // The extra is read again here instead of relying on the field. This way the adapter's
        // mode does not depend on initViews having run first.
        recordJumpType = getIntent().getIntExtra("key_record_jump", 0);
        return new RecordAdapter(list, recordJumpType);
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Record_Title);
    }

    @Override
    public boolean isRefreshOnResume() {
        // Returning true asks the base class to reload the list on resume.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override
    protected void fetchPage(int page) {
        // Type 0, which is also the default, pages through loadRecordList. Any other value uses
        // loadUSDTHistory. The page number is passed as a decimal string, for example 3 becomes "3".
        if (recordJumpType == 0) {
            presenter.loadRecordList(page + "");
        } else {
            presenter.loadUSDTHistory(page + "");
        }
    }

    @Override
    protected void setRecyclerDecoration(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(context, recyclerView, 5);
    }
}
