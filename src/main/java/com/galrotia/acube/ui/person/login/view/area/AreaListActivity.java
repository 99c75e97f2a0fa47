/*
 * Shows a searchable list of area phone codes above a list of areas chosen before, and closes once
 * a code is picked. The presenter loads the full list through fetchPage. onLoad passes that list
 * to the base list and then copies fresh descriptions into the stored history, matching entries by
 * phone code. Typing in the search box swaps the main list's adapter between the full list and a
 * filtered one. Choices travel as AreaCodeEvent on the EventBus, which this screen also listens
 * to, so it closes on any selection.
 */
package com.galrotia.acube.ui.person.login.view.area;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.login.AreaListAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.event.AreaCodeEvent;
import com.galrotia.acube.ui.person.login.presenter.LoginPresenter;
import com.galrotia.acube.utils.data.LoginUtils;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import contract.BaseContract;

import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/login/area")
public class AreaListActivity extends BaseRVActivity<LoginBean, LoginPresenter> implements BaseContract.Callbacks.LoginView<LoginBean> {

    @BindView(R.id.edit_area_search)
    EditText editAreaSearch;
    @BindView(R.id.btn_search_cancel)
    TextView btnSearchCancel;
    @BindView(R.id.ll_area_title)
    LinearLayout llAreaTitle;
    @BindView(R.id.rv_area_history)
    RecyclerView rvAreaHistory;

    /**
     * Adapter for the history list. It is built over loginBeans, so edits made to that list in
     * place appear after notifyDataSetChanged.
     */
    private AreaListAdapter historyAdapter;
    /**
     * History entries read from LoginUtils in initData; updateHistoryDesc edits them and saves
     * them back.
     */
    private List<LoginBean> loginBeans;

    @Override
    protected BaseQuickAdapter createAdapter(List<LoginBean> dataList) {
        return new AreaListAdapter(this.dataList, 0);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void fetchPage(int page) {
        presenter.loadAreaList();
    }

    @Override
    public void onRegisterSuccess() {

    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_area_code;
    }


    @Override
    protected void initData() {
        super.initData();


        setTitleRes(R.string.Region_Title);
        // Registers for bus events so that onAreaCodeEvent can close this screen.
        registerEventBusIf(true);

        loginBeans = LoginUtils.getInstance().getAreaHistoryData();
        historyAdapter = new AreaListAdapter(loginBeans, 2);
        rvAreaHistory.setAdapter(historyAdapter);
        UIUtils.setRecyclerDes(context, rvAreaHistory, false);


        editAreaSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the title section and hides the cancel button; any text
                // does the reverse.
                llAreaTitle.setVisibility(StringUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                btnSearchCancel.setVisibility(!StringUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                // Each change builds a new adapter. Empty text restores the full dataList with
                // mode 0; otherwise searchAreaData filters dataList and the result is shown with
                // mode 1.
                if (StringUtils.isEmpty(s.toString())) {
                    adapter = new AreaListAdapter(dataList, 0);
                    recyclerView.setAdapter(adapter);
                } else {
                    List<LoginBean> list = LoginUtils.getInstance().searchAreaData(context, s.toString(), dataList);
                    adapter = new AreaListAdapter(list, 1);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }


    /**
     * 更新历史数据
     */
    public void updateHistoryDesc(List<LoginBean> dataList) {
        try {
            if (dataList != null && dataList.size() > 0) {
                // For each history entry, the first loaded entry with an equal phone code supplies
                // the description. For example, a history entry with code 86 takes the desc of the
                // loaded 86 entry. History entries with no match keep their old desc.
                for (int i = 0; i < loginBeans.size(); i++) {
                    for (LoginBean loginBean : dataList) {
                        if (loginBeans.get(i).getPhoneCode().equals(loginBean.getPhoneCode())) {
                            loginBeans.get(i).setDesc(loginBean.getDesc());
                            break;
                        }
                    }
                }
                // Saves the edited history and redraws it. A null or empty input skips all of
                // this, and any exception is printed and also skips the save.
                LoginUtils.getInstance().saveAreaHistoryData(loginBeans);
                historyAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    protected void setRecyclerDecoration(RecyclerView recyclerView) {
        super.setRecyclerDecoration(recyclerView);
        // After the base decoration step, clears the main adapter's item click listener.
        adapter.setOnItemClickListener(null);
    }

    @OnClick(R.id.cl_common_area)
    public void onAreaClicked(View v) {
        // Sends LoginUtils' initial phone code, turned into a string by the + "", then closes.
        EventBus.getDefault().post(new AreaCodeEvent(LoginUtils.getInstance().getAreaInitPhoneCode() + ""));
        finish();
    }

    @OnClick(R.id.btn_search_cancel)
    public void onServiceClicked(View v) {
        // Clearing the text fires the watcher, which restores the full list and hides this button.
        editAreaSearch.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean infoBean) {

    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onLoad(boolean isRefresh, List<LoginBean> list) {
        super.onLoad(isRefresh, list);
        // Runs after the base class has taken the list, so history descriptions follow the data
        // just loaded.
        updateHistoryDesc(list);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

}
