/*
 * Plain holder pairing a fragment class with the icon resources shown for a tab in its normal and
 * selected states; each field can be replaced after construction through its setter.
 */
package com.landavo.base.widgets.fragmenttab;

public class TabInfo {
    /**
     * 普通状态下的图标
     */
    private int normalIconRes;
    /**
     * 选中状态下的图标
     */
    private int selectedIconRes;
    /**
     * fragment类型
     */
    private Class fragmentClass;

    /**
     * Argument order differs from field order: the class comes first, then the normal icon, then
     * the selected icon.
     */
    public TabInfo(Class fragmentClass, int normalIconRes, int selectedIconRes) {
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        this.fragmentClass = fragmentClass;
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public int getNormalIconRes() {
        return normalIconRes;
    }

    public void setFragmentClass(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public void setSelectedIconRes(int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
    }

    public void setNormalIconRes(int normalIconRes) {
        this.normalIconRes = normalIconRes;
    }
}
