/*
 * Shows a centered dialog that fills the window and lists notice rows built by
 * DataUtils.initOpenAcceptInfoData. A tapped row opens its content in the browser. Cancel only
 * dismisses. Accept posts an OpenAccountAcceptEvent on the default EventBus and then dismisses, so
 * subscribers to that event are told the user accepted. Views and button taps are wired by
 * OpenAccountAcceptDialog_ViewBinding, and no arguments are read.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.OpenDialogAcceptListAdapter;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.event.OpenAccountAcceptEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.DataUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 开户须知
 */
public class OpenAccountAcceptDialog extends BaseDialogFragment {
    /**
     * Set by the view binding from R.id.recycler_view and set back to null when the binding is
     * unbound.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void initViews() {
        // The list is final so the click listener below reads the same rows the adapter shows, and
        // one position indexes both.
        final List<SettingBean> list = DataUtils.getInstance().initOpenAcceptInfoData();
        BaseQuickAdapter<SettingBean, BaseViewHolder> adapter = new OpenDialogAcceptListAdapter(list);
        // The false flag goes to UIUtils.setRecyclerDes; OpenAccountAreaDialog passes true for its
        // list.
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A row opens its content string in the browser only when StringUtils.isEmpty returns false for
                // it; other rows ignore taps.
                if (!StringUtils.isEmpty(list.get(position).getStrContent())) {
                    AppRouter.openBrowser(list.get(position).getStrContent());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
    
    @OnClick(R.id.btn_cancel)
    public void onOpenClicked(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_accept)
    public void onOpenAcceptClicked(View view) {
        // This post is the only way the dialog reports acceptance; the cancel path posts nothing.
        EventBus.getDefault().post(new OpenAccountAcceptEvent());
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_accept;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogHeight() {
        // Width and height are both MATCH_PARENT, so the dialog covers the window; the other
        // dialogs here set only the width.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
