/*
 * Binds the root FrameLayout of layout_form_0 while holding form and state variables. setVariable
 * sends ids 2 and 1 to setForm and setState, and both only store the value. executeBindings takes
 * and clears the dirty bits but updates no view, so the layout keeps whatever it showed when it
 * was inflated.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

public class LayoutFormBindingImpl extends LayoutFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped, and it holds the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The mapping tag is cleared once the view is captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x4 and requests a pass, although that pass changes no view here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // A false result tells the caller that this layout has no variable with that id.
    boolean variableSet = true;
    // ids of the layout's variables in the generated BR class
    if (2 == variableId) {
      setForm((lib.base.model.Form) variable);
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
  public void setForm(@Nullable Form form) {
    // No dirty bit is set and no rebind is requested, so hasPendingBindings is unaffected by this
    // call.
    this.mForm = form;
  }

  @Override
  public void setState(@Nullable FormAdapter state) {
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
      // Clearing under the lock returns hasPendingBindings to false once a pass has run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
