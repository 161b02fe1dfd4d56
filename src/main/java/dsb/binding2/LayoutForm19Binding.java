/*
 * Declares the typed binding for the layout_form_19 layout, holding a Form19 and a FormAdapter as
 * layout variables. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their twins, which give the layout id to ViewDataBinding. Setters are
 * abstract and left to a subclass, while the getters return the protected fields as they stand.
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

import dsb.model.Form19;
import dsb.ui.adapter.FormAdapter;

public abstract class LayoutForm19Binding extends ViewDataBinding {
  
  /**
   * Backing field for getForm; write it through setForm so the subclass can mark it changed.
   */
  @Bindable
  protected Form19 mForm;

  @Bindable
  protected FormAdapter mState;

  protected LayoutForm19Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Use this rather than assigning mForm, so the subclass can schedule a refresh.
   */
  public abstract void setForm(@Nullable Form19 form);

  @Nullable
  public Form19 getForm() {
    return mForm;
  }

  public abstract void setState(@Nullable FormAdapter state);

  @Nullable
  public FormAdapter getState() {
    return mState;
  }

  @NonNull
  public static LayoutForm19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForm19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with layout_form_19's id; a null root makes attachToRoot
    // meaningless.
    return ViewDataBinding.<LayoutForm19Binding>inflateInternal(inflater, dsb.R.layout.layout_form_19, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForm19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForm19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutForm19Binding>inflateInternal(inflater, dsb.R.layout.layout_form_19, null, false, component);
  }

  public static LayoutForm19Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForm19Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (LayoutForm19Binding)bind(component, view, dsb.R.layout.layout_form_19);
  }
}
