/*
 * Declares the typed binding for layout_form_41. It holds a Form and a FormAdapter as bindable
 * values, set through abstract setters. The factories without a component look up
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * R.layout.layout_form_41 to ViewDataBinding to inflate a new tree or bind an existing one. No
 * views are exposed publicly; the concrete subclass keeps its views private.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

public abstract class Form41Binding extends ViewDataBinding {
  /**
   * Source of the icon URL and title in the concrete binding. When it is null, both values are
   * passed on as null.
   */
  @androidx.databinding.Bindable
  protected Form form;

  /**
   * Kept for getViewModel; the concrete binding pass does not read it.
   */
  @androidx.databinding.Bindable
  protected FormAdapter viewModel;

  protected Form41Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static Form41Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Form41Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public Form getForm() {
    return form;
  }

  @androidx.annotation.Nullable
  public FormAdapter getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable FormAdapter viewModel);

  public abstract void setForm(@androidx.annotation.Nullable Form form);

  @Deprecated
  @androidx.annotation.NonNull
  public static Form41Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates layout_form_41 and returns the matching binding. When attachToRoot is true, the
    // root view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_41, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static Form41Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static Form41Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_41, null, false, component);
  }

  @Deprecated
  public static Form41Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Creates the binding over views already inflated from layout_form_41.
    return (Form41Binding) ViewDataBinding.bind(component, view, R.layout.layout_form_41);
  }
}
