/*
 * Describes which audio playback tracks and recording setups are supported, as lists of
 * string-valued entries, and matches a requested entry against them. A field of a supported entry
 * equal to "default" matches whatever the request holds; every other field must be equal. Track
 * entries compare stream type, sample rate, format and flag, and record entries add the recording
 * source.
 */
package com.zenrotro.opensdk.media.extensions;

import java.util.List;

public class KtvSupportInfo {
    private static final boolean DEBUG = false;
    public static final String TYPE_NAME = "KtvSupportInfo";

    public boolean trackAllowed = true;
    public boolean recordAllowed = true;
    public boolean sourceAllowed = true;
    public List<TrackSupportInfo> trackSupportInfos;
    public List<RecordSupportInfo> recordSupportInfos;
    public static final String DEFAULT_VALUE = "default"; // 属性为此值时视为匹配任意值

    private static boolean isDefault(String x) {
        return DEFAULT_VALUE.equals(x);
    }

    public static class AudioSupportInfo {
        public String streamType;
        public String sampleRate;
        public String format;
        public String flag;

        public AudioSupportInfo(String streamType, String sampleRate, String format, String flag) {
            this.streamType = streamType;
            this.sampleRate = sampleRate;
            this.format = format;
            this.flag = flag;
        }

        /**
         * The receiver is the supported entry and o is the request, so the wildcard works one way
         * only: a receiver sampleRate of "default" matches a request of "48000", but a receiver of
         * "48000" does not match a request of "default".
         */
        public boolean matchesAudioInfo(AudioSupportInfo o) {
            // A non-default receiver field calls equals on the request's field, so that request
            // field must not be null.
            if (!isDefault(streamType) && !o.streamType.equals(streamType)) {
                return false;
            }
            if (!isDefault(sampleRate) && !o.sampleRate.equals(sampleRate)) {
                return false;
            }
            if (!isDefault(format) && !o.format.equals(format)) {
                return false;
            }
            if (!isDefault(flag) && !o.flag.equals(flag)) {
                return false;
            }
            return true;
        }
    }

    public static class TrackSupportInfo extends AudioSupportInfo {
        public TrackSupportInfo(String streamType, String sampleRate, String format, String flag) {
            super(streamType, sampleRate, format, flag);
        }

        public boolean matches(TrackSupportInfo o) {
            return super.matchesAudioInfo(o);
        }

        @Override
        public String toString() {
            return "TrackSupportInfo{" +
                    "streamType='" + streamType + '\'' +
                    ", sampleRate='" + sampleRate + '\'' +
                    ", format='" + format + '\'' +
                    ", flag='" + flag + '\'' +
                    '}';
        }
    }

    public static class RecordSupportInfo extends AudioSupportInfo {
        public String source;

        public RecordSupportInfo(String streamType, String sampleRate, String format, String flag, String source) {
            super(streamType, sampleRate, format, flag);
            this.source = source;
        }

        public boolean matches(RecordSupportInfo o) {
            // The double negation reduces to this: source is "default", or the request's source
            // equals it, checked after the four shared fields.
            return super.matchesAudioInfo(o) && !(!isDefault(source) && !o.source.equals(source));
        }

        @Override
        public String toString() {
            return "RecordSupportInfo{" +
                    "streamType='" + streamType + '\'' +
                    ", sampleRate='" + sampleRate + '\'' +
                    ", format='" + format + '\'' +
                    ", flag='" + flag + '\'' +
                    ", source='" + source + '\'' +
                    '}';
        }
    }

}
