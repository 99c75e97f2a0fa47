/*
 * Shows a bottom-anchored list dialog of QuotesListBean items that a downward swipe anywhere on
 * its root view closes. The list handed to the constructor is kept in quotesList and only reaches
 * the RecyclerView when initViews builds the MarketVoucherListAdapter from it. The dialog also
 * closes when a VoucherListDialogCloseEvent arrives on the main thread, since initViews turns on
 * event bus delivery. Its size comes from ScreenMetrics: full screen width and 80% of screen
 * height.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.MarketVoucherListAdapter;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.VoucherListDialogCloseEvent;
import com.landavo.base.app.BaseDialogFragment;

import util.device.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoucherListDialog extends BaseDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MarketVoucherListAdapter adapter;
    private List<QuotesListBean> quotesList;

    public VoucherListDialog() {
        this(new ArrayList<>());
    }

    public VoucherListDialog(List<QuotesListBean> quotesList) {
        this.quotesList = quotesList;
        if (adapter != null) adapter.setList(quotesList);
    }


    /**
     * Touch positions from the current gesture. handleTouch writes them on down and move, and
     * reads them on up.
     */
    float downY;
    float downX;
    float moveY;
    float moveX;

    // Swiping down by more than 25px closes the dialog
    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The move position starts at the down point, so a tap with no ACTION_MOVE gives a
                // distance of 0 and does not dismiss.
                moveX = downX;
                moveY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only the vertical distance counts, and it must be downward and over 25. For
                // example, down at y=100 and last move at y=130 gives 30, so the dialog closes; a
                // last move at y=120 gives 20 and it stays open.
                if (moveY - downY > 0 && Math.abs(moveY - downY) > 25) {
                    dismiss();
                }
                break;
        }
        // Returning true consumes every event, so the down event is kept and later move and up
        // events keep reaching this listener.
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        setEventBusEnabled(true);
        adapter = new MarketVoucherListAdapter(quotesList);
        recyclerView.setAdapter(adapter);

        rootView.setOnTouchListener(this::handleTouch);
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoucherListDialogCloseEvent(VoucherListDialogCloseEvent eventB) {
        this.dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogHeight() {
        // The cast truncates, so a screen height of 2001 gives 1600.
        return (int) (ScreenMetrics.screenHeight * 0.8);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenMetrics.screenWidth;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_voucher_list;
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme_bottom;
    }
}
