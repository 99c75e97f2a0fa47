// Stand-in for ZEGO Express (im.zego.zegoexpress): the engine logs in to and out of rooms and reports that through the app's callbacks on the main thread; it plays and publishes nothing.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile IZegoEventHandler eventHandler;
    /** The room logged in to, or null. */
    private String roomID;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Creates the one engine, or returns it if it already exists. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(profile, eventHandler);
        }
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (engine != null) {
            engine.logoutRoom();
            engine = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Leaves any room first, then reports LOGINING and LOGINED for roomID and a successful login. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        if (this.roomID != null) {
            logoutRoom();
        }
        this.roomID = roomID;
        roomState(roomID, ZegoRoomStateChangedReason.LOGINING);
        roomState(roomID, ZegoRoomStateChangedReason.LOGINED);
        if (callback != null) {
            main.post(() -> callback.onRoomLoginResult(0, new JSONObject()));
        }
    }

    public void logoutRoom() {
        if (roomID != null) {
            logoutRoom(roomID);
        }
    }

    public void logoutRoom(String roomID) {
        if (roomID != null && roomID.equals(this.roomID)) {
            this.roomID = null;
            roomState(roomID, ZegoRoomStateChangedReason.LOGOUT);
        }
    }

    private void roomState(String roomID, ZegoRoomStateChangedReason reason) {
        main.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onRoomStateChanged(roomID, reason, 0, new JSONObject());
            }
        });
    }

    /**
     * The extra info is ignored and error code 0 is always reported; in ZEGO Express the info is
     * sent to the room, where other members receive it through onRoomStreamExtraInfoUpdate.
     */
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onPublisherSetStreamExtraInfoResult(0));
        }
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
    }

    public void stopPlayingStream(String streamID) {
    }

    public void startPublishingStream(String streamID) {
    }

    public void stopPublishingStream() {
    }

    public void stopPreview() {
    }

    public void enableCamera(boolean enable) {
    }

    public void muteMicrophone(boolean mute) {
    }

    public void startSoundLevelMonitor() {
    }

    public void stopSoundLevelMonitor() {
    }
}
