package calendar;

import com.galrotia.acube.bean.home.community.CategoryDataBean;

import v2.contract.CalendarFilterContract;

/**
 * The default bodies of CalendarFilterContract.CalendarFilterView's callbacks, for views that
 * override one and still run the default: each does nothing.
 */
public final class CalendarViewHelper {

    private CalendarViewHelper() {
    }

    public static void onCategorySelected(CalendarFilterContract.CalendarFilterView<?> view, CategoryDataBean dataBean) {
    }

    public static void onDialogCommand(CalendarFilterContract.CalendarFilterView<?> view, String cmd, String dialogReqId, String dialogMsgId) {
    }
}
