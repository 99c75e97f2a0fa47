// Stand-in for AndroidPicker (cn.addapp.pickers.listeners): told each row the wheel stops on.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {

    void onWheeled(int index, String item);
}
