/*
 * Builds a small drop-down list of two message date ranges, 30 days and 7 days, shown under an
 * anchor view and right-aligned to it. The constructor fills the option list first, then inflates
 * the shadowed layout, wires the list to the caller's item listener and measures both views to fix
 * the horizontal offset. showAtAnchor must be called afterwards to display it, and the back key or
 * a touch outside closes it.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.annotation.SuppressLint;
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

public class MsgDatePopupWindow extends PopupWindow {

    private List<MsgTypeBean> msgTypes;
    private Context context;
    private View anchorView;
    /**
     * Code of the current choice, handed to the adapter; the codes this popup offers are "MONTH"
     * and "WEEK".
     */
    private String selectedType;
    private OnItemClickListener itemClickListener;
    // x方向偏移，使弹窗右边与anchorView右边对齐
    private int offsetX;

    public MsgDatePopupWindow(Context context, View anchorView, String type, OnItemClickListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.selectedType = type;
        this.itemClickListener = listener;
        // loadMsgTypes must run before initView, because initView hands msgTypes to the adapter.
        loadMsgTypes();
        initView();

    }

    @SuppressLint("StringFormatInvalid")
    private void loadMsgTypes() {
        msgTypes = new ArrayList<>();

        // The label joins the number to the localized days word, for example 30 followed by the
        // Days string; the second argument is the code that identifies the choice.
        msgTypes.add(new MsgTypeBean(30 + context.getString(R.string.Days), "MONTH"));
        msgTypes.add(new MsgTypeBean(7 + context.getString(R.string.Days), "WEEK"));

    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_msg_date_pop, null);

        ShadowUtils.apply(view,
                new ShadowUtils
                        .Config()
                        .setShadowColor(0x14000000)
                        .setShadowSize(SizeUtils.dp2px(2))
                        .setShadowRadius(SizeUtils.dp2px(8)));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup receive key events, which the back key listener set below depends
        // on.
        setFocusable(true);
        setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        view.setFocusableInTouchMode(true);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MsgDatePopAdapter adapter = new MsgDatePopAdapter(msgTypes, selectedType);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        view.setOnKeyListener(this::onKeyBack);


        // 计算弹出窗口应该出现的位置
        int anchorWidth = SizeUtils.getMeasuredWidth(anchorView);
        int popViewWidth = SizeUtils.getMeasuredWidth(recyclerView);
        if (anchorWidth >= popViewWidth) {
            offsetX = anchorWidth - popViewWidth;
        } else {
            offsetX = -(popViewWidth - anchorWidth);
        }

    }

    private boolean onKeyBack(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果是"返回Back"键，则消去自己
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Returns the same list instance the adapter was given, not a copy.
     */
    public List<MsgTypeBean> getMsgTypes() {
        return msgTypes;
    }

    public void showAtAnchor() {
        // Drops the popup 8 dp below the anchor, shifted by the offsetX computed in the
        // constructor.
        showAsDropDown(anchorView, offsetX, SizeUtils.dp2px(8), Gravity.BOTTOM);
    }
}
