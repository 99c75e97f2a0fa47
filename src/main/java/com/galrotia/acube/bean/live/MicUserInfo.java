/*
 * Bean for a mic guest, with private String fields behind plain getters and setters.
 */
package com.galrotia.acube.bean.live;

public class MicUserInfo {
    private String guestUserId;
    private String guestAudioMuted;
    /**
     * The mic record id is kept as a String here, while MicIDInfo holds it as an int.
     */
    private String guestMicRecordId;
    private String guestUserAvatar;

    public String getGuestAudioMuted() {
        // Only this getter maps null to an empty string. The other three getters can return null.
        return guestAudioMuted == null ? "" : guestAudioMuted;
    }

    public String getGuestMicRecordId() {
        return guestMicRecordId;
    }

    public String getGuestUserAvatar() {
        return guestUserAvatar;
    }

    public String getGuestUserId() {
        return guestUserId;
    }

    public void setGuestAudioMuted(String guestAudioMuted) {
        this.guestAudioMuted = guestAudioMuted;
    }

    public void setGuestMicRecordId(String guestMicRecordId) {
        this.guestMicRecordId = guestMicRecordId;
    }

    public void setGuestUserAvatar(String guestUserAvatar) {
        this.guestUserAvatar = guestUserAvatar;
    }

    public void setGuestUserId(String guestUserId) {
        this.guestUserId = guestUserId;
    }
}
