/*
 * Shows area entries, each with a name and a dialing code. A tap on a row first adds the entry to
 * the area history through LoginUtils. It then saves the entry as the selected area, and then
 * posts an AreaCodeEvent with the phone code on the default EventBus.
 */
package com.galrotia.acube.adapter.my.login;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.utils.data.LoginUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地域列表
 */
public class AreaListAdapter extends BaseQuickAdapter<LoginBean, BaseViewHolder> {
    // 1 时优先显示 content/title，2 时第一项只显示 desc
    private int listType;

    public AreaListAdapter(List<LoginBean> list, int listType) {
        super(R.layout.item_area, list);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginBean bean) {
        // With listType 1, a non-null content replaces desc and a non-null title replaces the
        // phone code; any other listType shows desc and phone code.
        helper.setText(R.id.tv_area_name, bean.getContent() != null && listType == 1 ? bean.getContent() : bean.getDesc());
        helper.setText(R.id.tv_area_code, bean.getTitle() != null && listType == 1 ? bean.getTitle() : bean.getPhoneCode());

        if (listType == 2 && helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_area_name, bean.getDesc());
        }

        helper.getView(R.id.cl_add_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记录历史并保存选中的地区
                LoginUtils.getInstance().addAreaHistoryData(bean);
                LoginUtils.getInstance().saveSelectAreaData(bean);

                // The + "" turns the phone code into a String, so a null code is sent as the text
                // "null".
                EventBus.getDefault().post(new AreaCodeEvent(bean.getPhoneCode() + ""));

            }
        });
    }

}
