/*
 * Builds a full-width popup banner from the header_toast layout that shows one message and colors
 * its background by a level string. The constructor inflates the layout, lets setmPopWindow set up
 * the window, and then calls setDataView to fill the text and pick the color. setDataView reads
 * mContext, so it works only until dismiss clears that field.
 */
package com.selvenor.windows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;
import com.blankj.utilcode.util.SizeUtils;

public class PopUtil extends PopupWindow {

    /**
     * Used only for color lookups in setDataView, and set to null on dismiss.
     */
    private Context mContext;
    private View mPopWindow;
    private TextView textView;

    public PopUtil(Context context, String message, String level) {
        mContext = context;
        mPopWindow = LayoutInflater.from(context).inflate(R.layout.header_toast, null);
        textView = (TextView) mPopWindow.findViewById(R.id.header_toast_name);
        ///默认弹出消息窗口未确定是信息INFO还是错误ERROR
        setmPopWindow(message);
        //具体弹出修改
        setDataView(mPopWindow, message, level);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mContext = null;
    }

    public void setDataView(View view, String text, String level) {
        TextView message = (TextView) view.findViewById(R.id.header_toast_name);
        // Empty text returns before any color is set, so the layout's own background stays; a null
        // text or level throws NullPointerException here or at the switch.
        if (text.isEmpty()) {
            return;
        }
        message.setText(text);
        LinearLayout bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        switch (level) {
            case "INFO":
                bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_green));
                break;
            case "ERROR":
                bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_red));
                break;
            case "WARNING":
                bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pos_color));
                break;
            // Any level other than the three exact, case-sensitive names gets the same green as
            // INFO.
            default:
                bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_green));
                break;
        }
    }


    public void setmPopWindow(String text) {
        textView.setText(text);
        this.setContentView(mPopWindow);//设置View
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置宽
        this.setBackgroundDrawable(new ColorDrawable(0));//动画的背景
        // With clipping off, the window may be placed partly outside the screen bounds.
        setClippingEnabled(false);//遮盖
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The fixed height of 55dp is converted to pixels for the screen density, e.g. 165 px at
        // density 3.
        setHeight( SizeUtils.dp2px(55.0F));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popwindowAnimStyle);////设置窗口进入和退出的动画
    }

}
