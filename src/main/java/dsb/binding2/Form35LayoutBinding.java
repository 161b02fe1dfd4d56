/*
 * Base binding for the layout_form_35 layout, holding two bindable variables, a Form35 and a
 * FormAdapter, plus static factories for inflating or binding that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it on. Every path ends in
 * inflateInternal or the base bind helper with R.layout.layout_form_35, and the result is cast to
 * this type. Subclasses implement the setters, so they decide whether setting a variable schedules
 * a rebind; the getters only return the stored fields.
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
import dsb.model.Form35;

public abstract class Form35LayoutBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected Form35 form35;
  @Bindable
  protected FormAdapter presenter;

  /**
   * index goes straight to ViewDataBinding as the number of observable fields the subclass will
   * track.
   */
  protected Form35LayoutBinding(Object _bindingComponent, View _root, int index) {
    super(_bindingComponent, _root, index);
  }

  public abstract void setForm35(@Nullable Form35 form35);

  public abstract void setPresenter(@Nullable FormAdapter presenter);

  @Nullable
  public Form35 getForm35() {
    return form35;
  }

  @Nullable
  public FormAdapter getPresenter() {
    return presenter;
  }

  @NonNull
  public static Form35LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Form35LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Through the overload below this passes a null parent and attachToRoot false, so the inflated
    // root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Form35LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding made for it; the cast narrows it
    // to this type.
    return (Form35LayoutBinding) ViewDataBinding.<Form35LayoutBinding>inflateInternal(inflater, R.layout.layout_form_35, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static Form35LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (Form35LayoutBinding) ViewDataBinding.<Form35LayoutBinding>inflateInternal(inflater, R.layout.layout_form_35, null, false, bindingComponent);
  }

  public static Form35LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Form35LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the base class's static bind helper with this layout's id, then casts the result.
    return (Form35LayoutBinding)bind(bindingComponent, view, R.layout.layout_form_35);
  }
}
