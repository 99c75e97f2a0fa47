/*
 * Shows a bottom sheet explaining a trading term, either one of the predefined types whose title
 * and text come from string resources, or a title and content supplied by the caller. The type
 * travels in the fragment arguments, and initViews picks the texts from it, then applies an
 * optional content height and text size read from the same arguments. Tapping the button or the
 * background closes it.
 */
package com.galrotia.acube.ui.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

public class TradeExplainDialog extends BaseDialogFragment {

    /**
     * Predefined explanation types handled in initViews; TYPE_CUSTOM has no case of its own, so it
     * takes the default path like -1.
     */
    public static final int TYPE_TOTAL_EQUITY = 0;
    public static final int TYPE_TOTAL_PROFIT = 1;
    public static final int TYPE_MARGIN = 2;
    public static final int TYPE_FREE_MARGIN = 3;
    public static final int TYPE_MARGIN_LEVEL = 4;
    public static final int TYPE_CLOSED = 5;
    public static final int TYPE_FLUCTUATION = 6;
    public static final int TYPE_DETAIL_CHANGE = 7;
    public static final int TYPE_REQUIRED_MARGIN = 8;
    public static final int TYPE_CUSTOM = 9;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.sv_content)
    ScrollView svContent;

    private int type;
    private String title;
    private String content;

    /**
     * Used when the system recreates the fragment; the real type is then read back from the
     * arguments in initViews.
     */
    public TradeExplainDialog() {
        this.type = -1;
    }

    public TradeExplainDialog(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public static void showByType(int type, FragmentManager fragmentManager) {
        TradeExplainDialog tradeExplainDialog = new TradeExplainDialog(type);
        tradeExplainDialog.show(fragmentManager, "TradeExplainDialog");
    }

    /**
     * Replaces the arguments set by the constructor, so the bundle has no type key and initViews
     * falls back to the field value -1 and the default case; the content area is fixed at 300 dp
     * and its text at 15.
     */
    public static void showCustomLayout(String title, String content, FragmentManager fragmentManager) {
        TradeExplainDialog tradeExplainDialog = new TradeExplainDialog(-1);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putInt("contentHeight", 300);
        bundle.putInt("contentSize", 15);
        tradeExplainDialog.setArguments(bundle);
        tradeExplainDialog.show(fragmentManager, "TradeExplainDialog");
    }

    /**
     * Same as showCustomLayout but without height or size keys, so the content keeps the layout's
     * sizing.
     */
    public static void showSimple(String title, String content, FragmentManager fragmentManager) {
        TradeExplainDialog tradeExplainDialog = new TradeExplainDialog(-1);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        tradeExplainDialog.setArguments(bundle);
        tradeExplainDialog.show(fragmentManager, "TradeExplainDialog");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_explain_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // title starts empty so the default path still has a value when there are no arguments.
        title = "";
        if (getArguments() != null) {
            // The current field value is the fallback, so a bundle without a type key keeps -1.
            type = getArguments().getInt("type", type);
        }
        switch (type) {
            case TYPE_TOTAL_EQUITY:
                title = getString(R.string.Capital_TotalEquity);
                content = getString(R.string.Trade_Total_Equity_Description);
                break;
            case TYPE_TOTAL_PROFIT:
                title = getString(R.string.Capital_TotalProfit);
                content = getString(R.string.Trade_Total_Profit_Description);
                break;
            case TYPE_MARGIN:
                title = getString(R.string.Capital_Margin);
                content = getString(R.string.Trade_Total_Margin_Description);
                break;
            case TYPE_FREE_MARGIN:
                title = getString(R.string.Capital_FreeMargin);
                content = getString(R.string.Trade_Total_Free_Margin_Description);
                break;
            case TYPE_MARGIN_LEVEL:
                title = getString(R.string.Capital_MarginLevel);
                content = getString(R.string.Trade_Total_Margin_Level_Description);
                break;
            case TYPE_CLOSED:
                title = getString(R.string.Trade_Closed);
                content = getString(R.string.Trade_Detail_Force_Close_Description);
                break;
            case TYPE_FLUCTUATION:
                title = getString(R.string.Market_Fluctuation);
                content = getString(R.string.Market_Fluctuation_Tip);
                break;
            case TYPE_DETAIL_CHANGE:
                title = getString(R.string.Market_Detail_Chg);
                content = getString(R.string.Market_Detail_Chg_Desc);
                break;
            case TYPE_REQUIRED_MARGIN:
                title = getString(R.string.Margin_Required);
                content = getString(R.string.Margin_Description);
                break;
            default:
                // Any other type shows the title and content passed in the arguments
                if (getArguments() != null) {
                    // A missing key yields null, which setText shows as empty text.
                    title = getArguments().getString("title");
                    content = getArguments().getString("content");
                    break;
                }
                // Without any arguments both title and content end up empty.
                content = "";
                break;
        }
        titleTv.setText(title);
        contentTv.setText(content);
        // A nonzero contentHeight is taken in dp and converted to pixels by UIUtils.dip2px; the
        // cast needs the scroll view's parent to be a LinearLayout.
        if (getArguments() != null && getArguments().getInt("contentHeight", 0) != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) svContent.getLayoutParams();
            layoutParams.height = UIUtils.dip2px(getContext(), getArguments().getInt("contentHeight"));
            svContent.setLayoutParams(layoutParams);
        }
        if (getArguments() != null && getArguments().getInt("contentSize", 0) != 0) {
            // The size is applied in dip units, so 15 keeps the same physical size across screen
            // densities.
            contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getArguments().getInt("contentSize"));
        }
    }

    /**
     * Both the button and the background close the dialog.
     */
    @OnClick({R.id.btn_tv, R.id.dialog_bg})
    public void onBtnClick() {
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
