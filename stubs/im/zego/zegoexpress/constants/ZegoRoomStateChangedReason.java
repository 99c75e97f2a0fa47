// Stand-in for ZEGO Express (im.zego.zegoexpress): why the room state changed.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINING,
    LOGINED,
    LOGOUT
}
