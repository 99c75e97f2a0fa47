/*
 * Defines the login and registration contract as four nested interfaces: View, Model, Presenter
 * and the Listener that a model reports back to. The Presenter takes typed string arguments, while
 * the Model takes ArrayMap parameter maps built from them. LoginModel calls the Listener's set/is
 * methods when a request succeeds. Through getInstance() it also reaches the view to show and hide
 * loading indicators.
 */
package com.galrotia.acube.ui.person.login.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.BaseAView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.login.LoginBean;
import com.galrotia.acube.utils.login.UserInfoBean;

/**
 * Interface 登陆注册
 */
public interface LoginContract {
    /**
     * Groups the MVP roles for the login screens, so one import brings in the whole contract.
     */
    interface LoginInterface {
        /**
         * MVP View需要实现该接口
         */
        interface LoginView<T extends MainBean> extends BaseAView<T> {
            /**
             * Every LoginView callback has an empty default body. A view overrides only the
             * callbacks for the flows it uses, and the rest do nothing.
             */
            default void getSendCode() {
            }

            default void isSendCode() {
            }

            default void getUserInfo() {
            }

            default void getRegister() {
            }

            default void getUpdatePass() {
            }

            default void getUpdateEmail() {
            }

            /**
             * Receives the open-account info fetched by requestOpenInfo, so the view can show the
             * document and name fields.
             */
            default void getOpenInfo(UserInfoBean result) {
            }
        }

        /**
         * MVP Model需要实现该接口
         */
        interface LoginModel {
            /**
             * 获取电话区号列表
             */
            void requestAreaCodeList();

            /**
             * 密码登陆
             *
             * @param map 参数
             */
            void requestPassLogin(ArrayMap<String, String> map);

            /**
             * 注册
             *
             * @param map 参数
             */
            void requestRegister(ArrayMap<String, String> map);

            /**
             * 请求验证码
             *
             * @param map 参数
             */
            void requestSendCode(ArrayMap<String, String> map);

            /**
             * 验证码是否输入正确
             *
             * @param map 参数
             */
            void requestIsSendCode(ArrayMap<String, String> map);

            /**
             * 修改/忘记密码
             *
             * @param map 参数
             */
            void requestUpdatePass(ArrayMap<String, String> map);

            /**
             * 忘記密碼
             *
             * @param map 参数
             */
            void requestForgetPass(ArrayMap<String, String> map);

            /**
             * 修改登录密碼
             *
             * @param map 参数
             */
            void requestChangePass(ArrayMap<String, String> map);

            /**
             * 修改MT5交易密碼
             *
             * @param map 参数
             */
            void requestChangeMT5Pass(ArrayMap<String, String> map);

            /**
             * 修改邮箱
             *
             * @param map 参数
             */
            void requestUpdateEmail(ArrayMap<String, String> map);

            /**
             * 请求用户信息
             */
            void requestUserInfo();

            /**
             * 第三方登录
             *
             * @param map 参数
             */
            void requestOtherLogin(ArrayMap<String, String> map);

            /**
             * Fetches open-account info. It takes no parameter map, and its result is merged into
             * the stored user before the listener is told.
             */
            void requestOpenInfo();
        }

        /**
         * 将View 和 Model 结合实现步骤（控制操作）
         */
        interface LoginPresenter {
            void requestAreaCodeList();

            /**
             * type selects the login identifier. LoginModel treats "PHONE" as a mobile login and
             * any other value as an email login when it records analytics.
             */
            void requestPassLogin(String type, String mobile, String password);

            /**
             * inviteCode is passed along with the registration fields. The model receives all of
             * them together as one parameter map.
             */
            void requestRegister(String type, String mobile, String password, String verifyCode, String inviteCode);

            void requestSendCode(String type, String mobile);

            void requestIsSendCode(String type, String mobile, String verifyCode);

            /**
             * This signature has no mobile or account argument. The caller is expected to supply
             * the account context in some other way.
             */
            void requestUpdatePass(String type, String password, String verifyCode);

            /**
             * Adds a value argument beside type, mobile and verifyCode, so the forget flow can
             * carry one more field than requestUpdatePass.
             */
            void requestForgetPass(String type, String value, String mobile, String verifyCode);

            void requestUpdateEmail(String mobile, String verifyCode, String type);

            void requestUserInfo();

            void requestOtherLogin(String loginType, String userId);

            void requestOpenInfo();
        }

        /**
         * View和Presenter结合
         */
        interface LoginListener extends BaseAView<LoginBean> {

            /**
             * LoginModel calls this after a verification code has been sent successfully, just
             * before it stops the waiting indicator.
             */
            void setSendCode();

            void isSendCode();

            void setUserInfo();

            void setRegister();

            void setUpdatePass();

            void setUpdateEmail();

            /**
             * LoginModel calls this after merging the open-account fields into the stored user,
             * and passes the raw server result.
             */
            void setOpenInfo(UserInfoBean result);
        }
    }
}
