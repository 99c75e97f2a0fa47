/*
 * Lists chart index parameters, each row letting the user set one integer value through a text box
 * and a seek bar kept in step. The seek bar covers the parameter's minVal to maxVal range as
 * progress 0 to maxVal minus minVal. Typed text is checked and written into the ChartIndexInfo,
 * while drags are turned into text that then passes through the same checks. Values below minVal
 * are tolerated while typing and raised to minVal only when the box loses focus.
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

public class IndexesSettingAdapter extends BaseRVAdapter<ChartIndexInfo, IndexesSettingAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_chart_index_setting, parent, false));
    }

    public IndexesSettingAdapter(Context context) {
        super(context);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.value_et)
        EditText valueEt;
        @BindView(R.id.seek_bar)
        SeekBar seekBar;
        @BindView(R.id.min_tv)
        TextView minTv;
        @BindView(R.id.max_tv)
        TextView maxTv;

        /**
         * This is the bound item; the text watcher, focus listener, seek listener and delayed
         * handler all read and write it.
         */
        private ChartIndexInfo chartIndex;

        /**
         * Re-applies the progress from the stored value after bindData has set the new max; a
         * missing value puts the bar at 0. For example, minVal 5 and value 12 give progress 7.
         */
        private Handler seekHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (chartIndex != null) {
                    seekBar.setProgress(chartIndex.getValue() != null ? chartIndex.getValue() - chartIndex.getIndexParam().getMinVal() : 0);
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
                    if (chartIndex == null) {
                        return;
                    }
                    String newStr = s.toString();
                    if (TextUtils.isEmpty(newStr)) {    //1.是空，将值设置为null，seekbar设为0
                        seekBar.setProgress(0);
                        chartIndex.setValue(null);
                        return;
                    } else if (!newStr.equals("0") && newStr.startsWith("0")) {   //2.以0开头，将0去掉
                        setValueText(Integer.parseInt(newStr.substring(1)));
                        return;
                    }
                    int newValue = Integer.valueOf(s.toString());
                    if (newValue > chartIndex.getIndexParam().getMaxVal()) {    //3.大于最大值，直接设置最大值
                        setValueText(chartIndex.getIndexParam().getMaxVal());
                        return;
                    } else if (newValue < chartIndex.getIndexParam().getMinVal()) { // 4.光标失去焦点时再进行判断
                        return;
                    }
                    //3.正常情况，设置chartIndex的值
                    chartIndex.setValue(newValue);
                    // The bar is moved only when it differs. setProgress from code reports
                    // fromUser as false, so onProgressChanged does not write the text back.
                    if (newValue - chartIndex.getIndexParam().getMinVal() != seekBar.getProgress()) {
                        seekBar.setProgress(newValue - chartIndex.getIndexParam().getMinVal());
                    }
                }
            });
            valueEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    //4.失去焦点时再进行判断，小数值不其作用，直接设置最小值
                    String value = valueEt.getText().toString().trim();
                    if (!hasFocus && !TextUtils.isEmpty(value) && Integer.parseInt(valueEt.getText().toString().trim()) < chartIndex.getIndexParam().getMinVal()) {
                        setValueText(chartIndex.getIndexParam().getMinVal());
                    }
                }
            });
        }

        private void setValueText(int value) {
            String valueStr = String.valueOf(value);
            valueEt.setText(valueStr);
            valueEt.setSelection(valueStr.length());
        }

        void bindData(ChartIndexInfo chartIndex) {
            this.chartIndex = chartIndex;
            // Dropping a sync still pending from the previous bind leaves one delayed sync per
            // bind.
            seekHandler.removeMessages(1);
            nameTv.setText(chartIndex.getIndexParam().getName());
            minTv.setText(String.valueOf(chartIndex.getIndexParam().getMinVal()));
            maxTv.setText(String.valueOf(chartIndex.getIndexParam().getMaxVal()));
            // Setting the text runs the watcher before setMax below, so its setProgress can be
            // clamped by the previous item's max. The delayed message, sent 100 ms later, sets the
            // progress against the new max.
            if (chartIndex.getValue() != null) {
                setValueText(chartIndex.getValue());
            } else {
                valueEt.setText("");
            }
            seekBar.setMax(chartIndex.getIndexParam().getMaxVal() - chartIndex.getIndexParam().getMinVal());
            seekHandler.sendEmptyMessageDelayed(1, 100);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user become text; for example, progress 7 with minVal 5 shows 12.
            // The watcher then stores the value and finds the bar already in place.
            if (fromUser) {
                setValueText(progress + chartIndex.getIndexParam().getMinVal());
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
