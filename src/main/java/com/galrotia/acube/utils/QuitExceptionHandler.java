/*
 * Unchecked exception that carries a caller-supplied message and nothing else.
 */
package com.galrotia.acube.utils;

/**
 * 携带自定义信息的运行时异常
 */
class QuitExceptionHandler extends RuntimeException {
    public QuitExceptionHandler(String message) {
        super(message);
    }
}
