/*
 * InviteView receives inviter, rate-list, trade-info and portfolio results. InvitePresenter offers
 * one argument-free load and three actions, each taking two Strings.
 */
package app.mvp.contract;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.home.MogulPortfolioBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.MogulTradeRateBean;
import com.galrotia.acube.bean.my.invitation.InviterBean;

import java.util.List;

public interface InviteContracts {

    /**
     * The MvpView type argument is fixed to MogulTradeInfoBean, the same type showTradeInfo
     * receives, so an implementer cannot choose another.
     */
    public interface InviteView extends MvpView<MogulTradeInfoBean> {

        public void showInviter(InviterBean bean);

        public void showRateList(List<MogulTradeRateBean> list);

        public void showTradeInfo(MogulTradeInfoBean bean);

        public void showPortfolio(MogulPortfolioBean bean);
    }

    public interface InvitePresenter {

        public void loadInvites();

        public void rejectInvite(String mobile, String inviteCode);

        public void sendInvite(String receiver, String inviteId);

        public void acceptInvite(String error, String positionInfo);

    }

}
