/*
 * Binds a Form19 to a root GridLayout. setForm ORs bit 0x1 into mDirtyFlags and requests a rebind;
 * executeBindings then passes form.getSets(), or null when there is no form, to
 * GridBindingAdapter.setSets along with the constant 4. setState only stores the adapter; it sets
 * no bit and requests no rebind, so changing it alone does not refresh the grid. With no included
 * layouts or id lookups, the single view slot is the root.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.binding.item.ItemBinding;
import app.binding.adapter.GridBindingAdapter;
import dsb.model.Form19;
import dsb.ui.adapter.FormAdapter;

import java.util.List;

public class LayoutForm19BindingImpl extends LayoutForm19Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final GridLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutForm19BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot is mapped, and it holds the root GridLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutForm19BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (GridLayout) bindings[0];
    // The tag that marked the view for mapping is cleared once the view is captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the grid is filled on the first pass, even with no form set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone meets the 0x5 mask, so a full rebind always reapplies the sets.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // ids of the layout's variables in the generated BR class
    if (2 == variableId) {
      setForm((dsb.model.Form19) variable);
    }
    else if (1 == variableId) {
      setState((dsb.ui.adapter.FormAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForm(@Nullable Form19 form) {
    this.mForm = form;
    synchronized(this) {
      // OR keeps any bit not yet consumed by executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable FormAdapter state) {
    // Stored only; hasPendingBindings stays false and no view changes until something else
    // triggers a pass.
    this.mState = state;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setForm during the pass schedules another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Form19 form = mForm;
    List<ItemBinding> formGetSets = null;

    // 0x5 means form changed or a full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
      formGetSets = ((form != null) ? form.getSets() : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both checks use the same mask, so when the first is skipped the second is too, and a stale
      // null list is never pushed.
      GridBindingAdapter.setSets(this.mboundView0, formGetSets, 4);
    }
  }
  /* flag mapping
      flag 0 (0x1L): form
    flag mapping end*/

}
