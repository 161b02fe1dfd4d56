/*
 * Declares the typed binding for the activity_bind_phone layout. It holds two layout variables, an
 * Input and a BindPhoneActivity, and offers static factories that inflate or bind that layout.
 * Each factory without a component argument passes DataBindingUtil's default component to its twin
 * that takes one, and that twin hands the layout id to ViewDataBinding. The setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters just return
 * the protected fields.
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

import dsb.design.ui.activity.BindPhoneActivity;
import dsb.model.Input;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  
  /**
   * Backing field for getInput; assign it through setInput so the subclass can mark it changed.
   */
  @Bindable
  protected Input mInput;

  @Bindable
  protected BindPhoneActivity mActivity;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers should use this rather than writing mInput, because only the subclass's setter
   * schedules a view refresh.
   */
  public abstract void setInput(@Nullable Input input);

  @Nullable
  public Input getInput() {
    return mInput;
  }

  public abstract void setActivity(@Nullable BindPhoneActivity activity);

  @Nullable
  public BindPhoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this is the one place that ties this class to layout_form
    // ids; with a null root, attachToRoot cannot attach anything.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, dsb.R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, dsb.R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (ActivityBindPhoneBinding)bind(component, view, dsb.R.layout.activity_bind_phone);
  }
}
