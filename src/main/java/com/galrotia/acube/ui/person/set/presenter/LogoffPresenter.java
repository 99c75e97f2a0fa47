/*
 * Presenter for the account log-off flow and the about-screen feature list. submitLogoff builds
 * the request map and adds identity fields only for live accounts, and submitSimpleLogoff reuses
 * it for demo accounts. All network work goes through a LogoffRepository created with this
 * presenter and the view model. Status results come back through showLogoffStatus to the view.
 * setupSettingList is separate UI wiring: it binds a SettingListAdapter to the binding's
 * featureList and fills it from DataUtils.
 */
package com.galrotia.acube.ui.person.set.presenter;

import android.util.ArrayMap;

import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.adapter.my.set.SettingListAdapter;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.databinding.ActivityAboutBinding;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.LogoffContract.LogoffAccountView;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.LogoffContract.LogoffCallback;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.LogoffContract.LogoffModel;
import com.galrotia.acube.ui.person.set.contract.SettingContracts.LogoffContract.LogoffView;
import com.galrotia.acube.ui.person.set.model.LogoffRepository;
import com.galrotia.acube.ui.person.set.model.LogoffViewModel;
import com.galrotia.acube.utils.data.DataUtils;

public class LogoffPresenter extends BaseVMPresenter<MainBean, LogoffAccountView<? extends MainBean>, LogoffViewModel> implements LogoffCallback, LogoffView<MainBean> {
    /**
     * Created in the constructor, with this presenter as its callback for results.
     */
    private LogoffModel model;


    public LogoffPresenter(LogoffAccountView<? extends MainBean> view, LogoffViewModel viewModel) {
        super(view, viewModel);
        model = new LogoffRepository(this, viewModel);
    }

    public void setupSettingList(ActivityAboutBinding binding, OnItemClickListener listener) {
        // The adapter starts with a null list. setList below supplies the data after the
        // RecyclerView is configured.
        BaseQuickAdapter<SettingBean, BaseViewHolder> adapter = new SettingListAdapter(null);
        binding.featureList.setAdapter(adapter);
        UIUtils.setRecyclerDes(getContext(), binding.featureList, false);
        adapter.setList(DataUtils.getInstance().initAboutData(getContext()));
        adapter.setOnItemClickListener(listener);
    }

    // identity fields are only sent for live accounts
    public void submitLogoff(String name, String idNo,
                             String cardtype, String url,
                             boolean isLive, String type, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // isLive chooses the server type: true sends LIVE, false sends DEMO.
        map.put("serverType", isLive ? "LIVE" : "DEMO");
        // A live submission sends seven keys: serverType, name, idNo, documentType, img, type and
        // verificationCode. A demo submission sends three. cardtype goes under documentType and
        // url goes under img.
        if(isLive) {
            map.put("name", name);
            map.put("idNo", idNo);
            map.put("documentType", cardtype);
            map.put("img", url);
        }
        // type and code are sent for both server types, under "type" and "verificationCode".
        map.put("type", type);
        map.put("verificationCode", code);
        model.requestLogoffAccount(map);
    }

    @Override
    public void requestDocumentType() {
        model.loadDocumentTypes();
    }

    /**
     * These request methods only delegate, and their results come back through the repository's
     * callbacks.
     */
    public void requestAccountList() {
        model.loadAccounts();
    }

    /**
     * DEMO path. The four identity arguments are empty strings, and isLive=false keeps them out of
     * the map, so only serverType=DEMO, type and verificationCode are sent.
     */
    public void submitSimpleLogoff(String type, String verify) {
        submitLogoff("", "", "",
                "", false, type, verify);
    }

    public void checkLogoffStatus() {
        model.requestLogoffStatus();
    }

    public void requestLogoffInfo() {
        model.loadLogoffInfo();
    }

    @Override
    public void showLogoffStatus(int status) {
        // The status code is passed to the view unchanged.
        view.showLogoffResult(status);
    }

}
