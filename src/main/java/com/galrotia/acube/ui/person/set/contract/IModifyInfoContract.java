/*
 * Declares the contract for verifying a code, sending a code and changing the bound mobile or
 * email. The presenter issues these requests, and the view receives the code-step outcome through
 * sendCodeSuc or the isSendCode callbacks and the final change through the requestModify
 * callbacks.
 */
package com.galrotia.acube.ui.person.set.contract;

import com.galrotia.acube.base.mvp.BaseOView;

import io.reactivex.rxjava3.core.Observable;

public interface IModifyInfoContract {

    interface IPresenter {
        //校验验证码
        void requestCodeVerify(String account, String code, String type);

        //发送验证码并绑定
        void requestSendCode(int code, String mail, String type);

        //发送验证码并绑定(接口异步调用)
        void requestIsSendCode(String account, String code, String type);

        /**
         * Returns the request as an untyped Observable instead of reporting through the view, so
         * the caller subscribes to it itself.
         */
        Observable requestIsSendCodeAll(String account, String code, String type);

        void requestModifyMobile(String mobile, String code, String type);

        void requestModifyEmail(String email, String code, String type);
    }

    interface IView extends BaseOView {
        void isSendCodeError(int code, String msg);

        void isSendCodeSuc();

        void sendCodeSuc(int code);

        void requestModifySuc();

        void requestModifyError(int code, String msg);
    }
}
