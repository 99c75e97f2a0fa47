package com.galrotia.acube.net.utils;

import com.landavo.investment.quotation.beans.base.BaseModel;

/**
 * For calls whose every answer means something to the screen (e.g. 1001/1002 "update your info", 200 "go on"):
 * each envelope, whatever its errcode, goes to onSuccess(code, data); onError only gets failed calls.
 */
public abstract class NetCodeWorkSubscriber<T> extends NetWorkSubscriber<T> {

    public abstract void onSuccess(int code, T t);

    @Override
    public void onNext(BaseModel<T> model) {
        onSuccess(model.getErrcode(), model.getData());
    }
}
