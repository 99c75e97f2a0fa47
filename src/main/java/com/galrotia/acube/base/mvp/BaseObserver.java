/*
 * Filters Retrofit results wrapped in BaseModel: onNext passes a model whose errcode equals
 * UrlConfig.basecode to the subclass's onSuccess and turns every other errcode into a showError
 * call with the server's errmsg, while onError maps transport and parsing exceptions to fixed
 * messages. Subclasses supply onSuccess and showError, and handleErrorCode is where an error code
 * becomes the text given to showError.
 */
package com.galrotia.acube.base.mvp;

import com.google.gson.JsonParseException;
import com.galrotia.acube.net.UrlConfig;
import com.landavo.base.app.PresenterContracts;
import com.landavo.investment.quotation.beans.base.BaseModel;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络结果过滤，errcode 等于 UrlConfig.basecode 时调用 onSuccess，反之回调错误
 */
public abstract class BaseObserver<T> extends io.reactivex.observers.DisposableObserver<BaseModel<T>> {
    public static final int ERROR_BASE = 100000;
    public static final int ERROR_SERVER = 1004;
    public static final int ERROR_TIMEOUT = 1005;
    public static final int ERROR_CONNECT = 1006;
    public static final int ERROR_NETWORK_TIMEOUT = 1007;
    public static final int ERROR_PARSE = 1008;
    protected PresenterContracts.ListContract view;

    public BaseObserver(PresenterContracts.ListContract view) {
        this.view = view;
    }

    public abstract void onSuccess(BaseModel<T> model);

    public abstract void showError(String error);

    @Override
    protected void onStart() {

    }

    @Override
    public void onNext(BaseModel<T> model) {
        model.getData();
        // An exception thrown by the subclass's onSuccess is caught here too, so it reaches the
        // user through showError with the exception's toString instead of leaving this method.
        try {
            if (model.getErrcode() == UrlConfig.basecode) {
                onSuccess(model);
            } else {
                // Any other errcode is reported as ERROR_SERVER, so the user sees the server's
                // errmsg.
                handleErrorCode(ERROR_SERVER, model.getErrmsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError(e.toString());

        }
    }

    /**
     * The switch picks the message: ERROR_SERVER shows msg as given, the other named codes show
     * fixed text and ignore msg, and any code not listed, such as ERROR_BASE, shows nothing.
     */
    private void handleErrorCode(int code, String msg) {
        switch (code) {
            case ERROR_TIMEOUT:
                showError("timed out");
                break;
            case ERROR_CONNECT:
                showError("Connection error");
                break;
            case ERROR_NETWORK_TIMEOUT:
                showError("Network Timeout ");
                break;
            case ERROR_SERVER:
                showError(msg);
                break;
            case ERROR_PARSE:
                showError("Data parsing failed");
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Order matters: HttpException is tested first, so it takes precedence over the checks below.
        if (e instanceof HttpException) {
            handleErrorCode(ERROR_NETWORK_TIMEOUT, "");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            handleErrorCode(ERROR_CONNECT, "");
        } else if (e instanceof InterruptedIOException) {
            // java.net.SocketTimeoutException is a subclass of InterruptedIOException, so socket
            // timeouts land in this branch as ERROR_TIMEOUT.
            handleErrorCode(ERROR_TIMEOUT, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            handleErrorCode(ERROR_PARSE, "");
            e.printStackTrace();

        } else if (e != null) {
            // Unclassified throwables are shown by their toString, for example an
            // IllegalStateException appears as its class name followed by its message.
            showError(e.toString());
        } else {
            showError("Net error");
        }
    }

    @Override
    public void onComplete() {
    }
}
