/*
 * Declares the typed binding for layout_form_40. It exposes the page indicator view publicly and
 * holds two bindable values, a Form40 form and a FormAdapter view model, whose setters a subclass
 * implements. The factories without a component argument forward to deprecated overloads with
 * DataBindingUtil's default component. Those overloads give R.layout.layout_form_40 to
 * ViewDataBinding to inflate or bind. The indicator arrives through the constructor, already found
 * in the inflated tree, so it is fixed for the binding's life.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.model.Form40;
import dsb.ui.adapter.FormAdapter;

import vector.view.pager.indicator.IconPageIndicator;

public abstract class Form40Binding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach the indicator directly. Form40BindingImpl supplies it
   * from slot 2 of its view array.
   */
  @androidx.annotation.NonNull
  public final IconPageIndicator indicator;

  /**
   * Read by the concrete binding's executeBindings to fill the pager. getForm returns it as
   * stored, possibly null.
   */
  @androidx.databinding.Bindable
  protected Form40 form;

  /**
   * Kept for getViewModel; the binding pass in Form40BindingImpl does not read it.
   */
  @androidx.databinding.Bindable
  protected FormAdapter viewModel;

  protected Form40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IconPageIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  @androidx.annotation.NonNull
  public static Form40Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Form40Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public Form40 getForm() {
    return form;
  }

  @androidx.annotation.Nullable
  public FormAdapter getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable FormAdapter viewModel);

  public abstract void setForm(@androidx.annotation.Nullable Form40 form);

  @Deprecated
  @androidx.annotation.NonNull
  public static Form40Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates layout_form_40 and returns its binding. attachToRoot decides whether the root view
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_40, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static Form40Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static Form40Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_40, null, false, component);
  }

  @Deprecated
  public static Form40Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Creates the binding over a view tree that was already inflated, instead of inflating again.
    return (Form40Binding) ViewDataBinding.bind(component, view, R.layout.layout_form_40);
  }
}
