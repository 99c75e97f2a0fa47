/*
 * Holds the social group screen's shared state. The presenter posts the loaded list and each
 * joined group to the two LiveData, and the activity observes them. selectedGroup keeps the tapped
 * group while the user visits its app or page, so the activity can join it on resume.
 */
package com.galrotia.acube.ui.person.social.model;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.base.viewmodel.MyMutableLiveData;
import com.galrotia.acube.bean.social.SocialGroupInfo;

import java.util.List;

public class SocialGroupViewModel extends BaseViewModel {
    public MutableLiveData<List<SocialGroupInfo>> groupListLiveData = new MutableLiveData<>();
    public MutableLiveData<SocialGroupInfo> joinLiveData = new MyMutableLiveData<>();
    /**
     * null means no join is pending; the activity sets it on every tap.
     */
    public SocialGroupInfo selectedGroup;

    public MutableLiveData<List<SocialGroupInfo>> getGroupListLiveData() {
        return groupListLiveData;
    }

    public MutableLiveData<SocialGroupInfo> getJoinLiveData() {
        return joinLiveData;
    }

    public SocialGroupInfo getSelectedGroup() {
        return selectedGroup;
    }

    public void setSelectedGroup(SocialGroupInfo selectedGroup) {
        this.selectedGroup = selectedGroup;
    }
}
