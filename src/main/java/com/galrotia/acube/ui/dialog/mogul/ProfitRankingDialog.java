/*
 * Shows a full-screen profit ranking popup built with data binding and no view model. initViews
 * loads the user's profile photo into the avatar. initData fills the subtitle, profit, ranking
 * line and cash bonus from a ProfitRankingPopupBean parsed from a JSON argument. The trade button
 * opens the quotation tab and then closes the dialog, and the close icon only closes it.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.databinding.DialogProfitRankingHintInfoBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.utils.string.SpanTextUtils;

public class ProfitRankingDialog extends BaseVMDialog<BaseViewModel, DialogProfitRankingHintInfoBinding> {
    public static final String DIALOG_PARAMS_KEY = "dialog_params";
    private ProfitRankingPopupBean popupBean;

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_profit_ranking_hint_info;
    }

    @Override
    protected void initViews() {
        GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(),binding.ivUser);
    }

    /**
     * No view model is used; the dialog works only from its arguments and binding.
     */
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void initData() {
        // An empty or missing argument leaves the layout's default texts in place.
        if (StringUtils.isEmpty(getArguments().getString(DIALOG_PARAMS_KEY))) {
            return;
        }
        // fastjson parses the argument; a null result also returns early without touching the
        // views.
        popupBean = JSON.parseObject(getArguments().getString(DIALOG_PARAMS_KEY), ProfitRankingPopupBean.class);
        if (popupBean == null) {
            return;
        }
        // The subtitle joins the fixed title with the count_down string formatted with the bean's
        // date.
        binding.tvSubTitle.setText(getString(R.string.Ranking_Profit_Popup_SubTitle) + getString(R.string.count_down, popupBean.getDate()));
        // Price.amountHandle formats the profit before it goes into the Content1 template.
        binding.tvProfit.setText(getString(R.string.Ranking_Profit_Popup_Content1, Price.amountHandle(popupBean.getProfit(), false)));
        binding.tvInRankingHint.setText(getString(R.string.Ranking_Profit_Popup_Content2) + "No. " + popupBean.getRanking());
        // The colored span is found by the same text appended above. For ranking 3, the line ends
        // in No. 3, and only that part takes main_color.
        SpanTextUtils.colorizeTextView(binding.tvInRankingHint, ContextCompat.getColor(getContext(), R.color.main_color), "No. " + popupBean.getRanking());
        // toPlainString keeps the reward out of exponent notation in the cash text.
        binding.tvCashBonus.setText(getString(R.string.Ranking_Profit_Popup_Content4_Cash, popupBean.getReward().toPlainString()));
    }


    @OnClick({R.id.btn_profit_ranking_dialog_ranking_trade, R.id.iv_dialog_close})
    public void onBtnClick(View view) {
        // Both click targets dismiss the dialog; only the trade button first opens the quotation
        // tab.
        if (view.getId() == R.id.btn_profit_ranking_dialog_ranking_trade) {
            AppRouter.openQuotationTab();
        }
        dismiss();
    }
}
