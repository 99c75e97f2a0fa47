/*
 * Calls a function up to retryCount times, and the strategy picks each next input.
 */
package app.retry;

import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

/**
 * 重试帮助类
 */
public final class RetryHelper {

    /**
     * 重试方法
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(int retryCount,
                                                                               TInput input,
                                                                               Function<TInput, TResult, TException> tryFun,
                                                                               RetryStrategy<TInput, TResult> retryCond) throws TException {
        // A count below 1 still makes exactly one call.
        if (retryCount < 1) {
            return tryFun.apply(input);
        }

        TResult result;
        do {
            result = tryFun.apply(input);
            // shouldRetry returns the next input, or null to stop; with retryCount 3 the loop
            // makes at most three calls and returns the last result.
            input = retryCond.shouldRetry(input, result);
        } while (input != null && --retryCount >= 1);

        return result;
    }

    /**
     * 工具类，禁止实例化
     */
    private RetryHelper() {
        super();
    }

}
