/*
 * Backs a ranking card by turning the ranking entry at a given index of the loaded mogul info into
 * a photo, nickname or profit text. Each getter falls back to a placeholder when no info is loaded
 * or the index is past the list end. The trade click checks login and then account type before it
 * routes to the person trade page. Lombok generates accessors, and its equals and hashCode leave
 * out the superclass.
 */
package com.galrotia.acube.ui.home.model.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.login.AccountManager;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class MogulViewModel extends BaseViewModel {

    public MutableLiveData<MogulInfoBean> mogulInfoBean = new MutableLiveData<>();

    //交易
    public void onClickTrade(View view){
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            return;
        }
        //账户类型为3或5时才进行跳转
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        // Any account type other than 3 or 5 starts the open-account info request instead of
        // navigating.
        if (accountType != 3 && accountType != 5) {
            OpenAccountUtils.getInstance().requestOpenInfo();
            return;
        }
        ARouter.getInstance().build("/app/home/mogul/trade/person").navigation();
    }

    /*获取排名头像*/
    public String getRankingPhoto(int position){
        if (mogulInfoBean.getValue() == null) return "";
        MogulInfoBean mogul = mogulInfoBean.getValue();
        // Only the upper end is checked: with two entries, position 2 returns an empty string and
        // position 1 returns the second entry's photo.
        return mogul.getRankingList().size() > position ?
                mogul.getRankingList().get(position).getProfilePhoto() : "";
    }

    /*获取用户昵称*/
    public String getRankingNickname(int position){
        if (mogulInfoBean.getValue() == null) return "-- --";
        MogulInfoBean mogul = mogulInfoBean.getValue();
        return mogul.getRankingList().size() > position ?
                mogul.getRankingList().get(position).getNickname() : "-- --";
    }

    /*获取用户盈利百分比*/
    public String getRankingProfitPercent(int position){
        if (mogulInfoBean.getValue() == null) return "-- --";
        MogulInfoBean mogul = mogulInfoBean.getValue();
        return mogul.getRankingList().size() > position ?
                mogul.getRankingList().get(position).getProfitPercent().stripTrailingZeros().toPlainString()+"%" :
                "-- --";
    }
}
