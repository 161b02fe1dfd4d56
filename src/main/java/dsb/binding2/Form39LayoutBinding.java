/*
 * Concrete binding for layout_form_39 that holds only its root LinearLayout and binds no
 * expressions. The form and presenter setters just store their values. executeBindings only clears
 * the dirty bits. invalidateAll sets bit 0x4 and schedules that pass.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

public class Form39LayoutBinding extends Form39Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewIds;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public Form39LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot for the root view. sIncludes and sViewIds are both null, as assigned in the static
    // block at the end.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
  }

  private Form39LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all binding items
    invalidateAll();
  }

  @Override
  public void setForm(@Nullable Form Form) {
    // Stores only: no dirty bit, property notification or rebind follows, and executeBindings
    // reads neither field.
    this.form = Form;
  }

  @Override
  public void setPresenter(@Nullable FormAdapter Presenter) {
    this.presenter = Presenter;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than 2 (form) or 1 (presenter).
    if (2 == variableId) {
      setForm((Form) variable);
    } else if (1 == variableId) {
      setPresenter((FormAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the bits is the whole pass, which makes hasPendingBindings report false afterwards.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, because the constructor's
      // invalidateAll leaves 0x4 set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces any earlier bits with 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  static {
    // No included layouts and no id-mapped views; mapBindings handles the single root slot without
    // them.
    sIncludes = null;
    sViewIds = null;
  }
}
