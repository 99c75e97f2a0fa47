/*
 * Renders one quote-setting row: a name, a type title that hides when empty, and a switch that
 * mirrors the bean's open flag. When the user flips the switch, the new state and the bean's type
 * go to the ResultCallback set through setInterface. The row also listens for QuotestSettingEvent
 * on the main thread. When one setting of the chart-view and rise/fall-value pair is opened, the
 * row showing the other one turns its own switch off.
 */
package com.galrotia.acube.adapter.view.quotes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.quotes.QuotesSettingListBean;
import com.galrotia.acube.event.QuotestSettingEvent;
import com.galrotia.acube.event.ResultCallback;
import com.landavo.base.app.BaseApp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemQuotesSettingView extends BaseItemView<QuotesSettingListBean> {
    @BindView(R.id.tv_set_name)
    TextView tvSetName;
    @BindView(R.id.swich_quick)
    Switch swichQuick;
    @BindView(R.id.tv_set_type_title)
    TextView tvSetTypeTitle;

    /**
     * Stays null until setInterface is called, and while it is null, switch changes are dropped.
     */
    private ResultCallback listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotest_setting;
    }

    public ItemQuotesSettingView(Context context) {
        this(context, null);
    }

    public ItemQuotesSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemQuotesSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterface(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void setView(QuotesSettingListBean bean) {
        tvSetName.setText(bean.getName());
        tvSetTypeTitle.setText(bean.getTypeTitle());
        // The type title row is hidden whenever StringUtils.isEmpty reports true for it, and shown otherwise.
        tvSetTypeTitle.setVisibility(StringUtils.isEmpty(bean.getTypeTitle()) ? View.GONE : View.VISIBLE);
        // The old listener is detached first so that setChecked with the bound state does not
        // report a change for a recycled row.
        swichQuick.setOnCheckedChangeListener(null);
        swichQuick.setChecked(bean.isOpen());
        // The lambda captures this bean, so a later toggle reports the type of the bean bound at
        // that time.
        swichQuick.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(bean, buttonView, isChecked));
    }

    private void onSwitchChanged(QuotesSettingListBean bean, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onResult(isChecked, bean.getType());
        }
    }

    @Override
    public void bind(QuotesSettingListBean quotesSettingListBean) {
        super.bind(quotesSettingListBean);
    }

    // The chart view and the rise/fall value settings exclude each other
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        // Events are ignored while the app is flagged as in the background, and the switch keeps
        // its state.
        if (BaseApp.isBackground) {
            return;
        }
        // The row has not been bound yet, so there is no type to compare against.
        if (data == null) {
            return;
        }
        // Only openings count: a closing event never changes another switch. For example, opening
        // rise_fall_value unchecks the chart_view row, and because its listener is still attached,
        // that row then reports false with its own type.
        if (event.isOpen() && event.getType().equals("key_quotation_rise_fall_value")
                && data.getType().equals("key_quotation_chart_view")) {
            swichQuick.setChecked(false);
        }
        if (event.isOpen() && event.getType().equals("key_quotation_chart_view")
                && data.getType().equals("key_quotation_rise_fall_value")) {
            swichQuick.setChecked(false);
        }
    }

}
