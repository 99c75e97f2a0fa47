package v2.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.home.community.CategoryDataBean;

import calendar.CalendarViewHelper;

/**
 * Contract of the finance calendar: the model (FinanceModel) loads the event list and the
 * filter categories and sets reminders; it reports to the presenter (FinanceView), which drives
 * the calendar page and its filter dialog (CalendarFilterView). A view overrides only the
 * callbacks it needs.
 */
public interface CalendarFilterContract {

    interface FinanceModel {
        void requestFinanceList(ArrayMap<String, String> map);

        void requestCategory();

        void addCalendarRemind(ArrayMap<String, String> map);
    }

    interface FinanceView<T> extends MvpView<T> {
        void onCategoryLoaded(CategoryDataBean categoryDataBean);

        void onRemindUpdated(String id, String status, String remindType);
    }

    interface CalendarFilterView<T> extends MvpView<T> {
        default void updateRemindStatus(String id, String status, String remindType) {
        }

        default void onCategoryResult(CategoryDataBean categoryData) {
        }

        default void onCategorySelected(CategoryDataBean dataBean) {
            CalendarViewHelper.onCategorySelected(this, dataBean);
        }

        default void onDialogCommand(String cmd, String dialogReqId, String dialogMsgId) {
            CalendarViewHelper.onDialogCommand(this, cmd, dialogReqId, dialogMsgId);
        }

        default com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycleProvider() {
            return getRxLifecycle();
        }

        default void initPresenterBinding() {
        }
    }

    interface CalendarPresenter {
        void requestFinanceList(long from, long to, String countryCodes, String levelCodes, int pageNo);

        void requestCategory();

        void addCalendarRemind(int id, String type, String status);
    }
}
