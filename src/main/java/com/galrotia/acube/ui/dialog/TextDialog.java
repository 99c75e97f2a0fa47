/*
 * Shows a confirm/cancel dialog whose title, content, button labels, confirm color and content
 * gravity come from a DialogRequestBean stored in the fragment arguments, with the layout
 * optionally swapped through another argument. initViews reads the bean into requestBean, which
 * the click handlers and onCloseDialogEvent use afterwards. Each button posts a result event over
 * EventBus carrying the bean's type and params, so subscribers can tell which request was
 * answered, and an optional ButtonListener also gets a direct callback. A CloseDialogEvent with a
 * matching or empty type closes it from outside.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.dialog.DialogResultBean;
import com.galrotia.acube.event.DialogResultCancelEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TextDialog extends BaseDialogFragment {
    /**
     * Argument key for the serialized DialogRequestBean; initViews and isCancelableOnTouchOutside
     * both read it from the arguments.
     */
    public static String DIALOG_INFO_KEY = "dialog_info";
    /**
     * Argument key for an optional layout resource id, with the confirm-info layout as the
     * fallback; any layout passed here must contain all four bound view ids.
     */
    public static String DIALOG_LAYOUT_KEY = "DIALOG_Layout";
    DialogRequestBean requestBean;
    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    ButtonListener listener;

    public TextDialog() {
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return getArguments().getInt(DIALOG_LAYOUT_KEY, R.layout.dialog_content_confirm_info);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Asks the base class to enable EventBus for this dialog, which onCloseDialogEvent depends
        // on.
        setEventBusEnabled(true);
        requestBean = (DialogRequestBean) getArguments().getSerializable(DIALOG_INFO_KEY);
        // Any exception here, such as a missing bean, is only logged, and the views keep whatever
        // was set before the failure.
        try {
            // An empty title or content hides its view instead of leaving a blank row.
            tvTitle.setVisibility(StringUtils.isEmpty(requestBean.getTitle()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(requestBean.getTitle())) {
                tvTitle.setText(requestBean.getTitle());
            }
            tvContent.setVisibility(StringUtils.isEmpty(requestBean.getContent()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(requestBean.getContent())) {
                tvContent.setText(requestBean.getContent());
                tvContent.setVisibility(View.VISIBLE);
            }
            // Empty button labels keep the texts defined in the layout.
            if (!StringUtils.isEmpty(requestBean.getConfirm())) {
                btnConfirm.setText(requestBean.getConfirm());
            }
            if (!StringUtils.isEmpty(requestBean.getCancel())) {
                btnCancel.setText(requestBean.getCancel());
            }
            // The confirm color is a color resource id resolved through ContextCompat; 0 keeps the
            // layout's color, and the same 0 rule applies to the content gravity below.
            if (requestBean.getConfirmColor() != 0) {
                btnConfirm.setTextColor(ContextCompat.getColor(getContext(), requestBean.getConfirmColor()));
            }
            if (requestBean.getGravity() != 0) {
                tvContent.setGravity(requestBean.getGravity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    /**
     * Delivered on the main thread because stopWaiting and dismiss work on the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // The dialog closes either when the event's type matches this request's type or when
        // StringUtils.isEmpty is true for the event's type.
        if (StringUtils.equals(event.getType(), requestBean.getType()) || StringUtils.isEmpty(event.getType())) {
            // Clears the waiting indicator that a confirm click may have shown when the bean asked
            // for it.
            stopWaiting();
            dismiss();
        }
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        // Reads the bean straight from the arguments rather than requestBean, so it does not
        // depend on initViews having run.
        return ((DialogRequestBean) getArguments().getSerializable(DIALOG_INFO_KEY)).isCancelAble();
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        // With showWait, a waiting indicator appears and the dialog stays open after confirm
        // unless a listener is set.
        if (requestBean.isShowWait()) {
            showWaiting("", true);
        }
        EventBus.getDefault().post(new DialogResultConfirmEvent(new DialogResultBean(requestBean.getType(), requestBean.getParams())));
        // Without a listener the confirm click does not dismiss, leaving the dialog open until a
        // CloseDialogEvent arrives.
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        // Cancel dismisses in every case and calls the listener after dismissing, whereas confirm
        // calls the listener first.
        EventBus.getDefault().post(new DialogResultCancelEvent(new DialogResultBean(requestBean.getType(), requestBean.getParams())));
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Direct callback for callers holding the dialog instance; onCancel defaults to doing nothing,
     * so only onConfirm has to be implemented.
     */
    public interface ButtonListener {
        void onConfirm();

        default void onCancel() {
        }
    }
}
