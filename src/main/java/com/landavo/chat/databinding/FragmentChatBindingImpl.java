/*
 * Concrete binding for fragment_chat with no variables and no observable fields. Construction runs
 * mapBindings over the root, casts each slot to the type the parent's field needs, tags the root
 * and marks itself dirty, which requests a rebind. dirtyFlags records pending work under the
 * instance lock. executeBindings clears it and then forwards to the reward stub's binding if that
 * stub has been inflated.
 */
package com.landavo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root layout, so the
        // four ids take 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emoji_panel, 1);
        sViewsWithIds.put(R.id.message_rv, 2);
        sViewsWithIds.put(R.id.rewardStub, 3);
        sViewsWithIds.put(R.id.live_view, 4);
    }

    @NonNull
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout rootLayout;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 holds the raw ViewStub, which is wrapped in a ViewStubProxy so the
        // binding inflated from it can be tracked.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.landavo.chat.views.MyKsgLikeView) bindings[4]
                , (com.landavo.chat.views.MyRecyclerView) bindings[2]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        );
        this.rootLayout = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        // Clears the root layout's tag now that mapping has read it.
        this.rootLayout.setTag(null);
        // Links the binding that the stub will inflate to this one, so it can be reached through
        // rewardStub.getBinding().
        this.rewardStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * -1 sets every bit, so the binding counts as pending from creation. The constructor's
     * invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a single flag bit; any nonzero value means bindings are pending.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    /**
     * Executes pending data binding updates.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the work runs, so an invalidateAll during
        // execution marks the binding dirty again instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Null until the stub is inflated. After that, the stub's pending bindings run in the same
        // pass.
        if (rewardStub.getBinding() != null) {
            executeBindingsOn(rewardStub.getBinding());
        }
    }
}
