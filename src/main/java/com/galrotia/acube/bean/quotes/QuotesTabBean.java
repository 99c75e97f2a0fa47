/*
 * Groups a list of quote beans under a category code and name, together with a dot flag that the
 * shorter constructor starts as false.
 */
package com.galrotia.acube.bean.quotes;

import com.galrotia.acube.bean.MainBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QuotesTabBean extends MainBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryCode;

    private String categoryName;

    private List<QuotesListBean> symbolList;

    private boolean dotShow;

    public QuotesTabBean(String categoryCode, String categoryName, List<QuotesListBean> symbolList) {
        this(categoryCode, categoryName, symbolList, false);
    }

    public QuotesTabBean(String categoryCode, String categoryName, List<QuotesListBean> symbolList, boolean dotShow) {
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up through this bean.
        this.symbolList = symbolList;
        this.dotShow = dotShow;
    }

}
