/*
 * Drop-down popup that lists two period choices and reports taps to a listener supplied by the
 * caller. The constructor fills the list, then inflates a shadowed layout whose RecyclerView shows
 * it. It also computes a horizontal offset from the measured widths of the anchor and the list.
 * showView later places the popup below the anchor given at construction, using that offset. The
 * popup is focusable and closes on an outside touch or the back key.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ShadowUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.MsgTypeBean;

import java.util.ArrayList;
import java.util.List;

public class MsgDatePop extends PopupWindow {
  private Context mContext;
  private List<MsgTypeBean> list;
  private View showUpView;
  private int offsetX;
  private OnItemClickListener clickListener;
  private String selectType;

  /**
   * initData runs before initView because initView builds the adapter from list, and the anchor
   * and selected type are stored before either runs.
   */
  public MsgDatePop(Context context, View view, String type, OnItemClickListener listener) {
    mContext = context;
    showUpView = view;
    selectType = type;
    clickListener = listener;
    initData();
    initView();
  }

  public List<MsgTypeBean> getList() {
    return list;
  }

  private void initData() {
    list = new ArrayList<>();
    // Entries in display order: 30 days tagged MONTH, then 7 days tagged WEEK, each label being
    // the number followed by the localized Days string.
    list.add(new MsgTypeBean(
            30 + mContext.getString(R.string.Days),"MONTH"));
    list.add(new MsgTypeBean(
            7 + mContext.getString(R.string.Days),"WEEK"));
  }

  private void initView() {
    LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // 一个自定义的布局，作为显示的内容
    View contentView = layoutInflater.inflate(R.layout.layout_msg_date_pop, null);
    ShadowUtils.Config shadowConf = new ShadowUtils.Config()
            .setShadowColor(0x14000000)
            .setShadowSize(SizeUtils.dp2px(2))
            .setShadowRadius(SizeUtils.dp2px(8));
    ShadowUtils.apply(contentView, shadowConf);
    //设置菜单显示的view
    setContentView(contentView);
    //设置弹出窗口的宽
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    //设置弹出窗口高
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    //设置弹出窗口可获取焦点
    setFocusable(true);
    //或者说设置点击PopUpWindow之外的地方消失
    setOutsideTouchable(true);
    //使内容视图在触摸模式下可获得焦点
    contentView.setFocusableInTouchMode(true);
    //绑定视图
    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    MsgDatePopAdapter mAdapter = new MsgDatePopAdapter(list, selectType);
    recyclerView.setAdapter(mAdapter);
    // Taps go straight to the caller's listener; nothing in this class dismisses the popup on a
    // tap.
    mAdapter.setOnItemClickListener(clickListener);
    //给手机返回键绑定事件
    contentView.setOnKeyListener((v, keyCode, event) -> {
      // Consuming the back key closes the popup; other keys return false so they are passed on.
      if (keyCode == KeyEvent.KEYCODE_BACK) { //如果是返回键
        dismiss();
        return true;
      }
      return false;
    });
    //计算弹窗相对锚点视图的水平偏移量
    int viewWidth = SizeUtils.getMeasuredWidth(showUpView);
    int listWidth = SizeUtils.getMeasuredWidth(recyclerView);
    // offsetX is the x offset for showAsDropDown. Both branches equal viewWidth -
    // listWidth: anchor 300px and list 200px gives 100; anchor 200px and list 300px gives -100.
    if (viewWidth >= listWidth) {
      offsetX = viewWidth - listWidth;
    } else {
      offsetX = -(listWidth - viewWidth);
    }
  }

  /**
   * Uses the offset fixed at construction, so the popup does not follow later changes to the
   * anchor's width; the vertical offset is 8dp.
   */
  public void showView() {
    showAsDropDown(showUpView, offsetX, SizeUtils.dp2px(8), Gravity.BOTTOM);
  }
}
