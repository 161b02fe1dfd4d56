/*
 * Concrete binding for dialog_source_pick that writes three LogoutState values, read from the
 * PickDialog owner, into three TextViews. setOwner sets bit 0x1 and invalidateAll sets 0x2, and
 * both request a rebind. executeBindings reads the owner's getters only when one of those bits
 * (mask 0x3) is set, then passes the results to ImageResourceBindingAdapter.bindText.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.album.dialog.PickDialog;

import app.binding.ImageResourceBindingAdapter;
import app.binding.model.LogoutState;

public class DialogSourcePickBindingImpl extends DialogSourcePickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView pathView;

  /**
   * 0x1 means the owner changed and 0x2 means a full invalidation. The value -1 holds until
   * invalidateAll in the constructor sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogSourcePickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns four views, which the private constructor takes from bindings[0] to
    // bindings[3] as rootLayout, titleView, nameView and pathView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogSourcePickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.pathView = (TextView) bindings[3];
    this.pathView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only BR.owner is accepted. Other ids return false, and a value that is not a PickDialog
    // throws ClassCastException.
    if (BR.owner == variableId) {
      setOwner((PickDialog) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setOwner(@Nullable PickDialog Owner) {
    this.owner = Owner;
    synchronized(this) {
      {
        mDirtyFlags |= 0x1L;
      }
    }
    notifyPropertyChanged(BR.owner);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PickDialog owner = this.owner;
    LogoutState dismissButton = null;
    LogoutState positiveButton = null;
    LogoutState negativeButton = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null owner all three values stay null, and bindText still receives them.
      if(owner != null) {
        // read owner.getDismissButton()
        dismissButton = owner.getDismissButton();
        // read owner.getPositiveButton()
        positiveButton = owner.getPositiveButton();
        // read owner.getNegativeButton()
        negativeButton = owner.getNegativeButton();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The pairing is fixed by position: negativeButton goes to titleView, positiveButton to
      // nameView and dismissButton to pathView. Reordering these calls changes which view shows
      // which value.
      ImageResourceBindingAdapter.bindText(this.titleView, negativeButton);
      ImageResourceBindingAdapter.bindText(this.nameView, positiveButton);
      ImageResourceBindingAdapter.bindText(this.pathView, dismissButton);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
