/*
 * Fills a grid of emoji cells from a list of strings, drawing each as text or as an image icon
 * depending on the emoji type given at construction. When the last entry is empty, that cell
 * becomes a delete key. Every cell gets a fixed height when its view is created. A tap posts an
 * EmojiEvent on the default EventBus carrying the cell's string, position and type, so the
 * reaction to a tap is left to subscribers.
 */
package com.landavo.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.landavo.base.widgets.recyclerview.adapter.BaseRVAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;
import com.galrotia.acube.R;
import com.landavo.chat.event.EmojiEvent;

import util.device.UiUtils;

import emojidata.EmojiTable;

import listener.OnItemClickListener2;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ChatEmojiAdapter extends BaseRVAdapter<String, ChatEmojiAdapter.EmojiViewHolder> {
    private int emoType;
    private int itemHeight;

    /**
     * Defaults to text emojis (type 0) and a 40dp cell height.
     */
    public ChatEmojiAdapter(Context context, List<? extends String> datas) {
        this(context, datas, 0);
    }

    public ChatEmojiAdapter(Context context, List<? extends String> datas, int emoType) {
        this(context, datas, emoType, UiUtils.dp2px(40));
    }

    public ChatEmojiAdapter(Context context, List<? extends String> datas, int emoType, int itemHeight) {
        super(context, datas);
        this.emoType = emoType;
        this.itemHeight = itemHeight;
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        // The delete icon is used only when the entry at the last position is an empty string.
        if (StringUtils.isEmpty(getData().get(position)) && position == getData().size() - 1) {
            ((ImageView) (holder.itemView.findViewById(R.id.item_iv_emoji))).setImageResource(R.mipmap.icon_back_delete);
            holder.itemView.findViewById(R.id.item_iv_emoji).setVisibility(View.VISIBLE);
        } else {
            if (emoType == 0) {
                ((TextView) (holder.itemView.findViewById(R.id.item_tv_emoji))).setText(getItem(position));
            } else {
                ((ImageView) (holder.itemView.findViewById(R.id.item_iv_emoji))).setImageResource(EmojiTable.iconIds[position]);
                holder.itemView.findViewById(R.id.item_iv_emoji).setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's size attributes, which is why a
        // fixed-height LayoutParams is built and set right after.
        FrameLayout itemView = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, null);
        //手动给itemView设置固定高度
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight);
        itemView.setLayoutParams(lp);
        EmojiViewHolder holder = new EmojiViewHolder(itemView, new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The delete cell posts an empty string as its content.
                EventBus.getDefault().post(new EmojiEvent(getData().get(position), position, emoType));
            }
        });
        return holder;
    }

    class EmojiViewHolder extends ClickableViewHolder {

        public EmojiViewHolder(View itemView, OnItemClickListener2 listener) {
            super(itemView, listener);
        }
    }
}
