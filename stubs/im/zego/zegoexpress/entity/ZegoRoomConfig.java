// Stand-in for ZEGO Express (im.zego.zegoexpress): the room login settings.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token;
}
