/*
 * Binds the bind-phone screen: a root LinearLayout holding a TextView and an included phone-input
 * binding. Setting input or activity ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes input into the
 * included binding and the activity's bind-click handler onto the TextView. The included binding
 * is invalidated, given the same lifecycle owner and executed alongside this one, so both refresh
 * together.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dsb.design.ui.activity.BindPhoneActivity;
import dsb.model.Input;

import app.binding.model.LogoutState;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Three view slots in all; slot 0, the root, includes layout_input_phone, whose binding lands
    // in bindings[2].
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_input_phone"},
      new int[] {2},
      new int[] {dsb.R.layout.layout_input_phone});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Replaced by 0x4 in the constructor's invalidateAll; bit 0x1 tracks input, 0x2 activity and 0x4
   * a full rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an array of 3 slots, which the private constructor then
    // casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.inputPhone = (dsb.binding2.LayoutInputPhoneBinding) bindings[2];
    // Links the included binding to this one, so it follows this binding's lifecycle.
    setContainedBinding(this.inputPhone);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every view even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: 0x4 alone meets both masks in executeBindings (0x5 and 0x6), so
        // every step reruns.
        mDirtyFlags = 0x4L;
    }
    inputPhone.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts as pending here.
    if (inputPhone.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // ids of the layout's variables in the generated BR class
    if (4 == variableId) {
      setInput((dsb.model.Input) variable);
    }
    else if (1 == variableId) {
      setActivity((dsb.design.ui.activity.BindPhoneActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInput(@Nullable Input input) {
    this.mInput = input;
    synchronized(this) {
      // OR keeps bits from earlier calls that have not yet run; setInput then setActivity leaves
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable BindPhoneActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included layout uses the same lifecycle owner.
    inputPhone.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so there is never anything to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter arriving mid-pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Input input = mInput;
    BindPhoneActivity activity = mActivity;
    LogoutState activityOnBindClick = null;

    // 0x6 means activity changed or a full rebind; dirty 0x1 (input only) skips it and leaves the
    // last click handler in place.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null activity gives a null handler, which is still passed to the adapter below.
      activityOnBindClick = ((activity != null) ? activity.getOnBindClick() : null);
    }
    // 0x5 means input changed or a full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
      this.inputPhone.setInput(input);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      app.binding.ImageResourceBindingAdapter.setOnClick(this.mboundView1, activityOnBindClick);
    }
    // Runs the included binding's pending work now instead of waiting for its own scheduled pass.
    executeBindingsOn(inputPhone);
  }
  /* flag mapping
      flag 0 (0x1L): input
      flag 1 (0x2L): activity
    flag mapping end*/

  @Nullable
  private final dsb.binding2.LayoutInputPhoneBinding inputPhone;
}
