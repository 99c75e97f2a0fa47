// Stand-in for ShareSDK (cn.sharesdk): what a platform keeps of its signed-in user; nobody signs in here.
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;

    public String getToken() {
        return token;
    }
}
