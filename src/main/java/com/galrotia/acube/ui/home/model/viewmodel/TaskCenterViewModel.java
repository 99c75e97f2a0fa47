/*
 * Holds the task center's category list and a loading flag, and connects a pager to its tabs.
 * setupTabs builds a fragment adapter from the given categories, gives it to the pager, and then
 * links the tab layout to that pager with scrollable tabs. The categories come in as a parameter,
 * so the categoryList field is not read here. The retry click handler does nothing.
 */
package com.galrotia.acube.ui.home.model.viewmodel;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.adapter.home.task.SPTaskListFragmentAdapter.SPTaskListFragmentAdapter;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.task.CategoryBean;

import java.util.List;

public class TaskCenterViewModel extends BaseViewModel {
    private MutableLiveData<List<CategoryBean>> categoryList = new MutableLiveData<>();


    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * 选项卡
     *
     * @param categoryList 选项数据
     */
    public void setupTabs(final MyViewPager viewPager,
                          final TabLayout tabLayout,
                          List<CategoryBean> categoryList,
                          FragmentManager fragmentManager) {
        SPTaskListFragmentAdapter taskListFragmentAdapter = new SPTaskListFragmentAdapter(viewPager.getContext(), categoryList, fragmentManager);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(taskListFragmentAdapter);
        // Must follow setAdapter, because setupWithViewPager builds its tabs from the pager's
        // current adapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    public MutableLiveData<List<CategoryBean>> getCategoryList() {
        return categoryList;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void onRetryClick(View view) {

    }
}
