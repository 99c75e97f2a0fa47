/*
 * Shows live-room gift banners in two slots, bottom first and then top. A repeat gift from the
 * same user and gift id adds to the existing banner's count. Gifts that find no free slot wait in
 * a queue that puts the highest amount first. Each banner's timer, exit animation and end listener
 * remove it and call playNextPending. Gifts flagged for animation also load an SVGA file, either
 * cached on disk or fetched by URL, on one background thread. The parsed views play one at a time
 * in svgaContainer. One load slot is held from startGiftLoad until that animation finishes playing
 * or fails to load, and loadNextWaiting then passes it on.
 */
package com.galrotia.acube.ui.home.view.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galrotia.acube.bean.live.GiftKey;
import com.galrotia.acube.bean.live.LiveGiftInfo;
import com.galrotia.acube.bean.live.SVGAItem;
import com.galrotia.acube.utils.data.TextUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LiveGiftPlayer {

    private final LinearLayoutCompat topContainer;
    private final LinearLayoutCompat bottomContainer;
    private FrameLayout svgaContainer;
    private View placeholderView;

    private Context context;

    /**
     * Maps each gift key to the banner now on screen; its presence decides merge versus new
     * banner. The exit listener removes entries, so this map is package-private.
     */
    final Map<GiftKey, LiveGiftView> liveGiftViews = new HashMap<>();
    // Gifts waiting for a free slot, highest amount first
    @SuppressLint("NewApi")
    private final PriorityQueue<LiveGiftInfo> pendingGifts = new PriorityQueue<>(LiveGiftPlayer::compareByAmount);

    /**
     * Parsed animations waiting to play; svgaPlaying is true from playSvga until onFinished or
     * clearAll, and gates addSvgaItem.
     */
    private Queue<SVGAItem> svgaQueue = new LinkedList<>();
    private boolean svgaPlaying = false;

    private SVGAImageView svgaView;
    private final String svgaSuffix = ".svga";

    /**
     * Number of load slots held, raised in startGiftLoad and loadNextWaiting and lowered in
     * loadNextWaiting; with a cap of 1, at most one gift is between load start and the end of its
     * playback.
     */
    private volatile int activeLoads = 0;
    private static final int MAX_ACTIVE_LOADS = 1;

    /**
     * A single worker thread, so local and remote parse jobs run one after another in submission
     * order.
     */
    private final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Animated gifts that arrived while the load slot was taken, served first in, first out.
     */
    private final Queue<LiveGiftInfo> waitingGifts = new LinkedList<>();

    public LiveGiftPlayer(Context context,
                          LinearLayoutCompat topContainer,
                          LinearLayoutCompat bottomContainer,
                          FrameLayout svgaContainer,
                          View placeholderView) {
        this.context = context;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.svgaContainer = svgaContainer;
        this.placeholderView = placeholderView;

        // The shared parser is given a context here, before any decode call in this class uses it.
        SVGAParser.Companion.shareParser().init(context);
    }


    /**
     * The key is stored before any loading starts, so a repeat gift arriving meanwhile merges into
     * this banner instead of taking the other slot.
     */
    private void showGift(LinearLayoutCompat container, GiftKey key, LiveGiftInfo giftInfo) {
        LiveGiftView giftView = createGiftView(giftInfo);
        GiftCountDownTimer countDownTimer = new GiftCountDownTimer(this, giftInfo.displayTime * 1000,
                1000, giftView, container, key);
        container.addView(giftView);

        liveGiftViews.put(key, giftView);

        if (giftInfo.animation) {
            startGiftLoad(giftInfo);
        }
        giftView.playEnterAnimation();
        giftView.setCountDownTimer(countDownTimer);
    }

    private void loadGift(LiveGiftInfo giftInfo) {
        // Cache names join type, an underscore and id, e.g. type "gift" and id 12 give
        // "gift_12.svga". A missing file is decoded straight from its URL while a download caches
        // it for later calls.
        String fileName = giftInfo.type + "_" + giftInfo.id + svgaSuffix;
        File file = getSvgaFile(fileName);
        if (file.exists() && file.getName().equals(fileName)) {
            parseLocalAsync(file, giftInfo);
        } else {
            parseRemoteAsync(giftInfo);
            downloadSvga(giftInfo.fileUrl, fileName);
        }
    }

    /**
     * Frees a slot and at once claims it again for the next waiting gift if there is one. It is
     * synchronized with startGiftLoad so the count and the queue change together.
     */
    private synchronized void loadNextWaiting() {
        activeLoads--;
        if (!waitingGifts.isEmpty()) {
            LiveGiftInfo next = waitingGifts.poll();
            activeLoads++;
            loadGift(next);
        }
    }

    /**
     * A slot counts as free only when its container has no children; bottom is tried before top.
     */
    private boolean tryShowInFreeSlot(GiftKey key, LiveGiftInfo giftInfo) {
        if (bottomContainer.getChildCount() == 0) {
            showGift(bottomContainer, key, giftInfo);
            return true;
        }
        if (topContainer.getChildCount() == 0) {
            showGift(topContainer, key, giftInfo);
            return true;
        }
        return false;
    }

    private void updateGiftCount(GiftKey key, LiveGiftInfo giftInfo) {
        LiveGiftView giftView = liveGiftViews.get(key);
        // No banner for this key means nothing to add to, so the count is dropped.
        if (giftView == null) {
            return;
        }

        giftView.addGiftCount(giftInfo.count);
    }

    /**
     * Takes at most one gift per call, the one with the highest amount, and passes it through
     * enqueueGift again. If a banner with the same key is showing by then, it merges rather than
     * taking the slot.
     */
    final void playNextPending() {
        if (pendingGifts.isEmpty()) {
            return;
        }
        if (bottomContainer.getChildCount() == 0 || topContainer.getChildCount() == 0) {
            LiveGiftInfo next = pendingGifts.poll();
            enqueueGift(next);
        }
    }

    /**
     * Callback is detached before clear so no finish event reaches the player for a view it has
     * let go.
     */
    private void releaseSvga() {
        if (svgaView != null) {
            svgaView.stopAnimation();
            svgaView.setCallback(null);
            svgaView.clear();
            svgaView = null;
        }
    }

    private LiveGiftView createGiftView(LiveGiftInfo giftInfo) {
        LiveGiftView giftView = new LiveGiftView(context);
        giftView.setView(giftInfo);
        return giftView;
    }

    /**
     * Writes to a ".tmp" file and renames it at the end, so the cache name appears only once the
     * body is complete; loadGift and prefetchGifts treat an existing file as usable. If the rename
     * fails, the temp file is deleted. A non-success response is closed without writing.
     */
    private void downloadSvga(String urlString, String fileName) {
        if (TextUtils.isEmpty(urlString)) {
            return;
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlString).build();
        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("downloadSvga", "fail");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }

                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(dir, fileName);
                File tmpFile = new File(dir, fileName + ".tmp");
                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream outputStream = new FileOutputStream(tmpFile)) {
                    // Copies the body in 32 KB chunks until read returns -1.
                    byte[] buffer = new byte[32 * 1024];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                }
                if (!tmpFile.renameTo(file)) {
                    tmpFile.delete();
                    return;
                }
                Log.e("downloadSvga", "success");

            }
        });
    }

    /**
     * Cache files live in the app's external Downloads directory, the same place downloadSvga
     * writes.
     */
    private File getSvgaFile(String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, fileName);
    }

    /**
     * The stream comes from NIO on API 26 and up, else from FileInputStream. Decode errors and
     * exceptions fall back to decoding from the URL, so the gift still plays or its slot is
     * released there. showAlpha is set when the gift has a style and later shows the placeholder.
     */
    private void parseLocalSvga(File file, LiveGiftInfo giftInfo) {
        try {
            InputStream inputStream = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? Files.newInputStream(file.toPath())
                    : new FileInputStream(file);
            SVGAParser.Companion.shareParser().decodeFromInputStream(inputStream, file.getName(),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                            SVGAImageView svgaImageView = new SVGAImageView(context);
                            svgaImageView.setLoops(1);
                            svgaImageView.setVideoItem(videoItem);
                            svgaImageView.setClearsAfterDetached(true);
                            addSvgaItem(new SVGAItem(giftInfo.id, giftInfo.style != null, svgaImageView));
                        }

                        @Override
                        public void onError() {
                            parseRemoteAsync(giftInfo);
                        }
                    }, true);
        } catch (Exception e) {
            parseRemoteAsync(giftInfo);
        }
    }

    /**
     * On a decode error or a malformed URL nothing will play, so the load slot is released here
     * instead of in onFinished.
     */
    private void parseRemoteSvga(LiveGiftInfo info) {
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(info.fileUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGAImageView svgaImageView = new SVGAImageView(context);
                    svgaImageView.setLoops(1);
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.setClearsAfterDetached(true);
                    addSvgaItem(new SVGAItem(info.id, info.style != null, svgaImageView));
                }

                @Override
                public void onError() {
                    loadNextWaiting();
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            loadNextWaiting();
        }
    }

    /**
     * Needs a non-empty queue; scheduleNextSvga checks that first. The view is added to the
     * container after starting, and the placeholder shows only for items with showAlpha.
     */
    private void playSvga() {
        svgaPlaying = true;
        SVGAItem svgaItem = svgaQueue.poll();
        placeholderView.setVisibility(svgaItem.showAlpha ? View.VISIBLE : View.GONE);
        svgaView = svgaItem.svgaImageView;
        svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        svgaView.startAnimation();
        svgaContainer.addView(svgaView);

        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // This ends a successful load: the slot passes to the next waiting gift, the view
                // is removed and released, and the next queued animation is scheduled.
                svgaPlaying = false;
                loadNextWaiting();
                placeholderView.setVisibility(View.GONE);
                svgaContainer.removeView(svgaView);
                releaseSvga();
                scheduleNextSvga();
            }

            @Override
            public void onRepeat() {
            }
        });
    }

    /**
     * Posts playSvga to the main thread so it touches views there, whichever thread called. An
     * empty queue just clears the playing flag.
     */
    public void scheduleNextSvga() {
        if (!svgaQueue.isEmpty()) {
            ThreadUtils.runOnUiThread(this::playSvga);
        } else {
            svgaPlaying = false;
        }
    }

    /**
     * Drops all queued gifts, animations and banners. If an animation is showing, its callback is
     * detached first so onFinished does not restart the queue, and its load slot is freed by hand.
     */
    public void clearAll() {
        svgaQueue.clear();
        waitingGifts.clear();
        pendingGifts.clear();
        topContainer.clearAnimation();
        topContainer.removeAllViews();
        bottomContainer.removeAllViews();
        bottomContainer.clearAnimation();
        liveGiftViews.clear();
        if (svgaView != null) {
            svgaView.setCallback(null);
            svgaContainer.removeView(svgaView);
            releaseSvga();
            placeholderView.setVisibility(View.GONE);
            svgaPlaying = false;
            loadNextWaiting();
        }
    }

    public void enqueueGift(LiveGiftInfo giftInfo) {
        if (giftInfo == null) {
            return;
        }
        // Gifts are keyed by sender and gift id. A new key takes a free slot or waits in
        // pendingGifts. An existing key adds its count and, if flagged, loads its animation again.
        GiftKey giftKey = new GiftKey(giftInfo.userId, giftInfo.id);
        if (!liveGiftViews.containsKey(giftKey)) {
            if (!tryShowInFreeSlot(giftKey, giftInfo)) {
                pendingGifts.offer(giftInfo);
            }
        } else {
            if (giftInfo.animation) {
                startGiftLoad(giftInfo);
            }
            updateGiftCount(giftKey, giftInfo);
        }
    }

    /**
     * Only starts playback when idle; otherwise the running item's onFinished picks this one up.
     */
    public void addSvgaItem(SVGAItem svgaItem) {
        svgaQueue.add(svgaItem);
        if (!svgaPlaying) {
            scheduleNextSvga();
        }
    }

    /**
     * Loads now if a slot is free, else queues FIFO for loadNextWaiting.
     */
    public synchronized void startGiftLoad(LiveGiftInfo giftInfo) {
        if (activeLoads < MAX_ACTIVE_LOADS) {
            activeLoads++;
            loadGift(giftInfo);
        } else {
            waitingGifts.add(giftInfo);
        }
    }

    /**
     * Only downloads files missing from the cache; nothing is parsed and no load slot is used.
     */
    public void prefetchGifts(List<LiveGiftInfo> giftInfos) {
        if (giftInfos == null || giftInfos.size() == 0) {
            return;
        }

        for (LiveGiftInfo giftInfo : giftInfos) {
            String fileName = giftInfo.type + "_" + giftInfo.id + svgaSuffix;
            File file = getSvgaFile(fileName);
            if (!(file.exists() && file.getName().equals(fileName))) {
                downloadSvga(giftInfo.fileUrl, fileName);
            }
        }
    }

    /**
     * Static and independent of the gift queues: it decodes a bundled asset and plays it once on
     * the main thread, and ignores decode errors.
     */
    public static void showPositionSvga(SVGAImageView svgaImageView) {
        SVGAParser.Companion.shareParser().decodeFromAssets("live_position.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                ThreadUtils.runOnUiThread(() -> {
                    svgaImageView.setLoops(1);
                    svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    svgaImageView.setClearsAfterDetached(true);
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.startAnimation();
                });
            }

            @Override
            public void onError() {

            }
        }, null);
    }


    /**
     * Parsing runs on loadExecutor, off the caller's thread.
     */
    @SuppressLint("RestrictedApi")
    private void parseLocalAsync(File file, LiveGiftInfo giftInfo) {
        loadExecutor.execute(() -> parseLocalSvga(file, giftInfo));
    }

    private void parseRemoteAsync(LiveGiftInfo info) {
        loadExecutor.execute(() -> parseRemoteSvga(info));
    }

    /**
     * Arguments are reversed so the larger amount polls first, e.g. amounts 100 and 500 give 500
     * first.
     */
    private static int compareByAmount(LiveGiftInfo a, LiveGiftInfo b) {
        return b.amount.compareTo(a.amount);
    }

}
