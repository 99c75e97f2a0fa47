/*
 * Shows one quote category as a white card: the category name in a TextView and its symbols in a
 * RecyclerView. setVoucher stores the bean and picks a row adapter from the quote style saved
 * under "sp_quotes_style". While the view is attached to a window it is registered on the default
 * EventBus. Money colour and quote setting events redraw the current rows, and style change events
 * rebuild the adapter from the stored bean. The handlers use adapter and voucherBean, so
 * setVoucher must run before any of these events arrives.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.Quotes1ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes2ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes3ListAdapter;
import com.galrotia.acube.adapter.quotes.QuotesSelfListAdapter;
import com.galrotia.acube.bean.quotes.MarketVoucherBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.QuotesStyleChangeEvent;
import com.galrotia.acube.event.QuotestSettingEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketVoucherView extends ConstraintLayout {
    /**
     * Current row adapter; setVoucher and style change events replace it, and it stays null until
     * setVoucher is called.
     */
    private BaseQuickAdapter adapter;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Kept so that a style change can rebuild the adapter from the same symbol list without a new
     * setVoucher call.
     */
    private MarketVoucherBean voucherBean;


    public MarketVoucherView(Context context) {
        this(context, null);
    }

    public MarketVoucherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketVoucherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors delegate here, so every construction path inflates and binds
        // the layout.
        initView();
    }

    private void initView() {
        // Inflating with this as root puts the layout's children inside this view, which
        // ButterKnife.bind needs in order to find type_tv and recycler_view; binding before this
        // line would fail the required lookups.
        inflate(getContext(), R.layout.item_market_voucher_layout, this);
        ButterKnife.bind(this);
        this.setBackgroundColor(Color.WHITE);
        // The linear manager is the default; only style 2 replaces it, in createAdapter or in the
        // style change handler.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 绑定行情适配器数据源事件
     */
    public void setVoucher(MarketVoucherBean voucherBean) {
        this.voucherBean = voucherBean;
        typeTv.setText(voucherBean.getCategoryName());
        adapter = createAdapter(voucherBean.getVoucherSymbolList());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 按保存的行情样式创建适配器
     */
    public <T extends BaseQuickAdapter> BaseQuickAdapter createAdapter(List<QuotesListBean> quotesVoucherListBeanList) {
        // The preference is read again for each branch, and a missing key counts as 4. For
        // example, a stored 2 picks Quotes2ListAdapter with grid setup, while 4, 0 or any value
        // other than 1 to 3 falls through to QuotesSelfListAdapter.
        if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 1) {
            return new Quotes1ListAdapter(quotesVoucherListBeanList);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 2) {
            // This call changes recyclerView itself, passing 3 and the text_left dimension in
            // pixels, so createAdapter alters the list layout for style 2 as well as returning an
            // adapter.
            UIUtils.setGridView(getContext(), recyclerView, 3, getContext().getResources().getDimensionPixelSize(R.dimen.text_left), true);
            return new Quotes2ListAdapter(quotesVoucherListBeanList);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 3) {
            return new Quotes3ListAdapter(quotesVoucherListBeanList);
        } else {
            return new QuotesSelfListAdapter(quotesVoucherListBeanList);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and unregistration on detach keep the view subscribed only while it is
        // in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        // Clearing the pool discards cached row views, so rows are created anew instead of reusing
        // views from the pool before the full refresh.
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesStyleChangeEvent(QuotesStyleChangeEvent event) {
        if (event == null) {
            return;
        }
        // The tint is reset to white for every style first; style 2 then overrides it with
        // color_bg further down.
        setViewBackgroundTint(recyclerView, R.color.white);
        recyclerView.getRecycledViewPool().clear();
        // Codes 1 to 4 match createAdapter, but here a code outside that range keeps the previous
        // adapter and only refreshes it. Styles 1 and 3 pass an extra true that createAdapter does
        // not pass. This handler does not write the new style to the preference.
        if (event.getStyleCode() == 1) {
            adapter = new Quotes1ListAdapter(voucherBean.getVoucherSymbolList(), true);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, false);
        }
        if (event.getStyleCode() == 2) {
            adapter = new Quotes2ListAdapter(voucherBean.getVoucherSymbolList());
            // For style 2 the grid setup runs before the adapter is attached.
            UIUtils.setGridView(getContext(), recyclerView, 3, getResources().getDimensionPixelSize(R.dimen.text_left), true);
            recyclerView.setAdapter(adapter);
            setViewBackgroundTint(recyclerView, R.color.color_bg);
        }


        if (event.getStyleCode() == 3) {
            adapter = new Quotes3ListAdapter(voucherBean.getVoucherSymbolList(), true);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, false);
        }
        if (event.getStyleCode() == 4) {
            adapter = new QuotesSelfListAdapter(voucherBean.getVoucherSymbolList());
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, false);
        }
        // Refreshes whichever adapter is now current, whether newly created or kept from before.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs API 21 because View.setBackgroundTintList exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setViewBackgroundTint(View view, int colorId) {

        // The colour resource is resolved as a ColorStateList through ContextCompat using the
        // view's own context.
        view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), colorId));
    }


}
