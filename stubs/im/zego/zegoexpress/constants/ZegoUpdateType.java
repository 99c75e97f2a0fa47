// Stand-in for ZEGO Express (im.zego.zegoexpress): whether streams were added to or removed from a room.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD,
    DELETE
}
