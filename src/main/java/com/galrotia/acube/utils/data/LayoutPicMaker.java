/*
 * Turns views and QR content into bitmaps and shows a result image as a dimmed overlay on an
 * activity's window. Views are rendered onto a Canvas, either at their measured size or after a
 * fresh measure and layout through the drawing cache. Two bitmaps can be stacked vertically into
 * one. The singleton holds overlay state between calls: showResultPic stores the decor view, the
 * overlay and the bitmap, and removeResultPic later detaches the overlay. Only the most recent
 * overlay is tracked.
 */
package com.galrotia.acube.utils.data;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.galrotia.acube.R;

import java.util.Hashtable;

public class LayoutPicMaker {

    public static LayoutPicMaker instance;

    public static LayoutPicMaker getInstance(){
        if(instance == null){
            synchronized (LayoutPicMaker.class){
                if(instance == null){
                    instance = new LayoutPicMaker();
                }
            }
        }
        return instance;
    }

    private View resultView;
    private ViewGroup rootView;
    private Bitmap resultBitmap;

    /**
     * Draws the view at its current measured size, so the view must already be measured. A 0 width
     * or height is rejected by Bitmap.createBitmap.
     */
    public Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        //bitmap用来保存图片
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //使用bitmap，构造Canvas，然后用Canvas来画
        Canvas canvas = new Canvas(bitmap);
        //这里把获取到的view中的内容画在生成的bitmap中，其实就是相当于只建立了一块新的画板
        view.draw(canvas);

        return bitmap;
    }

    public Bitmap convertViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap;
        //开启view控件的绘图缓存
        view.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED in both directions lets the view take its own content size,
        // and layout then pins it at the origin so the drawing cache has that size.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置view控件的四个边界，这样该view就有了大小，也就是要截图的大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //获取view控件的缓存bitmap
        bitmap = Bitmap.createBitmap(view.getDrawingCache());
        //关闭view控件的绘图缓存
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * scale is used as the bitmap height in pixels, while the width comes from the measured width;
     * content below that height is clipped.
     */
    public Bitmap loadBitmapFromView(View view, int scale) {
        if (view == null) {
            return null;
        }
        //bitmap用来保存图片
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                scale, Bitmap.Config.ARGB_8888);
        //使用bitmap，构造Canvas，然后用Canvas来画
        Canvas canvas = new Canvas(bitmap);
        //这里canvas画出来的时候就已经是一张bitmap，而不是一个view控件了
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Inflates the layout without a parent and renders it. If inflation throws, the id is looked
     * up as a view in the activity instead; a lookup that finds nothing yields null through the
     * view overload.
     */
    public Bitmap convertViewToBitmap(Activity activity, int layoutId){
        if (layoutId == 0) return null;
        View view;
        try{
            view = activity.getLayoutInflater().inflate(layoutId, null);
        }catch (Exception e){
            view = activity.findViewById(layoutId);
            return convertViewToBitmap(view);
        }
        return convertViewToBitmap(view);
    }

    public Bitmap mosaicPicture(Bitmap bitmap,Bitmap bitmap1){
        return mosaicPicture(bitmap,bitmap1,false);
    }

    /**
     * Stacks bitmap above bitmap1. If either one is null, the other is returned, or null if both
     * are. For example, 300x200 and 250x100 give a 300x300 result with the second image starting
     * at y=200 and a 50 px strip to its right left unpainted.
     */
    public Bitmap mosaicPicture(Bitmap bitmap,Bitmap bitmap1,boolean radius){
        if(bitmap == null ||bitmap1 == null){
            if(bitmap != null){
                return bitmap;
            }
            if(bitmap1 != null){
                return bitmap1;
            }
            return null;
        }
        int width = Math.max(bitmap.getWidth(),bitmap1.getWidth());
        int height = bitmap.getHeight() + bitmap1.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // The white rounded rectangle, with corner radius 20, is drawn first, so it shows only
        // where the images are transparent or narrower than the result.
        if(radius){
            Paint roundPaint = new Paint();
            roundPaint.setColor(Color.parseColor("#FFFFFF"));
            RectF rectF = new RectF(0,0,width,height);
            float roundSize = 20;
            canvas.drawRoundRect(rectF, roundSize, roundSize, roundPaint);
        }


        // 首先把第一个bitmap画到顶部，第二个画在其下方
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        canvas.drawBitmap(bitmap1, new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight()),
                new Rect(0, bitmap.getHeight(), bitmap1.getWidth(), height), null);
        return resultBitmap;
    }

    public void showResultPic(Activity activity, Bitmap bitmap){
        resultBitmap = bitmap;
        // The overlay is added straight to the decor view so it covers the whole window. The
        // references are kept so that removeResultPic can detach it later.
        rootView = (ViewGroup) activity.getWindow().getDecorView();
        resultView = LayoutInflater.from(activity).inflate(R.layout.layout_share_result,null);
        ImageView imageView = resultView.findViewById(R.id.iv_share_result);
        imageView.setImageBitmap(bitmap);
        rootView.addView(resultView);
        final View shownView = resultView;
        // Fades the overlay background from opaque white to translucent black (alpha 0xA0) over
        // 100 ms.
        ValueAnimator oa = ObjectAnimator.ofObject(new ArgbEvaluator(), 0xFFFFFFFF, 0xA0000000);
        oa.setDuration(100);
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownView.setBackgroundColor((int)animation.getAnimatedValue());
            }
        });
        oa.start();
    }

    /**
     * Does nothing unless an overlay is showing. resultBitmap is kept, so getResultBitmap still
     * returns it after removal.
     */
    public void removeResultPic(){
        if(rootView != null){
            if(resultView != null){
                rootView.removeView(resultView);
                rootView = null;
                resultView = null;
            }

        }
    }

    public Bitmap createQRCode(String content) {
        // Defaults to a 300x300 code with the normal 4-module quiet zone.
        return createQRCode(content, 300, 300, false);
    }

    public Bitmap createQRCode(String content, int width, int height, boolean removeWhite) {
        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Error correction level H tolerates the most damage. A margin of 1 when cropping leaves a
        // thin border for deleteWhite to trim.
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        hints.put(EncodeHintType.MARGIN, removeWhite ? 1 : 4);
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,hints);
            if(removeWhite){
                bitMatrix = deleteWhite(bitMatrix);
            }
            // The matrix size is read again after cropping, because deleteWhite can shrink it.
            // Pixels are indexed row by row as y * width + x, black for set modules and white
            // otherwise.
            int[] pixels = new int[bitMatrix.getWidth() * bitMatrix.getHeight()];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                for (int x = 0; x < bitMatrix.getWidth(); x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * bitMatrix.getWidth() + x] = 0xff000000;
                    else
                        pixels[y * bitMatrix.getWidth() + x] = 0xffffffff;
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(),
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitMatrix.getWidth(), 0, 0,
                    bitMatrix.getWidth(), bitMatrix.getHeight());
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    //裁掉二维码四周的白边
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // The enclosing rectangle holds the left, top, width and height of the set bits. The copy
        // moves that corner to 0,0 and keeps one extra row and column.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * Returns the bitmap last passed to showResultPic, or null before the first call.
     */
    public Bitmap getResultBitmap() {
        return resultBitmap;
    }
}
