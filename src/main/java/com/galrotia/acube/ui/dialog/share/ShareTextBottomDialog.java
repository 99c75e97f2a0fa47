/*
 * Shows a bottom sheet with a title and text taken from arguments, a copy button, and a row of
 * share targets. initViews builds the channel list, in a fixed order, from platforms whose client
 * checks out, and always ends it with MORE. That same list backs the adapter and maps a clicked
 * position back to a channel. Each channel shares either through a ShareSDK Platform with a
 * ShareResultListener or through ShareUtils. Any platform click then posts a ShareEvent and
 * dismisses the dialog. Callers must set arguments, because requireArguments throws when none are
 * set.
 */
package com.galrotia.acube.ui.dialog.share;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.share.SharePlatformAdapter;
import com.galrotia.acube.utils.data.ShareUtils;
import com.landavo.base.app.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.share.ShareChannel;

import event.ShareEvent;

public class ShareTextBottomDialog extends BaseDialogFragment {

    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.tv_share_to)
    TextView tvShareTo;
    @BindView(R.id.rv_platform)
    RecyclerView rvPlatform;

    /**
     * These keys are read in initData and again by each share method, so the arguments bundle must
     * hold them for the dialog's whole life.
     */
    public static final String KEY_SHARE_TITLE = "share_title";
    public static final String KEY_SHARE_CONTENT = "share_content";


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ConstraintLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bottom_share_text;
    }

    @Override
    protected void initData() {
        // An absent key gives a null string, and setText(null) leaves the view empty rather than
        // failing.
        tvShareTitle.setText(requireArguments().getString(KEY_SHARE_TITLE));
        tvShareContent.setText(requireArguments().getString(KEY_SHARE_CONTENT));
        tvShareTo.setText(getString(R.string.Poster_Share_Link_To));
    }

    @Override
    protected void initViews() {
        // Order here fixes the on-screen order. For example, with only Telegram and WhatsApp
        // clients valid the list is [TELEGRAM, WHATSAPP, MORE], so position 1 maps to WHATSAPP.
        List<ShareChannel> shareChannels = new ArrayList<>();
        if (isPlatformAvailable(Facebook.NAME)) {
            shareChannels.add(ShareChannel.FACEBOOK);
        }
        if (isPlatformAvailable(Twitter.NAME)) {
            shareChannels.add(ShareChannel.TWITTER);
        }
        if (isPlatformAvailable(Telegram.NAME)) {
            shareChannels.add(ShareChannel.TELEGRAM);
        }
        if (isPlatformAvailable(WhatsApp.NAME)) {
            shareChannels.add(ShareChannel.WHATSAPP);
        }
        if (isPlatformAvailable(Instagram.NAME)) {
            shareChannels.add(ShareChannel.INS);
        }
        // MORE is added unconditionally, so the row is never empty even when no platform client is
        // valid.
        shareChannels.add(ShareChannel.MORE);

        BaseQuickAdapter adapter = new SharePlatformAdapter(shareChannels);
        // The click lambda captures the same list given to the adapter. Positions stay correct
        // only while that list is left unchanged after this point.
        adapter.setOnItemClickListener((adapter1, view, position) -> onPlatformClicked(shareChannels, adapter1, view, position));
        rvPlatform.setAdapter(adapter);
    }

    /**
     * 各分享平台的点击
     */
    private void onPlatformClicked(List<ShareChannel> shareChannels, BaseQuickAdapter adapter, View view, int position) {
        // Only channels added in initViews can be reached by position, and each of them has a case
        // below.
        ShareChannel shareChannel = shareChannels.get(position);
        switch (shareChannel) {
            case FACEBOOK: {
                shareToFacebook();
                break;
            }
            case TWITTER: {
                shareToTwitter();
                break;
            }
            case TELEGRAM: {
                shareToTelegram();
                break;
            }
            case WHATSAPP: {
                shareToWhatsApp();
                break;
            }
            case INS: {
                shareToInstagram();
                break;
            }
            case MORE: {
                shareToMore();
                break;
            }
        }
        // Posted for every channel as soon as the share call returns, independent of what the
        // ShareResultListener later reports.
        EventBus.getDefault().post(new ShareEvent());
        dismiss();
    }

    @OnClick(R.id.btn_copy)
    public void onCopy(View view) {
        // Copies whatever the content view shows, which initData set from KEY_SHARE_CONTENT.
        ClipboardUtils.copyText(tvShareContent.getText().toString());
        ToastUtils.showLong(R.string.Msg_CopySuccess);
    }

    @OnClick(R.id.btn_share_cancel)
    public void onShareCancel(View view) {
        dismiss();
    }

    /**
     * Returns false when ShareSDK gives no Platform for the name; otherwise returns that
     * platform's isClientValid result.
     */
    public boolean isPlatformAvailable(String platformName) {
        boolean flag = false;
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform != null) {
            flag = platform.isClientValid();
        }
        return flag;
    }

    private void shareToFacebook() {
        Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(requireArguments().getString(KEY_SHARE_CONTENT));
        // Only the content is sent, as a text share; the title argument is not passed to this
        // platform.
        sp.setShareType(Platform.SHARE_TEXT);
        facebook.setPlatformActionListener(new ShareResultListener());
        facebook.share(sp);
    }

    private void shareToTwitter() {
        // Goes through ShareUtils with an explicit package name instead of ShareSDK, so no
        // ShareResultListener is attached to this path.
        ShareUtils.share(requireActivity(), requireArguments().getString(KEY_SHARE_TITLE), requireArguments().getString(KEY_SHARE_CONTENT), null, "com.twitter.android");
    }


    private void shareToTelegram() {
        Platform telegram = ShareSDK.getPlatform(Telegram.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(requireArguments().getString(KEY_SHARE_CONTENT));
        // Unlike Facebook and WhatsApp, this sends the title as well as the text and sets no share
        // type.
        sp.setTitle(requireArguments().getString(KEY_SHARE_TITLE));
        telegram.setPlatformActionListener(new ShareResultListener());
        telegram.share(sp);
    }

    private void shareToWhatsApp() {
        Platform whatsApp = ShareSDK.getPlatform(WhatsApp.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(requireArguments().getString(KEY_SHARE_CONTENT));
        whatsApp.setPlatformActionListener(new ShareResultListener());
        whatsApp.share(sp);
    }

    private void shareToInstagram() {
        Platform instagram = ShareSDK.getPlatform(Instagram.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(requireArguments().getString(KEY_SHARE_TITLE));
        sp.setText(requireArguments().getString(KEY_SHARE_CONTENT));
        sp.setShareType(13);
        instagram.setPlatformActionListener(new ShareResultListener());
        instagram.share(sp);
    }

    private void shareToMore() {
        // Same ShareUtils call as the Twitter path, but with a null package, so no target app is
        // named.
        ShareUtils.share(requireActivity(), requireArguments().getString(KEY_SHARE_TITLE), requireArguments().getString(KEY_SHARE_CONTENT), null, null);
    }
}
