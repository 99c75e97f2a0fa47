/*
 * Runs the screen that creates or edits one price alert for a single quote. initData reads the
 * mode and the quote snapshot from the intent and fills the view model and binding. It then takes
 * the alert either from presenter.createDefaultWarn or from JSON in the intent and keeps it in
 * data. Every listener edits that same data object: the radio groups, the price field, the
 * alert-type list and the plus/minus buttons. Save checks it and then adds or modifies depending
 * on the mode. A long press on plus/minus drives a CompentOnTouch callback until a gesture event
 * cancels it.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;
import butterknife.OnLongClick;

import com.selvenor.button.CompentOnTouch;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.databinding.ActivityQuotesUpdateWarningBinding;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesWarnPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.landavo.base.app.event.GestureEvent;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.math.BigDecimal;

import contract.QuotesContract;
import contract.QuotesWarnViewHelper;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

@Route(path = "/app/quotes/detail/warn/update")
public class QuotesUpdateWarnActivity
        extends BaseVMActivity<QuotesWarnBean, QuotesWarnPresenter, QuotesViewModel, ActivityQuotesUpdateWarningBinding>
        implements QuotesContract.QuotesWarnContract.QuotesWarnDataView<QuotesWarnBean>, RadioGroup.OnCheckedChangeListener,
        OnItemClickListener {

    /**
     * Shared by both long-press handlers and stopped in onTouchEvent. It is created in the
     * constructor, so it exists before any click binding can reach onLongClick.
     */
    private CompentOnTouch compentOnTouch;
    /**
     * Quote snapshot parsed in initData. The text watcher reads its price scale, and
     * onCheckedChanged reads its ask and bid, so both depend on initData having parsed it.
     */
    private QuotesAllBean mQuotesAll;
    /**
     * 1 means create a new alert and any other value means edit an existing one. It picks where
     * data comes from, the title, the binding mode and whether save calls addWarn or modifyWarn.
     */
    private int mUpdateType;

    public QuotesUpdateWarnActivity() {
        compentOnTouch = new CompentOnTouch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // All steps share one try, so an exception at any step is logged and every later step
        // (alert, form, title) is skipped.
        try {
            //注册事件
            ensureEventBus(true);
            initInputMethodManager();
            //进入更新详情
            mUpdateType = getIntent().getIntExtra("key_quotes_warning_update_type", 1);
            //获取实时报价数据
            QuotesAllBean quotesAll = mQuotesAll = DataUtils.getObjectBean(getIntent().getStringExtra("key_quotes_warning_all_data"), QuotesAllBean.class);
            viewModel.quotesSnapshot.setValue(quotesAll);
            binding.setQuotesAllBean(mQuotesAll);
            binding.setMode(mUpdateType);
            //获取数据
            QuotesWarnBean quotesWarn;
            // Example: mode 1 builds a fresh default alert; mode 2, which QuotesWarnAllActivity
            // sends, parses the alert JSON carried in key_quotes_warning_data.
            if (this.mUpdateType == 1) {
                quotesWarn = this.presenter.createDefaultWarn();
            } else {
                quotesWarn = DataUtils.getObjectBean(getIntent().getStringExtra("key_quotes_warning_data"), QuotesWarnBean.class);
            }
            //设置预警单位数据
            this.data = quotesWarn;
            presenter.fillWarnForm(quotesWarn, binding, mUpdateType);
            //设置状态数据
            presenter.showWarnTypes(binding, this, quotesWarn);
            //设置标题
            setTitle(QuotesDataUtils.getInstance().getWarnStatusName(mUpdateType));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    protected void setupContent() {
        //设置监听
        binding.buySellGroup.setOnCheckedChangeListener(this);
        binding.thanGroup.setOnCheckedChangeListener(this);
        binding.priceEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //限制小数位数
                DataUtils.getInstance().inputDigitLimit(s.toString(), binding.priceEdit, mQuotesAll.getSymbolTradeInfoDTO().getPriceScale());
                //设置价格
                try {
                    // Empty text stores zero. Text that BigDecimal cannot parse, such as ".",
                    // throws and falls to the catch, which also stores zero.
                    data.setPrice(StringUtils.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.toString()));
                } catch (Exception e) {
                    data.setPrice(BigDecimal.ZERO);
                    NLog.e(e);
                }
            }
        });
    }

    // 预警单位切换
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener. Switching direction also rewrites the price
        // field, with ask for BUY and bid for SELL, which fires the text watcher and so updates
        // data's price too.
        switch (checkedId) {
            case R.id.rbtn_warn_buy://更新买价
                data.setDirection("BUY");
                binding.priceEdit.setText(Price.priceHandle(mQuotesAll.getBaseInfo().getAsk()));
                break;
            case R.id.rbtn_warn_greater_than:
                data.setCompareOperator("GE");
                break;
            case R.id.rbtn_warn_less_than:
                data.setCompareOperator("LE");
                break;
            case R.id.rbtn_warn_sell://更新卖价
                data.setDirection("SELL");
                binding.priceEdit.setText(Price.priceHandle(mQuotesAll.getBaseInfo().getBid()));
                break;
        }
    }

    /**
     * 删除
     */
    @OnClick(R.id.btn_delete_warn)
    public void onCreateClicked(View view) {
        if (data == null) {
            return;
        }
        // "one" scopes the request to this single alert id, while the list screen sends "more"
        // with a joined id string.
        presenter.requestDeleteWarning(data.getId(), "one");
    }

    /**
     * 预警类型的点击
     */
    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Lets QuotesDataUtils reset the presenter's check list around the tapped row, then
        // redraws the adapter and stores that row's content as the alarm type.
        QuotesDataUtils.getInstance().getWarnStatusData(presenter.checkBoxList, position);
        presenter.stateAdapter.notifyDataSetChanged();
        data.setAlarmType(presenter.checkBoxList.get(position).getContent());
    }

    @OnLongClick({R.id.img_sub, R.id.img_add})
    public boolean onLongClick(View view) {
        // Both cases start the same touch helper with a step callback bound to the matching image.
        switch (view.getId()) {
            case R.id.img_sub:
                compentOnTouch.start(this, binding.subImage, this::onSubLotsLongPress);
                break;
            case R.id.img_add:
                compentOnTouch.start(this, binding.addImage, this::onAddLotsLongPress);
                break;
        }
        // Returning true consumes the long click, so releasing the finger does not also trigger
        // onLotsNumClicked for an extra step.
        return true;
    }

    /**
     * 手数加减
     */
    @OnClick({R.id.img_sub, R.id.img_add})
    public void onLotsNumClicked(View view) {
        switch (view.getId()) {
            case R.id.img_sub:
                // The presenter steps the price in both the form and data, keeping the two in
                // line.
                presenter.decreasePrice(binding, data);
                break;
            case R.id.img_add:
                presenter.increasePrice(binding, data);
                break;
        }
    }

    /**
     * 预警
     */
    @OnClick(R.id.btn_save_warn)
    public void onSaveClicked(View view) {
        // An invalid alert returns here, so nothing is sent.
        if (!presenter.isWarnValid(data)) {
            return;
        }
        // Uses the same mode rule as initData: mode 1 posts a new alert and any other mode
        // modifies the existing one.
        if (mUpdateType == 1) {
            presenter.addWarn(data);
        } else {
            presenter.modifyWarn(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
    }

    // 处理手势事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(GestureEvent event) {
        // EventBus delivers to every registered subscriber, so only the activity on top of the
        // stack reacts. The check compares class names.
        if (!ActivityUtils.getTopActivity().getClass().getName().equals(getClass().getName())) {
            return;
        }
        switch (event.getType()) {
            case 1://抬起手指，取消长按
                NLog.e("手势抬起,取消长按");
                // Stops the running long-press so stepping ends when the finger lifts.
                compentOnTouch.disposableCancel();
                break;
        }
    }

    /**
     * The long argument is ignored; each call steps the price up once.
     */
    private void onAddLotsLongPress(long aLong) {
        presenter.increasePrice(binding, data);
    }

    /**
     * Each callback steps the price down once, like the add handler.
     */
    private void onSubLotsLongPress(long aLong) {
        presenter.decreasePrice(binding, data);
    }

    @Override
    public void showWarnQuotesDetail(String detailType, QuotesAllBean quotesAllBean) {
        QuotesWarnViewHelper.renderWarnQuotesDetail(this, detailType, quotesAllBean);
    }

    @Override
    public void showWarnItem(QuotesWarnBean quotesWarnBean) {
        QuotesWarnViewHelper.renderWarnItem(this, quotesWarnBean);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected QuotesWarnPresenter createPresenter() {
        // The presenter receives this screen's view model, so both work on the same LiveData.
        return new QuotesWarnPresenter(this, viewModel);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_update_warning;
    }

}
