/*
 * Shows live-stream gift banners in two slots and plays full-screen SVGA gift animations one at a
 * time. sendGift either adds to the count on a banner already showing the same sender and gift,
 * puts the gift into a free slot (bottom first), or queues it by amount. Each banner's timer
 * removes it and pulls the next queued gift. Animated gifts go through addSvgaTask, which allows
 * one animation load at a time. It decodes from a cached file or from the URL on a single worker,
 * queues the decoded views for playback on the UI thread, and calls taskCompleted when each one
 * finishes to start the next. releaseRes empties all of this state.
 */
package com.galrotia.acube.ui.home.view.live;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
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
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GiftHelper {

    private Context context;

    private final LinearLayoutCompat topContainer;
    private final LinearLayoutCompat bottomContainer;

    /**
     * Maps each sender-and-gift key to its banner. Whether a key is present decides between adding
     * to a count and showing a new banner.
     */
    private final Map<GiftKey, LiveGiftView> showingGifts = new HashMap<>();
    /**
     * The comparator is reversed, so the gift with the largest amount is polled first. For
     * example, amount 100 leaves the queue before 10.
     */
    private final PriorityQueue<LiveGiftInfo> giftQueue = new PriorityQueue<>((o1, o2) -> o2.amount.compareTo(o1.amount));

    private FrameLayout svgaContainer;
    private View alphaView;
    private SVGAImageView svgaImageView;

    /**
     * Decoded animation views wait here in arrival order. isPlaying is true while one is on
     * screen.
     */
    private Queue<SVGAItem> svgaQueue = new LinkedList<>();
    private boolean isPlaying = false;

    private final String SVGA_NAME = ".svga";
    /**
     * Counts animation loads that have started but not finished playing. addSvgaTask starts a new
     * load only while this is below 1.
     */
    private volatile int activeTaskCount = 0;
    private final ExecutorService executorService = newSingleWorker();

    /**
     * Uses one thread with an unbounded queue, so decode jobs run one after another in the order
     * they were sent. The idle thread ends after 60 seconds.
     */
    private static ExecutorService newSingleWorker() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Holds gifts that are waiting for their animation while another one is active.
     */
    private final Queue<LiveGiftInfo> svgaTask = new LinkedList<>();

    public GiftHelper(Context context, LinearLayoutCompat topContainer, LinearLayoutCompat bottomContainer, FrameLayout svgaContainer, View alphaView) {
        this.context = context;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.svgaContainer = svgaContainer;
        this.alphaView = alphaView;
        // The shared parser is given the context here, before any decode call uses it.
        SVGAParser.Companion.shareParser().init(context);
    }

    public void sendGift(LiveGiftInfo newGift) {
        if (newGift == null) return;

        // The key pairs sender and gift id, so the same gift from two users gets two separate
        // banners.
        GiftKey key = new GiftKey(newGift.userId, newGift.id);

        if (showingGifts.containsKey(key)) {
            // A repeat of a gift that is already showing queues its animation again and adds to
            // the banner's count, without adding a second banner.
            if (newGift.animation) {
                addSvgaTask(newGift);
            }
            updateExistingGift(key, newGift);
            return;
        }

        // When both slots are busy, the gift waits in the amount-ordered queue until checkQueue
        // frees a slot.
        if (!tryShowGift(key, newGift)) {
            giftQueue.offer(newGift);
        }
    }

    private boolean tryShowGift(GiftKey key, LiveGiftInfo gift) {
        // The bottom slot is filled first, then the top. Each slot holds one banner at a time.
        if (bottomContainer.getChildCount() == 0) {
            showGift(bottomContainer, key, gift);
            return true;
        }
        if (topContainer.getChildCount() == 0) {
            showGift(topContainer, key, gift);
            return true;
        }
        return false;
    }

    private void showSvga(LiveGiftInfo gift){
        // The cache file name comes from type and id. For example, type 2 and id 15 give
        // "2_15.svga".
        String giftName = gift.type + "_" + gift.id + SVGA_NAME;
        File localSvgaFile = getLocalSvgaFile(giftName);
        if (localSvgaFile.exists() && localSvgaFile.getName().equals(giftName)) {
            playLocalFileSvga(localSvgaFile, gift);
        } else {
            // With no cached copy, the animation is streamed from the URL now and also saved to
            // the cache for later plays.
            playNetworkSVGA(gift);
            downloadSvga(gift.fileUrl, giftName);
        }
    }

    private void showGift(LinearLayoutCompat container, GiftKey key, LiveGiftInfo gift) {
        LiveGiftView giftView = createGiftView(gift);
        container.addView(giftView);
        showingGifts.put(key, giftView);
        if (gift.animation) {
            addSvgaTask(gift);
        }
        giftView.playEnterAnimation();
        // displayTime is in seconds, so 5 gives 5000 ms. The ticks are ignored, and only the
        // finish starts the exit.
        giftView.setCountDownTimer(new CountDownTimer(gift.displayTime * 1000, 1000) {
            @Override public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() {
                giftView.playExitAnimation(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // After the exit animation, frees the slot and the key before checkQueue,
                        // so the next gift can take that slot.
                        container.removeView(giftView);
                        showingGifts.remove(key);
                        checkQueue();
                    }

                    @Override public void onAnimationRepeat(Animation animation) { }
                });
            }
        });
    }

    private void updateExistingGift(GiftKey key, LiveGiftInfo newGift) {
        LiveGiftView existingView = showingGifts.get(key);
        if (existingView == null) return;

        // Adds the new count to the banner already on screen.
        existingView.addGiftCount(newGift.count);
    }

    private void checkQueue() {
        // When a slot is free, takes the highest-amount gift and passes it through sendGift, which
        // can still add it to a banner that is showing.
        if (!giftQueue.isEmpty() && (bottomContainer.getChildCount() == 0 || topContainer.getChildCount() == 0)) {
            LiveGiftInfo nextGift = giftQueue.poll();
            sendGift(nextGift);
        }
    }

    private LiveGiftView createGiftView(LiveGiftInfo gift) {
        LiveGiftView liveGiftView = new LiveGiftView(context);
        liveGiftView.setView(gift);
        return liveGiftView;
    }

    private void playNetworkSVGA(LiveGiftInfo gift) {
        executorService.execute(() -> {
            try {
                // Decodes from the URL. On success it builds a single-loop view and queues it for
                // playback, and the dark overlay is shown when the gift has a style. On error,
                // taskCompleted frees the load slot so the next animation can start.
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(gift.fileUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGAImageView svgaImageView = new SVGAImageView(context);
                        svgaImageView.setLoops(1);
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.setClearsAfterDetached(true);
                        addSvgaQueue(new SVGAItem(gift.id, gift.style != null,svgaImageView));
                    }
                    @Override
                    public void onError() {
                        taskCompleted();
                    }
                }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // A bad URL also releases the load slot, so queued animations are not held up.
                taskCompleted();
            }
        });
    }

    private void playLocalFileSvga(File svgaFile, LiveGiftInfo gift) {
        executorService.execute(() -> {
            try {
                InputStream inputStream;
                // Uses Files.newInputStream on API 26 and later and falls back to FileInputStream
                // below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   inputStream = Files.newInputStream(svgaFile.toPath());
                } else {
                    inputStream = new FileInputStream(svgaFile);
                }
                SVGAParser.Companion.shareParser().parse(inputStream, svgaFile.getName(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGAImageView svgaImageView = new SVGAImageView(context);
                        svgaImageView.setLoops(1);
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.setClearsAfterDetached(true);
                        addSvgaQueue(new SVGAItem(gift.id, gift.style != null,svgaImageView));
                    }

                    // If the cached file fails to parse, the gift is decoded from the network
                    // instead. That path calls taskCompleted itself, so none is needed here.
                    @Override public void onError() { playNetworkSVGA(gift); }
                }, true);
            } catch (Exception e){
                playNetworkSVGA(gift);
            }
        });
    }

    /**
     * Synchronized with taskCompleted, so the counter and svgaTask always change together.
     */
    public synchronized void addSvgaTask(LiveGiftInfo info) {
        if (activeTaskCount < 1) {
            activeTaskCount++;
            showSvga(info);
        } else {
            svgaTask.add(info);
        }
    }

    /**
     * Frees the finished slot and takes it again straight away for the next waiting gift, so at
     * most one load runs while gifts are queued.
     */
    private synchronized void taskCompleted() {
        activeTaskCount--;
        if (!svgaTask.isEmpty()) {
            LiveGiftInfo nextTask = svgaTask.poll();
            activeTaskCount++;
            showSvga(nextTask);
        }
    }

    /**
     * Starts playback only when nothing is playing. Otherwise onFinished picks up this item when
     * the current animation ends.
     */
    public void addSvgaQueue(SVGAItem videoItem) {
        svgaQueue.add(videoItem);
        if (!isPlaying) {
            playNext();
        }
    }


    public void playNext() {
        if (!svgaQueue.isEmpty()) {
            // Views must be added and started on the UI thread, because decode callbacks can
            // arrive on other threads.
            ThreadUtils.runOnUiThread(() -> {
                isPlaying = true;
                SVGAItem item = svgaQueue.poll();
                alphaView.setVisibility(item.showAlpha ? View.VISIBLE : View.GONE);
                svgaImageView = item.svgaImageView;
                svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                svgaImageView.startAnimation();
                svgaContainer.addView(svgaImageView);
                svgaImageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() { }
                    @Override
                    public void onFinished() {
                        // When an animation finishes, releases its load slot, removes and clears
                        // its view, and then plays the next queued item.
                        isPlaying = false;
                        taskCompleted();
                        alphaView.setVisibility(View.GONE);
                        svgaContainer.removeView(svgaImageView);
                        clearSvga();
                        System.gc();
                        playNext();
                    }
                    @Override
                    public void onRepeat() { }

                    @Override
                    public void onStep(int frame, double percentage) { }
                });
            });
        } else {
            isPlaying = false;
        }
    }



    /**
     * Prefetches animations for a gift list and skips any file already in the cache.
     */
    public void downLoadGiftListSvgaAnim(List<LiveGiftInfo> infoList) {
        if (infoList == null || infoList.size() == 0) return;
        for (LiveGiftInfo item : infoList) {
            String giftName = item.type + "_" + item.id + SVGA_NAME;
            File localSvgaFile = getLocalSvgaFile(giftName);
            if (localSvgaFile.exists() && localSvgaFile.getName().equals(giftName)) {
                continue;
            }
            downloadSvga(item.fileUrl, giftName);
        }
    }

    private void downloadSvga(String urlStr, String saveFileName) {
        // An empty URL means nothing is downloaded.
        if (TextUtils.isEmpty(urlStr)) return;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlStr).build();

        // The request is enqueued through the Firebase Performance wrapper, so it runs
        // asynchronously and the callbacks arrive off the UI thread.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("downloadSvga", "fail");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A failed status closes the response without writing a file.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File outputFile = new File(dir, saveFileName);
                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                    // Copies the body to the cache file in 32 KB chunks.
                    byte[] buffer = new byte[32 * 1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } catch (IOException e) {
                    // Deletes a partly written file, because showSvga would otherwise treat it as
                    // a valid cached copy.
                    outputFile.delete();
                    throw e;
                }
                Log.e("downloadSvga", "success");
            }
        });
    }


    /**
     * Cached animations live in the app's external Downloads folder.
     */
    private File getLocalSvgaFile(String giftName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, giftName);
    }

    /**
     * Detaches the animation and its callback and drops the current view, so the finished
     * animation's frames are released.
     */
    private void clearSvga() {
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
            svgaImageView.clearAnimation();
            svgaImageView.setVideoItem(null);
            svgaImageView.setCallback(null);
            svgaImageView.setImageDrawable(null);
            svgaImageView.clear();
            svgaImageView.setLayerType(View.LAYER_TYPE_NONE, null);
            svgaImageView = null;
        }
    }

    /**
     * Drops every queued gift and animation, empties both banner slots and their keys, and removes
     * and clears the current animation view.
     */
    public void releaseRes() {
        svgaQueue.clear();
        svgaTask.clear();
        giftQueue.clear();
        topContainer.clearAnimation();
        topContainer.removeAllViews();
        bottomContainer.removeAllViews();
        bottomContainer.clearAnimation();
        showingGifts.clear();
        // Removing the callback means onFinished will not run for the animation on screen, so its
        // load slot is released here instead.
        if (svgaImageView != null) {
            svgaImageView.setCallback(null);
            svgaContainer.removeView(svgaImageView);
            alphaView.setVisibility(View.GONE);
            isPlaying = false;
            taskCompleted();
        }
        clearSvga();
    }

}
