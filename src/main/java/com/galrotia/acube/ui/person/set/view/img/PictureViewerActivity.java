/*
 * Full-screen image gallery. launch packs a list of image sources and a zero-based start index
 * into the Intent. initData binds the pager and the page label and listens for page changes.
 * initViews then reads the extras, installs PictureAdapter and jumps to the start page.
 * PictureAdapter builds one zoomable page per entry when the pager asks for it, and loads the
 * picture with Glide while a spinner shows.
 */
package com.galrotia.acube.ui.person.set.view.img;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.widgets.PinchImageView;

import java.util.ArrayList;
import java.util.List;

public class PictureViewerActivity extends BaseActivity {

    /**
     * Intent extra keys. launch and initViews must use the same constants.
     */
    private static final String IMAGE_LIST_KEY = "key_image_list";
    private static final String DEFAULT_INDEX_KEY = "key_default_index";

    private ViewPager viewPager;
    private TextView pageText;

    /**
     * Read only after initViews has checked that it is non-null and non-empty, which is also the
     * only case in which the pager gets an adapter.
     */
    private List<String> imageList;

    /**
     * imgList is an ArrayList because the Intent string-list extra takes one.
     */
    public static void launch(Context context, ArrayList<String> imgList, int defaultIndex) {
        Intent intent = new Intent(context, PictureViewerActivity.class);
        intent.putStringArrayListExtra(IMAGE_LIST_KEY, imgList);
        intent.putExtra(DEFAULT_INDEX_KEY, defaultIndex);
        context.startActivity(intent);
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_picture_viewer;
    }

    @Override
    protected void initViews() {
        // This uses viewPager, which initData assigns, so initData must have run first. A null or
        // empty list leaves the pager with no adapter and the label unset.
        imageList = getIntent().getStringArrayListExtra(IMAGE_LIST_KEY);
        if (imageList != null && !imageList.isEmpty()) {
            viewPager.setAdapter(new PictureAdapter());
            int defaultIndex = getIntent().getIntExtra(DEFAULT_INDEX_KEY, 0);
            viewPager.setCurrentItem(defaultIndex);
            updatePageText(defaultIndex);
        }
    }

    @Override
    protected void initData() {
        viewPager = findViewById(R.id.view_pager);
        pageText = findViewById(R.id.page_tv);

        // Keeps the "n/total" label in step with swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageText(position);
            }
        });
    }

    /**
     * Turns the zero-based position into one-based text over the adapter count; for example,
     * position 2 of 5 images gives "3/5". It needs an adapter on the pager, which initViews sets
     * before the first call.
     */
    private void updatePageText(int currentPosition) {
        pageText.setText((currentPosition + 1) + "/" + viewPager.getAdapter().getCount());
    }

    /**
     * An inner class, so it can read imageList and the activity's layout inflater. Each page view
     * is also the key object that instantiateItem returns.
     */
    class PictureAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent, then attached to container below.
            View view = getLayoutInflater().inflate(R.layout.item_picture_viewer, null);
            PinchImageView imageView = view.findViewById(R.id.pinch_image_view);
            final ContentLoadingProgressBar progressBar = view.findViewById(R.id.loading_progress_bar);
            progressBar.show();
            Glide.with(imageView.getContext())
                    .load(imageList.get(position))
                    .fitCenter()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.hide();
                            // Returning false lets Glide go on to update the target as usual; the
                            // listener only hides the spinner on either outcome.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.hide();
                            return false;
                        }
                    })
                    .into(imageView);
            container.addView(view);
            return view;
        }
    }
}
