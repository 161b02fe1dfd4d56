/*
 * Declares the typed binding for the dialog_home_msg layout and holds a MsgDialog view model in a
 * bindable field that a subclass fills through setViewModel. Some factories take no component
 * argument. They look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, either to inflate a new view
 * tree or to bind one that already exists. Callers get an instance only through these factories,
 * since the constructor is protected.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.ui.dialog.MsgDialog;

public abstract class DialogHomeMsgBinding extends ViewDataBinding {
  /**
   * Written by the concrete binding's setViewModel, and null until one is set. getViewModel
   * returns it as stored.
   */
  @androidx.databinding.Bindable
  protected MsgDialog viewModel;

  protected DialogHomeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static DialogHomeMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload stays the one place that names
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeMsgBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public MsgDialog getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable MsgDialog viewModel);

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogHomeMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_home_msg and returns the binding created for it.
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_msg, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogHomeMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogHomeMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_msg, null, false, component);
  }

  @Deprecated
  public static DialogHomeMsgBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding over a view tree that was already inflated, instead of inflating a new
    // one.
    return (DialogHomeMsgBinding) ViewDataBinding.bind(component, view, R.layout.dialog_home_msg);
  }
}
