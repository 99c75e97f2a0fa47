// Stand-in for Skeleton (com.ethanhua.skeleton): while shown, the RecyclerView holds count placeholder rows instead of its adapter.
package com.ethanhua.skeleton;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private boolean shimmer = true;
        private int color = Color.parseColor("#a0ffffff");
        private int angle = 20;
        private int duration = 1000;
        private int count = 10;
        private int layout;
        private boolean frozen = true;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The adapter the RecyclerView gets back on hide. */
        public Builder adapter(RecyclerView.Adapter adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Whether the list stays still (no scrolling) while the skeleton shows. */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** The layout of one placeholder row. */
        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private final Builder builder;

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        builder.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(Skeleton.inflate(parent, builder.layout, builder.shimmer,
                        builder.color, builder.angle, builder.duration)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return builder.count;
            }
        });
        // Unlike the Skeleton library, which leaves the list unfrozen if it is computing a layout
        // at that moment, this stub freezes it whenever frozen is set.
        if (builder.frozen) {
            builder.recyclerView.suppressLayout(true);
        }
    }

    @Override
    public void hide() {
        // Unlike the Skeleton library, whose hide only puts the real adapter back, this stub also
        // unfreezes the list.
        builder.recyclerView.suppressLayout(false);
        builder.recyclerView.setAdapter(builder.actualAdapter);
    }
}
