/*
 * Launch splash: it shows a stored splash picture when one exists, then after a delay moves on to
 * the guide or to MainActivity. It carries a deep-link data string as "link" or a push "link"
 * extra as "push_link". The delayed jump is one of three runnables posted on the background view,
 * picked by two tests: whether "welcome_info" is stored and whether the intent has a data string.
 * The skip text takes the same route at once, and tapping the picture tips opens the stored
 * picture link. onDestroy and cancelPendingJump remove the posted runnables.
 */
package com.galrotia.acube.ui.app.view.welcome;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.app.view.MainActivity;
import com.galrotia.acube.utils.data.DataUtils;

import java.io.File;

import me.jessyan.autosize.internal.CancelAdapt;

public class StartActivity extends AppCompatActivity implements CancelAdapt {

    /**
     * A picture stays 3000 ms, and without one the jump comes after 1500 ms. The overlay over the
     * picture appears after 1500 ms.
     */
    private static final int PIC_DELAY_MS = 3000;
    private static final int NO_PIC_DELAY_MS = 1500;
    private static final int MORE_DELAY_MS = 1500;

    @BindView(R.id.cl_splash_more)
    ConstraintLayout clSplashMore;
    @BindView(R.id.iv_splash_more)
    ImageView ivSplashMore;
    @BindView(R.id.tv_splash_skip)
    TextView tvSplashSkip;
    private View bgView;
    private String welcomeInfo;
    private File splashFile;
    private Unbinder unbinder;

    private Runnable mainRunnable = () -> onMainDelayElapsed();

    private Runnable welcomeRunnable = () -> startWelcomeActivity();

    private Runnable linkRunnable = () -> onLinkDelayElapsed();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NLog.e("创建跳转");
        // When the launch only brought an existing task to the front, a data string is forwarded
        // to MainActivity. With neither a data string nor a push link the activity just finishes,
        // and with a push link it goes on to the normal splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // True only when the extras hold a non-empty "link", whose value is cast to
            // CharSequence.
            boolean isPush = getIntent().getExtras() != null && getIntent().getExtras().get("link") != null
                    && !StringUtils.isEmpty((CharSequence) getIntent().getExtras().get("link"));
            if (!StringUtils.isEmpty(getIntent().getDataString())) {
                startMainWithLink();
            } else if (!isPush) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_start);
        unbinder = ButterKnife.bind(this);
        BarUtils.addMarginTopEqualStatusBarHeight(tvSplashSkip);

        bgView = findViewById(R.id.cl_bg);
        welcomeInfo = SPUtils.getInstance().getString("welcome_info", "");

        // showSplashPic starts the image load and reports whether the file exists, and that choice
        // sets the delay.
        final boolean hasSplashPic = showSplashPic();
        int duration = hasSplashPic ? PIC_DELAY_MS : NO_PIC_DELAY_MS;

        if (hasSplashPic) {
            // This runnable is not among those removed in onDestroy. It therefore checks
            // isFinishing and the field, which unbind sets to null.
            bgView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && clSplashMore != null) {
                        clSplashMore.setVisibility(View.VISIBLE);
                    }
                }
            }, MORE_DELAY_MS);
        }
        // A first launch (no welcome info yet) shows the guide; otherwise the same data-string test
        // in cancelPendingJump picks which runnable to remove.
        if (StringUtils.isEmpty(welcomeInfo)) {
            bgView.postDelayed(welcomeRunnable, duration);
        } else if (StringUtils.isEmpty(getIntent().getDataString())) {
            bgView.postDelayed(mainRunnable, duration);
        } else {
            bgView.postDelayed(linkRunnable, duration);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bgView stays null when onCreate returned early, and in that case nothing was posted.
        if (bgView != null) {
            bgView.removeCallbacks(mainRunnable);
            bgView.removeCallbacks(welcomeRunnable);
            bgView.removeCallbacks(linkRunnable);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The skip text and the picture tips both reach this method through the generated binding.
     */
    @OnClick({R.id.ll_splash_tips, R.id.tv_splash_skip})
    public void clickToSkip(View view) {
        switch (view.getId()) {
            case R.id.tv_splash_skip:
                // Skip follows the same three routes as the timer, but at once. Each route
                // finishes the activity, and onDestroy then removes the runnable still pending.
                if (StringUtils.isEmpty(welcomeInfo)) {
                    startWelcomeActivity();
                } else if (StringUtils.isEmpty(getIntent().getDataString())) {
                    startMainActivity();
                } else {
                    startMainWithLink();
                }
                break;
            case R.id.ll_splash_tips:
                // With no stored picture link the tap does nothing and the timer keeps running.
                // Otherwise MainActivity gets the link as "link", and the pending jump is
                // cancelled so it cannot open a second screen.
                String link = SPUtils.getInstance().getString("sp_splash_pic_link");
                if (!StringUtils.isEmpty(link)) {
                    try {
                        final Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("link", link);
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    cancelPendingJump();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * An explicit recreate() call is ignored, so the splash and its timer are not rebuilt.
     */
    @Override
    public void recreate() {
    }

    private void startMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        // A push link from the extras goes on as "push_link". overridePendingTransition(0, 0)
        // removes the switch animation.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("link") != null && !StringUtils.isEmpty((CharSequence) getIntent().getExtras().get("link"))) {
                NLog.e("后台推送的link= " + getIntent().getExtras().get("link"));
                intent.putExtra("push_link", (String) getIntent().getExtras().get("link"));
            }
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    private void startMainWithLink() {
        try {
            // Without a data string nothing is started, yet the activity still finishes. An
            // exception from startActivity is printed, and finish still runs.
            if (!StringUtils.isEmpty(getIntent().getDataString())) {
                final Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("link", getIntent().getDataString());
                startActivity(intent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        finish();
    }

    private boolean showSplashPic() {
        splashFile = new File(DataUtils.getInstance().getSplashPicPath(this));
        if (FileUtils.isFileExists(splashFile)) {
            // The memory cache is skipped, so a replaced file at the same path is loaded from
            // disk. true is returned as soon as the file exists, before the load completes.
            Glide
                    .with(this)
                    .load(splashFile)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivSplashMore);
            return true;
        }
        return false;
    }

    private void startWelcomeActivity() {
        // A deep link goes along to the guide in a Bundle under "link", which WelcomeActivity
        // passes on to MainActivity.
        if (StringUtils.isEmpty(getIntent().getDataString()))
            ActivityUtils.startActivity(WelcomeActivity.class, 0, 0);
        else {
            final Bundle bundle = new Bundle();
            bundle.putString("link", getIntent().getDataString());
            ActivityUtils.startActivity(bundle, WelcomeActivity.class, 0, 0);
        }
        finish();
    }

    private void onMainDelayElapsed() {
        startMainActivity();
    }

    private void onLinkDelayElapsed() {
        startMainWithLink();
    }

    private void cancelPendingJump() {
        if (bgView == null) {
            return;
        }
        bgView.removeCallbacks(welcomeRunnable);
        if (StringUtils.isEmpty(getIntent().getDataString())) {
            bgView.removeCallbacks(mainRunnable);
        } else {
            bgView.removeCallbacks(linkRunnable);
        }
    }

}
