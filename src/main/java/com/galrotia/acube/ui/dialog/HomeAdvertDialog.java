/*
 * Shows a home-screen advert image. The image comes from a BannerInfoBean JSON string stored in
 * the arguments under ADVERT_TYPE_KEY, parsed with fastjson and loaded through GlideUtils. Tapping
 * the image sends a logged-out user to the login screen; otherwise it opens the banner's link in a
 * browser when one exists. The close button or a CloseDialogEvent just dismisses, and EventBus is
 * enabled in initViews so that event can be received.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeAdvertDialog extends BaseDialogFragment {

    public static final String ADVERT_TYPE_KEY = "home_advert_type";

    @BindView(R.id.img_home_advert)
    ImageView imgHomeAdvert;

    private BannerInfoBean bannerInfo;

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_home_advert;
    }


    @Override
    protected void initViews() {
        setEventBusEnabled(true);
    }

    @Override
    protected void initData() {
        try {
            // A missing key yields an empty string instead of null.
            String  bannerJson = getArguments().getString(ADVERT_TYPE_KEY,"");
            if(StringUtils.isEmpty(bannerJson)){
                dismiss();
            }
            bannerInfo=   JSON.parseObject(bannerJson,BannerInfoBean.class);
            // With no parsed bean or no image URL, the image view keeps its layout content; any
            // parse or load error is logged by the catch below.
            if(null == bannerInfo || StringUtils.isEmpty(bannerInfo.getImg())){
                return;
            }
            GlideUtils.getInstance().imageLoadData(bannerInfo.getImg(),imgHomeAdvert,false);
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

    @OnClick(R.id.img_home_advert)
    public void onOpenClicked(View v) {
        // Login takes priority: a logged-out user is routed to login and the dialog closed, even
        // when the banner has a link.
        if(!AccountManager.getInstance().isLogin()){
            AppRouter.openLogin();
            dismiss();
            return;
        }
        // With no bean or no link, the tap does nothing and the dialog stays open.
        if(null != bannerInfo && !StringUtils.isEmpty(bannerInfo.getLink())) {
            AppRouter.openBrowser(bannerInfo.getLink());
            dismiss();
        }
    }

    @OnClick(R.id.img_home_advert_close)
    public void onClicked(View v) {
        dismiss();
    }


}
