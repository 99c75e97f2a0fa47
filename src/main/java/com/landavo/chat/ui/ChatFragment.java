/*
 * Runs the chat area of a live room: a message list, text and emoji input, a like counter and a
 * fold-out panel of watch-time reward tiers. It talks to the rest of the app through EventBus.
 * Outgoing text goes out as TypedContentEvent, and taps go out as AnswerIvClickEvent,
 * RepeatSupportEvent or LiveRewardReceiveEvent. The @Subscribe methods take in new and blocked
 * messages, host history, like counts, mode flags and reward state on the main thread. initViews
 * wires the views and starts in text-input mode, where the edit box is not focusable and taps open
 * the emoji panel; a FlagsEvent moves between that mode and keyboard mode. The adapter shows the
 * shared messages list unless showingHost is set, in which case it shows hostMessages; the reward
 * panel is inflated from a ViewStub on the first reward event that passes the watch-time check.
 */
package com.landavo.chat.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ShadowUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SpanTextUtils;
import com.galrotia.acube.R;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.chat.beans.LiveRewardListBean;
import com.landavo.chat.event.ConnectedEvent;
import com.landavo.chat.event.CountEvent;
import com.landavo.chat.event.EmojiEvent;
import com.landavo.chat.event.RepeatSupportEvent;
import com.landavo.chat.event.FlagsEvent;
import com.landavo.chat.event.AnswerIvClickEvent;
import com.landavo.chat.event.LiveRewardEvent;
import com.landavo.chat.event.AnswerTimeEvent;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.NewMessageEvent;
import com.landavo.chat.event.LiveRewardReceiveEvent;
import com.landavo.chat.event.HostMsgEvent;
import com.landavo.chat.event.TimestampEvent;
import com.landavo.chat.event.TypedContentEvent;
import com.landavo.chat.ui.emoji.EmojiPagerAdapter;
import com.landavo.chat.views.MyKsgLikeView;
import com.landavo.chat.views.MyRecyclerView;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment {
    /**
     * Modes carried by AnswerIvClickEvent: onAnswerClicked and the third reward slot send
     * MODE_SECOND once answerTime has passed and MODE_FIRST before it, and MODE_THIRD goes out
     * when the room status is neither LIVING nor NOTICE.
     */
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    /**
     * SPUtils key under which onKeyboardHeightChanged stores the last measured soft keyboard
     * height in pixels; nothing in this class reads it back.
     */
    public static final String KEYBOARD_HEIGHT_KEY = "keyboard_height_key";
    private static final String TAG = "ChatFragment";
    TextView reward3Text;
    TextView reward1StateText;
    TextView reward2StateText;
    TextView reward3StateText;
    ProgressBar sendProgress;
    CheckBox panelSwitch;
    ViewPager emojiPager;
    RadioGroup emojiTypeGroup;
    ImageView likeIcon;
    ImageView answerIcon;
    ImageView foldIcon;
    TextView supportCount;
    MyKsgLikeView likeView;
    /**
     * Index of the last selected emoji page other than the final DIY page, so that checking the
     * normal tab again returns to the page the user left.
     */
    int emojiPageIndex;
    MyRecyclerView messageList;
    LinearLayout emojiPanel;
    EditText messageEdit;
    ViewStub rewardStub;
    TextView sendButton;
    View rewardView;
    TextView qaText;
    LinearLayout unfoldLayout;
    TextView reward1Text;
    ConstraintLayout rewardLayout;
    TextView reward2Text;
    ProgressBar progressTime;
    /**
     * Character set for setDigitsKeyListener: letters, digits, space and a set of punctuation;
     * anything else typed in keyboard mode is filtered out of the edit box.
     */
    String allowedChars = "qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM1234567890 ~!@#$%^&*()_+-={}[]:;\\\"\\\"\\\\'<>,.?/";
    /**
     * True after switchToKeyboardInput and false after switchToTextInput; getHostFlag reads it so
     * it only switches when the mode actually changes.
     */
    private boolean keyboardMode;
    private String roomId;
    private ChatMessageAdapter messageAdapter;
    private List<ChatMessageInfo> messages;
    private List<ChatMessageInfo> hostMessages;
    /**
     * Stays -1 until bindRewardView computes it. 0 means watch time has reached the last tier, and
     * a positive value is the minutes still to watch. onAnswerClicked branches on these three
     * cases.
     */
    private int remainingMinutes = -1;    //没有红包
    /**
     * 0 means no host history has been loaded. refreshMessages(true) then asks for it with a
     * TimestampEvent instead of showing the host list. getHostMsg sets this to the id of the first
     * host message, and onChatSocketConnect resets it.
     */
    private long lastHostMessageId = 0;
    /**
     * Question reward from the latest reward event; null hides qaText, makes the answer icon show
     * a toast, and keeps the third slot showing its own cashback.
     */
    private BigDecimal questionReward;
    /**
     * Text for the tip dialog, built while the third tier is bound, such as "$3" followed by the
     * bonus label.
     */
    private String cashbackLabel;
    /**
     * Room state from the arguments, compared with "LIVING" and "NOTICE"; onCreate defaults it to
     * an empty string, so those equals calls do not meet null when the argument is missing.
     */
    private String status;
    /**
     * Epoch milliseconds at which answering opens, compared with System.currentTimeMillis in
     * onAnswerClicked and bindRewardItem.
     */
    private long answerTime;
    /**
     * Whether the adapter currently shows hostMessages. While true, changes to messages use
     * notifyDataSetChanged, because positions in messages do not match the displayed list.
     */
    private boolean showingHost;

    /**
     * Values go into the fragment arguments rather than fields, so onCreate can read them back
     * when the framework recreates the fragment.
     */
    public static ChatFragment newInstance(String roomId, String status, long answerTime) {

        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("status", status);
        args.putLong("answerTime", answerTime);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        supportCount = mRootView.findViewById(R.id.tv_support_count);
        // Filling and stroking with a 0.8 px stroke thickens the count's glyphs without a bold
        // typeface.
        supportCount.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);  //画笔的样式：空心或实心
        supportCount.getPaint().setStrokeWidth((float) 0.8);            //设置画笔的宽度

        likeView = mRootView.findViewById(R.id.live_view);
        // Registers five thumbs-up drawables with likeView; RepeatSupportEventResult and
        // likeRepeatedly call likeView.reset once per like to show.
        likeView.addLikeImages(
                R.mipmap.ic_thumbs_up_1,
                R.mipmap.ic_thumbs_up_2,
                R.mipmap.ic_thumbs_up_3,
                R.mipmap.ic_thumbs_up_4,
                R.mipmap.ic_thumbs_up_5
        );

        emojiPanel = mRootView.findViewById(R.id.emoji_panel);
        rewardStub = mRootView.findViewById(R.id.rewardStub);
        emojiTypeGroup = mRootView.findViewById(R.id.rg_emoji_type);
        emojiPager = mRootView.findViewById(R.id.view_pager);
        messageList = mRootView.findViewById(R.id.message_rv);
        messageEdit = mRootView.findViewById(R.id.message_edit);
        panelSwitch = mRootView.findViewById(R.id.panel_switch_iv);
        sendButton = mRootView.findViewById(R.id.send_btn);
        sendProgress = mRootView.findViewById(R.id.send_pb);
        likeIcon = mRootView.findViewById(R.id.like_iv);
        answerIcon = mRootView.findViewById(R.id.answer_iv);
        sendButton.setOnClickListener(this::onSendClicked);
        likeIcon.setOnClickListener(ChatFragment::onLikeClicked);
        answerIcon.setOnClickListener(this::onAnswerClicked);
        emojiTypeGroup.setOnCheckedChangeListener(this::onEmojiTypeChanged);
        // The emoji pager gets the panel height minus the bottom bar height, and setupEmojiPager
        // divides that by four for each item. For example, 800 px minus 200 px gives 600, so items
        // are 150 px.
        setupEmojiPager(getResources().getDimensionPixelSize(R.dimen.chat_panel_height) - getResources().getDimensionPixelSize(R.dimen.chat_bottom_height));
        initMessageList();

        // Every new view starts in text-input mode; keyboard mode is entered only from
        // getHostFlag.
        switchToTextInput();

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed text decides the bottom bar: a blank or whitespace-only box shows the
                // answer, like and count views and hides send, and any other text swaps them.
                sendButton.setVisibility(StringUtils.isEmpty((editable.toString().trim())) ? View.GONE : View.VISIBLE);
                answerIcon.setVisibility(StringUtils.isEmpty((editable.toString().trim())) ? View.VISIBLE : View.GONE);
                likeIcon.setVisibility(StringUtils.isEmpty((editable.toString().trim())) ? View.VISIBLE : View.GONE);
                supportCount.setVisibility(StringUtils.isEmpty((editable.toString().trim())) ? View.VISIBLE : View.GONE);
                // Clearing the box, for example through a TypedContentEvent of type 2, also hides
                // the send progress bar.
                if (StringUtils.isEmpty((editable.toString().trim()))) {
                    sendProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initMessageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        messageList.setLayoutManager(layoutManager);

        // setMessages and addMessage change this same list object in place rather than reassigning
        // the field, then notify the adapter.
        messages = new ArrayList<>();
        hostMessages = new ArrayList<>();
        messageAdapter = new ChatMessageAdapter(getContext(), messages);
        messageList.setAdapter(messageAdapter);
    }

    /**
     * Shows progress and disables the send button; hideSending reverses both steps.
     */
    private void showSending() {
        sendProgress.setVisibility(View.VISIBLE);
        sendButton.setEnabled(false);
    }

    /**
     * Null or empty text returns early. Otherwise the text is posted as a TypedContentEvent of
     * type 0, and the box is left as is until getLastMsg receives a type 2 event. The keyboard and
     * emoji panel are then closed.
     */
    public void sendMessage() {
        Editable editable = messageEdit.getText();
        if (editable == null || editable.length() == 0) {
            return;
        }
        EventBus.getDefault().post(new TypedContentEvent(0, editable.toString()));
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        emojiPanel.setVisibility(View.GONE);
    }

    private void hideSending() {
        sendProgress.setVisibility(View.GONE);
        sendButton.setEnabled(true);
    }

    private void setupEmojiPager(int keyboardHeight) {
        // Rebuilding is skipped when the current adapter already has the same item height, using
        // integer division by four. For example, 803 gives 200.
        if (emojiPager.getAdapter() != null && ((EmojiPagerAdapter) emojiPager.getAdapter()).getItemHeight() == keyboardHeight / 4) {
            return;
        }

        EmojiPagerAdapter adapter = new EmojiPagerAdapter(getChildFragmentManager(), keyboardHeight / 4);
        // Keeping as many offscreen pages as there are pages means no emoji page is torn down
        // while swiping.
        emojiPager.setOffscreenPageLimit(adapter.getCount());
        emojiPager.setAdapter(adapter);

        emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last page is the DIY page and is not remembered in emojiPageIndex. The radio
                // group is checked to match whichever page is shown.
                if (position != emojiPager.getAdapter().getCount() - 1) {
                    emojiPageIndex = position;
                }
                emojiTypeGroup.check(position == emojiPager.getAdapter().getCount() - 1 ? R.id.rb_emoji_diy : R.id.rb_emoji_normal);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public boolean isPanelVisible() {
        return emojiPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding the panel also dismisses the soft keyboard; showing it leaves the keyboard alone.
     */
    public void setPanelVisible(boolean visible) {
        emojiPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
    }

    /**
     * Simulates pressing and releasing backspace on the edit box, so the key listener removes the
     * character before the cursor just as a real key press would.
     */
    private void sendDeleteKey() {
        KeyEvent actionDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent actionUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);

        messageEdit.onKeyDown(KeyEvent.KEYCODE_DEL, actionDown);
        messageEdit.onKeyUp(KeyEvent.KEYCODE_DEL, actionUp);
    }

    /**
     * Returns true when the back press was consumed by closing the emoji panel, and false so the
     * caller handles it otherwise.
     */
    public boolean onBackPressed() {
        if (isPanelVisible()) {
            emojiPanel.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Text-mode switch handler: it toggles the panel from its current visibility and ignores
     * isChecked.
     */
    private void onPanelSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        boolean visible = emojiPanel.getVisibility() == View.VISIBLE;
        emojiPanel.setVisibility(visible ? View.GONE : View.VISIBLE);
        scrollToBottom();
    }

    /**
     * In text mode the edit box is not focusable, so a tap only opens the emoji panel and never
     * closes it.
     */
    private void onEditFocusClicked(View v) {
        boolean visible = emojiPanel.getVisibility() == View.VISIBLE;
        if (!visible) {
            emojiPanel.setVisibility(View.VISIBLE);
            scrollToBottom();
        }
    }

    private void onEditClickedWithPanel(View v) {
        // Keyboard-mode tap handler: it opens the panel only when both the keyboard and the panel
        // are hidden, so a tap while typing changes nothing here.
        boolean hidden = !KeyboardUtils.isSoftInputVisible(requireActivity());
        boolean visible = emojiPanel.getVisibility() == View.VISIBLE;
        if (hidden && !visible) {
            emojiPanel.setVisibility(View.VISIBLE);
            scrollToBottom();
        }
    }

    //键盘
    private void onPanelSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        // Checked means emoji: it opens the panel, or hides the keyboard if the panel is already
        // showing. Unchecked brings the keyboard back. setInputType installs a key listener of its
        // own, so setDigitsKeyListener is applied again to restore the character filter.
        if (isChecked) {
            boolean visible = emojiPanel.getVisibility() == View.VISIBLE;
            if (!visible) {
                emojiPanel.setVisibility(View.VISIBLE);
                scrollToBottom();
            } else {
                KeyboardUtils.hideSoftInput(requireActivity());
            }
            messageEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            KeyboardUtils.showSoftInput();
            setDigitsKeyListener();
        }
    }

    /**
     * Edit box becomes a non-focusable tap target that opens the panel, and the switch toggles the
     * panel directly.
     */
    private void switchToTextInput() {
        keyboardMode = false;
        panelSwitch.setBackgroundResource(R.drawable.icon_chat_emoji);
        panelSwitch.setOnCheckedChangeListener(this::onPanelSwitchChecked);
        messageEdit.setFocusable(false);
        messageEdit.setOnClickListener(this::onEditFocusClicked);
        messageEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    private void switchToKeyboardInput() {
        keyboardMode = true;
        // setInputType comes before setDigitsKeyListener, because setting the input type replaces
        // the key listener and would drop the character filter.
        messageEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        messageEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        setDigitsKeyListener();
        panelSwitch.setBackgroundResource(R.drawable.selector_keyboard_type);
        messageEdit.setFocusable(true);
        messageEdit.setFocusableInTouchMode(true);
        messageEdit.requestFocus();
        messageEdit.setOnClickListener(this::onEditClickedWithPanel);
        panelSwitch.setOnCheckedChangeListener(this::onPanelSwitchToggled);
        // The new listener is already attached here, so if this changes the switch state,
        // onPanelSwitchToggled runs at once.
        panelSwitch.setChecked(emojiPanel.getVisibility() == View.VISIBLE);
        KeyboardUtils.clickBlankArea2HideSoftInput();
        // Unregistering first leaves a single keyboard-height callback even when keyboard mode is
        // entered more than once.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), this::onKeyboardHeightChanged);
        messageEdit.setOnEditorActionListener(this::onEditorAction);
    }


    private void onKeyboardHeightChanged(int height) {
        // A positive height means the keyboard is showing. The panel is sized to the keyboard
        // height and made visible behind it, and the pager is rebuilt for that height minus the
        // bottom bar. For example, 900 px minus 150 px gives 750 and items of 187 px. Unchecking
        // the switch here fires onPanelSwitchToggled(false) if it was checked.
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = emojiPanel.getLayoutParams();
            layoutParams.height = height;
            emojiPanel.setLayoutParams(layoutParams);
            emojiPanel.setVisibility(View.VISIBLE);
            scrollToBottom();
            SPUtils.getInstance().put(KEYBOARD_HEIGHT_KEY, height);
            panelSwitch.setChecked(false);
            emojiTypeGroup.check(R.id.rb_emoji_normal);
            setupEmojiPager(height - getResources().getDimensionPixelSize(R.dimen.chat_bottom_height));
        } else {
            // Keyboard closed: the panel stays open only if the switch is checked, meaning the
            // user chose emoji input.
            if (!panelSwitch.isChecked()) {
                emojiPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collapses the reward card to the small unfold bar.
     */
    private void onFoldClicked(View v) {
        unfoldLayout.setVisibility(View.VISIBLE);
        rewardLayout.setVisibility(View.GONE);
        qaText.setVisibility(View.GONE);
    }

    private void onUnfoldClicked(LiveRewardBean reward, View v) {
        rewardLayout.setVisibility(View.VISIBLE);
        // qaText returns only when a question reward is present, matching the initial state set in
        // bindRewardView.
        qaText.setVisibility(questionReward == null ? View.GONE : View.VISIBLE);
        unfoldLayout.setVisibility(View.GONE);
    }

    private void onAnswerClicked(View v) {
        // A countdown of 0, meaning all tiers have been watched, skips the status check. For
        // example, with answerTime in the future this posts MODE_FIRST. A countdown of -1, meaning
        // nothing is bound, falls through to the status checks.
        if (remainingMinutes == 0) {
            if (questionReward == null) {
                ToastUtils.showShort(R.string.Living_Answer_None_Questions);
                return;
            }
            if (System.currentTimeMillis() >= answerTime) {
                EventBus.getDefault().post(new AnswerIvClickEvent(MODE_SECOND));
            } else {
                EventBus.getDefault().post(new AnswerIvClickEvent(MODE_FIRST));
            }
            return;
        }

        if (status.equals("LIVING")) {
            if (questionReward == null) {
                ToastUtils.showShort(R.string.Living_Answer_None_Questions);
                return;
            }
            // Example: while LIVING with 12 minutes left, the tip dialog shows 12 and
            // cashbackLabel instead of sending an answer event.
            if (remainingMinutes > 0) {
                TipLiveRewardDialog.show2(getChildFragmentManager(), remainingMinutes, cashbackLabel);
            } else {
                EventBus.getDefault().post(new AnswerIvClickEvent(MODE_FIRST));
            }
        } else if (status.equals("NOTICE")) {
            ToastUtils.showShort(getString(R.string.Living_Answer_Answer_Tip));
        } else {
            EventBus.getDefault().post(new AnswerIvClickEvent(MODE_THIRD));
        }
    }

    private void onCouponClicked(LiveRewardListBean rewardItem, View v) {
        // The tier is identified to the receiver by its time in minutes.
        EventBus.getDefault().post(new LiveRewardReceiveEvent(rewardItem.getTime()));
    }

    private void onAnswerNowClicked(View v) {
        EventBus.getDefault().post(new AnswerIvClickEvent(MODE_SECOND));
    }

    private void onAnswerLaterClicked(View v) {
        EventBus.getDefault().post(new AnswerIvClickEvent(MODE_FIRST));
    }

    private void onEmojiTypeChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_emoji_normal) {
            // Normal tab returns to the remembered page; any other tab jumps to the last, DIY,
            // page.
            emojiPager.setCurrentItem(emojiPageIndex);
        } else {
            emojiPager.setCurrentItem(emojiPager.getAdapter().getCount() - 1);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendMessage();
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    private void onSendClicked(View v) {
        sendMessage();
    }

    private static void onLikeClicked(View v) {
        EventBus.getDefault().post(new RepeatSupportEvent());
    }

    private List<ChatMessageInfo> mergeMessages(List<ChatMessageInfo> newMessages) {
        // Existing messages come first, so distinct by id keeps the copy already held when a new
        // one has the same id, and the result is sorted by time ascending. For example, held [1 at
        // t=10, 2 at t=20] plus new [2 at t=25, 3 at t=15] gives [1, 3, 2], with message 2 keeping
        // t=20.
        return Observable.merge(Observable.fromIterable(messages),
                Observable.fromIterable(newMessages))
                .distinct(ChatMessageInfo::getId)
                .toSortedList(ChatFragment::compareByTime)
                .blockingGet();
    }

    private static int compareByTime(ChatMessageInfo x, ChatMessageInfo y) {
        // Returns only the sign of the long difference rather than casting it to int, which would
        // truncate large gaps.
        long result = x.getTime() - y.getTime();
        return (result > 0 ? 1 : (result < 0 ? -1 : 0));
    }

    public void setMessages(List<ChatMessageInfo> messages) {
        // A null or empty batch is ignored and the current list stays as it is.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        List<ChatMessageInfo> newMessages = mergeMessages(messages);
        this.messages.clear();
        this.messages.addAll(newMessages);
        messageAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Guards against scrolling to position -1 when there are no messages.
        if (messages.isEmpty()) return;
        messageList.scrollToPosition(messages.size() - 1);
    }

    private void smoothScrollToBottom() {
        if (messages.isEmpty()) return;
        messageList.smoothScrollToPosition(messages.size() - 1);
    }

    private void refreshMessages(boolean isHost) {
        // For the host view with no history loaded, it posts a TimestampEvent carrying the first
        // host id, or 0, and leaves the display unchanged until getHostMsg answers. Otherwise it
        // switches the adapter between the two lists.
        if (isHost) {
            if (lastHostMessageId == 0) {
                EventBus.getDefault().post(new TimestampEvent(hostMessages.size() > 0 ? hostMessages.get(0).getId() : lastHostMessageId));
            } else {
                messageAdapter.setData(hostMessages);
                showingHost = true;
                messageAdapter.notifyDataSetChanged();
            }
        } else {
            messageAdapter.setData(messages);
            showingHost = false;
            messageAdapter.notifyDataSetChanged();
            smoothScrollToBottom();
        }
    }

    private void addMessage(ChatMessageInfo info) {
        boolean repeatMessage = false;
        // Linear scan by id drops messages already shown, for example when the same message
        // arrives from both history and the live stream.
        for (ChatMessageInfo messageInfo : messages) {
            if (messageInfo.getId() == info.getId()) {
                repeatMessage = true;
                break;
            }
        }
        if (!repeatMessage) {
            messages.add(info);
            // Level 999 marks host messages; getHostMsg stamps that level on parsed history, so
            // host messages also join hostMessages here.
            if (info.getLevel().intValue() == 999) {
                hostMessages.add(info);
            }
            if (showingHost) {
                messageAdapter.notifyDataSetChanged();
            } else {
                messageAdapter.notifyItemInserted(messages.size() - 1);
            }
            smoothScrollToBottom();
        }
    }

    private void setDigitsKeyListener() {
        // Accepts only allowedChars but reports a text input type, so the IME offers a full
        // keyboard instead of the numeric pad a DigitsKeyListener would otherwise request.
        messageEdit.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return allowedChars.toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments are the ones put in by newInstance. answerTime is 0 when absent, and
        // AnswerTimeEvent can update it later.
        roomId = getArguments().getString("roomId");
        status = getArguments().getString("status", "");
        answerTime = getArguments().getLong("answerTime", 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSocketConnect(ConnectedEvent event) {
        // A new socket connection drops the host history and resets lastHostMessageId, so the next
        // host refresh requests it again.
        hostMessages.clear();
        lastHostMessageId = 0;
        messages.isEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(NewMessageEvent event) {
        ChatMessageInfo message = event.getMessage();
        // addMessage ignores ids already in the list, so repeated deliveries do not duplicate
        // rows.
        addMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(MessageBlockedEvent event) {
        // Removes the first message matching both id and this room. The loop breaks right after
        // the removal, so the for-each iterator never advances over the changed list.
        for (ChatMessageInfo message : messages) {
            if (message.getId() == event.getInfo().getId() && roomId.equals(event.getInfo().getRoomId())) {
                int index = messages.indexOf(message);
                messages.remove(index);
                if (showingHost) {
                    messageAdapter.notifyDataSetChanged();
                } else {
                    messageAdapter.notifyItemRemoved(index);
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RepeatSupportEventResult(CountEvent event) {
        if (event == null) {
            return;
        }
        // An identical count does nothing. When the count text is still empty on the first event,
        // the number is set without any animation.
        if (String.valueOf(event.getCount()).equals(supportCount.getText().toString())) {
            return;
        }
        if (!StringUtils.isEmpty(supportCount.getText().toString())) {
            int addNum = 1;
            try {
                // Example: showing "40" and receiving 47 gives 7 and plays 7 likes. A parse
                // failure leaves addNum at 1, and 1, zero or a drop plays a single like.
                addNum = event.getCount() - Integer.parseInt(supportCount.getText().toString().trim());
            } catch (Exception e) {
            }
            if (addNum > 1) {
                likeRepeatedly(addNum);
            } else {
                likeView.reset();
            }
        }
        supportCount.setText(String.valueOf(event.getCount()));
    }

    private void likeRepeatedly(int addNum) {
        // Caps the burst at 10; for example, a jump from 40 to 100 plays 10 likes.
        if (addNum > 10) {
            addNum = 10;
        }
        for (int i = 0; i < addNum; i++) {
            likeView.reset();
        }
    }

    private String formatAmount(BigDecimal amount) {
        // Example: 5.50 becomes "+$5.5" and 10.00 becomes "+$10", because toPlainString avoids the
        // 1E+1 form that stripTrailingZeros produces.
        return "+$" + amount.stripTrailingZeros().toPlainString();
    }

    private void bindRewardItem(
            int totalWatchTime,
            LiveRewardListBean reward,
            TextView currentText,
            TextView currentStateText,
            BigDecimal currentReward,
            BigDecimal questionReward) {
        // With a question reward, the third slot shows the question amount; without one it shows
        // the tier cashback and hides qaText.
        if (currentText == reward3Text && questionReward != null) {
            currentText.setText(formatAmount(questionReward));
        } else {
            if (currentText == reward3Text) {
                qaText.setVisibility(View.GONE);
            }
            currentText.setText(formatAmount(reward.getRewardCashBack()));
        }
        // A tier is reached when watched milliseconds are at least its minutes times 60,000; for
        // example, a 30 minute tier needs 1,800,000 ms.
        if (totalWatchTime >= reward.getTime() * 60 * 1000) {
            String statusParam = reward.getStatus();
            if ("CAN_RECEIVE".equals(statusParam)) {
                currentStateText.setClickable(true);
                currentText.setSelected(true);
                // A reachable third slot with a question becomes the answer entry instead of a
                // coupon link, and posts MODE_SECOND or MODE_FIRST depending on answerTime.
                if (currentStateText == reward3StateText && questionReward != null) {
                    currentStateText.setTextColor(getResources().getColor(R.color.color_0057FF));
                    if (System.currentTimeMillis() >= answerTime) {
                        currentStateText.setText(getString(R.string.Living_Answer)+ ">>");
                        currentStateText.setOnClickListener(this::onAnswerNowClicked);
                    } else {
                        // Before answering opens, the label leads with answerTime as hours and
                        // minutes in the device time zone, such as "20:30", followed by the answer
                        // text.
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        String timeMin = format.format(answerTime);
                        currentStateText.setText(timeMin+getString(R.string.Living_Answer)+ ">>");
                        currentStateText.setOnClickListener(this::onAnswerLaterClicked);
                    }
                } else {
                    currentStateText.setText(
                            SpanTextUtils.colorAndUnderline(
                                    getString(R.string.Coupons_Status_Receive),
                                    getResources().getColor(R.color.color_0057FF)
                            ));
                    currentStateText.setOnClickListener(v -> onCouponClicked(reward, v));
                }
            } else if ("RECEIVED".equals(statusParam)) {
                // Once received, the third slot shows the currentReward passed in by
                // bindRewardView.
                if (currentText == reward3Text) {
                    currentText.setText(formatAmount(currentReward));
                }
                currentStateText.setText("");
                currentStateText.setClickable(false);
                currentText.setSelected(true);
                currentStateText.setBackgroundResource(R.mipmap.icon_live_complete);
            } else {
                // Any other status, like an unreached tier, shows the tier length such as "15min"
                // in black and is not clickable.
                currentStateText.setClickable(false);
                currentText.setSelected(false);
                currentStateText.setTextColor(getResources().getColor(R.color.color_black));
                currentStateText.setText(reward.getTime() + "min");
            }
        } else {
            currentStateText.setClickable(false);
            currentText.setSelected(false);
            currentStateText.setTextColor(getResources().getColor(R.color.color_black));
            currentStateText.setText(reward.getTime() + "min");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEmoji(EmojiEvent emojiEvent) {
        if (emojiEvent == null) {
            return;
        }
        // Position 27 with a text that passes StringUtils.isEmpty acts as the delete key rather than text to
        // insert.
        if (StringUtils.isEmpty((emojiEvent.getText())) && emojiEvent.getPosition() == 27) {
            sendDeleteKey();
            return;
        }
        // Type 0 emoji are inserted into the box as text; other types are sent at once as their
        // own TypedContentEvent, and the panel closes.
        if (emojiEvent.getType() == 0) {
            messageEdit.append(emojiEvent.getText());
        } else {
            EventBus.getDefault().post(new TypedContentEvent(0, emojiEvent.getText(), emojiEvent.getType()));
            emojiPanel.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHostFlag(FlagsEvent event) {
        if (event == null) {
            return;
        }
        // Text mode is used only when both the house-master and visible flags are false, and
        // keyboard mode otherwise. Each switch first hides the keyboard and panel, and happens
        // only if the mode differs.
        if (!event.getHouseMaster() && !event.getVisible()) {
            if (keyboardMode) {
                KeyboardUtils.hideSoftInput(requireActivity());
                emojiPanel.setVisibility(View.GONE);
                switchToTextInput();
            }
        } else if (!keyboardMode) {
            KeyboardUtils.hideSoftInput(requireActivity());
            emojiPanel.setVisibility(View.GONE);
            switchToKeyboardInput();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLastMsg(TypedContentEvent contentEvent) {
        // Type 1 carries a JSON array of messages to merge, and a parse error is printed and
        // leaves the list untouched. Type 2 clears the box. Type 0, as posted by sendMessage,
        // falls through both branches.
        if (contentEvent.getType() == 1) {
            try {
                setMessages(JSON.parseArray(contentEvent.getContent(), ChatMessageInfo.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (contentEvent.getType() == 2) {
            messageEdit.setText(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHostMsg(HostMsgEvent hostMsg) {
        try {
            // Parsed history is marked level 999 and inserted before existing host messages, and
            // the adapter switches to the host list. Malformed JSON ends in the catch block, but
            // the adapter is still notified afterwards.
            List<ChatMessageInfo> list = JSON.parseArray(hostMsg.getValue(), ChatMessageInfo.class);
            for (ChatMessageInfo chatMessageInfo : list) {
                chatMessageInfo.setLevel(999);
            }
            hostMessages.addAll(0, list);
            messageAdapter.setData(hostMessages);
            showingHost = true;
            if (hostMessages.size() > 0) {
                // The first host message id becomes the cursor that refreshMessages sends in its
                // next TimestampEvent.
                lastHostMessageId = hostMessages.get(0).getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRewardListEvent(LiveRewardEvent event) {
        LiveRewardBean reward = event.getReward();
        if (reward == null || reward.getRewardList() == null || reward.getRewardList().size() == 0) {
            return;
        }
        List<LiveRewardListBean> rewardList = reward.getRewardList();
        // The panel shows while the room is LIVING, or when at least the first tier was watched.
        // For example, in an ended room with a 5 minute first tier and 180,000 ms watched, it is
        // hidden and the countdown returns to -1.
        if ((status.equals("LIVING")) || reward.getTotalWatchTime() >= rewardList.get(0).getTime() * 60 * 1000) {
            //直播中 || 已经观看 >= reward.get(0).getTime()
            bindRewardView(reward);
        } else {
            //直播结束+已经观看 < reward.get(0).getTime()
            remainingMinutes = -1;
            if (rewardView != null) {
                rewardView.setVisibility(View.GONE);
            }
        }
    }

    private void bindRewardView(LiveRewardBean reward) {
        // A ViewStub inflates only once, so the views are found and wired on the first call and
        // later calls only rebind values.
        if (rewardView == null) {
            rewardView = rewardStub.inflate();
            rewardLayout = rewardView.findViewById(R.id.reward_layout);
            unfoldLayout = rewardView.findViewById(R.id.unfold_layout);
            progressTime = rewardView.findViewById(R.id.progress_time);
            foldIcon = rewardView.findViewById(R.id.iv_fold);
            qaText = rewardView.findViewById(R.id.tv_qa);
            reward1Text = rewardView.findViewById(R.id.tv_reward_1);
            reward2Text = rewardView.findViewById(R.id.tv_reward_2);
            reward3Text = rewardView.findViewById(R.id.tv_reward_3);
            reward1StateText = rewardView.findViewById(R.id.tv_reward_state_1);
            reward2StateText = rewardView.findViewById(R.id.tv_reward_state_2);
            reward3StateText = rewardView.findViewById(R.id.tv_reward_state_3);
            rewardLayout.setVisibility(View.VISIBLE);
            qaText.setVisibility(reward.getQuestionReward() == null ? View.GONE : View.VISIBLE);
            unfoldLayout.setVisibility(View.GONE);
            foldIcon.setOnClickListener(this::onFoldClicked);
            unfoldLayout.setOnClickListener(v -> onUnfoldClicked(reward, v));

            // The same shadow configuration is applied to both the expanded card and the collapsed
            // bar.
            ShadowUtils.Config behavior = new ShadowUtils.Config()
                    .setShadowColor(Color.parseColor("#14000000"))
                    .setShadowSize(SizeUtils.dp2px(4))
                    .setShadowRadius(SizeUtils.dp2px(8));
            ShadowUtils.apply(rewardLayout, behavior);
            ShadowUtils.apply(unfoldLayout, behavior);
        }

        List<LiveRewardListBean> rewardList = reward.getRewardList();
        BigDecimal answerCashback = reward.getAnswerRewardCashback();
        questionReward = reward.getQuestionReward();
        int totalWatchTime = reward.getTotalWatchTime();
        // The last tier is taken as the longest. Example: tiers of 5, 15 and 30 minutes with
        // 1,000,000 ms watched give 16 minutes and a countdown of 14; the progress bar runs to
        // 1,800,000.
        int maxTime = rewardList.get(rewardList.size() - 1).getTime();
        int minutes = totalWatchTime / 1000 / 60;
        //minutes活动有效的倒计时
        remainingMinutes = minutes >= maxTime ? 0 : maxTime - minutes;
        progressTime.setMax(maxTime * 60 * 1000);
        progressTime.setProgress(totalWatchTime);

        // Only the first three tiers have views; any further tiers are skipped.
        for (int i = 0; i < rewardList.size(); i++) {
            LiveRewardListBean rewardItem = rewardList.get(i);
            switch (i) {
                case 0:
                    bindRewardItem(totalWatchTime, rewardItem, reward1Text, reward1StateText, answerCashback, questionReward);
                    break;
                case 1:
                    bindRewardItem(totalWatchTime, rewardItem, reward2Text, reward2StateText, answerCashback, questionReward);
                    break;
                case 2:
                    cashbackLabel = "$" + (questionReward == null ? rewardItem.getRewardCashBack().stripTrailingZeros().toPlainString() : questionReward.stripTrailingZeros().toPlainString()) + " " + getString(R.string.Bonus_CashBack);
                    // For the third slot, currentReward is the answer cashback when a question
                    // reward exists, or the tier's own cashback otherwise.
                    bindRewardItem(totalWatchTime, rewardItem, reward3Text, reward3StateText, questionReward == null ? rewardItem.getRewardCashBack() : answerCashback, questionReward);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the keyboard-height listener that switchToKeyboardInput may have registered,
        // before the fragment goes away.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerTimeEvent(AnswerTimeEvent event) {
        // Later binds and answer taps use the new time; labels already shown on the third slot
        // change only when the rewards are bound again.
        answerTime = event.getValue();
    }
}
