/*
 * Shows a QR code for the text passed under SHARE_CONTENT_KEY and lets the user save it or close
 * the dialog. initViews asks LayoutPicMaker for a 164dp square code and puts it in the image view.
 * The save button stores a mutable copy of whatever bitmap that view holds.
 */
package com.galrotia.acube.ui.dialog.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.LayoutPicMaker;
import com.galrotia.acube.utils.data.ShareUtils;
import com.landavo.base.app.BaseDialogFragment;

public class ShareQRDialog extends BaseDialogFragment {
    public static final String SHARE_CONTENT_KEY = "share_content";
    @BindView(R.id.iv_qr_show)
    ImageView ivQr;

    /**
     * Returns the bitmap the image view shows when its drawable is a BitmapDrawable. Otherwise the
     * failed cast is swallowed and the view is rendered to a bitmap instead.
     */
    private Bitmap createQrBitmap(){
        if (ivQr instanceof ImageView){
            try{
                Bitmap bitmap = ((BitmapDrawable) ivQr.getDrawable()).getBitmap();
                if (null != bitmap){
                    return bitmap;
                }
            }catch (Exception e){
                //ignored
            }

        }
        return LayoutPicMaker.getInstance().loadBitmapFromView(ivQr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share_qr;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // requireArguments throws IllegalStateException if the dialog was created without
        // arguments.
        Bitmap bitmap = LayoutPicMaker.getInstance().createQRCode(requireArguments().getString(SHARE_CONTENT_KEY), SizeUtils.dp2px(164), SizeUtils.dp2px(164), true);
        ivQr.setImageBitmap(bitmap);
    }

    @OnClick(R.id.iv_close_qr)
    public void onClicked(View v) {
        dismiss();
    }


    @OnClick(R.id.btn_save)
    public void onSavePic() {
        ShareUtils.saveImg(getHostActivity(),createQrBitmap().copy(createQrBitmap().getConfig(),true));
    }
}
