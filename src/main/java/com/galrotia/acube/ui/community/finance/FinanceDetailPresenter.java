/*
 * Sits between the detail screen and FinanceDetailModel. requestDetail turns the two ids and the
 * app language into a string map for the model, and onDetailLoaded passes the model's result
 * straight to the view's showDetail.
 */
package com.galrotia.acube.ui.community.finance;

import android.util.ArrayMap;

import com.selvenor.language.AppLanguageUtils;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.FinanceDetailBean;
import com.landavo.base.app.BaseActivity;

public class FinanceDetailPresenter extends BasePresenter<FinanceDetailBean, FinanceDetailContract.DetailView> implements
        FinanceDetailContract.DetailPresenter, FinanceDetailContract.DetailCallback {

    private final FinanceDetailModel model;

    public FinanceDetailPresenter(FinanceDetailContract.DetailView view) {
        super(view);
        this.model = new FinanceDetailModel(this);
    }


    /**
     * Returns the view's activity, or null when it has none; the model uses it for loading and the
     * request.
     */
    @Override
    public BaseActivity getBaseActivity() {
        if (view.getBaseActivity() != null) {
            return view.getBaseActivity();
        }
        return null;
    }

    @Override
    public void requestDetail(int id,int calendarEconomicId) {
        // Every value goes in as a string, e.g. id 12 becomes "12".
        ArrayMap<String,String> postMap =new ArrayMap<>();
        postMap.put("id",String.valueOf(id));
        postMap.put("calendarEconomicId",String.valueOf(calendarEconomicId));
        postMap.put("locale", AppLanguageUtils.getLanguage());
        model.requestDetail(postMap);
    }

    @Override
    public void onDetailLoaded(FinanceDetailBean detailBean) {
        view.showDetail(detailBean);
    }
}
