package listener;

import android.view.View;

/**
 * Click on a list row: the clicked view and the row's adapter position.
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}
