/*
 * Shows a bottom-anchored, full-width sheet that lists withdrawal account types. The list is built
 * from a string passed in the arguments, and the entry matching a passed-in id starts out
 * selected. The first tap on a row recomputes the selection for that row and redraws the list.
 * After 100 ms it posts a WithdrawAccountTypeEvent carrying the tapped bean on the default
 * EventBus and closes the dialog. Later taps on the same instance do nothing.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.withdraw.WithdrawAccountTypeAdapter;
import com.galrotia.acube.bean.charge.WithdrawAccountTypeBean;
import com.galrotia.acube.event.WithdrawAccountTypeEvent;
import com.galrotia.acube.utils.data.NewBankListUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawAccountTypeDialog extends BaseDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set on the first tap and never cleared in this class, so taps during the 100 ms delay cannot
     * post a second event or call dismiss twice.
     */
    private boolean itemChosen;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getThemeRes() {
        return R.style.DialogTheme_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_account_type_info;
    }

    @Override
    protected void initViews() {
        // Both argument reads fall back to an empty string when the key is absent, but
        // getArguments() must be non-null, so the dialog has to be created with a Bundle.
        List<WithdrawAccountTypeBean> accountTypeBeans =NewBankListUtils.getInstance().initBankAccountTypeData( getArguments().getString("withdraw_account_type_data",""));
         WithdrawAccountTypeAdapter  accountTypeAdapter = new WithdrawAccountTypeAdapter(NewBankListUtils.getInstance().getBankAccountSelectData(accountTypeBeans, getArguments().getString("withdraw_account_type_id","")));

        recyclerView.setAdapter(accountTypeAdapter);
        UIUtils.setRecyclerDes(getContext(),recyclerView,15);

        accountTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (itemChosen) {
                    return;
                }
                itemChosen = true;
                // Recomputes the selection for the tapped row's account type and does not keep the
                // result. The next line asks the adapter to redraw every row.
                NewBankListUtils.getInstance().getBankAccountSelectData(accountTypeBeans, accountTypeBeans.get(position).getAccountType());
                adapter.notifyDataSetChanged();
                // Let the selection state render before the dialog closes
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new WithdrawAccountTypeEvent(accountTypeBeans.get(position)));
                        dismiss();
                    }
                },100L);
            }
        });

    }

    @Override
    protected void initData() {

    }
}
