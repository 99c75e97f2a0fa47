/*
 * Shows a wheel picker over a list of card names passed in the arguments, and reports the chosen
 * entry through a DialogDataInterface callback. initData reads the list and the card type, builds
 * the picker into the wheelviewSingle frame and sets the title. Scrolling records the current row
 * in selectedBean. Confirming submits the picker, whose pick listener records the row again, calls
 * the callback if one is set and dismisses.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.SinglePicker;

import com.selvenor.dialog.base.DialogBean;
import com.selvenor.dialog.base.DialogDataInterface;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;

public class CardTypeDialog extends BaseDialogFragment {


    /**
     * 这个类提供了支持选择数据的WheelView的滚轮选择器：字符串
     */
    private SinglePicker<String> pickerView;

    private String[] cardList;

    @BindView(R.id.wheelview_single)
    FrameLayout wheelviewSingle;

    /**
     * The system uses this no-argument constructor when it recreates the fragment, which leaves
     * dataCallback null; a pick then only dismisses.
     */
    public CardTypeDialog() {
    }

    /**
     * The callback is held only by this instance, not in the fragment's arguments.
     */
    public CardTypeDialog(DialogDataInterface callback) {
        this.dataCallback = callback;
    }

    private DialogDataInterface dataCallback;
    /**
     * Both picker listeners write into this bean: code holds the row index and content holds the
     * row text.
     */
    private DialogBean selectedBean;
    private String cardType;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;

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
        return R.layout.dialog_card_type;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // Missing arguments or a missing card type throw here, because there is no try block.
        Bundle args = getArguments();
        cardList = args.getStringArray("key_payment_card_list");
        cardType = args.getString("key_payment_card_type");
        // Created before createPickerView because both listeners write into it.
        selectedBean = new DialogBean();
        wheelviewSingle.addView(createPickerView());
        // Only the exact value "bank" gets the bank-select title. Any other type, including
        // "Bank", gets the issuer title.
        tvCardTitle.setText(cardType.equals("bank") ? R.string.WithDraw_Audit_BankSelect_AlertTitle : R.string.Card_Issure_AlertTitle);


    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        // No outside-touch cancel; in this class only a pick calls dismiss.
        return false;
    }

    public View createPickerView() {


        // Each call builds a new picker into pickerView, and onOpenClicked submits whichever
        // picker was built last.
        pickerView = new SinglePicker<>(getHostActivity(), cardList);
        pickerView.setCanLoop(false);
        pickerView.setLineVisible(true);
        pickerView.setLineColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
        pickerView.setTextSize(18);

        // The wheel starts on the first entry, so confirming without scrolling reports index 0 and
        // its text.
        pickerView.setSelectedIndex(0);
        pickerView.setWheelModeEnable(true);

        pickerView.setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_444));
        pickerView.setUnSelectedTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));

        pickerView.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String text) {
                // Only records the row; nothing is reported until onPicked.
                selectedBean.setCode(index);
                selectedBean.setContent(text);

            }
        });
        pickerView.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onPicked(int index, String text) {

                // Written again on pick, so the bean holds the submitted row even when no wheel
                // event fired.
                selectedBean.setCode(index);
                selectedBean.setContent(text);
                if (dataCallback != null) {
                    dataCallback.dialogSucess(selectedBean);
                }
                // Dismisses after the callback, and also when no callback is set.
                dismiss();

            }
        });

        return pickerView.getContentView();

    }


    @OnClick(R.id.tv_confirm)
    public void onOpenClicked(View view) {
        // Submitting passes the current row to the item pick listener set in createPickerView,
        // which reports it and dismisses.
        pickerView.onSubmit();
    }
}
