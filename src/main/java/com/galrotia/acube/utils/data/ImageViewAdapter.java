/*
 * Data Binding adapters that route the image attributes used in layout XML to GlideUtils loading
 * calls. Each method only maps attribute values to the matching GlideUtils method.
 */
package com.galrotia.acube.utils.data;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.selvenor.glide.GlideUtils;

public class ImageViewAdapter {

    @BindingAdapter("image")
    public static void setSrc(ImageView imageView, String url) {
        GlideUtils.getInstance().imageLoadData(url, imageView);
    }

    @BindingAdapter(value = {"image", "isCenter"}, requireAll = true)
    public static void image(ImageView imageView, String url, boolean isCenter) {
        GlideUtils.getInstance().imageLoadData(url, imageView, isCenter);
    }

    @BindingAdapter("imageCircleRound")
    public static void setCircleRound(ImageView imageView, String url) {
        GlideUtils.getInstance().imageRoundData(url, imageView);
    }

    @BindingAdapter(value = { "imageRoundUrl","imgRadius","userHolderImg" }, requireAll = false)
    public static void setRoundImage(ImageView imageView,String imageUrl,int radius,boolean holderImg) {
        int imgRadius = 5;
        if(radius != 0){
            imgRadius = radius;
        }
        if(holderImg){
            GlideUtils.getInstance().imageRoundLoadData(imgRadius,imageUrl,imageView);
        }else{
            GlideUtils.getInstance().imageRoundLoadDataNoneHolder(imgRadius,imageUrl,imageView);
        }
    }

    @BindingAdapter(value = { "imageRound","userHolderImg" }, requireAll = false)
    public static void setRound(ImageView imageView,String imageUrl,boolean holderImg) {
        if(holderImg){
            GlideUtils.getInstance().imageRoundLoadData(imageUrl,imageView);
        }
        else{
            GlideUtils.getInstance().imageRoundLoadDataNoneHolder(4,imageUrl,imageView);
        }
    }

}
