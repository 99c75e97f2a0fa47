/*
 * Holds static render methods for CategoryDataView whose bodies are empty, so a call returns at
 * once without touching the view or the list.
 */
package contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

/**
 * 类描述：{@link QuotesContract.CategoryContract.CategoryDataView} 的空实现方法
 */

public final class CategoryViewUtil<T extends MainBean> {

    public static void renderCategoryTables(QuotesContract.CategoryContract.CategoryDataView view, List list) {
    }

    public static void renderCategoryAiItems(QuotesContract.CategoryContract.CategoryDataView view, String code, List list) {
    }
}
