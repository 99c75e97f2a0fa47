/*
 * Lets the user pick a leverage from a two-column grid filled by a LeveragePresenter, then reports
 * the choice over the event bus. initViews sets the hint text and creates the presenter; initData
 * starts the leverage request and sets up the list that backs the adapter, which showLeverages
 * later refills. Taps update selectedIndex and the items' selection flags. Confirm posts a
 * SelectLeverEvent with the chosen item's proportion and dismisses, or asks for the list again if
 * it is still empty. A CloseDialogEvent of type "lever" stops the waiting indicator and dismisses.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradeLeverageDialogAdapter;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.SelectLeverEvent;
import com.galrotia.acube.ui.person.open.contract.OpenAccountContract;
import com.galrotia.acube.ui.person.open.presenter.LeveragePresenter;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.login.ConfigManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择杠杆的弹窗
 */


public class SetLeverDialog extends BaseDialogFragment implements OpenAccountContract.TradeContract.LeverageListView {


    @BindView(R.id.tv_lever_title)
    TextView tvLeverTitle;
    @BindView(R.id.rv_lever)
    RecyclerView rvLever;
    private TradeLeverageDialogAdapter leverAdapter;
    /**
     * The same list instance is shared with leverAdapter; showLeverages clears and refills it
     * rather than replacing it, so the adapter sees new data after notifyDataSetChanged.
     */
    private List<TradeLeverageBean> leverageList;

    @BindView(R.id.tv_lever_hint_text)
    TextView tvLeverHintText;
    private LeveragePresenter presenter;
    /**
     * The default selection is the third item; showLeverages clamps it to the last index when
     * fewer items arrive, e.g. a 2-item list gives index 1.
     */
    private int selectedIndex = 2;

    /**
     * The selection flags are set for the tapped position and the whole grid is redrawn;
     * selectedIndex is what onClicked later reads.
     */
    private void onLeverSelected(BaseQuickAdapter adapter, View view, int position) {
        MyUtils.getInstance().setSelectStatus(leverageList, position);
        adapter.notifyDataSetChanged();
        selectedIndex = position;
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
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_set_lever_info;
    }

    @Override
    protected void initViews() {

        tvLeverTitle.getPaint().setFakeBoldText(true);
        tvLeverHintText.setText(ConfigManager.getInstance().getLeverageText());
        // initData calls requestTradeLeverageList on this presenter, so it has to exist before
        // initData runs.
        presenter = new LeveragePresenter(this);


    }

    @Override
    protected void initData() {
        presenter.requestTradeLeverageList();

        leverageList = new ArrayList<>();
        leverAdapter = new TradeLeverageDialogAdapter(leverageList);
        rvLever.setAdapter(leverAdapter);
        leverAdapter.setOnItemClickListener((adapter, view, position) -> onLeverSelected(adapter, view, position));

        // Two columns, with 15 dp converted to pixels as the spacing.
        UIUtils.setGridView(getContext(), rvLever, 2, SizeUtils.dp2px(15.0F), false);

    }

    /**
     * 设置杠杆
     */
    @OnClick(R.id.tv_lever_confirm)
    public void onClicked(View view) {
        try {
            // With a non-empty list, selectedIndex lies within it, since showLeverages clamps it
            // and taps only report positions in the list.
            if (leverageList != null && leverageList.size() > 0) {
                //发送事件，通知关闭
                EventBus.getDefault().post(new SelectLeverEvent(leverageList.get(selectedIndex).getProportion()));
                dismiss();
            } else {
                // An empty list, for example before any result has arrived, starts a new request
                // and keeps the dialog open.
                presenter.requestTradeLeverageList();
            }
        } catch (Exception e) {

        }

    }

    /**
     * 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent closeEvent) {
        //首先，关闭进度
        if (!closeEvent.getType().equals("lever")) {
            // CloseDialogEvents of any other type are ignored, so only the "lever" flow closes
            // this dialog.
            return;
        }
        stopWaiting();
        dismiss();
    }


    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void showLeverages(List<TradeLeverageBean> list) {
        leverageList.clear();
        leverageList.addAll(list);
        // An empty result leaves selectedIndex unchanged; otherwise an index past the end moves to
        // the last item.
        if (!leverageList.isEmpty() && selectedIndex >= leverageList.size()) {
            selectedIndex = leverageList.size() - 1;
        }
        MyUtils.getInstance().setSelectStatus(leverageList, selectedIndex);
        leverAdapter.notifyDataSetChanged();

        // The indicator is hidden 500 ms later through the RecyclerView's message queue, after the
        // refreshed grid has been posted.
        rvLever.postDelayed(stopWaitingRunnable, 500);
    }

    /**
     * Held in a field so the same Runnable instance is posted each time.
     */
    Runnable stopWaitingRunnable = () -> stopWaiting();


    @Override
    public BaseDialogFragment getBaseActivity() {
        return this;
    }

    @Override
    public void onRequestDone() {

    }


}
