/*
 * Decides, from a tab's tag, whether that tab may become selected.
 */
package com.landavo.base.widgets.fragmenttab;

public interface TabInterceptor {

    /**
     * 是否允许选中
     */
    boolean canSelect(String tag);
}
