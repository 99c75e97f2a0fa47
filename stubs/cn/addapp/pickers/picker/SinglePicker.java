// Stand-in for AndroidPicker (cn.addapp.pickers.picker): a one-column picker on a NumberPicker.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.NumberPicker;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;

import java.util.Arrays;
import java.util.List;

/**
 * The items on a platform NumberPicker. Turning the wheel reports the row to the wheel listener;
 * onSubmit reports the row on show to the pick listener. getContentView gives the wheel for a
 * caller's own layout. Line colour, unselected colour and wheel mode are kept but not drawn.
 */
public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items;
    private int selectedIndex;
    private boolean canLoop = true;
    private boolean lineVisible = true;
    private int lineColor;
    private boolean wheelModeEnable;
    private int selectedTextColor;
    private int unSelectedTextColor;
    private int textSize;
    private OnSingleWheelListener onSingleWheelListener;
    private OnItemPickListener<T> onItemPickListener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        this.items = Arrays.asList(items);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    /** Text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (wheel != null) {
                wheel.setValue(index);
            }
        }
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        this.onSingleWheelListener = listener;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    public View getContentView() {
        if (wheel == null) {
            wheel = makeWheel();
        }
        return wheel;
    }

    private NumberPicker makeWheel() {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setValue(selectedIndex);
        }
        picker.setWrapSelectorWheel(canLoop);
        // Below Android 10 this stub applies neither the text colour, the text size nor the hidden
        // divider, unlike AndroidPicker, whose own wheel view draws them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (selectedTextColor != 0) {
                picker.setTextColor(selectedTextColor);
            }
            if (textSize > 0) {
                picker.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
            }
            if (!lineVisible) {
                picker.setSelectionDividerHeight(0);
            }
        }
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            selectedIndex = newVal;
            if (onSingleWheelListener != null) {
                onSingleWheelListener.onWheeled(newVal, String.valueOf(items.get(newVal)));
            }
        });
        return picker;
    }

    /** Reports the row on show to the pick listener; nothing when there are no items. */
    public void onSubmit() {
        if (items.isEmpty() || onItemPickListener == null) {
            return;
        }
        if (wheel != null) {
            selectedIndex = wheel.getValue();
        }
        onItemPickListener.onPicked(selectedIndex, items.get(selectedIndex));
    }
}
