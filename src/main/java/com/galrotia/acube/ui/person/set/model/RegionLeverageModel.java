/*
 * Model behind the region and leverage settings screens. Each method shows a loading or waiting
 * indicator through the view's activity, makes one NetWorkRequest call bound to the activity
 * lifecycle, and reports back to the view, which is the LeverageSettingPresenter passed to the
 * constructor. Region lists and leverage lists both reach the view through view.onLoad(false,
 * list). Saving a leverage reports onInfoSaved or setErrorMsg, and saving a region reports
 * setUpdateRegion. Region updates use the paired showUploadWaiting and stopUploadWaiting helpers,
 * which act on the activity and the fragment, while leverage updates use only the activity's
 * waiting dialog.
 */
package com.galrotia.acube.ui.person.set.model;

import android.util.ArrayMap;

import com.selvenor.language.LanguageBean;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.InfoContract.InfoModel;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.InfoContract.InfoView;
import com.galrotia.acube.ui.person.set.presenter.LeverageSettingPresenter;
import com.galrotia.acube.utils.data.MyUtils;

import java.util.List;

public class RegionLeverageModel implements InfoModel {
    /**
     * Assigned once in the constructor. Every UI callback and every host lookup (activity,
     * fragment) goes through it.
     */
    InfoView view;
    public RegionLeverageModel(LeverageSettingPresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void requestRegionList() {
        view.getBaseActivity().showLoading();
        NetWorkRequest.getRegionList(new NetWorkSubscriber<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> languageBeans) {
                // marks the currently selected region in the list
                languageBeans = MyUtils.getInstance().
                        initSelectStatus(languageBeans
                                ,MyUtils.getInstance().getRegion().getDesc());
                view.onLoad(false,languageBeans);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the loading indicator is hidden, and the view receives no list.
                view.getBaseActivity().hideLoading();
            }
        }, view.getBaseActivity().bindToLifecycle());
    }

    // stops the waiting dialog on the activity and the fragment, where present
    public void stopUploadWaiting() {
        if (view.getBaseActivity() != null) {
            view.getBaseActivity().stopWaiting();
        }
        if (view.getFragment() != null) {
            view.getFragment().stopWaiting();
        }
    }

    @Override
    public void requestUpdateTradeLeverage(ArrayMap<String, String> map) {
        // Waiting dialog with an empty message. Both callbacks stop it before notifying the view,
        // so the dialog is already closed when onInfoSaved or setErrorMsg runs.
        view.getBaseActivity().showWaiting("", true);
        NetWorkRequest.updateTradeAccountLeverageUpdate(new NetWorkSubscriber<TradeLeverageBean>() {
            @Override
            public void onSuccess(TradeLeverageBean tradeLeverageBean) {
                view.getBaseActivity().stopWaiting();
                view.onInfoSaved();
            }

            @Override
            public void onError(int code, String msg) {
                view.getBaseActivity().stopWaiting();
                view.setErrorMsg(code, msg);
            }
        }, map, view.getBaseActivity().bindToLife());
    }

    @Override
    public void requestTradeLeverageList(ArrayMap<String, String> map) {
        view.getBaseActivity().showLoading();
        // The response is passed to the same view.onLoad(false, ...) as requestRegionList, but with
        // leverage beans instead of region entries.
        NetWorkRequest.getTradeAccountLeverageList(new NetWorkSubscriber<List<TradeLeverageBean>>() {
            @Override
            public void onSuccess(List<TradeLeverageBean> tradeLeverageBeans) {
                view.onLoad(false,tradeLeverageBeans);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the loading indicator is hidden, and onLoad is not called.
                view.getBaseActivity().hideLoading();
            }
        }, map, view.getBaseActivity().bindToLife());
    }

    /**
     * Counterpart of stopUploadWaiting. It shows the upload-in-progress dialog on whichever hosts are
     * present.
     */
    public void showUploadWaiting() {
        if (view.getBaseActivity() != null) {
            view.getBaseActivity().showWaiting(R.string.upload_ing, true);
        }
        if (view.getFragment() != null) {
            view.getFragment().showWaiting(R.string.upload_ing, true);
        }
    }

    @Override
    public void requestUpdateRegion(String regionCode) {
        showUploadWaiting();
        // On success setUpdateRegion runs before the dialogs are closed. On error the dialogs are only
        // closed.
        NetWorkRequest.updateRegion(new NetWorkSubscriber<MainBean>() {
            @Override
            public void onSuccess(MainBean mainBean) {
                view.setUpdateRegion();
                stopUploadWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                stopUploadWaiting();
            }
        },regionCode, view.getBaseActivity().bindToLifecycle());
    }
}
