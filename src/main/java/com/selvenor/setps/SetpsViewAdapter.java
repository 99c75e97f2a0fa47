/*
 * Feeds step beans to a multi-type list: every row except the last is drawn by ItemSetpsView (type
 * 0), and the last by ItemSetpsBottomView (type 1).
 */
package com.selvenor.setps;

import com.selvenor.setps.item.ItemSetpsBottomView;
import com.selvenor.setps.item.ItemSetpsView;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SetpsViewAdapter extends BaseProviderMultiAdapter<SetpsViewBean> {


    public SetpsViewAdapter() {
        super();
        addItemProvider(new ItemSetpsView());
        addItemProvider(new ItemSetpsBottomView());
    }

    @Override
    protected int getItemType(@NotNull List<? extends SetpsViewBean> list, int i) {
        // 最后一项使用底部样式
        if (i == list.size() - 1) {
            return 1;
        } else {
            return 0;
        }
    }
}
