/*
 * Holds the text emojis as a fixed array of thirty strings, in display order.
 */
package emojidata;

/**
 * The chat's text emojis, in the order the emoji pages show them.
 */
public final class TextEmojiTable {

    /**
     * Each entry is a whole emoji written as several UTF-16 chars, so code that inserts or deletes
     * one must handle the full string, never a single char.
     */
    public static final String[] emojis = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E",
            "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE21",
            "\uD83D\uDE4F", "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDCAA", "\uD83D\uDD25",
            "\uD83D\uDCB0", "\uD83D\uDCC8", "\uD83D\uDCC9", "\uD83C\uDF89", "\u2764\uFE0F", "\uD83C\uDF39"
    };

    private TextEmojiTable() {
    }
}
