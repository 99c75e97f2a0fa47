// Stand-in for ZEGO Express (im.zego.zegoexpress): how a video fits its view.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT,
    ASPECT_FILL
}
