/*
 * Lists language beans as area rows, showing each bean's description and colouring the selected
 * entry blue while the others are gray.
 */
package com.galrotia.acube.adapter.my;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvenor.language.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;

import java.util.List;

public class OpenAccountAreaListAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public OpenAccountAreaListAdapter(List<LanguageBean> list) {
        super(R.layout.item_open_account_area_info,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LanguageBean info) {
        // Text and colour are both set on every bind, so a recycled row reflects only the
        // selection state of its current bean.
        baseViewHolder.setText(R.id.tv_area_name,info.getDesc());
        ((TextView)(baseViewHolder.getView(R.id.tv_area_name))).setTextColor(ContextCompat.getColor(getContext(),info.getSelect()?R.color.blue_text:R.color.black_AAA));
    }

}
