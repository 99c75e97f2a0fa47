/*
 * Shows a centered dialog confirming that a voucher was used, with its expiry date and reward
 * amount taken from a VoucherBean stored in the arguments under "info". showDialog cancels the
 * timer tagged "new_user_voucher" before showing and uses the class name as the fragment tag. Both
 * the check text and the continue button open the voucher use list through AccountDataLoader and
 * then dismiss.
 */
package com.galrotia.acube.ui.dialog.open;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.date.RxTimerUtil;
import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.bean.home.VoucherBean;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseDialogFragment;

/**
 * 抵用券成功使用窗口
 */

public class VoucherUseDialog extends BaseDialogFragment {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;

    /**
     * Builds the arguments itself, so callers pass only the manager and the bean.
     */
    public static void showDialog(FragmentManager fragmentManager, VoucherBean voucherBean) {
        //取消新手抵用券数据的接收
        RxTimerUtil.cancel("new_user_voucher");

        VoucherUseDialog dialog = new VoucherUseDialog();
        Bundle bundle = new Bundle();
        // The key must match the one read in initViews.
        bundle.putSerializable("info",voucherBean);
        dialog.setArguments(bundle);
        // The fully qualified class name serves as the fragment tag.
        dialog.show(fragmentManager, VoucherUseDialog.class.getName());

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_voucher_use;
    }

    @Override
    protected void initViews() {
        VoucherBean voucherBean= (VoucherBean)getArguments().getSerializable("info");

        // With a null bean the time and amount views keep their layout text.
        if (voucherBean!=null){
            // The expiry time is formatted by DateFormatUtils.getDateAll and inserted into the
            // Vouchers_Expired_Date template.
            timeTv.setText(getString(R.string.Vouchers_Expired_Date, DateFormatUtils.getDateAll(voucherBean.getExpireTime())));
            amountTv.setText(Price.amountHandleStripZeros(voucherBean.getRewardMoney(),false));
        }




    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves both ids and takes no View, so it cannot tell which view was tapped.
     */
    @OnClick({R.id.check_tv, R.id.btn_continue})
    public void onViewClicked() {
        AccountDataLoader.getInstance().showVoucherUseList();

        dismiss();
    }
}
