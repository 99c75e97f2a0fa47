/*
 * Feeds the emoji keyboard pager with text emoji pages of up to 27 emojis each, followed by one
 * image emoji page. All pages are EmojiFragment instances built with the same cell height.
 */
package com.landavo.chat.ui.emoji;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Arrays;

import emojidata.TextEmojiTable;

public class EmojiPagerAdapter extends FragmentStatePagerAdapter {
    private int itemHeight;

    public EmojiPagerAdapter(FragmentManager fm, int itemHeight) {
        super(fm);
        this.itemHeight = itemHeight;
    }

    @Override
    public int getCount() {
        // Counts the text pages plus one image page. For 100 emojis, 100 % 27 = 19, so 100 / 27 +
        // 2 = 5 pages.
        if (Arrays.asList(TextEmojiTable.emojis).size() % (EmojiFragment.PAGE_SIZE - 1) == 0) {
            return Arrays.asList(TextEmojiTable.emojis).size() / (EmojiFragment.PAGE_SIZE - 1) + 1;
        } else {
            return Arrays.asList(TextEmojiTable.emojis).size() / (EmojiFragment.PAGE_SIZE - 1) + 2;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Only the last position is the image page; every earlier position is a text page whose
        // page index equals its pager position.
        if(position==getCount()-1){
            return EmojiFragment.newInstance(position, 1, itemHeight);
        }else {
            return EmojiFragment.newInstance(position, 0, itemHeight);
        }
    }

    public int getItemHeight() {
        return itemHeight;
    }
}
