/*
 * Renders view type 1 settings rows, the default for SettingListAdapter. Each row shows a title,
 * content text tinted from the bean's color, and an unread dot.
 */
package com.galrotia.acube.adapter.my.set.item;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;

/**
 * 设置中心
 */
public class InfoItemProvider extends BaseItemProvider<SettingBean> {

  @Override
  public void convert(@NotNull BaseViewHolder helper, SettingBean item) {
    helper.setText(R.id.tv_set_name, item.getStrTitle());
    helper.setText(R.id.tv_set_content, item.getStrContent());
    // getContentColorInt must return a color resource id, because ContextCompat.getColor resolves
    // it as a resource against this provider's context.
    helper.setTextColor(R.id.tv_set_content, ContextCompat.getColor(getContext(), item.getContentColorInt()));
    // setVisible hides the dot while keeping its layout space.
    helper.setVisible(R.id.img_un_read, item.isShowRed());
  }

  @Override
  public int getItemViewType() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_set_info;
  }
}
