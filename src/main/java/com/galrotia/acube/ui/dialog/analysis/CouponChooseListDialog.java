/*
 * Shows a bottom-anchored, full-size dialog that lists the given coupons plus one trailing "use no
 * coupon" entry, with one entry preselected, and reports the chosen entry to a listener.
 * showCouponChooser builds the dialog from the list, start index and listener, then shows it.
 * initViews attaches the adapter and initData fills it, so initViews has to run first. A row click
 * only moves the adapter's selection. The adapter's item-selected listener is what reports the
 * entry and its index, then dismisses the dialog.
 */
package com.galrotia.acube.ui.dialog.analysis;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.CouponDiscountChooseAdapter;
import com.galrotia.acube.bean.trade.CouponDiscountInfo;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponChooseListDialog extends BaseDialogFragment {
    
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    
    private CouponDiscountChooseAdapter adapter;
    private CouponSelectListener callback;
    /**
     * This indexes the adapter list, which holds one more entry than couponList: for three
     * coupons, 3 selects the "no coupon" entry.
     */
    private int selectedPosition;
    
    List<CouponDiscountInfo> couponList;
    
    public CouponChooseListDialog() {
        // With these defaults the list shows only the "no coupon" entry, at index 0, and a
        // selection is never reported because callback is null.
        this(new ArrayList<>(), 0, null);
    }

    public CouponChooseListDialog(List<CouponDiscountInfo> couponList, int selectedPosition, CouponSelectListener callback) {
        this.couponList = couponList;
        this.selectedPosition = selectedPosition;
        this.callback = callback;
    }

    public static void showCouponChooser(FragmentManager fm, List<CouponDiscountInfo> couponList, int selectedPosition, CouponSelectListener
            callback) {
        CouponChooseListDialog couponChooseListDialog = new CouponChooseListDialog(couponList, selectedPosition, callback);
        couponChooseListDialog.show(fm, "CouponListChooseDialog");
    }

    
    /**
     * couponIndex indexes the adapter list, so it may point at the trailing not-use entry. The
     * callback, when there is one, runs before dismiss.
     */
    private void selectCoupon(int couponIndex) {
        if (callback != null) callback.onCouponSelected(adapter.getItem(couponIndex), couponIndex);
        dismiss();
    }
    
    
    @OnClick(R.id.btn_close)
    public void onClose(){
        dismiss();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coupon_choose_layout;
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
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // initData dereferences adapter, so it relies on this method having run before it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponDiscountChooseAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The extra entry stands for "use no coupon"
        CouponDiscountInfo couponDiscountInfo = new CouponDiscountInfo();
        couponDiscountInfo.setNotUse(true);
        // Copying the list keeps the extra entry out of the caller's couponList, so that list does
        // not grow by one each time data is loaded.
        List<CouponDiscountInfo> items = new ArrayList<>(couponList);
        items.add(couponDiscountInfo);
        adapter.setData(items);
        // This is applied after setData because the index may point at the entry appended above.
        adapter.select(selectedPosition);
        // A click only changes the highlighted row; reporting and dismissing happen only through
        // the item-selected listener below.
        adapter.setItemClickListener((view, positon) -> handleItemClick(view, positon));
        adapter.setOnItemSelectedListener(position -> {
            selectCoupon(position);
        });
    }

    private void handleItemClick(View view, int positon) {
        adapter.select(positon);
    }

}
