// Stand-in for SVGAPlayer (com.opensource.svgaplayer): reads SVGA data from a stream, URL or asset.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the bytes off the caller's thread and answers on the main thread: a readable SVGA file (a
 * zip archive, or zlib-deflated data) gives a {@link SVGAVideoEntity}, anything else onError. The
 * stand-in does not decode the frames.
 */
public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = read(inputStream, cacheKey);
            } catch (IOException ignored) {
            } finally {
                if (closeInputStream) {
                    closeQuietly(inputStream);
                }
            }
            deliver(entity, callback);
        });
    }

    /** The older name of {@link #decodeFromInputStream}. */
    public void parse(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                try (InputStream in = connection.getInputStream()) {
                    entity = read(in, url.toString());
                }
            } catch (IOException | ClassCastException ignored) {
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            deliver(entity, callback);
        });
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (context == null) {
            deliver(null, callback);
            return;
        }
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = context.getAssets().open(name)) {
                entity = read(in, name);
            } catch (IOException ignored) {
            }
            deliver(entity, callback);
        });
    }

    private static SVGAVideoEntity read(InputStream in, String cacheKey) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        byte[] data = out.toByteArray();
        // Unlike SVGAPlayer, which decodes the animation and reports onError for malformed data,
        // this stub only looks at the first bytes: any zip header, or any data whose first byte is
        // 0x78 (the usual zlib header byte), counts as a valid animation.
        boolean zip = data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4;
        boolean zlib = data.length >= 2 && (data[0] & 0xFF) == 0x78;
        return zip || zlib ? new SVGAVideoEntity(cacheKey, data.length) : null;
    }

    private static void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
