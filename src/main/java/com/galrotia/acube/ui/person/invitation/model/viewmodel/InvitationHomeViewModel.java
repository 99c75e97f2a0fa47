/*
 * Holds the invitation home screen's observable state: inviter, welcome bonus and reward broadcast
 * list. Each is a MutableLiveData created empty in the constructor and reachable both as a public
 * field and through a getter. The view model also turns a label into vertical text, one piece per
 * line. Text in the "zh" language is split into single characters and any other language is split
 * on spaces.
 */
package com.galrotia.acube.ui.person.invitation.model.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selvenor.language.AppLanguageUtils;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.my.invitation.InvitationRewardBroadcast;
import com.galrotia.acube.bean.my.invitation.InviterBean;

import java.util.List;

public class InvitationHomeViewModel extends BaseViewModel {

    public MutableLiveData<InviterBean> inviterLiveData;

    public MutableLiveData<WelcomeBonusBean> welcomeBonusLiveData;

    public MutableLiveData<List<InvitationRewardBroadcast>> rewardBroadcastsLiveData;

    public InvitationHomeViewModel() {
        inviterLiveData = new MutableLiveData<>();
        rewardBroadcastsLiveData = new MutableLiveData<>();
        welcomeBonusLiveData = new MutableLiveData<>();
    }

    /**
     * text must not be null, or split throws NullPointerException. For example, "Invite now" in a
     * non-zh language splits into ["Invite", "now"] and returns "Invite\nnow".
     */
    public String toVerticalText(String text) {
        String[] textArray;
        if (AppLanguageUtils.getLanguage().equals("zh")) {
            textArray = text.split("");
        } else {
            textArray = text.split(" ");
        }
        StringBuilder outPut = new StringBuilder();
        for (int index = 0; index < textArray.length; index++) {
            // Empty pieces are skipped. For example, "a  b" with two spaces splits into ["a", "",
            // "b"], and the result is still "a\nb".
            if (TextUtils.isEmpty(textArray[index])) {
                continue;
            }
            outPut.append(textArray[index]);
            // No newline is added after the last piece, and split drops trailing empty strings, so
            // the result has no trailing line break.
            if (index < textArray.length - 1) {
                outPut.append("\n");
            }
        }

        return outPut.toString();
    }

    public MutableLiveData<List<InvitationRewardBroadcast>> getRewardBroadcasts() {
        return rewardBroadcastsLiveData;
    }

    public MutableLiveData<InviterBean> getInviter() {
        return inviterLiveData;
    }

    public MutableLiveData<WelcomeBonusBean> getWelcomeBonus() {
        return welcomeBonusLiveData;
    }
}
