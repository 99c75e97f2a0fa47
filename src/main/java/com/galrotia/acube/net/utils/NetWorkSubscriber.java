package com.galrotia.acube.net.utils;

import android.net.ParseException;

import com.selvenor.http.ApiException;
import com.selvenor.http.ErrorCode;
import com.selvenor.log.NLog;
import com.google.gson.JsonParseException;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Observer of one API call: an envelope with errcode SUCCESS hands its data to onSuccess, any other errcode
 * hands errcode and errmsg to onError; a failed call (HTTP, parse, connection...) hands an ErrorCode to onError,
 * the same table RxUtils.getErrorInfo uses for zipped calls. 402 logs the account out, as in RxUtils.
 */
public abstract class NetWorkSubscriber<T> extends DisposableObserver<BaseModel<T>> {
    public static final int SUCCESS = 200;
    public static final int LOGOUT = 402;

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String msg);

    @Override
    public void onNext(BaseModel<T> model) {
        // As in base.mvp.BaseObserver, a failure inside the callback is reported and the subscriber stays alive.
        try {
            if (model.getErrcode() == SUCCESS) {
                onSuccess(model.getData());
            } else {
                onEnvelope(model);
            }
        } catch (Exception e) {
            NLog.e("NetWorkSubscriber: " + android.util.Log.getStackTraceString(e));
            onError(ErrorCode.UNKNOWN.getCode(), e.toString());
        }
    }

    /**
     * An answer whose errcode is not SUCCESS.
     */
    protected void onEnvelope(BaseModel<T> model) {
        onError(model.getErrcode(), model.getErrmsg());
        showError(model.getErrcode(), model.getErrmsg());
        if (model.getErrcode() == LOGOUT) {
            AccountManager.getInstance().logout();
        }
    }

    @Override
    public void onError(Throwable e) {
        NLog.e("NetWorkSubscriber: " + android.util.Log.getStackTraceString(e));
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            if (exception.getCode() == LOGOUT) {
                AccountManager.getInstance().logout();
                AppRouter.openLogin();
            }
            onError(exception.getCode(), e.getMessage());
            return;
        }
        ErrorCode errorCode;
        if (e instanceof HttpException) {
            errorCode = ErrorCode.HTTP_ERROR;
        } else if (e instanceof JsonParseException || e instanceof com.alibaba.fastjson.JSONException
                || e instanceof JSONException || e instanceof ParseException) {
            errorCode = ErrorCode.PARSE_ERROR;
        } else if (e instanceof ConnectException) {
            errorCode = ErrorCode.CONNECT_ERROR;
        } else if (e instanceof SSLHandshakeException) {
            errorCode = ErrorCode.SSL_ERROR;
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            errorCode = ErrorCode.TIMEOUT_ERROR;
        } else {
            errorCode = ErrorCode.UNKNOWN;
        }
        onError(errorCode.getCode(), errorCode.getMessage());
    }

    @Override
    public void onComplete() {
    }

    /**
     * The common record of a server-side failure (also used for zipped calls); screens show their own text.
     */
    public static void showError(int code, String msg) {
        NLog.e("request failed: " + code + " " + msg);
    }
}
