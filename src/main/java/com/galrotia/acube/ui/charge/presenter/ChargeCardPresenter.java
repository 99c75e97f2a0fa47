/*
 * Drives a card payment form. Its view fields are public, are assigned from outside, and must be
 * set before any method here runs. Their text is gathered into string maps and handed to a
 * CardModel, which calls back into this presenter, and the presenter passes each result on to the
 * view. A date picker built at construction supplies the expiry. bindFocusValidation ties hint
 * visibility and the submit button to edits. validateInputs is a separate pass that shakes the
 * issuer or expiry row when either is blank.
 */
package com.galrotia.acube.ui.charge.presenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.selvenor.button.CenterButton;
import com.selvenor.date.CustomDatePicker;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.dialog.base.DialogDataInterface;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.charge.ChargeBean;
import com.galrotia.acube.bean.charge.card.CardIssuerBean;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.model.CardModel;
import com.galrotia.acube.ui.dialog.charge.CardTypeDialog;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChargeCardPresenter extends BasePresenter<ChargeBean, ChargeContract.CardContract.CardPresenter<ChargeBean>>
        implements
        ChargeContract.CardContract.CardBindCallback,
        ChargeContract.CardContract.CardView2<ChargeBean> {

    /**
     * Built in the constructor with this presenter as its callback, so requests go out through it
     * and its answers come back through the on... methods below.
     */
    private ChargeContract.CardContract.CardRequestCallback model;

    public ConstraintLayout cardLayout;

    /**
     * Stays 0 until a date is picked, in which case the month and year sent come from the epoch
     * start formatted in the device time zone.
     */
    private long expiryMillis;

    public LinearLayout cardIssuerLayout, expiryLayout;

    public EditText firstNameEdit, lastNameEdit, cardNoEdit, cvvEdit;

    public TextView cardIssuerView, expiryHintView, expiryView;

    public ImageView cardNoClearIcon;

    public Button submitButton;

    /**
     * Set from outside and only read when building request maps, so it is null if never assigned.
     */
    public String cardIssuer;

    public CustomDatePicker datePicker;

    public ChargeCardPresenter(ChargeContract.CardContract.CardPresenter view) {
        super(view);
        model = new CardModel(this);
        // Runs after super(view) because the picker is built with view.getBaseActivity().
        initDatePicker();
    }

    private void initDatePicker() {
        // Selectable range runs from the start of 2000 to the current moment plus twenty years.
        long start = DateFormatUtils.str2Long("2000-01-01 00:00:00", false);
        Date date = TimeUtils.millis2Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, 20);
        long end = TimeUtils.date2Millis(calendar.getTime());

        // Each confirmed pick goes to onExpiryPicked, overwriting expiryMillis and the shown text.
        datePicker = new CustomDatePicker(
                view.getBaseActivity(),
                this::onExpiryPicked,
                start,
                end
        );

        datePicker.setCancelable(true);
        // Day column hidden, leaving month and year, the parts a card expiry uses.
        datePicker.setCanShowPreciseDay(false);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowAnim(true);
    }

    /**
     * expiryMillis keeps the raw picked timestamp, and payByCreditCard takes the month and year from
     * it. The "MMM yyyy" text in expiryView is for display and for the non-empty checks.
     */
    private void onExpiryPicked(long timestamp) {
        expiryMillis = timestamp;
        expiryView.setText(
                DateFormatUtils.long2Str(timestamp, "MMM yyyy")
        );
        // Hint above the expiry is shown once a value exists, as bindFocusValidation does for the
        // text inputs; picking a date does not call updateSubmitButton.
        expiryHintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestIssuerList() {
        // Plain forward to the model; no state in this presenter changes.
        model.requestIssuerList();
    }

    @Override
    public void removeCard(String cardId) {
        model.removeCard(cardId);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return view.getBaseActivity();
    }

    @Override
    public void requestCardList() {
        model.requestCardList();
    }

    @Override
    public void onCardIssuersLoaded(List<CardIssuerBean> result) {
        // Model callbacks pass their results to the view without change.
        view.displayCardIssuers(result);
    }

    @Override
    public void onCardPaid(String orderNo) {
        view.onCardPaid(orderNo);
    }

    @Override
    public void onCardBound() {
        view.onCardBound();
    }

    @Override
    public void addCard() {
        // Text inputs are trimmed; keys are the field names the model receives.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("firstName", firstNameEdit.getText().toString().trim());
        params.put("lastName", lastNameEdit.getText().toString().trim());
        params.put("cardNo", cardNoEdit.getText().toString().trim());
        params.put("cardIssuer", cardIssuer);

        // Month and year both come from one timestamp, as two-digit month and four-digit year,
        // e.g. a March pick gives "03".
        params.put("expiryMonth", TimeUtils.millis2String(expiryMillis, "MM"));
        params.put("expiryYear", TimeUtils.millis2String(expiryMillis, "yyyy"));

        params.put("cvv2", cvvEdit.getText().toString().trim());
        model.addCard(params);
    }

    @Override
    public void payByCreditCard(int type, String fastCardId, String channelId, String payAmount, boolean onSavedCard) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Assumes a logged-in user, since getUser() is read without a check.
        params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        params.put("channelId", channelId);
        params.put("money", payAmount);
        // Boolean sent as the text "true" or "false".
        params.put("saveCard", onSavedCard + "");
        // A type other than 0 or 1 sends only the four common fields.
        if (type == 0) {
            // 快捷支付
            params.put("cardId", fastCardId);
        }
        if (type == 1) {
            // 手动输入
            params.put("firstName", firstNameEdit.getText().toString().trim());
            params.put("lastName", lastNameEdit.getText().toString().trim());
            params.put("cardNo", cardNoEdit.getText().toString().trim());
            params.put("cardIssuer", cardIssuer);

            params.put("expiryMonth", TimeUtils.millis2String(expiryMillis, "MM"));
            params.put("expiryYear", TimeUtils.millis2String(expiryMillis, "yyyy"));

            params.put("cvv2", cvvEdit.getText().toString().trim());
        }
        model.payByCreditCard(params);
    }

    /**
     * hintView stays visible while the field has focus or text and hides only when focus leaves an
     * empty field.
     */
    public void bindFocusValidation(EditText editText, TextView hintView) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            int visibility = View.VISIBLE;
            if (!hasFocus) {
                if (TextUtils.isEmpty(editText)) {
                    visibility = View.INVISIBLE;
                }
            }
            hintView.setVisibility(visibility);
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is tied only to the card number input, matched by view id, and is
                // hidden when its text is empty.
                if (editText.getId() == cardNoEdit.getId()) {
                    cardNoClearIcon.setVisibility(StringUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                }
                // Any edit, even one that empties the field, shows the hint; an empty field hides
                // it again on the next focus loss.
                hintView.setVisibility(View.VISIBLE);
                // Re-evaluated on every text change of any bound field.
                updateSubmitButton();
            }
        });
    }

    public void updateSubmitButton() {
        // All six must be non-empty, picked issuer and expiry text included; e.g. with everything
        // filled but the CVV, the button stays disabled with the gray background.
        boolean isEnabled = !TextUtils.isEmpty(firstNameEdit)
                && !TextUtils.isEmpty(lastNameEdit)
                && !TextUtils.isEmpty(cardNoEdit)
                && !TextUtils.isEmpty(cardIssuerView)
                && !TextUtils.isEmpty(expiryView)
                && !TextUtils.isEmpty(cvvEdit);

        if (isEnabled) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.main_round_btn);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.gray_round_bg);
        }
    }

    public boolean validateInputs() {
        // Checks run in a fixed order and stop at the first blank; the four text inputs fail
        // without feedback, and only the issuer and expiry rows get the error animation. Trimming
        // makes whitespace-only input count as empty.
        if (StringUtils.isEmpty(firstNameEdit.getText().toString().trim())) {
            return false;
        }

        if (StringUtils.isEmpty(lastNameEdit.getText().toString().trim())) {
            return false;
        }

        if (StringUtils.isEmpty(cardNoEdit.getText().toString().trim())) {
            return false;
        }

        if (StringUtils.isEmpty(cvvEdit.getText().toString().trim())) {
            return false;
        }

        if (StringUtils.isEmpty(cardIssuerView.getText().toString().trim())) {
            UIUtils.errorAnim(view.getBaseActivity(), cardIssuerLayout);
            return false;
        }

        if (StringUtils.isEmpty(expiryView.getText().toString().trim())) {
            UIUtils.errorAnim(view.getBaseActivity(), expiryLayout);
            return false;
        }

        return true;
    }

    public void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // 0x90: visible password text, 0x80: hidden password text
        boolean isPasswordVisible = editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        if (isPasswordVisible) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.mipmap.ic_edit_close));
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.mipmap.ic_edit_open));
        }
        // Puts the cursor back at the end of the text after the switch.
        editText.setSelection(editText.getText().length());
    }

    /**
     * i == 0 selects the filled main style with white text; any other value selects the outlined
     * style with main-color text and the other icon.
     */
    public void updateAddCardButton(int i, CenterButton centerButton) {
        Drawable drawable = ContextCompat.getDrawable(
                centerButton.getContext(),
                i == 0 ? R.mipmap.ic_add_card : R.mipmap.ic_card_add
        );
        int width = drawable.getMinimumWidth();
        int height = drawable.getMinimumHeight();
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here to its minimum size.
        drawable.setBounds(0, 0, width, height);
        centerButton.setCompoundDrawables(drawable, null, null, null);
        centerButton.setBackgroundResource(
                i == 0 ? R.drawable.main_round_btn : R.drawable.blue_line_round_bg
        );
        centerButton.setText(
                i == 0 ? R.string.Card_CreditCard : R.string.Card_UserNewCard
        );
        centerButton.setTextColor(
                ContextCompat.getColor(view.getBaseActivity(), i == 0 ? R.color.white : R.color.main_color)
        );
    }

    /**
     * The current issuer and the issuer names go to the dialog through its arguments Bundle, the
     * choice comes back through listener, and the presenter class name is the fragment tag.
     */
    public void showCardTypeDialog(FragmentManager fragmentManager, List<CardIssuerBean> cardIssuer, String cardIs, DialogDataInterface listener) {
        CardTypeDialog dialog = new CardTypeDialog(listener);
        Bundle bundle = new Bundle();
        bundle.putString("key_payment_card_type", cardIs);
        bundle.putStringArray(
                "key_payment_card_list",
                ChargeUtils.getInstance().getCardTypeStrs(cardIssuer));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, getClass().getName());
    }
}
