// Stand-in for the OPLUS/OCS media unit (com.zenrotro.opensdk.mediaunit): no karaoke device here; it reports no support and refuses every device call.
package com.zenrotro.opensdk.mediaunit;

import android.content.Context;

public class KaraokeMediaHelper {

    public KaraokeMediaHelper(Context context) {
    }

    public int getVersion() {
        return -1;
    }

    public boolean isDeviceSupportKaraoke() {
        return false;
    }

    public boolean isAppSupportKaraoke(String packageName) {
        return false;
    }

    public String getKaraokeSupportParameters() {
        throw unsupported();
    }

    public void openKTVDevice() {
        throw unsupported();
    }

    public void closeKTVDevice() {
        throw unsupported();
    }

    public void setPlayFeedbackParam(int param) {
        throw unsupported();
    }

    public int getPlayFeedbackParam() {
        throw unsupported();
    }

    public void setListenRecordSame(int param) {
        throw unsupported();
    }

    public int getListenRecordSame() {
        throw unsupported();
    }

    public void setMicVolParam(int param) {
        throw unsupported();
    }

    public int getMicVolParam() {
        throw unsupported();
    }

    public void setExtSpeakerParam(int param) {
        throw unsupported();
    }

    public int getExtSpeakerParam() {
        throw unsupported();
    }

    public void setToneMode(int mode) {
        throw unsupported();
    }

    public void setMixerSoundType(int type) {
        throw unsupported();
    }

    public void setEqualizerType(int type) {
        throw unsupported();
    }

    public int[] getExtMixerSoundType() {
        throw unsupported();
    }

    public int[] getExtEqualizerType() {
        throw unsupported();
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("no karaoke media unit on this device");
    }
}
