/*
 * Keeps a news item's detail and its related quote rows as observable data for a news screen.
 * refreshNewsDetail posts the current detail object again, so observers redraw after its fields
 * change in place.
 */
package com.galrotia.acube.ui.home.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.live.LiveQuotesBean;

import java.util.List;

public class NewsViewModel extends BaseViewModel {
    public MutableLiveData<LiveStreamBean> newsDetail = new MutableLiveData<>();
    public MutableLiveData<List<LiveQuotesBean>> newsQuotes = new MutableLiveData<>();

    public MutableLiveData<List<LiveQuotesBean>> getNewsQuotes() {
        return newsQuotes;
    }

    public MutableLiveData<LiveStreamBean> getNewsDetail() {
        return newsDetail;
    }

    public void refreshNewsDetail(){
        newsDetail.setValue(getNewsDetail().getValue());
    }
}
