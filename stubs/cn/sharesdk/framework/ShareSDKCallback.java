// Stand-in for ShareSDK (cn.sharesdk): a one-value answer.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T data);
}
