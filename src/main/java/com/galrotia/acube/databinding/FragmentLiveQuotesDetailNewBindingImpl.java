/*
 * A concrete binding for the live quotes detail layout that keeps the included top section in step
 * with the bound SymbolDetailBean. Construction maps the view tree into a 14-slot array, hands the
 * slots to the superclass fields, registers layoutTop as a contained binding and marks everything
 * dirty. Setters and child-change callbacks set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits. It pushes symbolDetail into
 * layoutTop when the 0x2 or 0x4 bit is set, then runs the child's pending bindings.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galrotia.acube.bean.quotes.SymbolDetailBean;

public class FragmentLiveQuotesDetailNewBindingImpl extends FragmentLiveQuotesDetailNewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the LinearLayoutCompat kept as mboundView1, contains one include, which lands in
    // slot 2. 14 is the total slot count and matches the mapBindings call.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"layout_quotes_detail_new_top"},
            new int[] {2},
            new int[] {com.galrotia.acube.R.layout.layout_quotes_detail_new_top});
    // These views have ids but no expressions, and they are fixed to slots 3 to 13. The private
    // constructor reads the same indices when it casts them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galrotia.acube.R.id.ll_next_open_time, 3);
    sViewsWithIds.put(com.galrotia.acube.R.id.tv_closed, 4);
    sViewsWithIds.put(com.galrotia.acube.R.id.tv_next_open_time, 5);
    sViewsWithIds.put(com.galrotia.acube.R.id.fragment_line_container, 6);
    sViewsWithIds.put(com.galrotia.acube.R.id.ll_quotes_bottom, 7);
    sViewsWithIds.put(com.galrotia.acube.R.id.btn_pending, 8);
    sViewsWithIds.put(com.galrotia.acube.R.id.btn_sell, 9);
    sViewsWithIds.put(com.galrotia.acube.R.id.tv_sell, 10);
    sViewsWithIds.put(com.galrotia.acube.R.id.btn_buy, 11);
    sViewsWithIds.put(com.galrotia.acube.R.id.tv_buy, 12);
    sViewsWithIds.put(com.galrotia.acube.R.id.btn_spread, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public FragmentLiveQuotesDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array indexed by the slot numbers above. Slot 0 is the
    // root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentLiveQuotesDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one observed child, layoutTop, which onFieldChange sees as localFieldId 0.
    // Arguments follow the superclass parameter order, not slot order; for example, btnBuy comes
    // from slot 11.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (com.galrotia.acube.databinding.LayoutQuotesDetailNewTopBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    // Registers layoutTop as a child of this binding so that its changes are reported back through
    // onFieldChange.
    setContainedBinding(this.layoutTop);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once the view sits in its slot, the mapping tag is no longer needed, so it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root, so a later bind on the same view finds it.
    setRootTag(root);
    // mDirtyFlags starts as all ones, and this call overwrites it with 0x4, so the first pass
    // pushes the current, possibly null, symbolDetail.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any pending bits. Because the 0x6 mask includes 0x4, the next
        // pass still sets symbolDetail on layoutTop.
        mDirtyFlags = 0x4L;
    }
    // The child keeps its own flags, so it must be invalidated separately.
    layoutTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child also counts, so a clean parent with a dirty layoutTop still
    // returns true.
    if (layoutTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is symbolDetail. Any other id is left untouched and returns false, which tells the
    // caller the variable does not belong to this layout.
    if (2 == variableId) {
      setSymbolDetail((SymbolDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSymbolDetail(@Nullable SymbolDetailBean SymbolDetail) {
    this.mSymbolDetail = SymbolDetail;
    synchronized(this) {
      // Bit 0x2 marks symbolDetail. The OR keeps any other pending bits.
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 2 are told of the change before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes with the same owner.
    layoutTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only localFieldId 0, which is layoutTop, is observed. Any other id reports no change.
      case 0 :
        return onChangeLayoutTop((com.galrotia.acube.databinding.LayoutQuotesDetailNewTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTop(LayoutQuotesDetailNewTopBinding LayoutTop, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during this pass then
      // sets fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galrotia.acube.bean.quotes.SymbolDetailBean symbolDetail = mSymbolDetail;
    // 0x6 is symbolDetail (0x2) combined with invalidateAll (0x4). For flags 0x1 (a layoutTop
    // change only), 0x1 & 0x6 = 0, so the setter is skipped and only the child's bindings run.
    if ((dirtyFlags & 0x6L) != 0) {

      this.layoutTop.setSymbolDetail(symbolDetail);
    }
    // Runs on every pass, whether or not this pass changed the child's input.
    executeBindingsOn(layoutTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTop
      flag 1 (0x2L): symbolDetail
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
