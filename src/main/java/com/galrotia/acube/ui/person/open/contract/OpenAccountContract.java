/*
 * Declares the MVP contracts for the open-account flow in four groups: TradeContract for viewing
 * and changing trade leverage, AccountContract for area lists, adult-age checks, identity audit
 * and account submission, OpenAccountInterface for a model and listener pair, and
 * OpenDialogInterface for the leverage dialog. AccountModel implements AccountPresenter and calls
 * back an AccountView; LeverageModel implements TradePresenter and calls back a
 * LeverageDetailView. Request parameters travel either as an ArrayMap<String, String> or as single
 * strings.
 */
package com.galrotia.acube.ui.person.open.contract;

import android.util.ArrayMap;

import com.selvenor.language.LanguageBean;
import com.galrotia.acube.base.mvp.BaseAView;
import com.galrotia.acube.base.mvp.LoadDataView;
import com.galrotia.acube.base.mvp.MvpActivityView;
import com.galrotia.acube.base.mvp.MvpDialogView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.config.AdultAgeBean;
import com.galrotia.acube.bean.trade.TradeLeverageBean;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

public interface OpenAccountContract {

    interface TradeContract {
        interface TradePresenter {


            /**
             * The presenter side takes a prebuilt parameter map, which LeverageModel passes to
             * NetWorkRequest unchanged; the AccountModel below takes only a leverage string.
             */
            void fetchLeverage(ArrayMap<String, String> arrayMap);

            void updateLeverage(ArrayMap<String, String> arrayMap);

            void requestOpenInfo();

        }

        interface AccountModel {


            void requestInfo();

            void requestTradeLeverageList();

            void requestUpdateTradeLeverage(String leverage);
        }

        /**
         * The view LeverageModel calls back: showUser after open info loads, showLeverageList only
         * for a non-empty list, and onLeverageUpdated after a successful update.
         */
        interface LeverageDetailView extends MvpDialogView<UserInfoBean> {
            void showUser(UserInfoBean userInfoBean);

            void showLeverageList(List<TradeLeverageBean> list);

            void onLeverageUpdated();
        }

        /**
         * Carries the same kinds of result as LeverageDetailView under other names, with
         * onRequestDone in place of onLeverageUpdated.
         */
        interface LeverageListView extends MvpDialogView<UserInfoBean> {
            void showUserInfo(UserInfoBean userInfoBean);

            void showLeverages(List<TradeLeverageBean> list);

            void onRequestDone();
        }
    }


    interface AccountContract {

        /**
         * Implemented by AccountModel: both submit methods send their map as given, and
         * checkAdultAge sends the country id unchanged.
         */
        interface AccountPresenter {
            void submitOpenAccount(ArrayMap<String, String> arrayMap);

            void loadAreas();

            void submitIdentityAudit(ArrayMap<String, String> arrayMap);

            void checkAdultAge(String countryId);
        }

        /**
         * Generic over the result bean; BaseAccountActivity implements it with UserInfoBean. It
         * matches AccountView except that showAreaList replaces showAreas.
         */
        interface AdultAgeView<T extends MainBean> extends MvpActivityView<T> {
            void showAdultAge(AdultAgeBean adultAgeBean);

            void onAccountAudited();

            void showAreaList(List<LanguageBean> list);
        }

        /**
         * The type AccountModel holds as its view; its getBaseActivity() supplies showLoading,
         * hideLoading, showWaiting, stopWaiting and bindToLife to that model.
         */
        interface AccountView extends MvpActivityView<UserInfoBean> {
            void showAreas(List<LanguageBean> list);

            void showAdultAge(AdultAgeBean adultAgeBean);

            void onAccountAudited();
        }

        interface IdentityPresenter {
            void loadAreas();

            void submitAccount(String str);

            /**
             * Identity fields arrive as separate strings, with every photo reference packed into
             * the single photos string.
             */
            void submitIdentity(String name, String documentNo, String documentType, String photos, String region, String birthday);

            void checkAdultAge(String countryId);
        }
    }

    /**
     * Used by OpenAccountModel; the listener's getInstance() supplies the loading UI and the
     * lifecycle binding.
     */
    interface OpenAccountInterface {
        /**
         * The listener below has a setter for three of these requests by name (ID card verify,
         * area list, adult age); requestOpenAccount has none.
         */
        interface OpenAccountModel {
            void requestIDCardVerify(ArrayMap<String, String> map);

            void requestOpenAccount(ArrayMap<String, String> map);

            void requestOpenAccountAreaList();

            void requestAdultAge(String countryId);
        }

        interface OpenAccountListener extends BaseAView<UserInfoBean> {
            void setIDCardVerify();

            void setAreaList(List<LanguageBean> list);

            void setAdultAge(AdultAgeBean adultAgeBean);
        }
    }

    /**
     * Leverage dialog: OpenDialogModel reports to OpenDialogPresenter, which passes results on to
     * the dialog view.
     */
    interface OpenDialogInterface {
        interface OpenDialogModel {
            void requestOpenInfo();

            void requestTradeLeverageList(ArrayMap<String, String> map);

            void requestUpdateTradeLeverage(ArrayMap<String, String> map);
        }

        /**
         * Takes the same requests as OpenDialogModel without maps: the list request has no
         * argument and the update takes only the leverage string.
         */
        interface OpenDialogPresenter {
            void requestOpenInfo();

            void requestTradeLeverageList();

            void requestUpdateTradeLeverage(String leverage);
        }

        interface OpenDialogListener {
            BaseDialogFragment getInstance();

            void setOpenInfo(UserInfoBean info);

            void setLeveargeList(List<TradeLeverageBean> list);

            void setLeveargeStatus();
        }

        /**
         * Despite the get prefix, getOpenInfo, getLeveargeList and getLeveargeStatus return
         * nothing and receive results, matching the listener's set methods one to one.
         */
        interface OpenDialogView extends LoadDataView<UserInfoBean> {
            BaseDialogFragment getInstance();

            void getOpenInfo(UserInfoBean info);

            void getLeveargeList(List<TradeLeverageBean> list);

            void getLeveargeStatus();
        }
    }
}
