package com.landavo.investment.quotation.beans.base;

/**
 * Envelope of every API answer and socket push: errcode and errmsg from the server, data the payload;
 * type and version name the kind of push on the sockets.
 */
public class BaseModel<T> {
    private int errcode;
    private String errmsg;
    private T data;
    private String type;
    private int version;

    public BaseModel() {
    }

    public BaseModel(String type, int version) {
        this.type = type;
        this.version = version;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "BaseModel{errcode=" + errcode + ", errmsg='" + errmsg + "', type='" + type + "', data=" + data + "}";
    }
}
