/*
 * Presenter for changing the user's email or mobile number and for the verification codes that
 * guard the change. It sends codes with requestSendCode and checks one code with requestCodeVerify
 * or requestIsSendCode. It checks several in sequence with sendCodes, which is fed by observables
 * from requestIsSendCodeAll. It then saves the new address with requestModifyEmail or
 * requestModifyMobile, which also update the cached user in AccountManager. Each request builds a
 * string map, sends an empty dest or old code as "", and reports to the ProfileView.
 */
package com.galrotia.acube.ui.person.set.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.base.viewmodel.BaseVMPresenter;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.login.SendCodeBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.ui.person.set.contract.ProfileContract.ProfileModel;
import com.galrotia.acube.ui.person.set.contract.ProfileContract.ProfileView;
import com.galrotia.acube.ui.person.set.model.ModifyInfoViewModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ModifyInfoPresenter extends BaseVMPresenter<MainBean, ProfileView, ModifyInfoViewModel> implements ProfileModel {

    public ModifyInfoPresenter(ProfileView view, ModifyInfoViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void requestCodeVerify(String type, String dest, String verificationCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // A failure is reported to the view with result code 0.
        map.put("type", type);
        // StringUtils.isEmpty treats null and "" alike, so a null dest is sent as "" rather than
        // left out.
        map.put("dest", StringUtils.isEmpty(dest) ? "" : dest);
        map.put("verificationCode", verificationCode);
        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean sendCodeBean) {
                view.isSendCodeSuc();
            }

            @Override
            public void onError(int code, String msg) {
                view.isSendCodeError(0, msg);
            }
        }, map, getRxLifecycle());
    }

    // checks several codes; a failed one is reported with its matching entry from list
    public void sendCodes(List<Observable<BaseModel<SendCodeBean>>> observables,
                           List<Integer> list) {
        retry();
        // concat subscribes to the checks one after another, so each check starts only after the
        // previous one completes. That is why a single index can track the current check.
        Observable.concat(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<SendCodeBean>>() {
                    // Position of the current check in observables, used to pick the reported
                    // entry from list. list must be at least as long as observables.
                    int index;
                    Disposable disposable;
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        index = 0;
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseModel<SendCodeBean> sendCodeBeanBaseModel) {
                        // Any errcode other than 200 stops the chain. For example, with checks [A,
                        // B] and list [1, 2], if B fails then index is 1 and the view gets
                        // isSendCodeError(2, msg).
                        if (sendCodeBeanBaseModel.getErrcode() != 200) {
                            view.isSendCodeError(list.get(index), sendCodeBeanBaseModel.getErrmsg());
                            // Disposing stops the later checks. onError is then called directly so
                            // the waiting dialog still closes, because a disposed stream delivers
                            // no further events.
                            disposable.dispose();
                            onError(new Exception());
                            return;
                        }
                        // Advanced only after the check at this index has passed.
                        ++index;
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Also reached when an observable fails with a network error. In that case
                        // only the dialog is closed, and the view gets no error callback.
                        stopWaiting();
                    }

                    @Override
                    public void onComplete() {
                        // Once every code has passed, the view submits the change and the dialog
                        // is closed.
                        view.isSendCodeSuc();
                        stopWaiting();
                    }
                });
    }

    @Override
    public void requestModifyEmail(String address,String newEmailCode,String oldEmailCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("email", address);
        map.put("newEmailCode", newEmailCode);
        // A null or empty old code is still sent, as "".
        map.put("oldEmailCode", StringUtils.isEmpty(oldEmailCode) ? "" : oldEmailCode);
        NetWorkRequest.modifyEmail(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Only the email on the cached user changes, and only after the server accepts the
                // request. The response bean itself is not read.
                AccountManager.getInstance().getUser().setEmail(address);
                view.onSaveSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.requestModifyError(code, msg);
            }
        }, map, getRxLifecycle());
    }

    @Override
    public void requestModifyMobile(String contact, String newMobileCode,String oldMobileCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("mobile", contact);
        map.put("newMobileCode", newMobileCode);
        // Mirrors requestModifyEmail for the mobile number, updating only the cached mobile on
        // success.
        map.put("oldMobileCode", StringUtils.isEmpty(oldMobileCode) ? "" : oldMobileCode);
        NetWorkRequest.modifyMobile(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                AccountManager.getInstance().getUser().setMobile(contact);
                view.onSaveSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.requestModifyError(code, msg);
            }
        }, map, getRxLifecycle());
    }

    @Override
    public Observable requestIsSendCodeAll(String type, String dest, String verificationCode) {
        // Builds the same map as requestCodeVerify but returns the observable without subscribing.
        // Nothing is sent until the observable is subscribed, as sendCodes does through concat.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("dest", StringUtils.isEmpty(dest) ? "" : dest);
        map.put("verificationCode", verificationCode);
        return Network.getObservableApi().isSendCode(map);
    }

    @Override
    public void requestSendCode(int pos, String type, String address) {
        // retry() is paired with stopWaiting() in both callbacks.
        retry();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("dest", StringUtils.isEmpty(address) ? "" : address);
        // On success the view is told which field (pos) the code was sent for. On error the
        // server message is shown. The waiting dialog is closed either way.
        NetWorkRequest.getSendCode(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean sendCodeBean) {
                view.sendCodeSuc(pos);
                stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
                stopWaiting();
            }
        }, map, getRxLifecycle());
    }

    @Override
    public void requestIsSendCode(String type, String dest, String verificationCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Same request as requestCodeVerify.
        map.put("type", type);
        map.put("dest", StringUtils.isEmpty(dest) ? "" : dest);
        map.put("verificationCode", verificationCode);
        NetWorkRequest.isSendCodeOK(new NetWorkSubscriber<SendCodeBean>() {
            @Override
            public void onSuccess(SendCodeBean sendCodeBean) {
                view.isSendCodeSuc();
            }

            @Override
            public void onError(int code, String msg) {
                view.isSendCodeError(0, msg);
            }
        }, map, getRxLifecycle());
    }
}
