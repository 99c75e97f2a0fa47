/*
 * Manages price warnings: add, update, delete and toggle, fetching one warning or the warning
 * lists, and loading quote detail for setting up a warning. Single-item requests bracket the call
 * with startWaiting and stopWaiting. Successful add and update finish the hosting activity. Delete
 * either finishes the activity or clears the shared QuotesViewModel warn map and posts
 * WarnDeletedEvent. List requests report through onLoad and onLoadError without any indicator.
 */
package com.galrotia.acube.ui.quotes.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.event.WarnDeletedEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesWarnPresenter;
import contract.QuotesContract.QuotesWarnContract;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WarnModelImpl implements QuotesWarnContract.QuotesFilterRequester {
    private QuotesWarnContract.QuotesWarnView view;
    /**
     * The shared QuotesViewModel whose warn map is cleared and re-notified after a delete that is
     * not of type "one".
     */
    private QuotesViewModel viewModel;

    public WarnModelImpl(QuotesWarnPresenter presenter, QuotesViewModel viewModel) {
        view = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void requestDeleteWarning(ArrayMap<String, String> paramsMap, String type) {
        view.startWaiting();
        NetWorkRequest.deleteWarning(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // Type "one" closes the screen. Any other type clears the shared map and posts
                // WarnDeletedEvent. A null type throws at equals.
                if (type.equals("one")) {
                    view.getActivity().finish();
                } else {
                    // The map is cleared in place, then notifyWarnMap tells observers. A null or
                    // empty map skips both steps, but WarnDeletedEvent is still posted.
                    if (viewModel.getWarnMap().getValue() != null && viewModel.getWarnMap().getValue().size() > 0) {
                        viewModel.getWarnMap().getValue().clear();

                        viewModel.notifyWarnMap();
                    }
                    EventBus.getDefault().post(new WarnDeletedEvent());
                }
                // stopWaiting runs after finish() or the event post, so the indicator stays up
                // until those steps are done.
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }


    @Override
    public void requestItemWarnSwitch(ArrayMap<String, String> paramsMap) {
        view.startWaiting();
        NetWorkRequest.updateItemWarnSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // The result string is ignored. Both outcomes only end the waiting indicator.
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestWarnInfo(ArrayMap<String, String> paramsMap) {
        view.startWaiting();
        NetWorkRequest.getWarnInfo(new NetWorkSubscriber<QuotesWarnBean>() {
            @Override
            public void onSuccess(QuotesWarnBean quotesWarnBean) {
                view.showQuotesWarn(quotesWarnBean);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestAddWarning(ArrayMap<String, String> paramsMap) {
        view.startWaiting();
        NetWorkRequest.addWarning(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // The activity is finished before stopWaiting is called.
                view.getActivity().finish();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorMessage) {
                // Code 1501 shows the Deal_Warning_Max string as a short toast. Every other error
                // code only stops waiting.
                if (code == 1501) {
                    ToastUtils.showShort(view.getActivity().getString(R.string.Deal_Warning_Max));
                }
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestUpdateWarning(ArrayMap<String, String> paramsMap) {
        view.startWaiting();
        NetWorkRequest.updateWarning(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // Same as requestAddWarning: success finishes the activity, then stops waiting.
                view.getActivity().finish();
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestWarnInfoList(ArrayMap<String, String> paramsMap) {
        // No indicator is used. Success passes the whole list with has-next false, and failure
        // reports the server code and message through onLoadError.
        NetWorkRequest.getWarnInfoList(new NetWorkSubscriber<List<QuotesWarnBean>>() {
            @Override
            public void onSuccess(List<QuotesWarnBean> quotesWarnBeans) {
                view.onLoad(false, quotesWarnBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.onLoadError(code, errorMessage);
            }
        }, paramsMap, view.getRxLifecycle());
    }

    @Override
    public void requestWarnAllList(ArrayMap<String, String> paramsMap) {
        // Follows the same pattern as requestWarnInfoList, for the all-warnings list.
        NetWorkRequest.getWarnAllList(new NetWorkSubscriber<List<QuotesWarnAllBean>>() {
            @Override
            public void onSuccess(List<QuotesWarnAllBean> quotesWarnAllBeans) {
                view.onLoad(false, quotesWarnAllBeans);
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.onLoadError(code, errorMessage);
            }
        }, paramsMap, view.getRxLifecycle());
    }

    /**
     * type is handed back alongside the result so the view can tell what to do with the detail.
     */
    @Override
    public void requestQuotesAll(final String type, ArrayMap<String, String> paramsMap) {
        // The waiting indicator is dismissed on both outcomes. The detail and type reach the view
        // only on success.
        view.startWaiting();
        NetWorkRequest.getQuotesDetailAll(new NetWorkSubscriber<QuotesAllBean>() {
            @Override
            public void onSuccess(QuotesAllBean quotesAllBeans) {
                view.showQuotesWarnDetail(type, quotesAllBeans);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String errorMessage) {
                view.stopWaiting();
            }
        }, paramsMap, view.getRxLifecycle());
    }

}
