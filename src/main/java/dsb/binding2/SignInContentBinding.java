/*
 * Concrete binding for activity_sign_in. It captures the root, a container, two text views, a
 * button container and an included phone-input child binding. setInput and setActivity set dirty
 * bits 0x1 and 0x2 and request a rebind, while setViewModel only stores its value. executeBindings
 * passes the input down to the child and attaches three activity-supplied actions to the views. It
 * then runs the child's bindings in the same pass. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the child.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindingAdapters;
import app.binding.model.LogoutState;
import dsb.R;
import dsb.design.ui.activity.SignInActivity;
import dsb.design.viewModel.SignInViewModel;
import dsb.model.Input;

public class SignInContentBinding extends SignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewIds;
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout firstContainer;
  /**
   * Child binding for the included layout_input_phone, taken from slot 5.
   */
  @Nullable
  private final LayoutInputPhoneBinding phoneInput;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView subtitleView;
  @NonNull
  private final LinearLayout buttonContainer;

  public SignInContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: indices 0 to 4 are this layout's views and index 5 is the included binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
  }

  private SignInContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    firstContainer = (LinearLayout) bindings[1];
    this.firstContainer.setTag(null);
    phoneInput = (LayoutInputPhoneBinding) bindings[5];
    // Registers phoneInput as a child binding of this one.
    setContainedBinding(phoneInput);
    titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    buttonContainer = (LinearLayout) bindings[4];
    this.buttonContainer.setTag(null);
    setRootTag(root);
    // invalidate all binding items
    invalidateAll();
  }

  @Override
  public void setInput(@Nullable Input Input) {
    this.input = Input;
    synchronized (this) {
      // Bit 0x1 marks the input dirty; it is set under the lock, like every other change to the
      // bits.
      mDirtyFlags |= 0x1L;
    }
    // 4 matches the id that setVariable uses for the input.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable SignInActivity Activity) {
    this.activity = Activity;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // 1 matches the id that setVariable uses for the activity.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SignInViewModel SignInVM) {
    // Stores only: no dirty bit or rebind follows, and executeBindings does not read the view
    // model.
    this.viewModel = SignInVM;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids: 4 is the input, 1 is the activity and 3 is the view model. Any other id returns false.
    if (4 == variableId) {
      setInput((Input) variable);
    } else if (1 == variableId) {
      setActivity((SignInActivity) variable);
    } else if (3 == variableId) {
      setViewModel((SignInViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Input input = this.input;
    SignInActivity activity = this.activity;
    LogoutState activityOnWxLogin = null;
    LogoutState activityOnLoginClick = null;
    LogoutState activityOnVoiceCaptchaClick = null;

    // 0xa covers an activity change (0x2) and a full invalidation (0x8). Example: setActivity
    // alone gives 0x2, and 0x2 & 0xa is non-zero, so the actions are read again. A null activity
    // leaves all three actions null, and they are still bound.
    if ((dirtyFlags & 0xaL) != 0) {

      if (activity != null) {
        // read activity.onWxLogin
        activityOnWxLogin = activity.getOnWxLogin();
        // read activity.onLoginClick
        activityOnLoginClick = activity.getOnLoginClick();
        // read activity.onVoiceCaptchaClick
        activityOnVoiceCaptchaClick = activity.getOnVoiceCaptchaClick();
      }
    }
    // 0x9 covers an input change (0x1) and a full invalidation (0x8). A bare activity change (0x2)
    // gives 0x2 & 0x9 = 0, so the child's input is left alone.
    if ((dirtyFlags & 0x9L) != 0) {

      // Set before executeBindingsOn below, so the child's pass in this same call sees the new
      // input.
      this.phoneInput.setInput(input);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      ViewBindingAdapters.bindAction(this.titleView, activityOnVoiceCaptchaClick);
      ViewBindingAdapters.bindAction(this.subtitleView, activityOnLoginClick);
      // Each action goes to its own view: the voice-captcha action to the title, the login action
      // to the subtitle, and the onWxLogin action to the button container.
      ViewBindingAdapters.bindAction(this.buttonContainer, activityOnWxLogin);
    }
    // Runs on every pass, even when none of this binding's bits were set, so pending child changes
    // are flushed along with the parent.
    ViewDataBinding.executeBindingsOn(phoneInput);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as this binding.
    phoneInput.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work also counts, so a caller waiting on this binding also waits for the
    // phone input.
    if (phoneInput.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces earlier bits with 0x8, which lies in both masks, so a full pass reads both the
        // activity and the input.
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so it also redoes all of its bindings.
    phoneInput.invalidateAll();
    requestRebind();
  }

  static {
    // Six slots, matching mapBindings. The view at index 1 (firstContainer) contains the include,
    // whose binding is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
      new String[] {"layout_input_phone"},
      new int[] {5},
      new int[] {R.layout.layout_input_phone});
    sViewIds = null;
  }
}
