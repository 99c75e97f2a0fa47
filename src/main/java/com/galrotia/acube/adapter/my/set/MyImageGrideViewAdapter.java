/*
 * Drives a grid of image slots. Filled slots show a rounded picture with a delete button, and
 * blank slots may show an add button. convert picks each slot's buttons from its own name and the
 * previous slot's name in images. A tap on add or delete reports the slot's current adapter
 * position to the ImageActionListener set through setListener.
 */
package com.galrotia.acube.adapter.my.set;

import android.view.View;
import android.widget.ImageView;

import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.MyGridBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 图片选择
 */
public class MyImageGrideViewAdapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    /**
     * 0 keeps the add image from the layout; any other value is set on feedback_image_add on every
     * bind.
     */
    private int addImageRes;
    /**
     * Must be set before any add or delete tap, since the click handlers call it directly.
     */
    private ImageActionListener listener;
    /**
     * The reference handed to super, read to check the previous slot's name.
     */
    private List<MyGridBean> images;


    public MyImageGrideViewAdapter(int layoutResId, @Nullable List<MyGridBean> data) {
        super(layoutResId, data);
        this.images = data;
    }

    public MyImageGrideViewAdapter(int layoutResId, int addImageRes, @Nullable List<MyGridBean> data) {
        super(layoutResId, data);
        this.images = data;
        this.addImageRes = addImageRes;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyGridBean bean) {
        if (addImageRes != 0) {
            helper.setImageResource(R.id.feedback_image_add, addImageRes);
        }

        // A row whose name StringUtils.isEmpty flags is a blank slot. Only the first blank after a filled slot,
        // or a blank at position 0, shows add. For example, [image, blank, blank] shows add on
        // slot 1 only.
        if (StringUtils.isEmpty(bean.getName())) {
            // A position of -1 (no position) matches neither branch, leaving both buttons as the
            // recycled view last had them.
            if (helper.getAdapterPosition() >= 1) {
                if (StringUtils.isEmpty(images.get(helper.getAdapterPosition() - 1).getName())) {
                    helper.setVisible(R.id.feedback_image_delete, false);
                    helper.setVisible(R.id.feedback_image_add, false);
                } else {
                    helper.setVisible(R.id.feedback_image_delete, false);
                    helper.setVisible(R.id.feedback_image_add, true);
                }
            } else if (helper.getAdapterPosition() >= 0) {
                helper.setVisible(R.id.feedback_image_delete, false);
                helper.setVisible(R.id.feedback_image_add, true);
            }

            ((ImageView) helper.getView(R.id.feedback_image)).setImageResource(0);
        } else {
            // Filled slots swap the buttons: delete shows and add hides.
            helper.setVisible(R.id.feedback_image_delete, true);
            helper.setVisible(R.id.feedback_image_add, false);
            //string 图片链接
            GlideUtils.getInstance().imageRoundLoadData(bean.getName(), (ImageView) helper.getView(R.id.feedback_image), 8, R.drawable.feedback_img_bg);
        }

        // Listeners are set again on every bind and read getAdapterPosition when tapped, so a slot
        // that moved after an insert or remove reports its current position.
        helper.getView(R.id.feedback_image_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.add(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.feedback_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.remove(helper.getAdapterPosition());
            }
        });

    }

    public interface ImageActionListener {
        void remove(int pos);

        void add(int pos);
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }
}
