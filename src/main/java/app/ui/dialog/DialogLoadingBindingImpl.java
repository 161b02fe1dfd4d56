/*
 * Implements the loading-dialog binding. It keeps one root RelativeLayout and a dirty-flag word
 * guarded by the object's lock. The constructor calls invalidateAll, so a fresh binding starts
 * with pending bindings, and executeBindings clears them. Only the viewModel variable is accepted.
 */
package app.ui.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.dialog.ProgressDialog;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Nonzero means bindings are pending; -1 sets all bits until the constructor's invalidateAll
   * sets it to 2.
   */
  private long dirtyFlags = -1L;

  public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With one binding slot and no includes or id table, mapBindings returns an array whose slot 0
    // is the root layout.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Clears the layout tag the mapper checked, once the views are mapped.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so the binding can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is the only flag bit used; requestRebind then schedules executeBindings.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock as the writes in invalidateAll and executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Other ids return false, so the caller knows the variable was not
    // set.
    if (BR.viewModel == variableId) {
      // A non-null value that is not a ProgressDialog throws ClassCastException.
      setViewModel((ProgressDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProgressDialog ViewModel) {
      this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsCopy = 0;
    synchronized (this) {
      // Flags are copied and cleared in one locked step, so flags set afterwards are kept for the
      // next pass.
      dirtyFlagsCopy = dirtyFlags;
      dirtyFlags = 0;
    }
  }
}
