/*
 * Holds the empty bodies that BonusView's default callbacks call with the view itself, so a screen
 * that overrides a callback can still run the default. Every method ignores its arguments and
 * returns at once.
 */
package contract;

import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;

import java.util.List;

import contract.bonus.core.BonusView;

/**
 * The default bodies of BonusView's callbacks, for screens that override one and still run the
 * default: each does nothing.
 */
public final class BonusViewHelper {

    /**
     * Private so the class only holds static methods and is never instantiated.
     */
    private BonusViewHelper() {
    }

    public static void onFriendInfoLoaded(BonusView<?> view, MyFriendInfoBean info) {
    }

    public static void showFriendInfo(BonusView<?> view, MyFriendInfoBean info) {
    }

    public static void showFriendInfoDetail(BonusView<?> view, MyFriendInfoBean info) {
    }

    public static void showBonus(BonusView<?> view, BonusBean bonus) {
    }

    public static void showBonusDetail(BonusView<?> view, BonusBean bonus) {
    }

    public static void onBonusClick(BonusView<?> view, BonusBean bonus) {
    }

    /**
     * Takes a raw List, so a list of any element type can be passed without a cast.
     */
    public static void showList(BonusView<?> view, List list) {
    }

    public static void showListItems(BonusView<?> view, List list) {
    }

    public static void showRecords(BonusView<?> view, List list) {
    }

    public static void onListLoaded(BonusView<?> view, List<BonusBean> list) {
    }
}
