/*
 * Shows a full-width bottom list of share industry types, fetched through SharesTypePresenter,
 * which calls back into showSharesTypeItems. That callback puts an All entry in front, marks the
 * entry whose industry code equals the KEY_DEFAULT_SELECTED_CODE argument, and builds the adapter.
 * Tapping an entry posts a SharesTypeSelectedEvent for it and closes the dialog. The remaining
 * overrides pass lifecycle and waiting-state handling to MvpViewHelper.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.SharesTypeAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.quotes.SharesTypeBean;
import com.galrotia.acube.event.SharesTypeSelectedEvent;
import com.galrotia.acube.ui.quotes.presenter.SharesTypePresenter;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import contract.QuotesContract;

import com.trello.rxlifecycle4.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

public class SharesTypeDialog extends BaseDialogFragment implements QuotesContract.SharesTypeContract.SharesTypeDisplayView<SharesTypeBean> {
    public static String KEY_DEFAULT_SELECTED_CODE = "default_selected_code";
    @BindView(R.id.rc_open_account_area)
    RecyclerView rcOpenAccountArea;

    SharesTypeAdapter sharesTypeAdapter;
    private SharesTypePresenter sharesPresenter;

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

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Any exception from creating the presenter or starting the request is only printed, and
        // the list is left without an adapter.
        try {
            sharesPresenter = new SharesTypePresenter(this);
            UIUtils.setRecyclerDes(getContext(), rcOpenAccountArea, false);
            sharesPresenter.requestSharesIndustry();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onOpenClicked(View view) {
        dismiss();
    }

    //展示行业分页,
    @Override
    public void showSharesTypeItems(List<SharesTypeBean> items) {
        // A null or empty result leaves the list without an adapter, and no All entry is added.
        if (items == null || items.size() == 0) return;

        // Inserting at index 0 shifts every fetched entry down by one, so adapter positions still
        // match indices in items for the click handler.
        items.add(0, new SharesTypeBean("", getString(R.string.Home_Genius_Filter_All), false));
        String sharesTypeCode = getArguments().getString(KEY_DEFAULT_SELECTED_CODE);
        // Only the first entry whose code matches is marked; when nothing matches, nothing is
        // selected.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getIndustryCode().equals(sharesTypeCode)) {
                items.get(i).setSelect(true);
                break;
            }
        }
        sharesTypeAdapter = new SharesTypeAdapter(items);
        rcOpenAccountArea.setAdapter(sharesTypeAdapter);
        sharesTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // items is the same list passed to the adapter, so tapping position 0 posts the
                // All entry.
                EventBus.getDefault().post(new SharesTypeSelectedEvent(items.get(position)));
                dismiss();
            }
        });
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
