/*
 * Base binding for the layout_form_36 layout, holding two bindable variables, a Form and a
 * FormAdapter, plus static factories for inflating or binding that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate. Every path ends in
 * inflateInternal or the base bind helper with R.layout.layout_form_36, and the result is cast to
 * this type. Subclasses implement both setters and decide how a change is scheduled; the getters
 * return the stored fields without triggering anything.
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

public abstract class Form36LayoutBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected Form form;
  @Bindable
  protected FormAdapter presenter;

  /**
   * index goes straight to ViewDataBinding as the number of observable fields the subclass will
   * track.
   */
  protected Form36LayoutBinding(Object _bindingComponent, View _root, int index) {
    super(_bindingComponent, _root, index);
  }

  public abstract void setForm(@Nullable Form form);

  public abstract void setPresenter(@Nullable FormAdapter presenter);

  @Nullable
  public Form getForm() {
    return form;
  }

  @Nullable
  public FormAdapter getPresenter() {
    return presenter;
  }

  @NonNull
  public static Form36LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Form36LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Through the overload below this passes a null parent and attachToRoot false, so the inflated
    // root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Form36LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding made for it; the cast narrows it
    // to this type.
    return (Form36LayoutBinding) ViewDataBinding.<Form36LayoutBinding>inflateInternal(inflater, R.layout.layout_form_36, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static Form36LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (Form36LayoutBinding) ViewDataBinding.<Form36LayoutBinding>inflateInternal(inflater, R.layout.layout_form_36, null, false, bindingComponent);
  }

  public static Form36LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Form36LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the base class's static bind helper with this layout's id, then casts the result.
    return (Form36LayoutBinding)bind(bindingComponent, view, R.layout.layout_form_36);
  }
}
