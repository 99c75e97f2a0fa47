/*
 * Groups the MVP interfaces of the settings area into nested contracts for general settings,
 * region and leverage info, file upload, agent evaluation and account logoff. In each contract a
 * Model issues requests and a View receives results, while Callback interfaces take typed
 * arguments where the matching Model methods often take a string ArrayMap. Most views extend
 * MvpView, which the repositories here rely on for retry, stopWaiting and getRxLifecycle.
 * EvaluationRepository, LogoffRepository and UploadRepository implement the Model side and call
 * their View directly from network callbacks.
 */
package com.galrotia.acube.ui.person.set.contract;

import android.net.Uri;
import android.util.ArrayMap;

import com.selvenor.language.CheckBoxBean;
import com.galrotia.acube.base.mvp.MvpActivityView;
import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * 设置相关的MVP 契约集合
 */
public interface SettingContracts {
    /**
     * FeedbackModel covers far more than feedback: MT5 password requests, the service list,
     * switches, profile, user info and saving settings.
     */
    interface SettingContract {
        /**
         * 设置页 Model
         */
        interface FeedbackModel {
            void requestPhoneMT5Pass(String accountId);

            void requestEmailMT5Pass(String accountId);

            void requestServiceList();

            /**
             * Takes several switch types in one call, whereas requestSwitchList takes a single
             * type.
             */
            void requestGetSwitchResult(String[] types);

            void submitProfile(ArrayMap<String,String> map);

            void requestUserInfo();

            void sendFeedback(ArrayMap<String,String> map);

            void requestSwitchList(String type);

            void requestSendMT5URL();

            void saveSettings(ArrayMap<String,String> switchMap);
        }

        interface SettingPresenterCallback {

            void requestPhoneMT5Pass(String accountId);

            void requestSetAutoFollow(boolean isFollow);

            void requestEmailMT5Pass(String accountId);

            void requestServiceList();

            void requestUserInfo();

            /**
             * The feedback fields arrive here as separate values, while FeedbackModel.sendFeedback
             * takes them as one string ArrayMap.
             */
            void sendFeedback(String content, String contact, String images, boolean isDeposit);

            void requestSwitchList(String type);

            void requestUpdateUserInfo(String key, String content);

            void requestSendMT5URL();
        }


        /**
         * Implemented by BaseSettingActivity; its T is bounded by MainBean, while SettingView
         * below requires SettingBean.
         */
        interface SettingActivityView<T extends MainBean> extends MvpView<T> {
            void onEditSaved();

            void getPhoneMT5Pass();

            void getEmailMT5Pass();

            void showPushSwitchStatus();

            void onUserInfoLoaded(UserInfoBean userInfoBean);

            void updateUserInfo();

            void onSwitchesLoaded(List<CommonSwitchBean> list);
        }

        /**
         * Uses setter-style names and adds hideLoading, onProfileSubmitted and onSaveDone beyond
         * SettingActivityView.
         */
        interface SettingView<T extends SettingBean> extends MvpView<T> {
            void setPhoneMT5Pass();

            void setEmailMT5Pass();

            void showPushSwitchStatus();

            void setUserInfo(UserInfoBean userInfoBean);

            void hideLoading();

            void onProfileSubmitted();

            void showSwitches(List<CommonSwitchBean> list);

            void onSaveDone();
        }
    }

    /**
     * Region and leverage contract. Both views extend MvpActivityView over a CheckBoxBean and expose the
     * fragment they live in.
     */
    interface InfoContract {
        /**
         * Leverage calls take a string ArrayMap of parameters, while region calls take a bare
         * region code.
         */
        interface InfoModel {
            void requestUpdateTradeLeverage(ArrayMap<String,String> params);

            void requestUpdateRegion(String regionCode);

            void requestRegionList();

            void requestTradeLeverageList(ArrayMap<String,String> params);
        }

        /**
         * The callback side takes a bare leverage string; building the model's ArrayMap from it
         * falls to the implementer.
         */
        interface InfoCallback {
            void requestTradeLeverageList();

            void requestUpdateTradeLeverage(String leverage);

            void requestRegionList();

            void requestUpdateRegion(String regionCode);
        }

        interface InfoView<T extends CheckBoxBean> extends MvpActivityView<T> {
            void setErrorMsg(int code, String msg);

            void setUpdateRegion();

            BaseFragment getFragment();

            void onInfoSaved();
        }

        /**
         * Shares getFragment with InfoView but reports failures through onUpdateFailed rather than
         * setErrorMsg.
         */
        interface InfoUpdateView<T extends CheckBoxBean> extends MvpActivityView<T> {
            void onUpdateSuccess();

            BaseFragment getFragment();

            void onUpdateFailed(int errorCode, String message);

            void onLeverageUpdated();
        }

    }

    /**
     * UploadRepository implements UploadModel and reports through UploadView, showing its waiting
     * dialog on whichever of getBaseActivity and getFragment is non-null.
     */
    interface UploadContract {
        interface UploadModel {
            void uploadFile(String type, File uploadFile);
        }

        /**
         * Selection can arrive as an EUploadType with a path, a Uri or a File, or as a string type
         * with a File; the last form matches UploadModel.uploadFile.
         */
        interface UploadCallback {

            void onPathSelected(EUploadType type, String path);

            void onUriSelected(EUploadType uploadType, Uri resultUri);

            void onFileReady(String type, File file);

            void onFileSelected(EUploadType eUploadType, File filePhoto);
        }

        interface UploadView {
            void onUploadError(int code, String message);

            void onUploadSuccess(String uploadResult);

            BaseActivity getBaseActivity();

            BaseFragment getFragment();
        }
        /**
         * Declares the same four methods as UploadView with renamed parameters, yet the two types
         * are unrelated, so one cannot be passed where the other is expected.
         */
        interface UploadFragmentView {

            void onUploadError(int code, String msg);

            BaseActivity getBaseActivity();

            void onUploadSuccess(String url);

            BaseFragment getFragment();

        }
    }


    /**
     * EvaluationModel takes ArrayMap parameters and is implemented by EvaluationRepository;
     * AgentModel takes typed fields instead, such as an int agent id and BigDecimal ratings.
     */
    interface EvaluationContract {

        interface EvaluationModel {
            /**
             * EvaluationRepository hands this flag back unchanged to EvaluationView.showAgent
             * together with the loaded agent.
             */
            void loadAgentInfo(boolean loadEvaluation);

            /**
             * 获取代理评价详情
             */
            void loadEvaluation(String agentId);

            /**
             * 更新代理评价
             */
            void evaluationUpdate(ArrayMap<String,String> map);

            /**
             * 请求验证码
             */
            void sendVerifyCode(String type);

            /**
             * 提交代理评价
             */
            void agentFeedback(ArrayMap<String,String> map);
        }

        interface AgentModel {
            void loadAgentDetails(boolean isLoadEvaluation);

            void requestCurrentUserVerifyCode(String type);

            void requestEvaluation(int agentId);

            void agentFeedback(int agentId, boolean applyChangeAgent, String content, String image, String type, String verificationCode);

            void evaluationUpdate(int agentId, BigDecimal attitudeRating, String content, String image, BigDecimal responseTimelyRating);
        }

        /**
         * AgentView and EvaluationView carry matching callbacks under different names, for example
         * showEvaluationDetail against showEvaluation.
         */
        interface AgentView<T extends MainBean> extends MvpView<T> {
            void showEvaluationDetail(AgentEvaluationBean agentEvaluationBean);

            void showAgentInfo(boolean loadDetail, AgentBean agentInfoBean);

            void getEvaluationOrFeedbackSuccess();

            void getCurrentUserVerifyCodeSuccess();
        }

        interface EvaluationView<T extends MainBean> extends MvpView<T> {

            void showEvaluation(AgentEvaluationBean agentEvaluationBean);

            void onVerifyCodeSent();

            void showAgent(boolean loadEvaluation, AgentBean agentInfoBean);

            void onEvaluationSaved();
        }
    }
    /**
     * LogoffRepository implements LogoffModel; it sends status codes to
     * LogoffView.showLogoffStatus and most other results to LogoffViewModel.
     */
    interface LogoffContract {
        /**
         * 注销页面
         */
        interface LogoffAccountView<T extends MainBean> extends MvpView<T> {
            void showLogoffResult(int code);
        }

        /**
         * 注销
         */
        interface LogoffCallback {
            void requestDocumentType();
        }


        interface LogoffModel {
            void loadDocumentTypes();

            void loadAccounts();

            void loadLogoffInfo();

            /**
             * LogoffRepository treats a response code of 200 from this request as success.
             */
            void requestLogoffAccount(ArrayMap<String, String> map);

            void requestLogoffStatus();
        }

        interface LogoffView<T extends MainBean> extends MvpView<T> {

            /**
             * Receives either the response code or the error code, so observers must tell them
             * apart by value.
             */
            void showLogoffStatus(int code);
        }


    }
}
