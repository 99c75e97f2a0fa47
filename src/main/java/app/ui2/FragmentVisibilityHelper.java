/*
 * Turns fragment lifecycle and visibility changes into onShow and onHide calls on a
 * VisibilityListener. Callers forward resume, pause, menu-visibility and user-visible-hint changes
 * to the matching methods. Each method decides from the fragment's current state whether to
 * notify. A null listener makes every notification a no-op.
 */
package app.ui2;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FragmentVisibilityHelper {

    private Fragment fragment;

    private VisibilityListener listener;

    public FragmentVisibilityHelper(Fragment fragment, VisibilityListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    private void notifyShown() {
        if (listener != null) listener.onShow();
    }

    private void notifyHidden() {
        if (listener != null) listener.onHide();
    }

    /**
     * Notifies on every call without comparing with the previous value, so repeated calls repeat
     * the callback.
     */
    public void setMenuVisibility(boolean visible) {
        if (visible) notifyShown();
        else notifyHidden();
    }

    /**
     * Checks only this fragment's own hint and hidden flag, not those of its parents.
     */
    public void onResumeFragment() {
        if (fragment.getUserVisibleHint() && !fragment.isHidden()) {
            notifyShown();
        }
    }

    public void onPauseFragment() {
        if (isVisibleInHierarchy(fragment)) {
            notifyHidden();
        }
    }

    /**
     * Acts only while the fragment is resumed and the hint has really changed; otherwise nothing
     * is sent.
     */
    public void onVisibilityStateChanged(boolean isVisibleToUser, boolean oldVisibleToUser) {
        if (fragment.isResumed() && isVisibleToUser != oldVisibleToUser) {
            if (fragment.getUserVisibleHint()) notifyHidden();
            else notifyShown();
        }
    }

    // A null fragment counts as visible, so the check ends at the top of the parent chain.
    public static boolean isVisibleInHierarchy(@Nullable Fragment fragment) {
        if (fragment == null) return true;
        return fragment.isResumed() && fragment.isVisible() && fragment.getUserVisibleHint() &&
            isVisibleInHierarchy(fragment.getParentFragment());
    }

    /**
     * Same test as isVisibleInHierarchy but without walking up the parent fragments.
     */
    public static boolean isVisible(@Nullable Fragment fragment) {
        if (fragment == null) return true;
        return fragment.isResumed() && fragment.isVisible() && fragment.getUserVisibleHint();
    }

    public interface VisibilityListener {

        void onShow();

        void onHide();

    }

}
