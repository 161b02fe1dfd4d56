/*
 * Declares the typed binding for the layout_form_0 layout, holding a FormAdapter and a Form as
 * layout variables. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their component-taking twins, which give layout_form_0's id to
 * ViewDataBinding. Setters are abstract, left to a subclass, and the getters return the protected
 * fields.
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

import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

public abstract class LayoutFormBinding extends ViewDataBinding {
  
  @Bindable
  protected FormAdapter mState;

  /**
   * Backing field for getForm; set it through setForm.
   */
  @Bindable
  protected Form mForm;

  protected LayoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable FormAdapter state);

  @Nullable
  public FormAdapter getState() {
    return mState;
  }

  /**
   * Use this rather than writing mForm, so the subclass can decide whether a refresh follows.
   */
  public abstract void setForm(@Nullable Form form);

  @Nullable
  public Form getForm() {
    return mForm;
  }

  @NonNull
  public static LayoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with layout_form_0's id; a null root makes attachToRoot
    // meaningless.
    return ViewDataBinding.<LayoutFormBinding>inflateInternal(inflater, dsb.R.layout.layout_form_0, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutFormBinding>inflateInternal(inflater, dsb.R.layout.layout_form_0, null, false, component);
  }

  public static LayoutFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (LayoutFormBinding)bind(component, view, dsb.R.layout.layout_form_0);
  }
}
