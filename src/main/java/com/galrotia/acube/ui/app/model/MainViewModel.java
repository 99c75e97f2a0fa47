/*
 * Holds LiveData for the main screen: red-dot events, welcome bonus, agent info, titles and a
 * shared trade-unread value. On destruction it cancels each notification whose id was stored under
 * "push_message_key", then resets that set.
 */
package com.galrotia.acube.ui.app.model;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.base.viewmodel.MyMutableLiveData;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.trade.TradeUnReadInfo;
import com.galrotia.acube.event.ShowRedUnReadEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainViewModel extends BaseViewModel {


    /**
     * Static, so one value is shared by all instances and outlives any destroyed view model.
     */
    public static MutableLiveData<TradeUnReadInfo> tradeUnReadLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ShowRedUnReadEvent>> eventsLiveData = new MutableLiveData<>();
    public MutableLiveData<WelcomeBonusBean> welcomeBonusLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();
    public MutableLiveData<AgentBean> agentLiveData = new MyMutableLiveData<>();


    /**
     * Replaces a null value with an empty list via setValue, which needs the main thread, so
     * callers get a LiveData holding a list.
     */
    public MutableLiveData<List<ShowRedUnReadEvent>> getEventList() {
        if (eventsLiveData.getValue() == null) {
            eventsLiveData.setValue(new ArrayList<>());
        }
        return eventsLiveData;
    }


    @Override
    public void onDestroy() {
        try {
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            Set<String> set = SPUtils.getInstance().getStringSet("push_message_key", new HashSet<>());
            List<String> list = new ArrayList<>(set);
            if (list.size() > 0) {
                for (String id : list) {
                    if (!StringUtils.isEmpty(id)) {
                        // Ids are stored as strings. A non-numeric one throws inside the try,
                        // which stops the loop and skips the reset below. The exception is still
                        // logged, and super.onDestroy still runs.
                        notificationManager.cancel(Integer.valueOf(id));
                        NLog.e("销毁消息渠道id: " + id);
                    }
                }
            }
            SPUtils.getInstance().put("push_message_key", new HashSet<>());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("推送消息" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
        super.onDestroy();
    }

    public void clearEvents() {
        // postValue applies the empty list later on the main thread, so getValue can still return
        // the old list right after this call.
        getEventList().postValue(new ArrayList<>());
    }

}
