package emojidata;

import com.galrotia.acube.R;

/**
 * The chat's picture emojis: the code a message carries for each one and the icon shown in its place, at
 * the same index. A code is "[emoji" + index + "]", eight characters below index 10 and nine from 10 on,
 * which is the length the message adapters replace. No emoji art is in the tree, so every code shows the
 * chat's emoji icon. The picture page shows them all on one page of EmojiFragment.PAGE_SIZE cells, the last
 * being the delete key.
 */
public final class EmojiTable {

    public static final String[] codes = new String[27];

    public static final int[] iconIds = new int[codes.length];

    static {
        for (int i = 0; i < codes.length; i++) {
            codes[i] = "[emoji" + i + "]";
            iconIds[i] = R.drawable.icon_chat_emoji;
        }
    }

    private EmojiTable() {
    }
}
