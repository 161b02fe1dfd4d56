/*
 * Abstract base binding for activity_sign_in. It holds three bindable values (an Input, the
 * SignInActivity and a SignInViewModel) for concrete subclasses to set and bind. Its static
 * factories inflate the layout or bind an existing root. Each one without a component passes
 * DataBindingUtil's default component to its deprecated overload, which casts the ViewDataBinding
 * result to this type.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.design.ui.activity.SignInActivity;
import dsb.design.viewModel.SignInViewModel;
import dsb.model.Input;

public abstract class SignInBinding extends ViewDataBinding {
  @Bindable
  protected Input input;
  /**
   * The activity that the subclass reads click actions from when binding.
   */
  @Bindable
  protected SignInActivity activity;
  @Bindable
  protected SignInViewModel viewModel;

  protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to SignInBinding, so this throws ClassCastException if the binding
    // created for the layout is not a SignInBinding.
    return (SignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return (SignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static SignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_sign_in; the binding for it is cast to this type.
    return (SignInBinding) ViewDataBinding.bind(component, view, R.layout.activity_sign_in);
  }

  /**
   * Each implementation decides whether setting a value schedules a rebind.
   */
  public abstract void setInput(@Nullable Input input);

  public abstract void setActivity(@Nullable SignInActivity activity);

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public Input getInput() {
    // Returns the last stored input, or null before any setter call.
    return input;
  }

  @Nullable
  public SignInActivity getActivity() {
    return activity;
  }

  @Nullable
  public SignInViewModel getViewModel() {
    return viewModel;
  }
}
