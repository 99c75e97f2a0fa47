/*
 * Inflates item_task_view for each bonus bean; convert binds no data, so every row shows the
 * layout as defined.
 */
package com.galrotia.acube.adapter.my.bonus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.bonus.BonusBean;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<BonusBean, BaseViewHolder> {


    public TaskAdapter(List<BonusBean> list) {
        super(R.layout.item_task_view, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BonusBean bonusBean) {
    }


}
