package com.galrotia.acube.ui.person.set.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.base.mvp.MvpView;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract of the screens that bind or change the email or mobile. The view hears which field a
 * code was sent for or failed on, and whether the change went through.
 */
public interface ProfileContract {

    public interface ProfileModel {

        void requestCodeVerify(String type, String dest, String verificationCode);

        void requestModifyEmail(String email, String newEmailCode, String oldEmailCode);

        void requestModifyMobile(String mobile, String newMobileCode, String oldMobileCode);

        Observable requestIsSendCodeAll(String type, String dest, String verificationCode);

        void requestSendCode(int pos, String type, String dest);

        void requestIsSendCode(String type, String dest, String verificationCode);
    }

    public interface ProfileView extends MvpView<MainBean> {

        void onSaveSuccess();

        void isSendCodeError(int type, String msg);

        void sendCodeSuc(int type);

        void requestModifyError(int code, String msg);

        void isSendCodeSuc();
    }

}
