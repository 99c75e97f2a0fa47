/*
 * Shows a bottom sheet listing bank account types, passed as a JSON array under "dialog_params".
 * It preselects the item whose account type equals the DEFAULT_SELECTED_CODE_ARG argument. Tapping
 * a row posts a TypeSelectedEvent with that item on EventBus and dismisses, while cancel only
 * dismisses. The title is set to a fixed localized string. Any exception while parsing or building
 * the list is printed, and the list is left without an adapter.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.withdraw.TypeCheckAdapter;
import com.galrotia.acube.bean.charge.withdraw.BankAccountTypeBean;
import com.galrotia.acube.event.TypeSelectedEvent;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TypeCheckDialog extends BaseDialogFragment {

    @BindView(R.id.rc_open_account_area)
    RecyclerView                 rcOpenAccountArea;
    @BindView(R.id.tv_title)
    TextView                     tvTitle;
    /**
     * Parsed from the arguments; when the string yields null or no items, no adapter is set.
     */
    List<BankAccountTypeBean>    accountTypes;
    TypeCheckAdapter             adapter;
    /**
     * Argument key for the code to preselect; being public and static, callers can use it when
     * building the arguments.
     */
    public static String DEFAULT_SELECTED_CODE_ARG="default_selected_code";

    @Override
    protected void initData() {
        try {
            accountTypes = JSON.parseArray(getArguments().getString("dialog_params"), BankAccountTypeBean.class);
            // Returns before the adapter is created, so an empty array leaves the list blank.
            if (accountTypes == null || accountTypes.size() == 0) {
                return;
            }
            String defaultCode = getArguments().getString(DEFAULT_SELECTED_CODE_ARG);
            // Stops at the first match, so at most one item is marked even if codes repeat; with
            // no match, nothing is selected.
            for (int i = 0; i < accountTypes.size(); i++) {
                // With types "A" and "B" and a default of "B", index 1 is marked; an item with a
                // null account type throws here and lands in the catch below.
                if(accountTypes.get(i).getAccountType().equals(defaultCode)){
                    accountTypes.get(i).setSelect(true);
                    break;
                }
            }
            adapter = new TypeCheckAdapter(accountTypes);
            rcOpenAccountArea.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The position indexes the same list the adapter shows, so the event carries
                    // the tapped item.
                    EventBus.getDefault().post(new TypeSelectedEvent(accountTypes.get(position)));
                    dismiss();
                }
            });
            UIUtils.setRecyclerDes(getContext(), rcOpenAccountArea, false);
        } catch (Exception e) {
            // Exceptions end initData quietly after printing, and the dialog stays open.
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        tvTitle.setText(getString(R.string.Home_Genius_Filter_All));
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
    protected int getLayoutResId() {
        return R.layout.dialog_shares_type;
    }

    @OnClick(R.id.btn_cancel)
    public void onOpenClicked(View view) {
        dismiss();
    }
}
