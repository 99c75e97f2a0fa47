/*
 * Loads a teacher's live answer list and submits answers, reporting to one SubmitResultView held
 * in a field named presenter. The page argument picks how results are reported and is not sent
 * with the request; only teachId is. With a page above 0 the call runs as a check with a waiting
 * state. With 0 or less the list is loaded into onLoad.
 */
package com.galrotia.acube.ui.home.model;

import android.util.ArrayMap;

import app.mvp.contract.MvpContracts;

import com.galrotia.acube.bean.home.live.LivingAnswerListBean;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;

import java.util.ArrayList;
import java.util.List;

public class LiveAnswerModel implements MvpContracts.SubmitContracts.SubmitPresenter {

    private MvpContracts.SubmitContracts.SubmitResultView presenter;

    public LiveAnswerModel(MvpContracts.SubmitContracts.SubmitResultView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadAnswerList(final String teachId, final int page) {
        // For example, page 2 with three answers returned gives onAnswerListEnable(2), and page 2
        // with an empty or null list gives onAnswerListEnable(0).
        if (page > 0) presenter.retry();
        NetWorkRequest.requestAnswerList(new NetWorkSubscriber<List<LivingAnswerListBean>>() {
            @Override
            public void onSuccess(List<LivingAnswerListBean> data) {
                if (page > 0) {
                    presenter.stopWaiting();
                    presenter.onAnswerListEnable(data != null && data.size() > 0 ? page : 0);
                } else presenter.onLoad(false, data);
            }

            @Override
            public void onError(int code, String msg) {
                // On a plain load, error code 1502 is shown as an empty list; other codes on a
                // plain load leave the view unchanged.
                if (code == 1502 && page <= 0) {
                    presenter.onLoad(false, new ArrayList<>());
                }
                if (page > 0) presenter.stopWaiting();
            }
        }, teachId, presenter.getRxLifecycle());
    }

    @Override
    public void submitAnswer(ArrayMap<String, String> map) {
        // retry() opens the waiting state, and stopWaiting() closes it on both paths before the
        // result is delivered.
        presenter.retry();
        NetWorkRequest.submitAnswer(new NetWorkSubscriber<SubmitResultBean>() {
            @Override
            public void onSuccess(SubmitResultBean data) {
                presenter.stopWaiting();
                presenter.onSubmitResult(data);
            }

            @Override
            public void onError(int code, String msg) {
                presenter.stopWaiting();
            }
        }, map, presenter.getRxLifecycle());
    }
}
