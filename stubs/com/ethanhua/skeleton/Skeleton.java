// Stand-in for Skeleton (com.ethanhua.skeleton): binds a skeleton to a RecyclerView (placeholder rows) or to any view (a placeholder in its place).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    /** Inflates layout into parent's context; with shimmer it is wrapped in a running ShimmerLayout. */
    static View inflate(ViewGroup parent, int layout, boolean shimmer, int color, int angle, int duration) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (!shimmer) {
            return inflater.inflate(layout, parent, false);
        }
        ShimmerLayout shimmerLayout = new ShimmerLayout(parent.getContext());
        shimmerLayout.setShimmerColor(color);
        shimmerLayout.setShimmerAngle(angle);
        shimmerLayout.setShimmerAnimationDuration(duration);
        View content = inflater.inflate(layout, shimmerLayout, false);
        shimmerLayout.setLayoutParams(content.getLayoutParams());
        shimmerLayout.addView(content);
        shimmerLayout.startShimmerAnimation();
        return shimmerLayout;
    }
}
