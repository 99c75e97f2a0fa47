package com.landavo.base.widgets.recyclerview.clickable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listener.OnItemClickListener2;

/**
 * A row holder whose whole row is clickable: a tap hands the view and the row's current adapter
 * position to the listener (none is told when the listener is null or the row is gone).
 */
public class ClickableViewHolder extends RecyclerView.ViewHolder {
    private final OnItemClickListener2 onItemClickListener;

    public ClickableViewHolder(View itemView, OnItemClickListener2 onItemClickListener) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        itemView.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        int position = getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(view, position);
        }
    }
}
