/*
 * Shows a bottom-anchored list of areas parsed from a JSON argument and preselects one by code,
 * falling back to the user's current region code. Tapping a row marks it selected through MyUtils,
 * redraws the list, posts an OpenAccountAreaEvent carrying that row and dismisses. All setup runs
 * in initData inside one try block. A parse or lookup failure is therefore printed, and the list
 * is left without an adapter.
 */
package com.galrotia.acube.ui.dialog.open;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.language.LanguageBean;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.OpenAccountAreaListAdapter;
import com.galrotia.acube.event.OpenAccountAreaEvent;
import com.galrotia.acube.utils.data.MyUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地区选择
 */
public class OpenAccountAreaDialog extends BaseDialogFragment {
    @BindView(R.id.rc_open_account_area)
    RecyclerView rcOpenAccountArea;

    /**
     * Bundle key whose string value must be a JSON array that fastjson parses into LanguageBean
     * rows.
     */
    public static String ARG_LIST_TYPE = "open_account_area_list_type";
    /**
     * Bundle key for the code to preselect; a null or empty value falls back to the user's region
     * code.
     */
    public static String ARG_DEFAULT_CODE = "default_selected_code";

    OpenAccountAreaListAdapter areaAdapter;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        try {
            UIUtils.setRecyclerDes(getContext(), rcOpenAccountArea, true);
            // getArguments() must be non-null; otherwise the exception lands in the catch below
            // and no list is shown.
            List<LanguageBean> list = JSON.parseArray(getArguments().getString(ARG_LIST_TYPE), LanguageBean.class);

            String defaultCode = getArguments().getString(ARG_DEFAULT_CODE);
            // When StringUtils.isEmpty holds for the passed code, the user's current region code is preselected
            // instead.
            if (StringUtils.isEmpty(defaultCode)) {
                defaultCode = MyUtils.getInstance().getRegion().getCode();
            }

            // statusList, not list, backs the adapter, and it is the list the click handler
            // updates and reports from.
            final List<LanguageBean> statusList = MyUtils.getInstance().initAreaListStatus(list, defaultCode);
            areaAdapter = new OpenAccountAreaListAdapter(statusList);
            rcOpenAccountArea.setAdapter(areaAdapter);
            areaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Selection state is changed in the shared list first, then
                    // notifyDataSetChanged redraws every row to match it.
                    MyUtils.getInstance().setSelectStatus(statusList, position);
                    adapter.notifyDataSetChanged();
                    // The event carries the tapped bean from statusList after its selection state
                    // has been updated.
                    EventBus.getDefault().post(new OpenAccountAreaEvent(statusList.get(position)));
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onOpenClicked(View view) {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_area_info;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
