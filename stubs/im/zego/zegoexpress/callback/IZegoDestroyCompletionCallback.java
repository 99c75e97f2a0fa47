// Stand-in for ZEGO Express (im.zego.zegoexpress): told when the engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
