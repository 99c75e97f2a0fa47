/*
 * Models an outcome as one of two nested subclasses: Success holding data, or Error holding an
 * exception. The private constructor blocks subclasses declared outside this class, and toString
 * picks its format by checking which subclass the instance is.
 */
package com.galrotia.acube.ui.person.login.data;

/**
 * A generic class that holds a result success w/ data or an error exception.
 */
public class Result<T> {

    private Result() {
    }

    @Override
    public String toString() {
        // Both branches call toString on the held value, so a Success with null data or an Error
        // with a null exception throws NullPointerException here.
        if (this instanceof Result.Success) {
            Result.Success success = (Result.Success) this;
            return "Success[data=" + success.getData().toString() + "]";
        } else if (this instanceof Result.Error) {
            Result.Error error = (Result.Error) this;
            return "Error[exception=" + error.getException().toString() + "]";
        }
        return "";
    }

    // Success sub-class
    public final static class Success<T> extends Result {
        private T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return this.data;
        }
    }

    // Error sub-class
    public final static class Error extends Result {
        private Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return this.exception;
        }
    }
}
