/*
 * Shows one page of the emoji keyboard as a seven-column grid of 28 cells backed by
 * ChatEmojiAdapter. newInstance stores the page index, emoji type and cell height in the
 * arguments. initViews finds the RecyclerView and then calls loadEmojis, which slices the emoji
 * table for that page, pads it and hands it to the adapter, so the view lookup must come first.
 */
package com.landavo.chat.ui.emoji;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.app.BaseFragment;
import com.galrotia.acube.R;
import com.landavo.chat.event.ConnectedEvent;
import com.landavo.chat.ui.ChatEmojiAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import emojidata.EmojiTable;
import emojidata.TextEmojiTable;

public class EmojiFragment extends BaseFragment {
    public static final int PAGE_SIZE = 28;
    public static final int ROW_COUNT = 4;//行数
    public static final String ARG_PAGE_INDEX = "page_index";
    public static final String ARG_EMO_TYPE = "emo_type";
    public static final String ARG_ITEM_HEIGHT = "item_height";
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    RecyclerView emojiList;


    private int pageIndex;


    private void loadEmojis() {
        List<String> emoList = new ArrayList<>();
        pageIndex = getArguments().getInt(ARG_PAGE_INDEX, 0);

        // ROW_COUNT * 2 - 1 gives 7 columns, and 28 cells fill exactly 4 rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), ROW_COUNT * 2 - 1);
        emojiList.setLayoutManager(manager);

        if (getArguments().getInt(ARG_EMO_TYPE, 0) == 0) {
            List<String> datas = Arrays.asList(TextEmojiTable.emojis);
            // Text pages advance by 27, not 28, because each page's 28th cell is overwritten by
            // the delete key. Page 2 starts at 54 and takes 54–81; cell 81 becomes the delete key,
            // so page 3 starts at 81.
            int index = pageIndex > 0 ? (PAGE_SIZE - 1) * pageIndex : 0;
            if (index + PAGE_SIZE < datas.size()) {
                emoList.addAll(datas.subList(index, index + PAGE_SIZE));
            } else { //最后1页
                // With 100 emojis, page 3 starts at 81 and takes the remaining 19 entries; the
                // padding below fills the rest.
                emoList.addAll(datas.subList(index, datas.size()));
            }

        } else {
            // The image page lists every code, matching the adapter's use of position as an index
            // into the icon table.
            String[] emoji = EmojiTable.codes;
            List<String> datas = Arrays.asList(emoji);
            emoList.addAll(datas);
        }
        if(emoList.size()<PAGE_SIZE){
            for(int k=emoList.size();k<PAGE_SIZE;k++){
                emoList.add("");
            }
        }
        emoList.set(emoList.size() - 1, "");//最后1个item固定为删除按钮

        ChatEmojiAdapter emoAdapter = new ChatEmojiAdapter(getContext(), emoList, getArguments().getInt(ARG_EMO_TYPE, 0), getArguments().getInt(ARG_ITEM_HEIGHT));
        emojiList.setAdapter(emoAdapter);
    }


    public static EmojiFragment newInstance(int pageIndex, int emoType, int itemHeight) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_INDEX, pageIndex);
        args.putInt(ARG_EMO_TYPE, emoType);
        args.putInt(ARG_ITEM_HEIGHT, itemHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_emoji;
    }


    @Override
    protected void initViews() {
        emojiList = mRootView.findViewById(R.id.emoji_rv);
        loadEmojis();

    }


    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSocketConnect(ConnectedEvent event) {
    }

}
