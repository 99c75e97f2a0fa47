package com.galrotia.acube.event;

/**
 * @ClassName LiveSubsribeInterface
 * @Description 点击预约，取消 返回结果
 */
public interface LiveSubsribeInterface {
    /**
     * Single abstract method, so a lambda can implement this callback.
     */
    void goSubscribe(boolean success);
}
