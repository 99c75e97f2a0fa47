/*
 * Shows the details of one price warning in a centred, full-width dialog that touching outside
 * does not close. initViews builds the presenter and turns the "key_warning_dialog_code" argument
 * into a DialogWarnBean, which the layout binding displays. While the dialog is up, main-thread
 * PriceChangeEvents for the same symbol replace the ask and bid prices, and the go button opens
 * the quote detail page for that symbol. The presenter's view callbacks are passed on to
 * QuotesWarnViewHelper and MvpViewHelper.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.bean.quotes.DialogWarnBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.databinding.DialogWarnInfoBinding;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesWarnPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.net.URLDecoder;

import contract.QuotesContract;
import contract.QuotesWarnViewHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 涨跌预警详情
 */
public class WarnInfoDialog extends BaseVMDialog<QuotesViewModel, DialogWarnInfoBinding> implements QuotesContract.QuotesWarnContract.QuotesWarnDataView<DialogWarnBean> {
    private QuotesWarnPresenter presenter;
    /**
     * Null until the argument parses, and onGoCancel and onPriceChange do nothing while it is
     * null. Each matching price update replaces it with a new bean instead of changing it in
     * place.
     */
    private DialogWarnBean warnBean;

    @Override
    protected void initViews() {
        setEventBusEnabled(true);
        presenter = new QuotesWarnPresenter(this, viewModel);
        try {
            // The argument is read as "name=value" and only the piece after the first '=' is used,
            // so "a=b=c" yields "b". Splitting happens before URL decoding, so an '=' inside the
            // value has to arrive encoded as %3D.
            String arg = getArguments().getString("key_warning_dialog_code", "");
            String[] warnArr = arg.split("=");
            if (warnArr.length >= 2) {
                if (!StringUtils.isEmpty(warnArr[1])) {
                    String decodeStr = URLDecoder.decode(warnArr[1], "UTF-8");
                    warnBean = DataUtils.getObjectBean(decodeStr, DialogWarnBean.class);
                    binding.setBean(warnBean);
                }
            }
        } catch (Exception e) {
            // Any failure above, including absent arguments or text that does not decode or parse,
            // is only logged. warnBean then stays null and the binding is left unset.
            NLog.e(e);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_warn_info;
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
    }

    @OnClick(R.id.tv_close)
    public void onCancel(View v) {
        dismiss();
    }

    @OnClick(R.id.tv_go)
    public void onGoCancel(View v) {
        if (null == warnBean)
            return;
        // Passes this class's simple name to the router along with the symbol, then closes the
        // dialog.
        AppRouter.openQuotesDetailBySymbol(warnBean.getSymbolCode(), getClass().getSimpleName());
        dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Updates are dropped while the app is in the background and for events whose id lacks
        // "QUOTATION_LIST". Only a quote whose getS() equals the warning's symbol code is applied.
        if (BaseApp.isBackground)
            return;
        if (!event.getStrId().contains("QUOTATION_LIST"))
            return;
        if (null != warnBean && null != event.getData() && event.getData().getS().equals(warnBean.getSymbolCode())) {
            if (null == warnBean)
                return;
            // The JSON round trip yields a separate copy. The old bean keeps its prices for the
            // colour comparison in updateWarnBean, while the copy takes the new ask (getA) and bid
            // (getB).
            String quotesStrData = DataUtils.getToJson(warnBean);
            DialogWarnBean newWarnQuotes = DataUtils.getObjectBean(quotesStrData, DialogWarnBean.class);
            newWarnQuotes.setAskPrice(event.getData().getA());
            newWarnQuotes.setBidPrice(event.getData().getB());
            updateWarnBean(newWarnQuotes);
        }
    }

    public void updateWarnBean(DialogWarnBean warnBean) {
        // Colours are set before this.warnBean is replaced. Each call gets the label, the new
        // price and the previous price, so swapping the order would compare a price with itself.
        PriceColorUtil.getColor(binding.tvAskPrice, warnBean.getAskPrice(), this.warnBean.getAskPrice());
        PriceColorUtil.getColor(binding.tvBidPrice, warnBean.getBidPrice(), this.warnBean.getBidPrice());
        this.warnBean = warnBean;
        binding.setBean(this.warnBean);
    }

    @Override
    public void showWarnQuotesDetail(String sign, QuotesAllBean dataBean) {
        QuotesWarnViewHelper.renderWarnQuotesDetail(this, sign, dataBean);
    }

    @Override
    public void showWarnItem(QuotesWarnBean warnBean) {
        QuotesWarnViewHelper.renderWarnItem(this, warnBean);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
