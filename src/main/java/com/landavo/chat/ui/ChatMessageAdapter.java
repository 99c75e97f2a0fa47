/*
 * Renders each chat message as one TextView built from a SpannableStringBuilder. The line holds an
 * optional level badge, an optional master badge, a colored nickname with a full-width colon, and
 * then the message with emoji codes drawn as inline icons. Each badge is made by appending the
 * placeholder "iv" and covering it with a CenteredImageSpan, so span offsets depend on exactly
 * what was appended before. Text size is scaled from screen width once per adapter and reapplied
 * on each bind.
 */
package com.landavo.chat.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.landavo.base.widgets.recyclerview.adapter.BaseRVAdapter;
import com.galrotia.acube.R;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.views.CenteredImageSpan;

import util.device.UiUtils;

import emojidata.EmojiTable;

import java.util.List;

/**
 * 聊天消息列表
 */
public class ChatMessageAdapter extends BaseRVAdapter<ChatMessageInfo, ChatMessageAdapter.MessageViewHolder> {
    /**
     * Base text size, scaled by ScreenUtils.getScreenWidth() / 400 below.
     */
    private static final float textSize = 15;
    /**
     * Scales the 15px base to screen width relative to 400: a 1080px-wide screen gives 1080 / 400
     * * 15 = 40.5, truncated to 40px.
     */
    private int textSizeInt = (int) (ScreenUtils.getScreenWidth() / 400.0f * textSize);


    public ChatMessageAdapter(Context context, List<? extends ChatMessageInfo> datas) {
        super(context, datas);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item views are bare TextViews created in code; their padding, spacing, color and size
        // are set in the view holder constructor.
        TextView tv = new TextView(parent.getContext());

        return new MessageViewHolder(tv);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MessageViewHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
            textView.setPadding(0, UiUtils.dp2px(4), 0, UiUtils.dp2px(4));
            textView.setLineSpacing(0f, 1.2f);
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.title_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInt);
        }

        /**
         * For each table code, only its first occurrence in originalStr gets an image span; later
         * repeats stay as plain text. The span covers 8 characters for the first ten codes and 9
         * for the rest, so it depends on the table's code lengths. The search covers the whole
         * string, nickname included.
         */
        private void addEmojiSpans(SpannableStringBuilder ssb, String originalStr) {
            int i = 0;
            for (; i < EmojiTable.codes.length; i++) {
                if (originalStr.contains(EmojiTable.codes[i])) {
                    CenteredImageSpan span = new CenteredImageSpan(itemView.getContext(), EmojiTable.iconIds[i]);
                    ssb.setSpan(span, originalStr.indexOf(EmojiTable.codes[i]), originalStr.indexOf(EmojiTable.codes[i]) + (i < 10 ? 8 : 9), 1);
                }
            }
        }

        void bind(ChatMessageInfo item) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Any non-negative level reserves positions 0–2 for a badge placeholder; the switch
            // below maps levels 0–5 and 999 to their icons.
            if (item.getLevel() >= 0) {
                ssb.append("iv");
            }
            switch (item.getLevel()) {
                case 0:
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_v), 0, 2, 1);
                    break;
                case 1:
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_v1), 0, 2, 1);
                    break;
                case 2:
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_v2), 0, 2, 1);
                    break;
                case 3:
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_v3), 0, 2, 1);
                    break;
                case 4:
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_v4), 0, 2, 1);
                    break;
                case 5:
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_v5), 0, 2, 1);
                    break;
                case 999:
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_host), 0, 2, 1);
                    break;
            }
            // With a level badge the string is "iv " at this point, so the master badge lands at
            // 3–5; without one it starts at 0. Example: level 2 with the master flag gives "iv iv
            // " before the nickname.
            if (item.getLevel() >= 0) {
                ssb.append(" ");
                if (item.isMasterFlag()) {
                    ssb.append("iv");
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_mogul), 3, 5, 1);
                    ssb.append(" ");
                }
            } else {
                if (item.isMasterFlag()) {
                    ssb.append("iv");
                    ssb.setSpan(new CenteredImageSpan(itemView.getContext(), R.mipmap.icon_mogul), 0, 2, 1);
                    ssb.append(" ");
                }
            }

            int color = ContextCompat.getColor(itemView.getContext(), R.color.color_nick_name);
            // Level 999 shows the localized host label instead of the nickname; a null nickname
            // would throw at concat.
            String nkExtra = item.getLevel() == 999 ? itemView.getContext().getString(R.string.Living_Host) : item.getNickname();

            nkExtra = nkExtra.concat("：");
            ssb.append(nkExtra);
            // Measures back from the end, so only the nickname and colon are colored whichever
            // badges came first.
            ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - nkExtra.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(item.getContent());
            // The string is taken after the content is appended, so indexes found in it line up
            // with ssb's own positions.
            addEmojiSpans(ssb, ssb.toString());
            textView.setText(ssb);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInt);
        }
    }

}
