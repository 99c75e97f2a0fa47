/*
 * Lists ChartIndexInfo entries as rows where each parameter's integer value can be set by typing
 * or by dragging a seek bar, within the min and max of the entry's index param. The adapter
 * inflates one row layout per holder and passes each item to ViewHolder.bind. In a holder, seek
 * bar progress is the value minus the minimum, which keeps the two controls in step. Text edits
 * store the value and move the bar, user drags rewrite the text, and a delayed message syncs the
 * bar after each bind.
 */
package com.galrotia.acube.adapter.quotes.line;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.ChartIndexInfo;
import com.landavo.base.utils.string.SimpleTextWatcher;
import com.landavo.base.widgets.recyclerview.adapter.BaseRVAdapter;

public class TargetSettingAdapter extends BaseRVAdapter<ChartIndexInfo, TargetSettingAdapter.ViewHolder> {

    public TargetSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_target_setting, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

        @BindView(R.id.tv_target_name)
        TextView nameTv;
        @BindView(R.id.et_target_value)
        EditText valueEt;
        @BindView(R.id.seek_bar)
        SeekBar seekBar;
        @BindView(R.id.tv_min)
        TextView minTv;
        @BindView(R.id.tv_max)
        TextView maxTv;

        /**
         * The entry currently shown; the listeners read and write it, so it must be set by bind
         * before they act.
         */
        private ChartIndexInfo item;

        private Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (item != null) {
                    // Example: min 5 and value 12 give progress 7; a null value puts the bar at 0,
                    // the minimum position.
                    seekBar.setProgress(item.getValue() != null ? item.getValue() - item.getIndexParam().getMinVal() : 0);
                }
                return true;
            }
        });

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            seekBar.setOnSeekBarChangeListener(this);
            valueEt.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (item == null) {
                        return;
                    }
                    String valueStr = s.toString();
                    // Clearing the field stores null rather than a number and parks the bar at the
                    // minimum.
                    if (TextUtils.isEmpty(valueStr)) {
                        seekBar.setProgress(0);
                        item.setValue(null);
                        return;
                    }
                    // A leading zero is stripped by re-showing the parsed number, which fires this
                    // watcher again with the clean text; parseInt drops any further zeros, so
                    // "007" becomes 7.
                    if (!valueStr.equals("0") && valueStr.startsWith("0")) {
                        showValue(Integer.parseInt(valueStr.substring(1)));
                        return;
                    }
                    int value = Integer.valueOf(s.toString());
                    // A value above max is replaced by max in the field, and the watcher's next
                    // pass stores it.
                    if (value > item.getIndexParam().getMaxVal()) {
                        showValue(item.getIndexParam().getMaxVal());
                        return;
                    }
                    // A value below min stays in the field but is not stored, so with min 10 the
                    // partial entry "1" on the way to "15" is allowed.
                    if (value < item.getIndexParam().getMinVal()) {
                        return;
                    }
                    item.setValue(value);
                    // Progress is set only when it differs; a programmatic setProgress reports
                    // fromUser false, so it does not rewrite the text.
                    if ((value - item.getIndexParam().getMinVal()) != seekBar.getProgress()) {
                        seekBar.setProgress(value - item.getIndexParam().getMinVal());
                    }
                }
            });
            valueEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        return;
                    }
                    // When editing ends, a typed value under min is raised to min, and the watcher
                    // then stores it.
                    if (!TextUtils.isEmpty(valueEt.getText().toString().trim())) {
                        if (Integer.parseInt(valueEt.getText().toString().trim()) < item.getIndexParam().getMinVal()) {
                            showValue(item.getIndexParam().getMinVal());
                        }
                    }
                }
            });
        }

        private void showValue(int value) {
            String valueStr = String.valueOf(value);
            valueEt.setText(valueStr);
            valueEt.setSelection(valueStr.length());
        }

        void bind(ChartIndexInfo item) {
            this.item = item;
            // Drops any sync still pending from an earlier bind of this recycled holder, so one
            // runs per bind.
            handler.removeMessages(1);
            nameTv.setText(item.getIndexParam().getName());
            minTv.setText(String.valueOf(item.getIndexParam().getMinVal()));
            maxTv.setText(String.valueOf(item.getIndexParam().getMaxVal()));
            // The text is set before setMax, so the watcher's setProgress can be clamped by the
            // previous item's max; the delayed message below re-applies the progress.
            if (item.getValue() != null) {
                showValue(item.getValue());
            } else {
                valueEt.setText("");
            }
            // The bar spans max minus min, e.g. min 5 and max 30 give 0 to 25.
            seekBar.setMax(item.getIndexParam().getMaxVal() - item.getIndexParam().getMinVal());
            handler.sendEmptyMessageDelayed(1, 100);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags rewrite the text; the watcher then stores that value and finds the
            // progress already matching.
            if (fromUser) {
                showValue(progress + item.getIndexParam().getMinVal());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
