// Stand-in for MarqueeView (com.sunfusheng.marqueeview): the item type whose text the marquee shows.
package com.sunfusheng.marqueeview;

/**
 * A marquee item that is not a CharSequence gives its text through marqueeMessage.
 */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
