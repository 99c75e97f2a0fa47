package com.galrotia.acube.utils;

/**
 * The app's last word on a crash: the installed handler reports the exception of any thread, then the
 * handler that was there before (the system's) takes over.
 */
public final class ExceptionHandler {

    public interface CustomExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private static boolean installed;

    private ExceptionHandler() {
    }

    public static synchronized void install(CustomExceptionHandler handler) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                if (handler != null) {
                    handler.handlerException(thread, throwable);
                }
            } catch (Throwable ignored) {
                // A failing report must not hide the crash itself.
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
