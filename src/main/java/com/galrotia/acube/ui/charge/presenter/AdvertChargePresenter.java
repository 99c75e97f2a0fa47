/*
 * Drives a recharge screen: it keeps the deposit-history, novice-tier, channel-option and
 * festival-bonus lists, and builds the RecyclerView and marquee adapters from them. Data requests
 * go to an AdvertChargeModel, and its results come back through the callback methods here, which
 * pass them unchanged to the view. The helpers in between pick which tier index to select when
 * fresh deposit limits arrive. They also check typed amounts against inclusive min/max limits and
 * restyle the input. Bonus labels are built as SpannableStrings. Each adapter field stays null
 * until its setup method has run.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.language.CheckBoxBean;
import com.selvenor.log.NLog;
import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.advert.AdvertChargeChannelAdapter;
import com.galrotia.acube.adapter.charge.advert.AdvertChargeRewardAdapter;
import com.galrotia.acube.adapter.charge.advert.FestivalChargeRewardAdapter;
import com.galrotia.acube.adapter.charge.advert.FirstChargeMarqueeAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.charge.AdvertChargeBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.UserTagBean;
import com.galrotia.acube.databinding.ActivityAdvertchargeInfoBinding;
import com.galrotia.acube.ui.charge.contract.ChargeContract.AdvertContract.AdvertPresenter;
import com.galrotia.acube.ui.charge.contract.ChargeContract.AdvertContract.AdvertView;
import com.galrotia.acube.ui.charge.contract.ChargeContract.AdvertContract.RechargeCallback;
import com.galrotia.acube.ui.charge.contract.ChargeContract.AdvertContract.RechargeResultCallback;
import com.galrotia.acube.ui.charge.model.AdvertChargeModel;
import com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the RechargeResultCallback that the model reports to, and each on*Loaded or
 * onErrorCodeReceived method forwards its data to the matching view method.
 */
public class AdvertChargePresenter extends BaseVMPresenter<AdvertChargeBean, AdvertPresenter<AdvertChargeBean>, AdvertViewModel>
        implements RechargeResultCallback, AdvertView<AdvertChargeBean> {

    /**
     * Backing data for the marquee adapter; setupDepositMarquee hands this list to the adapter.
     */
    public List<AdvertChargeBean.DepositHistoryBean> depositHistoryList = new ArrayList<>();
    /**
     * Novice tiers; the index held in the viewModel count points into this list, and the range
     * checks below read money from it.
     */
    public List<AdvertChargeBean.NoviceRechargeBean> noviceRechargeList = new ArrayList<>();
    /**
     * Channel options, each with inclusive limitMinMoney/limitMaxMoney bounds that findOptionIndex
     * scans in order.
     */
    public List<OptionsTypeBean> optionList = new ArrayList<>();
    /**
     * Festival bonus tiers, read by the festival range checks, the max-cash-bonus text and the
     * festival reward grid.
     */
    public List<FestivalChargeBean.DepositBonusBean> depositBonusList = new ArrayList<>();

    /**
     * Built with this presenter as its callback, so the model's results arrive through the
     * overridden on* methods below.
     */
    private RechargeCallback model = new AdvertChargeModel(this);
    /**
     * Null until setupDepositMarquee runs; the other adapter fields likewise stay null until their
     * own setup method runs.
     */
    public FirstChargeMarqueeAdapter depositHistoryAdapter;
    public AdvertChargeRewardAdapter noviceRewardAdapter;
    public AdvertChargeChannelAdapter channelAdapter;
    public FestivalChargeRewardAdapter festivalRewardAdapter;

    /**
     * Leaves viewModel null, so methods that read it return their 0 or false fallback early.
     */
    public AdvertChargePresenter(AdvertPresenter view) {
        super(view, null);
    }

    public AdvertChargePresenter(AdvertPresenter view, AdvertViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * 更新自定义金额输入框样式
     */
    @RequiresApi(api = 21)
    public static void updateCustomAmountStyle(LinearLayout amountLayout, EditText amountEdit, TextView hintText, FestivalChargeBean.DepositBonusBean depositBonusBean) {
        // Static, so every color and string comes from amountEdit's context. Bounds are inclusive:
        // with min 10 and max 500, "500" gets the blue outline and the custom-amount hint, while
        // "501" gets the red outline and the limit tip. Text that BigDecimal cannot parse throws,
        // and the catch then shows the default hint with a color_27 tint.
        try {
            // The tint mode is set before the branch; the empty and failure paths switch it to
            // SCREEN and apply their own tint list.
            amountLayout.setBackgroundTintMode(PorterDuff.Mode.DST_IN);
            if (!TextUtils.isEmpty(amountEdit)) {
                BigDecimal gold = new BigDecimal(amountEdit.getText().toString());
                boolean isBetweenGoldCoin = gold.compareTo(depositBonusBean.getChargeInfoBean().getMinDeposit()) >= 0 && gold.compareTo(depositBonusBean.getChargeInfoBean().getMaxDeposit()) <= 0;
                amountLayout.setBackgroundResource(isBetweenGoldCoin ? R.drawable.charge_blue_line_round_bg : R.drawable.charge_red_line_bg);
                hintText.setTextColor(ContextCompat.getColor(amountEdit.getContext(), isBetweenGoldCoin ? R.color.color_a4 : R.color.color_red_fail));
                hintText.setText(isBetweenGoldCoin ? amountEdit.getContext().getString(R.string.First_Deposit_Custom_Amount) : amountEdit.getContext().getString(R.string.Deposit_LimitTip));
                if (!isBetweenGoldCoin) {
                    // Clears the item's bonus hint only for an out-of-range amount; an in-range
                    // amount leaves it unchanged.
                    depositBonusBean.setBonusHint("");
                }
            } else {
                // Empty input goes back to the neutral look: default hint, a4 text color and a
                // white tint.
                hintText.setText(amountEdit.getContext().getString(R.string.First_Deposit_Custom_Amount));
                hintText.setTextColor(ContextCompat.getColor(amountEdit.getContext(), R.color.color_a4));
                amountLayout.setBackgroundTintMode(PorterDuff.Mode.SCREEN);
                amountLayout.setBackgroundTintList(ContextCompat.getColorStateList(amountEdit.getContext(), R.color.white));
            }
        } catch (Exception e) {
            hintText.setText(amountEdit.getContext().getString(R.string.First_Deposit_Custom_Amount));
            amountLayout.setBackgroundTintMode(PorterDuff.Mode.SCREEN);
            amountLayout.setBackgroundTintList(ContextCompat.getColorStateList(amountEdit.getContext(), R.color.color_27));
        }
    }

    /**
     * 选中最后一项
     */
    public void selectLastItem(List<? extends CheckBoxBean> list) {
        // Selects only the final element and clears every other one; for a list of three, indices
        // 0 and 1 are cleared and 2 is set. An empty list is left untouched.
        for (int i = 0; i < list.size(); i++) {
            if (i != list.size() - 1) {
                list.get(i).setSelect(false);
            } else {
                list.get(i).setSelect(true);
            }
        }
    }

    /**
     * 找到选中的index
     */
    public int findSelectedIndex(List<? extends CheckBoxBean> list) {
        // Returns the first selected index. It also returns 0 when nothing is selected or the list
        // is empty, so a caller cannot tell "none" apart from the first item.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSelect()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 当前档位所在范围
     */
    public int getSelectedOptionIndex() {
        // Maps the selected novice tier to the channel option whose range covers its money. With
        // count 1, money 200 and options [0–100] and [101–1000], findOptionIndex gives "1", so the
        // result is 1.
        if (noviceRechargeList == null || noviceRechargeList.size() == 0) {
            return 0;
        }

        if (viewModel == null) {
            return 0;
        }
        // A null or negative count, such as -1 for no selection, falls back to option 0.
        Integer count = viewModel.getCount().getValue();
        if (count == null || count < 0) {
            return 0;
        }
        String oldIndex = findOptionIndex(noviceRechargeList.get(count).getMoney());//原来所在位置
        // An empty string means no option covers the amount, and the method then returns 0.
        int currentIndex = StringUtils.isEmpty(oldIndex) ? 0 : Integer.parseInt(oldIndex);//当前所在位置
        return currentIndex;
    }

    /**
     * 找到新手礼包档位对象
     */
    public int findNoviceRechargeIndex(AdvertChargeBean advertChargeBean) {
        // Returns the first tier whose money lies within the inclusive [minDeposit, maxDeposit].
        // With money [5, 50, 100], min 20 and max 80, the result is 1. It returns -1 when no tier
        // qualifies or the list is empty. Any exception, such as one from a null money or limit,
        // is swallowed and also yields -1.
        try {
            if (noviceRechargeList != null && noviceRechargeList.size() > 0) {
                for (int i = 0; i < noviceRechargeList.size(); i++) {
                    BigDecimal money = noviceRechargeList.get(i).getMoney();
                    boolean isBetweenGoldCoin = money.compareTo(advertChargeBean.getMinDeposit()) >= 0 && money.compareTo(advertChargeBean.getMaxDeposit()) <= 0;
                    if (isBetweenGoldCoin) {
                        return i;
                    }
                }
            }
        } catch (Exception ignore) {

        }
        return -1;
    }


    /**
     * 找到节日充值档位对象
     */
    public int findDepositBonusIndex(FestivalChargeBean festivalChargeBean) {
        // Same scan as findNoviceRechargeIndex, applied to depositBonusList and the festival
        // limits, with the same -1 results.
        try {
            if (depositBonusList != null && depositBonusList.size() > 0) {
                for (int i = 0; i < depositBonusList.size(); i++) {
                    BigDecimal money = depositBonusList.get(i).getMoney();
                    boolean isBetweenGoldCoin = money.compareTo(festivalChargeBean.getMinDeposit()) >= 0 && money.compareTo(festivalChargeBean.getMaxDeposit()) <= 0;
                    if (isBetweenGoldCoin) {
                        return i;
                    }
                }
            }
        } catch (Exception ignore) {

        }
        return -1;
    }

    /**
     * 获取最大的基数返利文案
     */
    public String getMaxCashBonusText() {
        // Starts from zero, so an empty list or all-negative bonuses give 0. Null cashBonus
        // entries are skipped.
        BigDecimal maxCashBonus = BigDecimal.ZERO;
        if (depositBonusList != null && depositBonusList.size() > 0) {
            for (FestivalChargeBean.DepositBonusBean depositBonusBean : depositBonusList) {
                if (depositBonusBean.getCashBonus() != null) {
                    maxCashBonus = maxCashBonus.max(depositBonusBean.getCashBonus());
                }
            }
        }
        // Rounds to a whole number half-up before formatting: 12.49 becomes 12 and 12.5 becomes
        // 13.
        maxCashBonus = maxCashBonus.setScale(0, BigDecimal.ROUND_HALF_UP);

        return Price.amountHandle(maxCashBonus, false);
    }

    /**
     * 拼接list
     */
    public String joinLines(List<String> result) {
        // Puts a newline between items but none after the last: ["a","b","c"] becomes "a\nb\nc".
        // Null or empty input gives "".
        if (result == null || result.size() == 0) {
            return "";
        }
        int i;
        String inline = "";
        for (i = 0; i < result.size(); i++) {
            inline += result.get(i) + (i == result.size() - 1 ? "" : "\n");
        }
        return inline;
    }

    /**
     * Picks the novice tier to select once new limits arrive. If the current count is in range it
     * is kept. If it is out of range, the first in-range tier is used, or 0 when there is none. A
     * count of -1 returns the first in-range tier directly, which may be -1. Example: money [5,
     * 50, 100], min 20, max 80 and count 2 gives 100, which is out of range, so the result is 1.
     */
    public int resolveNoviceSelection(AdvertChargeBean info) {
        int selectIndex = 0;
        if (info == null) {
            return 0;
        }

        if (viewModel == null) {
            return 0;
        }

        // Computed up front because it serves both as the out-of-range fallback and as the return
        // value when count is -1.
        int firstIndex = findNoviceRechargeIndex(info);//首个充值限额范围内数据
        if (viewModel.getCount().getValue() != null && viewModel.getCount().getValue() != -1) {
            boolean isBetweenGoldCoin = isNoviceAmountInRange(info, viewModel.getCount().getValue());
            if (isBetweenGoldCoin) {
                //当前选中的在充值范围内
                selectIndex = viewModel.getCount().getValue();
            } else {
                if (firstIndex != -1) {
                    //当前选中的不在充值范围内,且有充值限额范围内数据
                    selectIndex = firstIndex;//首个在充值范围内
                }
            }
        }

        // Here -1 means nothing was selected before, so the first in-range index is returned as
        // is, including -1 when none qualifies.
        return viewModel.getCount().getValue() != -1 ? selectIndex : firstIndex;
    }

    /**
     * Same selection rules as resolveNoviceSelection, applied to depositBonusList and the festival
     * limits.
     */
    public int resolveDepositBonusSelection(FestivalChargeBean info) {
        int selectIndex = 0;
        if (info == null) {
            return 0;
        }

        if (viewModel == null) {
            return 0;
        }

        // Needed both as the fallback and as the return value for a -1 count.
        int firstIndex = findDepositBonusIndex(info);//首个充值限额范围内数据
        if (viewModel.getCount().getValue() != null && viewModel.getCount().getValue() != -1) {
            boolean isBetweenGoldCoin = isDepositBonusInRange(info, viewModel.getCount().getValue());//当前所在范围
            if (isBetweenGoldCoin) {
                //当前选中的在充值范围内
                selectIndex = viewModel.getCount().getValue();
            } else {
                if (firstIndex != -1) {
                    //当前选中的不在充值范围内,且有充值限额范围内数据
                    selectIndex = firstIndex;//首个在充值范围内
                }
            }
        }

        return viewModel.getCount().getValue() != -1 ? selectIndex : firstIndex;
    }

    /**
     * Shows one single-line item at a time from depositHistoryList. Any exception hides the
     * marquee and prints the stack trace instead of propagating.
     */
    public void setupDepositMarquee(CustomizeMarqueeView customizeMarqueeView) {
        try {
            //初始化轮播适配器
            depositHistoryAdapter = new FirstChargeMarqueeAdapter();
            customizeMarqueeView.setItemCount(1);
            customizeMarqueeView.setSingleLine(true);
            customizeMarqueeView.setAdapter(depositHistoryAdapter);
            depositHistoryAdapter.setData(depositHistoryList);
        } catch (Exception e) {
            if (customizeMarqueeView != null) {
                customizeMarqueeView.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }
    }

    public void setupFestivalRewardList(RecyclerView recyclerView, OnItemClickListener listener) {
        // Lays the festival tiers out in a two-column grid spaced by the dp_10 dimension. Item
        // clicks go to the caller's listener.
        UIUtils.setGridView(this.getContext(), recyclerView, 2, this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10), false);
        festivalRewardAdapter = new FestivalChargeRewardAdapter(depositBonusList);

        recyclerView.setAdapter(festivalRewardAdapter);
        festivalRewardAdapter.setOnItemClickListener(listener);

    }

    public void setupChannelList(RecyclerView recyclerView, OnItemClickListener listener) {
        // Channel options use a plain recycler layout, and clicks go to the supplied listener.
        UIUtils.setRecyclerDes(this.getContext(), recyclerView, true);
        channelAdapter = new AdvertChargeChannelAdapter(optionList);
        recyclerView.setAdapter(channelAdapter);
        recyclerView.setItemViewCacheSize(-1);
        channelAdapter.setOnItemClickListener(listener);
    }

    public void setupNoviceRewardList(RecyclerView recyclerView, OnItemClickListener listener) {
        // The list setup is passed 5dp, converted to pixels, and the transparent color resource.
        UIUtils.setRecyclerDes(this.getContext(), recyclerView, true, SizeUtils.dp2px(5.0F), ContextCompat.getColor(this.getContext(), R.color.trans));
        noviceRewardAdapter = new AdvertChargeRewardAdapter(noviceRechargeList);
        recyclerView.setAdapter(noviceRewardAdapter);
        noviceRewardAdapter.setOnItemClickListener(listener);
    }

    /**
     * Returns the matching index as a String, or "" when none matches or optionList is empty.
     * Bounds are inclusive and the first match wins if ranges overlap. getSelectedOptionIndex
     * parses the result back to an int.
     */
    public String findOptionIndex(BigDecimal gold) {
        for (int i = 0; i < optionList.size(); i++) {
            OptionsTypeBean bean = optionList.get(i);
            if (gold.compareTo(bean.getLimitMinMoney()) >= 0 && gold.compareTo(bean.getLimitMaxMoney()) <= 0) {
                return String.valueOf(i);
            }

        }
        return "";
    }

    /**
     * 更新金额输入框样式
     */
    public void updateAmountInputStyle(EditText amountEdit, TextView hintText, AdvertViewModel advertViewModel) {
        // Restyles the festival input against festivalCharge's limits, without touching the agreed
        // flag or the hint text. An empty input, unparseable text, or a festivalCharge with no
        // value lands in a branch or the catch that hides the hint and sets the gray outline.
        try {
            if (!TextUtils.isEmpty(amountEdit)) {
                BigDecimal gold = new BigDecimal(amountEdit.getText().toString());
                boolean isBetweenGoldCoin = gold.compareTo(advertViewModel.festivalCharge.getValue().getMinDeposit()) >= 0 && gold.compareTo(advertViewModel.festivalCharge.getValue().getMaxDeposit()) <= 0;
                amountEdit.setBackgroundResource(isBetweenGoldCoin ? R.drawable.charge_blue_line_round_bg : R.drawable.charge_red_line_bg);
                amountEdit.setTextColor(ContextCompat.getColor(this.getContext(), isBetweenGoldCoin ? R.color.main_color : R.color.color_red_fail));
                hintText.setTextColor(ContextCompat.getColor(this.getContext(), isBetweenGoldCoin ? R.color.advert_yellow : R.color.color_red_fail));
            } else {
                hintText.setVisibility(View.GONE);
                amountEdit.setBackgroundResource(R.drawable.gray_blue_line_bg);
            }
        } catch (Exception e) {
            hintText.setVisibility(View.GONE);
            amountEdit.setBackgroundResource(R.drawable.gray_blue_line_bg);
        }
    }

    /**
     * 校验金额
     */
    public void validateAmountInput(EditText amountEdit, TextView hintText, AdvertViewModel model) {
        // The agreed flag becomes true only for a number within the festivalCharge limits, and
        // empty input sets it to false. A parse failure lands in the catch, which also sets it
        // to false.
        try {
            if (!TextUtils.isEmpty(amountEdit)) {
                String text = amountEdit.getText().toString();
                BigDecimal gold = new BigDecimal(text);

                boolean isBetweenGoldCoin = gold.compareTo(model.festivalCharge.getValue().getMinDeposit()) >= 0 && gold.compareTo(model.festivalCharge.getValue().getMaxDeposit()) <= 0;
                model.getAgreed().setValue(isBetweenGoldCoin);
                amountEdit.setBackgroundResource(isBetweenGoldCoin ? R.drawable.charge_blue_line_round_bg : R.drawable.charge_red_line_bg);
                amountEdit.setTextColor(ContextCompat.getColor(this.getContext(), isBetweenGoldCoin ? R.color.main_color : R.color.color_red_fail));
                hintText.setTextColor(ContextCompat.getColor(this.getContext(), isBetweenGoldCoin ? R.color.advert_yellow : R.color.color_red_fail));

                // The limit tip is set and shown only when out of range; an in-range amount
                // empties and hides it.
                hintText.setText(isBetweenGoldCoin ? "" : this.getContext().getString(R.string.Deposit_LimitTip));
                hintText.setVisibility(isBetweenGoldCoin ? View.GONE : View.VISIBLE);

            } else {
                model.getAgreed().setValue(false);
                hintText.setVisibility(View.GONE);
                amountEdit.setBackgroundResource(R.drawable.gray_blue_line_bg);
            }
        } catch (Exception e) {
            model.getAgreed().setValue(false);
            hintText.setVisibility(View.GONE);
            amountEdit.setBackgroundResource(R.drawable.gray_blue_line_bg);
        }
    }

    /**
     * 校验金额
     */
    public void validateAmountBinding(ActivityAdvertchargeInfoBinding binding, AdvertViewModel model) {
        // Same rules as validateAmountInput, applied to the binding's first-deposit input and
        // hint. Limits come from advertCharge rather than festivalCharge.
        try {
            if (!TextUtils.isEmpty(binding.firstAmountEdit)) {
                String text = binding.firstAmountEdit.getText().toString();
                BigDecimal gold = new BigDecimal(text);

                boolean isBetweenGoldCoin = gold.compareTo(model.advertCharge.getValue().getMinDeposit()) >= 0 && gold.compareTo(model.advertCharge.getValue().getMaxDeposit()) <= 0;
                // The confirm state follows this flag; empty or unparseable input sets it to
                // false.
                model.getAgreed().setValue(isBetweenGoldCoin);
                binding.firstAmountEdit.setBackgroundResource(isBetweenGoldCoin ? R.drawable.charge_blue_line_round_bg : R.drawable.charge_red_line_bg);
                binding.firstAmountEdit.setTextColor(ContextCompat.getColor(this.getContext(), isBetweenGoldCoin ? R.color.main_color : R.color.color_red_fail));
                binding.editChargeHintText.setTextColor(ContextCompat.getColor(this.getContext(), isBetweenGoldCoin ? R.color.advert_yellow : R.color.color_red_fail));

                binding.editChargeHintText.setText(isBetweenGoldCoin ? "" : this.getContext().getString(R.string.Deposit_LimitTip));
                binding.editChargeHintText.setVisibility(isBetweenGoldCoin ? View.GONE : View.VISIBLE);

            } else {
                model.getAgreed().setValue(false);
                binding.editChargeHintText.setVisibility(View.GONE);
                binding.firstAmountEdit.setBackgroundResource(R.drawable.gray_blue_line_bg);
            }
        } catch (Exception e) {
            model.getAgreed().setValue(false);
            binding.editChargeHintText.setVisibility(View.GONE);
            binding.firstAmountEdit.setBackgroundResource(R.drawable.gray_blue_line_bg);
        }
    }

    /**
     * 是否在金额范围内
     */
    public boolean isNoviceAmountInRange(AdvertChargeBean advertChargeBean, int selectPosition) {
        // Checks whether the tier at selectPosition lies within the inclusive deposit limits. It
        // returns false when viewModel is null, and any exception is swallowed silently, so an
        // out-of-bounds position or a null value also gives false.
        try {
            if (viewModel == null) {
                return false;
            }
            BigDecimal money = noviceRechargeList.get(selectPosition).getMoney();
            boolean isBetweenGoldCoin = money.compareTo(advertChargeBean.getMinDeposit()) >= 0 && money.compareTo(advertChargeBean.getMaxDeposit()) <= 0;
            return isBetweenGoldCoin;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 是否在金额范围内
     */
    public boolean isDepositBonusInRange(FestivalChargeBean festivalCharge, int selectPosition) {
        // Same check for festival tiers, except that a caught exception is logged through NLog
        // before false is returned.
        try {
            if (viewModel == null) {
                return false;
            }
            BigDecimal money = depositBonusList.get(selectPosition).getMoney();
            boolean isBetweenGoldCoin = money.compareTo(festivalCharge.getMinDeposit()) >= 0 && money.compareTo(festivalCharge.getMaxDeposit()) <= 0;
            return isBetweenGoldCoin;
        } catch (Exception e) {
            NLog.e(e);
        }
        return false;
    }

    /**
     * Multiplies first and then divides by 100, rounding to 2 places half-up. For example, 200 ×
     * 15 gives 30.00, and 33.33 × 5 = 166.65 / 100 = 1.6665 rounds to 1.67.
     */
    public BigDecimal calculatePercentage(BigDecimal firstDepositGift, BigDecimal cashBack) {
        return firstDepositGift.multiply(cashBack).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 首充描述
     */
    public void showFirstDepositDesc(TextView view) {
        // Takes the largest cashReward across the novice tiers, rounds it to a whole number
        // half-up, and puts it into the First_Deposit_Desc format string.
        BigDecimal maxCashBonus = BigDecimal.ZERO;
        if (noviceRechargeList != null && noviceRechargeList.size() > 0) {
            for (AdvertChargeBean.NoviceRechargeBean noviceRechargeBean : noviceRechargeList) {
                maxCashBonus = maxCashBonus.max(noviceRechargeBean.getCashReward());
            }
        }
        maxCashBonus = maxCashBonus.setScale(0, BigDecimal.ROUND_HALF_UP);

        String maxStr = Price.amountHandle(maxCashBonus, false);
        String text = this.getContext().getString(R.string.First_Deposit_Desc, maxStr);

        // indexOf finds the first occurrence, so the spans cover the first place the formatted
        // amount appears in the text.
        int startPosition = text.indexOf(maxStr);
        int endPosition = startPosition + maxStr.length();

        SpannableString sp = new SpannableString(text);
        sp.setSpan(new TypefaceSpan("default-bold"), startPosition, endPosition, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 17 a dip size rather than pixels.
        sp.setSpan(new AbsoluteSizeSpan(17, true), startPosition, endPosition, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.advert_orange_color)), startPosition, endPosition, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(sp);
        TextUtils.setBoldText(view);
    }

    /**
     * 首充返利
     */
    public void showNoviceBonus(TextView view, AdvertChargeBean.NoviceRechargeBean item) {
        // The bonus is rounded to 2 places half-up before formatting, so 3.456 is shown as 3.46
        // after the label and ": ".
        String cashStr = Price.amountHandle(item.getBonus().setScale(2, BigDecimal.ROUND_HALF_UP));//返利金额
        String cashHint = this.getContext().getString(R.string.Bonus_CashBack) + ": " + cashStr;
        // The bold 11dip spans cover only the amount, not the label.
        int startIndex = cashHint.indexOf(cashStr);
        int endIndex = startIndex + cashStr.length();

        SpannableString sp2 = new SpannableString(cashHint);
        sp2.setSpan(new TypefaceSpan("default-bold"), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体加粗
        sp2.setSpan(new AbsoluteSizeSpan(11, true), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
        view.setText(sp2);
    }

    @Override
    public void requestAdvertChargeMoney(String numberString, String tips) {
        // The tips argument is sent under the surplusExpireTime key, alongside the amount under
        // money.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("money", numberString);
        map.put("surplusExpireTime", tips);
        model.requestAdvertChargeMoney(map);
    }

    /**
     * 节日充值返利率
     */
    public void showDepositCashback(TextView view, FestivalChargeBean.DepositBonusBean bonusBean, BigDecimal cashbackAmount) {

        // Adds cashbackAmount to the tier's cashback before rounding to 2 places; 5 plus 2.5 gives
        // 7.50 before formatting. Only the amount is styled, in bold 11dip and the gray charge
        // color.
        String cashStr = Price.amountHandleStripZeros(bonusBean.getCashback().add(cashbackAmount).setScale(2, BigDecimal.ROUND_HALF_UP), true);//返利金额
        String cashHint = this.getContext().getString(R.string.Bonus_CashBack) + ": " + cashStr;
        int startIndex = cashHint.indexOf(cashStr);
        int endIndex = startIndex + cashStr.length();

        SpannableString sp2 = new SpannableString(cashHint);
        sp2.setSpan(new TypefaceSpan("default-bold"), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体加粗
        sp2.setSpan(new AbsoluteSizeSpan(11, true), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
        sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.charge_gray_color)), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        view.setText(sp2);
    }

    /**
     * 首充档位返利
     */
    public void showNoviceRankingBonus(TextView view, AdvertChargeBean.NoviceRechargeBean item) {

        // Unlike the bonus labels, the spans cover the whole label and amount, from 0 to length.
        // The color is the resource that PriceColorUtil.getColorZero returns for the cash reward.
        String cashStr = Price.amountHandle(item.getCashReward());//返利金额
        String cashHint = this.getContext().getString(R.string.Ranking_Bonus) + ": " + cashStr;
        int length = cashHint.length();

        SpannableString sp2 = new SpannableString(cashHint);
        sp2.setSpan(new TypefaceSpan("default-bold"), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体加粗
        sp2.setSpan(new AbsoluteSizeSpan(11, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
        sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), PriceColorUtil.getColorZero(item.getCashReward()))), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        view.setText(sp2);
    }

    /**
     * 节日充值档位返利
     */
    @SuppressLint("StringFormatInvalid")
    public void showDepositRankingBonus(TextView view, FestivalChargeBean.DepositBonusBean depositBonusBean, BigDecimal cashbackAmount) {
        // Adds cashbackAmount to cashBonus and rounds to 2 places. The whole label is bold 11dip
        // with no color span, so the view's own text color applies.
        String cashStr = Price.amountHandleStripZeros(depositBonusBean.getCashBonus().add(cashbackAmount).setScale(2, BigDecimal.ROUND_HALF_UP), true);//返利金额
        String cashHint = this.getContext().getString(R.string.Ranking_Bonus) + ": " + cashStr;
        int length = cashHint.length();

        SpannableString sp2 = new SpannableString(cashHint);
        sp2.setSpan(new TypefaceSpan("default-bold"), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体加粗
        sp2.setSpan(new AbsoluteSizeSpan(11, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);//字体大小
        view.setText(sp2);
    }

    /**
     * 高亮指定文本
     */
    public void highlightText(TextView view, String text) {
        // Works on the view's current text, so that text must be set before this call. The spans
        // mark the first occurrence of text in bold, 17dip and orange.
        String content = view.getText().toString();
        int startIndex = content.indexOf(text);
        int endIndex = startIndex + text.length();

        SpannableString sp = new SpannableString(content);
        sp.setSpan(new TypefaceSpan("default-bold"), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(17, true), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.advert_orange_color)), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(sp);
        TextUtils.setBoldText(view);
    }

    /**
     * 设置个按钮样式
     */
    public void setButtonEnabled(Button btnConfirm, boolean isEnable) {
        // Enables the button and swaps its background between the blue and gray drawables to
        // match.
        btnConfirm.setEnabled(isEnable);
        btnConfirm.setBackgroundResource(isEnable ? R.drawable.charge_blue_round_bg : R.drawable.charge_gray_round_bg);
    }

    @Override
    public void requestFestivalChargeInfo(boolean fromDialog) {
        // The model sends its result back through onFestivalChangeLoaded.
        model.requestFestivalChargeInfo(fromDialog);
    }

    @Override
    public void requestAdvertChargeInfo(boolean fromBack, boolean fromDialog, boolean showLoading) {
        // The model sends its result back through onAdvertChargeLoaded.
        model.requestAdvertChargeInfo(fromBack, fromDialog, showLoading);
    }

    @Override
    public void requestUserTag() {
        // The model sends its result back through onUserTagLoaded.
        model.requestUserTag();
    }

    @Override
    public void onNoviceRechargeLoaded(AdvertChargeBean.NoviceRechargeBean noviceRechargeBean) {
        // Forwards the loaded tier to the view's requestNoviceRecharge.
        view.requestNoviceRecharge(noviceRechargeBean);
    }

    @Override
    public void onErrorCodeReceived(int errorCode) {
        // Passes the model's error code to the view unchanged.
        view.getErrorCode(errorCode);

    }

    @Override
    public void onUserTagLoaded(UserTagBean userTagBean) {
        view.getUserTag(userTagBean);
    }

    @Override
    public void onAdvertChargeLoaded(boolean finish, int code, AdvertChargeBean advertChargeBean) {
        // Passes finish, code and bean to the view exactly as received.
        view.getAdvertChargeInfo(finish, code, advertChargeBean);
    }

    /**
     * flag becomes fromDialog and isShow becomes showLoading.
     */
    public void refreshLoading(boolean flag, boolean isShow) {
        // Always passes fromBack as true.
        requestAdvertChargeInfo(true, flag, isShow);
    }

    public void requestFestivalChargeInfo() {
        // Has the same effect as requestFestivalChargeInfo(false).
        model.requestFestivalChargeInfo(false);
    }

    /**
     * 节日充值
     */
    @Override
    public void onFestivalChangeLoaded(boolean finish, FestivalChargeBean festivalChargeBean) {
        // Forwards the finish flag and the festival data to the view unchanged.
        view.getFestivalChangeInfo(finish, festivalChargeBean);
    }

    public void showCloseDialog(int failTitle, String message, FragmentManager supportFragmentManager) {
        // failTitle is a string resource id resolved through the context; message is passed
        // through as is.
        DialogUtils.getInstance().showLayoutDialogWithClose(this.getContext().getString(failTitle), message, supportFragmentManager);
    }
}
