// Stand-in for AndroidPicker (cn.addapp.pickers.listeners): told the item chosen on submit.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {

    void onPicked(int index, T item);
}
