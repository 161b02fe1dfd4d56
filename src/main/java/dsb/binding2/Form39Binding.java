/*
 * Abstract base binding for layout_form_39. It holds a bindable lib.base.model.Form and a
 * FormAdapter presenter, with no view references. Its static factories either inflate the layout
 * or bind an existing root view. Each one without a component uses DataBindingUtil's default
 * component and delegates to the deprecated overload, which casts the ViewDataBinding result to
 * this type.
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

import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

public abstract class Form39Binding extends ViewDataBinding {
  @Bindable
  protected Form form;
  @Bindable
  protected FormAdapter presenter;

  protected Form39Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Form39Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Form39Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to Form39Binding, so this throws ClassCastException if the binding
    // created for the layout is not a Form39Binding.
    return (Form39Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_39, root, attachToRoot, component);
  }

  @NonNull
  public static Form39Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Form39Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return (Form39Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_39, null, false, component);
  }

  public static Form39Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Form39Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_form_39; the binding for it is cast to this type.
    return (Form39Binding) ViewDataBinding.bind(component, view, R.layout.layout_form_39);
  }

  public abstract void setPresenter(@Nullable FormAdapter presenter);

  /**
   * Takes the general Form type, unlike Form38Binding's Form38.
   */
  public abstract void setForm(@Nullable Form isForm);

  @Nullable
  public Form getForm() {
    // Returns the last stored form, or null before any setter call.
    return form;
  }

  @Nullable
  public FormAdapter getPresenter() {
    return presenter;
  }
}
