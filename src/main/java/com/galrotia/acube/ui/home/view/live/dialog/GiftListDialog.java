/*
 * Bottom-anchored, full-width dialog that shows the gifts in viewModel.gifts as a four-column
 * selectable grid, the user's available USDT balance, and a deposit link. The adapter is created
 * in initViews from the gift list's value at that moment. After that the list changes on screen
 * only when a caller invokes updateGifts. Tapping a gift marks it selected in the adapter; tapping
 * deposit starts the charge flow.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.event.TradeUpdateEvent;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.ui.home.view.live.adapter.GiftListAdapter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseDialogFragment;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftListDialog extends BaseDialogFragment {

    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;

    private GiftListAdapter adapter;
    private LiveViewModel viewModel;
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public void setViewModel(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Dependencies come through setters, so a dialog the system recreates has no view model or
     * fragment manager; such a dialog closes itself in initViews.
     */
    public static GiftListDialog newInstance(FragmentManager fm, LiveViewModel vm) {

        GiftListDialog dialog = new GiftListDialog();
        dialog.setFragmentManager(fm);
        dialog.setViewModel(vm);
        return dialog;
    }

    public void updateGifts() {
        // The adapter exists only after initViews, so a refresh requested earlier is dropped
        // rather than queued.
        if (adapter == null) return;

        // This reads the LiveData's current value without observing it, so it shows whatever the
        // list holds at call time.
        adapter.setData(viewModel.gifts.getValue());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_gift_list_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        if (viewModel == null) {
            dismiss();
            return;
        }

        final String amount;
        // When no trade capital is loaded, zero is shown in the same money format instead of
        // leaving the label empty.
        if (App.sTradeCapital != null) {
            // toPlainString avoids exponent notation before Price parses the value. For example, a
            // margin of 1E+3 becomes "1000", not "1E+3".
            amount = Price.moneyHandle(Price.priceHandle(App.sTradeCapital.getFreeMargin().toPlainString(), new BigDecimal(0)));
        } else {
            amount = Price.moneyHandle(new BigDecimal(0));
        }
        tvAmount.setText(getString(R.string.USDT_Avaiable) + ":" + amount);

        // Four columns, with a 10 dp gap converted to pixels for the current screen density.
        UIUtils.setGridView(getContext(), rvGift, 4, SizeUtils.dp2px(10.0F), false);

        adapter = new GiftListAdapter(getContext(), viewModel.gifts.getValue());
        rvGift.setAdapter(adapter);

        // Selecting only updates the adapter's highlight; nothing is sent from this dialog.
        adapter.setItemClickListener((view, position) -> onGiftSelected(view, position));

        tvDeposit.setOnClickListener(v -> onDepositClick(v));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(TradeUpdateEvent event) {
    }

    private void onGiftSelected(View view, int pos) {
        adapter.select(pos);
    }

    /**
     * This is static because it uses no dialog state; the charge flow is started through the
     * AdvertChargeUtils singleton.
     */
    private static void onDepositClick(View view) {
        AdvertChargeUtils.getInstance().goCharge();
    }

    /**
     * The class's simple name is the fragment tag. fragmentManager is set only through newInstance
     * or setFragmentManager.
     */
    public void showDialog() {
        show(fragmentManager, GiftListDialog.class.getSimpleName());
    }
}
