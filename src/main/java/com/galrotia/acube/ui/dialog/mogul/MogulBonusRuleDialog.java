/*
 * Shows the follow-order rules as a list in a full-screen dialog anchored to the bottom. initData
 * reads the rule text from ConfigManager, parses it into ConfigContentBean items through DataUtils
 * and hands them to a MogulBonusRuleAdapter. The close image dismisses the dialog.
 */
package com.galrotia.acube.ui.dialog.mogul;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulBonusRuleAdapter;
import com.galrotia.acube.bean.config.ConfigContentBean;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.ConfigManager;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

//跟单规则
public class MogulBonusRuleDialog extends BaseDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quick_order_follow_rule;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The rule text is a serialized list that getObjectListBean turns into ConfigContentBean
        // objects.
        String str = ConfigManager.getInstance().getFollowOrderPartRule();//规则
        List<ConfigContentBean> list = DataUtils.getInstance().getObjectListBean(str, ConfigContentBean.class);
        // Concatenating with an empty string logs the text "null" when no rule is configured.
        NLog.e("" + str);
        // With no parsed rules the recycler view gets no adapter, so the dialog opens with an
        // empty list.
        if (list == null || list.size() == 0) {
            return;
        }
        MogulBonusRuleAdapter mogulBonusRuleAdapter = new MogulBonusRuleAdapter(list);
        recyclerView.setAdapter(mogulBonusRuleAdapter);
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
    }


    @OnClick(R.id.img_close)
    public void onRule(View v) {
        dismiss();
    }
}
