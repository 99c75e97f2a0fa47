/*
 * Shows a short message as a toast pinned to the top edge, with a background color chosen by a
 * level string. Each showToastTop call inflates a fresh layout_header_toast view and fills it
 * through setDataView. It then stretches the background to the display width and 48dp high, and
 * hands the view to the single Toast held in mToast, which is what is shown rather than this
 * object itself.
 */
package com.selvenor.windows;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;
import com.selvenor.ui.UIUtils;

/**
 * 仿IOS上沿封装
 */
public class ToastWindows extends Toast {

    private Context mContext;
    /**
     * Created on the first showToastTop call and reused after that, so later calls only swap in a
     * new view and show again.
     */
    private Toast mToast = null;

    public ToastWindows(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 设置布局
     */
    private void setDataView(View view, String text, String level) {
        TextView message = (TextView) view.findViewById(R.id.header_toast_name);
        // Empty text leaves the inflated text and background unchanged; a null text or level
        // throws NullPointerException.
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
            default:
                bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_green));
                break;
        }

    }

    /**
     * @param text  显示的文字
     * @param level 显示类型，警告，正常，错误显示不同的背景颜色
     */
    public void showToastTop(String text, String level) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        View v = LayoutInflater.from(mContext).inflate(
                R.layout.layout_header_toast, null);
        if (mToast == null) {
            mToast = new Toast(mContext);
        }
        setDataView(v, text, level);
        // The bar takes the full display width in pixels so it spans the screen, and the later
        // Gravity.TOP with zero offsets pins it to the top edge.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wm.getDefaultDisplay()
                .getWidth(), UIUtils.dip2px(mContext, 48.0F));
        LinearLayout bgLayout = (LinearLayout) v.findViewById(R.id.ll_bg);
        bgLayout.setLayoutParams(lp);
        //设置显示时间
        mToast.setDuration(Toast.LENGTH_SHORT);
        //设置显示位置
        mToast.setGravity(Gravity.TOP, 0, 0);


        //添加视图文件
        mToast.setView(v);
        mToast.show();

    }
}
