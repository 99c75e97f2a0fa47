/*
 * Renders settings rows of view type 3 with the arrow layout. It fills the name and content text
 * and shows a type-title label only when the bean has a non-empty one.
 */
package com.galrotia.acube.adapter.my.set.item;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;

public class ArrowItemProvider extends BaseItemProvider<SettingBean> {

  @Override
  public void convert(@NotNull BaseViewHolder helper, SettingBean item) {
    helper.setText(R.id.tv_set_name, item.getStrTitle());
    helper.setText(R.id.tv_set_content, item.getStrContent());
    // The label is set to gone when the type title is null or empty, so the row gives up that
    // space. The text below is set in every case.
    helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
    helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
  }

  @Override
  public int getItemViewType() {
    return 3;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_set_arrow;
  }
}
