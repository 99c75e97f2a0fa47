/*
 * Runs the live-room chat input bar, which switches between typing with the soft keyboard and
 * picking from an emoji panel. initViews sizes the panel from a keyboard height cached in SPUtils
 * or from a dimension default, builds the emoji pager from that height and enters keyboard mode.
 * The soft-input listener registered in setKeyboardMode caches the first measured keyboard height,
 * resizes the panel and rebuilds the pager. It then keeps panelSwitchBox unchecked while the
 * keyboard shows and checked when it hides. EventBus subscribers append or forward emoji picks,
 * switch modes on FlagsEvent and clear the input on a type 2 TypedContentEvent, while sendMessage
 * posts the text as a type 0 TypedContentEvent.
 */
package com.galrotia.acube.ui.home.view.live.fragment;

import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseFragment;
import com.landavo.chat.event.EmojiEvent;
import com.landavo.chat.event.FlagsEvent;
import com.landavo.chat.event.TypedContentEvent;
import com.landavo.chat.ui.emoji.EmojiPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveChatFragment extends BaseFragment {
    /**
     * Preferences key for the soft-keyboard height in pixels; 0, the default read back, means no
     * height has been measured yet, and only the first positive height is ever stored.
     */
    public static final String KEY_KEYBOARD_HEIGHT = "live_keyboard_height_key";

    LinearLayoutCompat emojiPanel;
    RadioGroup emojiTypeGroup;
    ViewPager emojiPager;
    EditText messageEdit;
    TextView sendButton;
    CheckBox panelSwitchBox;
    ProgressBar progressBar;

    /**
     * True while the input takes typed text; getHostFlag reads it so a flag that asks for the
     * current mode changes nothing.
     */
    private boolean keyboardMode;
    /**
     * Last emoji page selected other than the final page, so the normal tab can return to it;
     * starts at 0.
     */
    int lastNormalPage;

    /**
     * Characters accepted by the key listener built in setupDigitsKeyListener: ASCII letters,
     * digits, space and a set of punctuation.
     */
    String acceptedChars = "qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM" +
            "1234567890 ~!@#$%^&*()_+-={}[]:;\\\"\\\"\\\\'<>,.?/";

    /**
     * Returns the emoji area height in pixels. A cached positive height is also written into
     * emojiPanel's layout params so the panel matches the keyboard; with nothing cached the
     * live_chat_panel_height dimension is returned and the panel keeps its layout height.
     */
    private int loadKeyboardHeight() {
        int keyboardHeight = SPUtils.getInstance().getInt(KEY_KEYBOARD_HEIGHT, 0);
        if (keyboardHeight > 0) {
            ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
            layoutParams.height = keyboardHeight;
            emojiPanel.setLayoutParams(layoutParams);
        } else {
            keyboardHeight = getResources().getDimensionPixelSize(R.dimen.live_chat_panel_height);
        }
        return keyboardHeight;
    }

    /**
     * With focus turned off, taps on the field no longer bring up the keyboard, and keyboardMode
     * false lets the next qualifying FlagsEvent switch back.
     */
    private void setEmojiMode() {
        keyboardMode = false;
        panelSwitchBox.setBackgroundResource(R.drawable.icon_chat_emoji);
        messageEdit.setFocusable(false);
        messageEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Re-enables focus in touch mode so the field can be typed in, with Send as the IME action
     * routed to onEditorAction. The soft-input listener is unregistered from the window before
     * being registered, so entering this mode again from getHostFlag leaves one listener, not two.
     */
    private void setKeyboardMode() {
        keyboardMode = true;
        messageEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // 设置软件盘的回车键
        messageEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // 设置可以获得输入焦点
        messageEdit.setFocusable(true);
        messageEdit.setFocusableInTouchMode(true);
        panelSwitchBox.setBackgroundResource(R.drawable.selector_keyboard_type);
        panelSwitchBox.setOnCheckedChangeListener(this::onKeyboardToggled);
        KeyboardUtils.clickBlankArea2HideSoftInput();
        KeyboardUtils.clickBlankArea2HideSoftInput();
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this::onKeyboardHeightChanged);
        messageEdit.setOnEditorActionListener(this::onEditorAction);
    }

    private void setupEmojiPager(int height) {
        // EmojiPagerAdapter gets a quarter of the given height, e.g. 780 px gives 195; an
        // offscreen limit equal to the page count keeps every page alive while swiping.
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(getChildFragmentManager(), height / 4);
        emojiPager.setOffscreenPageLimit(adapter.getCount());
        emojiPager.setAdapter(adapter);
        emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The final page holds the custom emoji, so only earlier pages update
                // lastNormalPage. With 4 pages, selecting page 3 checks rb_emoji_diy and keeps
                // lastNormalPage, while page 1 stores 1 and checks rb_emoji_normal.
                if (position != emojiPager.getAdapter().getCount() - 1) {
                    lastNormalPage = position;
                }
                emojiTypeGroup.check(
                        position == emojiPager.getAdapter().getCount() - 1 ?
                                R.id.rb_emoji_diy :
                                R.id.rb_emoji_normal
                );
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /*
     * 发送退格消息
     */
    private void sendBackspace() {
        // Passing a DEL down and up pair through the EditText's own key handling deletes the
        // character before the cursor, or the selection, the same way the keyboard's backspace key
        // does.
        KeyEvent kd = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent ku = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        messageEdit.onKeyDown(KeyEvent.KEYCODE_DEL, kd);
        messageEdit.onKeyUp(KeyEvent.KEYCODE_DEL, ku);
    }

    /**
     * Checked means the emoji panel is wanted, so the keyboard is hidden; unchecked brings the
     * keyboard back.
     */
    private void onKeyboardToggled(CompoundButton compoundButton, boolean show) {
        if (show) {
            KeyboardUtils.hideSoftInput(requireActivity());
        } else {
            KeyboardUtils.showSoftInput();
        }
    }

    /**
     * Height 0 means the keyboard closed. The first positive height is cached, applied to the
     * panel and used to rebuild the pager minus the bottom bar, e.g. a 900 px keyboard and a 120
     * px bar give a 780 px pager. setChecked calls onKeyboardToggled only when the value changes,
     * so a callback that repeats the current state triggers nothing.
     */
    private void onKeyboardHeightChanged(int height) {
        if (height > 0) {
            int keyboardHeight = SPUtils.getInstance().getInt(KEY_KEYBOARD_HEIGHT, 0);
            if (keyboardHeight == 0) {
                SPUtils.getInstance().put(KEY_KEYBOARD_HEIGHT, height);
                ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
                layoutParams.height = height;
                emojiPanel.setLayoutParams(layoutParams);
                emojiTypeGroup.check(R.id.rb_emoji_normal);
                int bottomHeight = getResources().getDimensionPixelSize(R.dimen.chat_bottom_height);
                setupEmojiPager(height - bottomHeight);
            }
            panelSwitchBox.setChecked(false);
        } else {
            panelSwitchBox.setChecked(true);
        }
    }

    private void onSendClick(View view) {
        // When isFastClickShort reports a rapid repeat tap, nothing is sent.
        if (UIUtils.isFastClickShort()) return;
        sendMessage();
    }

    private void onEmojiTypeChanged(RadioGroup radioGroup, int checkedId) {
        // The normal tab returns to lastNormalPage and any other id goes to the final page; the
        // pager listener then re-checks the same button, which RadioGroup treats as no change.
        if (checkedId == R.id.rb_emoji_normal) {
            emojiPager.setCurrentItem(lastNormalPage);
        } else {
            emojiPager.setCurrentItem(emojiPager.getAdapter().getCount() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEmoji(EmojiEvent event) {
        if (event == null) return;
        // Position 27 with text passing StringUtils.isEmpty acts as backspace. Type 0 text is appended to
        // the input, and any other type is posted at once as a TypedContentEvent.
        if (StringUtils.isEmpty(event.getText()) && event.getPosition() == 27) {
            sendBackspace();
        } else {
            if (event.getType() == 0) {
                messageEdit.append(event.getText());
            } else {
                EventBus.getDefault().post(new TypedContentEvent(0, event.getText(), event.getType()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHostFlag(FlagsEvent flag) {
        if (flag == null) return;
        // When neither the house-master flag nor visible is set, the bar drops to emoji mode and the input
        // is no longer focusable. Otherwise it returns to keyboard mode. The keyboardMode checks
        // make repeated flags no-ops.
        if (!flag.getHouseMaster() && !flag.getVisible()) {
            if (keyboardMode) {
                KeyboardUtils.hideSoftInput(getActivity());
                setEmojiMode();
            }
        } else {
            if (!keyboardMode) {
                KeyboardUtils.hideSoftInput(getActivity());
                setKeyboardMode();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLastMsg(TypedContentEvent event) {
        // Only type 2 clears the input; sendMessage leaves the text in place until such an event
        // arrives.
        if (event.getType() == 2)
            messageEdit.setText(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        emojiPanel = mRootView.findViewById(R.id.emoji_panel);
        emojiTypeGroup = mRootView.findViewById(R.id.rg_emoji_type);
        emojiPager = mRootView.findViewById(R.id.view_pager);
        messageEdit = mRootView.findViewById(R.id.message_edit);
        panelSwitchBox = mRootView.findViewById(R.id.panel_switch_iv);
        sendButton = mRootView.findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this::onSendClick);
        emojiTypeGroup.setOnCheckedChangeListener(this::onEmojiTypeChanged);
        int height = loadKeyboardHeight();
        setupEmojiPager(height - getResources().getDimensionPixelSize(R.dimen.chat_bottom_height));
        setKeyboardMode();
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // The send button and progress bar are hidden whenever the trimmed text passes
                // StringUtils.g.
                sendButton.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
                // Whitespace alone, e.g. three spaces, trims to empty and hides both views; the
                // progress bar is not shown again when text returns.
                if (progressBar != null && StringUtils.isEmpty(s.toString().trim())) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_chat_layout;
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onDestroy() {
        // Unregisters the soft-input listener before super.onDestroy so no keyboard height
        // callback reaches this fragment's views after it is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroy();
    }

    /**
     * Null or empty text posts nothing; whitespace-only text is posted as is, and the field is not
     * cleared here, only by a type 2 event in getLastMsg.
     */
    public void sendMessage() {
        Editable editable = messageEdit.getText();
        if (editable == null || editable.length() == 0) return;
        EventBus.getDefault().post(new TypedContentEvent(0, editable.toString()));

    }

    /**
     * requestFocus succeeds only in keyboard mode, because setEmojiMode makes the field
     * unfocusable.
     */
    public void focusInput() {
        messageEdit.requestFocus();
        KeyboardUtils.showSoftInput(requireActivity());
    }

    /**
     * Returning false leaves the action unconsumed, so the EditText's default handling also runs
     * after a Send.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEND) {
            sendMessage();
        }
        return false;
    }

    public static LiveChatFragment newInstance() {
        return new LiveChatFragment();
    }

    /**
     * Replaces the key listener so typed input is limited to acceptedChars while the reported
     * input type stays text with the email variation.
     */
    private void setupDigitsKeyListener() {
        messageEdit.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {

                return acceptedChars.toCharArray();
            }

            @Override
            public int getInputType() {

                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            }
        });
    }

}
