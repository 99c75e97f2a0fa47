/*
 * Renders live-room chat entries into a single TextView per row, choosing a layout by message
 * type. Join, share and follow notices become formatted strings in fixed colours at the layout's
 * own text size. Untyped and other messages become a spanned line: an optional VIP badge, a
 * coloured name, then the content, with emoji codes turned into images, drawn at a text size
 * scaled to the screen width. Each holder records its TextView's starting colour and size so that
 * rows recycled between kinds can be restored.
 */
package com.galrotia.acube.ui.home.view.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.galrotia.acube.R;
import com.landavo.base.widgets.recyclerview.adapter.BaseRVAdapter;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.views.CenteredImageSpan;

import java.util.List;

import emojidata.EmojiTable;

public class LiveChatMessageAdapter extends BaseRVAdapter<ChatMessageInfo, LiveChatMessageAdapter.MessageViewHolder> {

    private Context context;
    private int textSize;

    public LiveChatMessageAdapter(Context context, List<? extends ChatMessageInfo> datas) {
        super(context, datas);
        this.context = context;
        // Text size in pixels, scaled from a 400-unit reference
        textSize = (int) (ScreenUtils.getScreenWidth() / 400f * 15f);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(getInflater().inflate(R.layout.item_live_chat_msg_layout, parent, false));
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView messageView;
        private final int defaultTextColor;
        private final float defaultTextSize;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.tv_msg);
            // Captured once from the inflated layout, before any bind changes them, so
            // bindLevelMessage and the notice binders can return a reused view to its layout
            // defaults.
            defaultTextColor = messageView.getCurrentTextColor();
            defaultTextSize = messageView.getTextSize();
        }

        private void addEmojis(SpannableStringBuilder stringBuilder, String content) {
            // Replaces the first occurrence of each emoji code with its image
            for (int i = 0; i < EmojiTable.codes.length; i++) {
                // Each span starts where the content first holds the code and covers 8 characters
                // for the first ten table entries and 9 for the rest. The content passed in is the
                // builder's full text, so these offsets line up with the builder, badge and name
                // included.
                if (content.contains(EmojiTable.codes[i])) {
                    stringBuilder.setSpan(new CenteredImageSpan(itemView.getContext(), EmojiTable.iconIds[i]),
                            content.indexOf(EmojiTable.codes[i]),
                            content.indexOf(EmojiTable.codes[i]) + (i < 10 ? 8 : 9), 1);
                }
            }
        }

        @SuppressLint("StringFormatInvalid")
        private void bindFollow(ChatMessageInfo info) {
            String nickname = info.getNickname();
            // The nickname fills the string resource's format argument, and the size reset undoes
            // the scaled size that a chat line may have left on this reused view.
            messageView.setText(context.getString(R.string.Living_Follow_Creator, nickname));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            messageView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EBB838));
        }

        private void bindSendMessage(ChatMessageInfo info) {
            String nickname = info.getNickname();
            messageView.setText(nickname + " send" + info.getMessageType());
            messageView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EBB838));
        }

        @SuppressLint("StringFormatInvalid")
        private void bindJoin(ChatMessageInfo info) {
            String nickname = info.getNickname();
            messageView.setText(context.getString(R.string.Living_Joined_Room, nickname));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            messageView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        }

        @SuppressLint("StringFormatInvalid")
        private void bindShare(ChatMessageInfo info) {
            String nickname = info.getNickname();
            messageView.setText(context.getString(R.string.Living_Shared_Live, nickname));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            messageView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EBB838));
        }

        private void bindLevelMessage(ChatMessageInfo info) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            int titleColor;
            if (info.getLevel() > 0) {
                // The two placeholder characters are covered by the VIP icon span from 0 to 2, so
                // they never show as text.
                stringBuilder.append("iv");
                titleColor = ContextCompat.getColor(itemView.getContext(), R.color.color_BEFA36);
                stringBuilder.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_live_vip), 0, 2, 1);
                stringBuilder.append(" ");
            } else {
                titleColor = ContextCompat.getColor(itemView.getContext(), R.color.color_00ABFF);
            }

            // Level 999 marks the host
            String nickname = info.getLevel() == 999 ? itemView.getContext().getString(R.string.Living_Host) : info.getNickname();

            // The colour span is placed by subtracting the title length from the builder length,
            // so it covers the name and colon whether or not the badge and space came first; with
            // a badge and a 3-character nickname, the 4 title characters span 3 to 7.
            String titleContent = nickname.concat("：");
            stringBuilder.append(titleContent);
            stringBuilder.setSpan(new ForegroundColorSpan(titleColor), stringBuilder.length() - titleContent.length(),
                    stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The content is appended after the title span ends, so it is drawn in the view's
            // default colour, which is restored below.
            stringBuilder.append(info.getContent());

            addEmojis(stringBuilder, stringBuilder.toString());
            messageView.setText(stringBuilder);
            messageView.setTextColor(defaultTextColor);
            // Unlike the notice binders, this uses the screen-scaled adapter size rather than the
            // layout size.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        void bind(ChatMessageInfo info) {
            // A message with no type is drawn as a chat line, the same as any type not listed in
            // the switch.
            if (info.getMessageType() == null) {
                bindLevelMessage(info);
            } else {
                switch (info.getMessageType()) {
                    case JOIN:
                        bindJoin(info);
                        break;
                    case SHARE:
                        bindShare(info);
                        break;
                    case FOLLOW:
                        bindFollow(info);
                        break;
                    case GIFT:
                    case MIC_COUNT:
                        break;
                    default:
                        bindLevelMessage(info);
                        break;
                }
            }
        }
    }

}
