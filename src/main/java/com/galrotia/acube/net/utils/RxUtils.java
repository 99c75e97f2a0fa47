/*
 * Combines several network Observables with RxJava zip and reports the outcome through
 * ZipInterface callbacks. For BaseModel results, the codes 200 and 1201 count as success; any
 * other code goes to onError. Any thrown failure goes through getErrorInfo, which turns the
 * exception type into an ErrorCode. Every subscription is held in the instance's
 * CompositeDisposable, so the same instance must be kept to cancel them later with
 * clearSubscription or removeDisposable. The NetWorkSubscriber overload of addSubscription runs
 * the request on the io scheduler and delivers results on the Android main thread.
 */
package com.galrotia.acube.net.utils;

import android.net.ParseException;
import android.util.Log;

import com.selvenor.http.ApiException;
import com.selvenor.http.ErrorCode;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonParseException;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class RxUtils {


    /**
     * Holds every subscription made through this instance; the clear and dispose methods act on
     * all of them together.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Construction goes through getInstance.
     */
    private RxUtils(){}
    /**
     * onSuccess gets the summary String from ZipTwo or ZipThree, or the Object[] from zip. onError
     * gets a numeric code and a message.
     */
    public interface ZipInterface {
        void onSuccess(Object resultT);

        void onError(int code, String msg);
    }

    public interface ZipTwoInterface<T1, T2> extends ZipInterface {
        void onApply(T1 resultT1, T2 resultT2);
    }

    public interface ZipThreeInterface<T1, T2, T3> extends ZipInterface {
        void onApply(T1 resultT1, T2 resultT2, T3 resultT3);
    }

    /**
     * Returns a new object on every call, not a shared one. Subscriptions added through one
     * instance cannot be cancelled through another.
     */
    public static RxUtils getInstance() {
        return new RxUtils();
    }

    /*
     * 功能描述: 合并三次网络请求
     */
    public <T1, T2, T3> void ZipThree(Observable observable1, Observable observable2, Observable observable3, ZipThreeInterface<T1, T2, T3> zipInterface) {
        // The sources are raw Observables, so the cast of each item to BaseModel happens at run
        // time. An item of another type throws ClassCastException, which reaches onErrorReturn
        // below.
        addSubscription(Observable.zip(observable1, observable2, observable3, new Function3<BaseModel<T1>, BaseModel<T2>, BaseModel<T3>, String>() {
            @Override
            public String apply(BaseModel<T1> t1TopLineModel, BaseModel<T2> t2TopLineModel, BaseModel<T3> t3TopLineModel) throws Throwable {
                int errcode = 0;
                String errmsg = "";
                // Success needs all three codes to be 200 or 1201. For example, codes 200, 1201,
                // 200 pass all three results to onApply.
                if ((t1TopLineModel.getErrcode() == 200 || t1TopLineModel.getErrcode() == 1201) && (t2TopLineModel.getErrcode() == 200 || t2TopLineModel.getErrcode() == 1201) && (t3TopLineModel.getErrcode() == 200 || t3TopLineModel.getErrcode() == 1201)) {
                    zipInterface.onApply(t1TopLineModel.getData(), t2TopLineModel.getData(),t3TopLineModel.getData());
                } else {
                   // The first model whose code is neither 200 nor 1201 supplies the reported code and message.
                   if (t1TopLineModel.getErrcode() != 200 && t1TopLineModel.getErrcode() != 1201){
                       errcode= t1TopLineModel.getErrcode();
                       errmsg=t1TopLineModel.getErrmsg();
                   }else if (t2TopLineModel.getErrcode() != 200 && t2TopLineModel.getErrcode() != 1201){
                       errcode= t2TopLineModel.getErrcode();
                       errmsg=t2TopLineModel.getErrmsg();
                   }else if (t3TopLineModel.getErrcode()!=200){
                       errcode= t3TopLineModel.getErrcode();
                       errmsg=t3TopLineModel.getErrmsg();
                   }
                    // Order of steps: the caller's onError, then the shared error display, then
                    // logout for the LOGOUT code. Unlike getErrorInfo, this path does not open the
                    // login screen.
                    zipInterface.onError(errcode, errmsg);
                    NetWorkSubscriber.showError(errcode, errmsg);

                    if (errcode == NetWorkSubscriber.LOGOUT) {
                        AccountManager.getInstance().logout();
                    }
                }
                // This string is returned on both the success and the error branch, so onSuccess
                // always follows either onApply or onError. It calls toString on the first model,
                // which must not be null.
                return "t1:  " + t1TopLineModel.toString() + (t2TopLineModel != null ? "  t2:  " + t2TopLineModel.toString() : "");
            }
        }).onErrorReturn(new Function<Throwable, String>() {
            @Override
            public String apply(Throwable throwable) throws Throwable {
                // Catches failures from any source, and also exceptions thrown inside apply,
                // including ones thrown by the caller's onApply. It replaces them with "2", so the
                // stream ends normally and onSuccess("2") runs after the onError call from
                // getErrorInfo.
                FirebaseCrashlytics.getInstance().log("合并之前报错: " + Log.getStackTraceString(throwable));
                FirebaseCrashlytics.getInstance().recordException(throwable);
                getErrorInfo(throwable, zipInterface);
                    return "2";
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                zipInterface.onSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Reached mainly when onSuccess or the onErrorReturn function itself throws.
                // RxJava routes an exception from the onNext consumer here after disposing.
                NLog.e("合并之后报错"+Log.getStackTraceString(throwable));
                FirebaseCrashlytics.getInstance().log("合并之后报错: " + Log.getStackTraceString(throwable));

                FirebaseCrashlytics.getInstance().recordException(throwable);
                getErrorInfo(throwable, zipInterface);
            }
        }));
    }

    /*
     * 功能描述: 合并两次网络请求的rx
     */
    public <T1, T2> void ZipTwo(Observable observable1, Observable observable2, ZipTwoInterface<T1, T2> zipInterface) {
        // Same flow as ZipThree, with two sources and a BiFunction.
        addSubscription(Observable.zip(observable1, observable2, new BiFunction<BaseModel<T1>, BaseModel<T2>, String>() {

            @Override
            public String apply(BaseModel<T1> t1Response, BaseModel<T2> t2Response) throws Throwable {
                int errcode = 0;
                String errmsg = "";
                if ((t1Response.getErrcode() == 200 || t1Response.getErrcode() == 1201) && (t2Response.getErrcode() == 200 || t2Response.getErrcode() == 1201)) {
                    zipInterface.onApply(t1Response.getData(), t2Response.getData());
                } else {
                    // A code other than 200 or 1201 on the first response is reported; otherwise the second
                    // response's code and message are used.
                    if (t1Response.getErrcode() != 200 && t1Response.getErrcode() != 1201){
                        errcode= t1Response.getErrcode();
                        errmsg=t1Response.getErrmsg();
                    }else {
                        errcode= t2Response.getErrcode();
                        errmsg=t2Response.getErrmsg();
                    }
                    zipInterface.onError(errcode, errmsg);
                    NetWorkSubscriber.showError(errcode, errmsg);

                    if (errcode == NetWorkSubscriber.LOGOUT) {
                        AccountManager.getInstance().logout();
                    }
                }

                return "t1:  " + t1Response.toString() + (t2Response != null ? "  t2:  " + t2Response.toString() : "");
            }
        }).onErrorReturn(new Function<Throwable, String>() {

            @Override
            public String apply(Throwable throwable) throws Throwable {
                FirebaseCrashlytics.getInstance().log("合并之前报错: " + Log.getStackTraceString(throwable));
                FirebaseCrashlytics.getInstance().recordException(throwable);

                getErrorInfo(throwable, zipInterface);
                return "2";
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                zipInterface.onSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                NLog.e("合并之后报错"+Log.getStackTraceString(throwable));
                FirebaseCrashlytics.getInstance().log("合并之后报错: " + Log.getStackTraceString(throwable));
                FirebaseCrashlytics.getInstance().recordException(throwable);

                getErrorInfo(throwable, zipInterface);
            }
        }));
    }



    /**
     * Skips the add when the field is null. This overload never recreates the composite.
     */
    public void addSubscription(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * clear disposes the held subscriptions but keeps the composite usable for new ones.
     */
    public void clearSubscription() {
        if (compositeDisposable != null) {
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.clear();
            }
        }
    }




    /**
     * Checks the exception type in a fixed order and calls onError exactly once. Only the thrown
     * object's own type is tested, not its cause. Any type not listed falls to ErrorCode.UNKNOWN.
     */
    public <T extends ZipInterface> void getErrorInfo(Throwable e, T zipInterface) {
        FirebaseCrashlytics.getInstance().recordException(e);
        LogUtils.e("TAG", Log.getStackTraceString(e));

        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            // For the LOGOUT code, the account is logged out and the login screen opened before
            // the caller's onError runs.
            if (exception.getCode() == NetWorkSubscriber.LOGOUT) {
                AccountManager.getInstance().logout();
                AppRouter.openLogin();
            }
            zipInterface.onError(exception.getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            ErrorCode errorCode = ErrorCode.HTTP_ERROR;
            zipInterface.onError(errorCode.getCode(), errorCode.getMessage());
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ErrorCode errorCode = ErrorCode.PARSE_ERROR;
            zipInterface.onError(errorCode.getCode(), errorCode.getMessage());
        } else if (e instanceof ConnectException) {
            ErrorCode errorCode = ErrorCode.CONNECT_ERROR;
            zipInterface.onError(errorCode.getCode(), errorCode.getMessage());
        } else if (e instanceof SSLHandshakeException) {
            ErrorCode errorCode = ErrorCode.SSL_ERROR;
            zipInterface.onError(errorCode.getCode(), errorCode.getMessage());
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            ErrorCode errorCode = ErrorCode.TIMEOUT_ERROR;
            zipInterface.onError(errorCode.getCode(), errorCode.getMessage());
        } else {
            ErrorCode errorCode = ErrorCode.UNKNOWN;
            zipInterface.onError(errorCode.getCode(), errorCode.getMessage());
        }
    }

    /**
     * Only sets the schedulers: work on io, results on the main thread. It does not subscribe, and
     * it returns a raw Observable.
     */
    public Observable initObservable(Observable<?> ob){
        ob=ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return ob;
    }

    /**
     * dispose, unlike clear, leaves the composite disposed. Later additions through either
     * addSubscription overload are disposed immediately, because the field is not null and so is
     * not replaced.
     */
    public void removeDisposable(){
        if (compositeDisposable!=null){
            compositeDisposable.dispose();
        }
    }

    public void zip(ArrayList<Observable<Object>>observables,ZipInterface zipInterface){
        // Emits one array per round with the results in list order. With an empty list, RxJava zip
        // completes without emitting, so neither callback runs.
        addSubscription(Observable.zip(observables, new Function<Object[], Object[]>() {
            @Override
            public Object[] apply(Object[] result) throws Throwable {
                return result;
            }
        }).onErrorReturn(new Function<Throwable, Object[]>() {
            @Override
            public Object[] apply(Throwable throwable) throws Throwable {
                NLog.e("合并之前报错"+Log.getStackTraceString(throwable));
                zipInterface.onError(0,throwable.getMessage());
                // After onError(0, message), the empty array still reaches onSuccess, so callers
                // can tell failure apart by a length of 0.
                return new Object[0];
            }
        }).subscribe(new Consumer<Object[]>() {
            @Override
            public void accept(Object[] objects) throws Throwable {
                zipInterface.onSuccess(objects);
                NLog.e("获取到的对象数量: "+objects.length);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                NLog.e("合并之后报错"+Log.getStackTraceString(throwable));
                zipInterface.onError(0,throwable.getMessage());
            }
        }));
    }

    /**
     * This overload recreates the composite if it is null. subscribeWith returns the subscriber
     * itself, and that subscriber is what gets added and later disposed.
     */
    public void addSubscription(Observable<?> observable, NetWorkSubscriber subscriber) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        Disposable disposable = observable.subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribeWith(subscriber);
        compositeDisposable.add(disposable);
    }
}
