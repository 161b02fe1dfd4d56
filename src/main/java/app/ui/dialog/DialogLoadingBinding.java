/*
 * Declares the abstract binding for the loading-dialog layout, which holds a ProgressDialog as its
 * view model. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_dialog_loading. The object that comes back is the concrete
 * DialogLoadingBindingImpl built by the mapper.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.dialog.ProgressDialog;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @Bindable
  protected ProgressDialog viewModel;

  /**
   * _localFieldCount is the number of observed fields; DialogLoadingBindingImpl passes 0.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable ProgressDialog viewModel);

  @Nullable
  public ProgressDialog getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns DialogLoadingBindingImpl, a subclass, for this
    // layout.
    return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_loading, root, attachToRoot, component);
  }
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_loading, null, false, component);
  }
  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout_dialog_loading_0 tag; the mapper throws when the tag is
    // missing or different.
    return (DialogLoadingBinding)ViewDataBinding.bind(component, view, R.layout.layout_dialog_loading);
  }
}
