/*
 * Groups the model, presenter, listener and view contracts for the settings screens: photo upload,
 * region and leverage, user settings, agent evaluation and account logoff. The UI calls a
 * Presenter and the Presenter drives a Model. The Model reports results to a Listener, and the
 * View receives the parallel callbacks, which are set-prefixed on listeners and get-prefixed on
 * views. Most listeners extend base view interfaces, so a model can show or stop a waiting
 * indicator and bind its request to a screen's lifecycle through them. The photo listener instead
 * hands out its activity or fragment.
 */
package com.galrotia.acube.ui.person.set.contract;

import android.net.Uri;
import android.util.ArrayMap;

import com.selvenor.language.CheckBoxBean;
import com.galrotia.acube.base.mvp.BaseAView;
import com.galrotia.acube.base.mvp.BaseOView;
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

public interface SettingContract {

    /**
     * Photo upload. The presenter accepts a Uri, a path or a File together with an EUploadType,
     * plus a path-and-file form that has the same shape as the model's upload.
     */
    interface PhotoInterface {

        interface PhotoModel {

            /**
             * path is sent as a plain-text part next to the file; PhotoModel does not use it to
             * find the file.
             */
            void upload(String path, File file);
        }

        interface PhotoPresenter {

            void upload(EUploadType uploadType, Uri imageUri);

            void upload(EUploadType uploadType, String path);

            void upload(EUploadType uploadType, File file);

            void upload(String path, File file);
        }

        /**
         * PhotoModel stores its presenter as this listener, so the upload callbacks return to that
         * presenter.
         */
        interface PhotoListener {

            void onUploadSuc(String url);

            void onUploadFail(int code, String msg);

            /**
             * May return null. PhotoModel then binds the upload to getFInstance's fragment, so at
             * least one of the two must be non-null.
             */
            BaseActivity getInstance();

            BaseFragment getFInstance();
        }

        /**
         * Screen-side mirror of PhotoListener with the same four members.
         */
        interface PhotoView {

            void onUploadSuc(String url);

            void onUploadFail(int code, String msg);

            BaseActivity getInstance();

            BaseFragment getFInstance();
        }
    }

    /**
     * Region and trade-leverage selection. The model receives the region as a string and leverage
     * as a parameter map, while the presenter takes a single string for either update.
     */
    interface RegionInterface {

        /**
         * Model层
         */
        interface RegionModel {

            void requestRegionList();

            void requestUpdateRegion(String account);

            /**
             * The presenter's requestTradeLeverageList takes no arguments, so it must build these
             * parameters itself.
             */
            void requestTradeLeverageList(ArrayMap<String, String> params);

            void requestUpdateTradeLeverage(ArrayMap<String, String> params);
        }

        /**
         * Presenter层
         */
        interface RegionPresenter {

            //获取地区的列表
            void requestRegionList();

            //提交修改
            void requestUpdateRegion(String region);

            void requestTradeLeverageList();

            void requestUpdateTradeLeverage(String region);
        }

        /**
         * View层
         */
        interface RegionListener<T extends CheckBoxBean> extends BaseAView<T> {

            /**
             * Called after a region update succeeds. RegionModel also uses getInstance, onLoad and
             * the loading helpers, which this interface inherits from BaseAView rather than
             * declaring.
             */
            void setUpdateRegion();

            /**
             * Called after a leverage update succeeds.
             */
            void setLeveargeStatus();

            /**
             * Empty by default, so a failure shows nothing unless the implementer overrides it.
             * RegionModel calls it only when a leverage update fails.
             */
            default void setErrorMsg(int code, String msg) {
            }

            /**
             * RegionModel's loading helpers check this for null, alongside the activity, and act
             * on whichever host is present.
             */
            BaseFragment getFInstance();
        }

        /**
         * View层
         */
        interface RegionView<T extends CheckBoxBean> extends BaseAView<T> {

            /**
             * View-side counterparts of the listener callbacks, each with a get prefix.
             */
            void getUpdateRegion();

            void getLeveargeStatus();

            default void getErrorMsg(int code, String msg) {
            }

            BaseFragment getFInstance();
        }

    }

    /**
     * User settings: fetching and updating the profile, feedback, the service list, push switches,
     * a trading-account login link, password setup by email or phone, and the public-account
     * follow toggle.
     */
    interface SettingInterface {
        /**
         * Model层
         */
        interface SettingModel {

            //获取用户信息
            void requestUserInfo();

            //更新用户信息
            void requestUpdateUserInfo(ArrayMap<String, String> userInfo);

            /**
             * Feedback fields arrive here as a string map, while the presenter's sendFeedback
             * takes separate fields and defaults to a no-op.
             */
            void sendFeedback(ArrayMap<String, String> feedbackInfo);

            void requestServiceList();

            //获取消息提醒开关列表
            void requestSwitchList(String switchObjecet);

            //设置开关
            void requestGetSwitchResult(String[] switchValues);

            //发送MT5登入链接
            void requestSendMT5URL();

            //邮箱进行密码设置
            void requestEmailMT5Pass(String email);

            //手机设置MT5密码
            void requestPhoneMT5Pass(String phoneArea);

            //设置交易排行榜单开关
            void requestSetAutoFollow(ArrayMap<String, String> userInfo);
        }

        /**
         * Presenter层
         */
        interface SettingPresenter {

            //用户信息
            void requestUserInfo();

            //更新用户信息
            void requestUpdateUserInfo(String key, String content);

            //获取消息提醒开关列表
            void requestSwitchList(String switchObjecet);

            /**
             * A no-op by default, so presenters without feedback need not implement it.
             */
            default void sendFeedback(String content, String contact, String images, boolean isDeposit) {
            }

            void requestServiceList();

            //发送登入MT5
            void requestSendMT5URL();

            //手机设置密码登入MT5
            void requestPhoneMT5Pass(String phoneArea);

            //邮箱设置密码登入MT5
            void requestEmailMT5Pass(String email);

            //公开交易账号（是否允许跟单）
            void requestSetAutoFollow(boolean isFollow);
        }


        /**
         * View层
         */
        interface SettingView<T extends MainBean> extends BaseOView<T> {

            //用户信息
            default void getUserInfo(UserInfoBean userInfoBean) {
            }

            //更新用户信息
            default void updateUserInfo() {
            }

            //获取推送消息开关控制
            default void getSwitchList(List<CommonSwitchBean> settingSwitches) {
            }

            //是否展示推送开关状态是否显示
            default void showPushSwitchStatus() {
            }

            //手机设置MT5密码
            default void getPhoneMT5Pass() {
            }

            //邮箱设置MT5密码
            default void getEmailMT5Pass() {
            }

            /**
             * Every SettingView callback has an empty default, so a screen overrides only what it
             * shows. SettingListener, by contrast, requires all of its callbacks.
             */
            default void getLoginOut() {
            }
        }

        /**
         * Its type parameter is bounded by SettingBean, unlike SettingView's MainBean bound.
         */
        interface SettingListener<T extends SettingBean> extends BaseOView<T> {

            //用户信息
            void setUserInfo(UserInfoBean userInfoBean);

            //更新用户信息
            void updateUserInfo();

            //获取推送消息开关控制
            void setSwitchList(List<CommonSwitchBean> settingSwitches);

            //是否展示推送开关状态是否显示
            void showPushSwitchStatus();

            //设置系统设置密码
            void setPhoneMT5Pass();

            //邮箱进行密码设置
            void setEmailMT5Pass();

            void setLoginOut();
        }
    }

    /**
     * Agent evaluation: fetching the agent, reading and submitting an evaluation, sending feedback
     * and requesting a verification code. The presenter takes typed fields such as an int id and
     * BigDecimal ratings, while the model receives a string id and string maps.
     */
    interface AgentEvaluationInterface {

        /**
         * Module层
         */
        interface AgentEvaluationModel {

            /**
             * isGoPage is not sent with the request; AgentEvaluationModel hands it back unchanged
             * with the result.
             */
            void requestAgentInfo(boolean isGoPage);

            /**
             * A string here but an int in the presenter, so the presenter must convert it before
             * calling.
             */
            void requestEvaluation(String id);

            void evaluationUpdate(ArrayMap<String, String> map);

            void agentFeedback(ArrayMap<String, String> map);

            //获取验证码
            void requestCurrentUserVerifyCode(String type);
        }

        /**
         * Presenter层
         */
        interface AgentEvaluationPresenter {

            //agent信息
            void requestAgentInfo(boolean isGoPage);

            //评价
            void requestEvaluation(int id);

            //发送反馈
            void agentFeedback(int agentId, boolean type, String images, String orderNo, String remark, String verifyCode);

            //发送评分
            void evaluationUpdate(int agentId, BigDecimal onlineStar, String onlineDesc, String agentDesc, BigDecimal agentRate);

            //获取验证码
            void requestCurrentUserVerifyCode(String type);
        }


        /**
         * View层
         */
        interface AgentEvaluationView<T extends MainBean> extends BaseOView<T> {

            //代理信息
            default void getAgentInfo(boolean isGoPage, AgentBean agentInfoBean) {

            }

            //评价查询
            default void getEvaluation(AgentEvaluationBean agentEvaluationBean) {

            }

            //评价提交评价
            default void getEvaluationOrFeedbackSuccess() {
            }

            //获取验证码成功
            default void getCurrentUserVerifyCodeSuccess() {
            }
        }

        /**
         * setEvaluationOrFeedbackSuccess serves both evaluationUpdate and agentFeedback, so this
         * callback alone cannot tell which submission finished.
         */
        interface AgentEvaluationListener<T extends MainBean> extends BaseOView<T> {

            void setAgentInfo(boolean isGoPage, AgentBean agentBean);

            void setEvaluation(AgentEvaluationBean agentEvaluationBean);

            void setEvaluationOrFeedbackSuccess();

            void setCurrentUserVerifyCodeSuccess();
        }
    }

    /**
     * Account logoff: ID document types, submitting the logoff, its status, open trades with
     * withdrawal risk, and the account list.
     */
    interface LogoffInterface {

        /**
         * Module层
         */
        interface LogoffModel {

            void requestDocumentType();//获取证件类型列表

            void requestLogoffAccount(ArrayMap<String, String> data);

            /**
             * The status is the response code rather than the body; LogoffModel passes that code
             * to setLogoffStatus on success and on error.
             */
            void requestLogoffStatus();//获取注销状态

            void requestTradeHoldeList();

            void requestAccountList();
        }


        /**
         * Presenter层
         */
        interface LogoffPresenter {

            /**
             * Only this one request is declared for the presenter, while the model declares five.
             */
            void requestDocumentType();//获取证件类型列表
        }


        /**
         * View层
         */
        interface LogoffView<T extends MainBean> extends BaseOView<T> {

            /**
             * Receives the numeric code from the status request.
             */
            default void getLogoffStatus(int status) {
            }
        }

        interface LogoffListener<T extends MainBean> extends BaseOView<T> {

            void setLogoffStatus(int status);
        }
    }

}
