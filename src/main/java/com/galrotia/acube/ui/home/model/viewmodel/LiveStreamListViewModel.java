/*
 * Holds the live-stream screen's observable state: the stream list and a cached copy, the selected
 * stream, its play URL, a repeatable-support counter and quote rows. Like and unlike edit the
 * selected stream object in place and then post that same object again, so observers of
 * selectedStream redraw. refreshSelected does only the re-post. Both like methods read
 * selectedStream's value without a null check, so a stream must be selected before either is
 * called.
 */
package com.galrotia.acube.ui.home.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.base.viewmodel.MyMutableLiveData;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.live.LiveQuotesBean;

import java.util.List;

public class LiveStreamListViewModel extends BaseViewModel {
    /*直播列表*/
    MutableLiveData<List<LiveStreamBean>> streamList = new MutableLiveData<>();
    /*直播列表缓存*/
    MutableLiveData<List<LiveStreamBean>> streamListCache = new MutableLiveData<>();
    /*选择状态*/
    public MutableLiveData<LiveStreamBean> selectedStream = new MutableLiveData<>();
    public MyMutableLiveData<String> streamUrl = new MyMutableLiveData<>();
    public MyMutableLiveData<Integer> repeatableSupportCount = new MyMutableLiveData<>();
    /*行情*/
    public MutableLiveData<List<LiveQuotesBean>> quotesList = new MutableLiveData<>();

    //取消点赞
    public void cancelSupport() {
        // Edits the bean held inside the LiveData directly, so observers see nothing until the
        // setValue below. The count has no floor, so a stream at 0 becomes -1.
        getSelectedStream().getValue().setSupportCount(getSelectedStream().getValue().getSupportCount() - 1);
        getSelectedStream().getValue().setSupportFlag(false);
        // Setting the same object still notifies active observers, and that is how the in-place
        // edit above reaches the UI. LiveData requires this call on the main thread.
        selectedStream.setValue(getSelectedStream().getValue());
    }

    //点赞
    public void support() {
        getSelectedStream().getValue().setSupportCount(getSelectedStream().getValue().getSupportCount()+1);
        getSelectedStream().getValue().setSupportFlag(true);
        selectedStream.setValue(getSelectedStream().getValue());
    }

    public MutableLiveData<List<LiveQuotesBean>> getQuotesList() {
        return quotesList;
    }

    public MutableLiveData<LiveStreamBean> getSelectedStream() {
        return selectedStream;
    }

    public MyMutableLiveData<String> getStreamUrl() {
        return streamUrl;
    }

    public MutableLiveData<List<LiveStreamBean>> getStreamListCache() {
        return streamListCache;
    }

    public MyMutableLiveData<Integer> getRepeatableSupportCount() {
        return repeatableSupportCount;
    }

    public MutableLiveData<List<LiveStreamBean>> getStreamList() {
        return streamList;
    }

    /**
     * Posts the current selection again unchanged, so observers rebind after its fields were
     * changed elsewhere.
     */
    public void refreshSelected(){
        selectedStream.setValue(getSelectedStream().getValue());
    }
}
