/*
 * A centered, full-width message dialog whose single confirm label only closes it. Its content,
 * optional confirm text and optional highlight word are read from String arguments under the three
 * keys. When a highlight word is given, UIUtils.setTextWardColor is applied to the content with
 * the error color resource.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

public class ContentInfoDialog extends BaseDialogFragment {

    public static String CONTENT_KEY = "dialog_content";

    public static String CONFIRM_KEY = "dialog_confirm";

    public static String COLOR_WORD_KEY = "dialog_color_word";


    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return  ViewGroup .LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_context_info;
    }


    @Override
    protected void initViews() {
        // Content is set unconditionally. The confirm label changes only when StringUtils.isEmpty returns false
        // for it.
        tvContent.setText(getArguments().getString(CONTENT_KEY));
        if(!StringUtils.isEmpty(getArguments().getString(CONFIRM_KEY))){
            tvConfirm.setText(getArguments().getString(CONFIRM_KEY));
        }
        // Coloring is applied after the content's setText, so it is not replaced by that call; an
        // empty or missing word skips it.
        if(!StringUtils.isEmpty(getArguments().getString(COLOR_WORD_KEY))){
            UIUtils.setTextWardColor(tvContent,getArguments().getString(COLOR_WORD_KEY), R.color.error_color);
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * Only dismisses; no event is posted, so callers get no result back from this dialog.
     */
    @OnClick(R.id.tv_confirm)
    public void onOpenClicked(View v) {
        dismiss();
    }



}
