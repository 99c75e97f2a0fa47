/*
 * Installs a grid span-size lookup that hands each position's span to a caller-supplied provider,
 * and marks staggered-grid items as full width. attachAdapter reads the layout manager only once,
 * so it must already be set on the RecyclerView. Layouts other than GridLayoutManager are left as
 * they are.
 */
package com.landavo.base.widgets.recyclerview.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpanHelper {
    public static void attachAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView,
                                     final SpanSizeProvider provider) {
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) lm;
            // The previous lookup is captured before it is replaced, so the provider can still
            // fall back to it, for example the default of one span per item.
            final GridLayoutManager.SpanSizeLookup originalSizeLookup = glm.getSpanSizeLookup();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return provider.getSpanSize2(glm, originalSizeLookup, position);
                }
            });
            glm.setSpanCount(glm.getSpanCount());
        }
    }

    public interface SpanSizeProvider {
        int getSpanSize2(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldSizeLookup, int position);
    }


    // make viewholder full span for StaggeredGridLayoutManager
    public static void makeFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid params carry a full-span flag; holders under other layout managers
        // are left unchanged.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
