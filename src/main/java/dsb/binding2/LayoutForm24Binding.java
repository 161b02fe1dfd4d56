/*
 * Declares the typed binding for the layout_form_24 layout. It exposes a TextView as the public
 * label field and holds a FormAdapter and a Form as layout variables. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to their twins, which
 * hand the layout id to ViewDataBinding. Setters are abstract, left to a subclass, and the getters
 * return the stored fields.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

public abstract class LayoutForm24Binding extends ViewDataBinding {
  
  /**
   * Set once in the constructor by the subclass from its mapped views; callers can reach the view
   * directly through this field.
   */
  @NonNull
  public final TextView label;

  @Bindable
  protected FormAdapter mState;

  @Bindable
  protected Form mForm;

  /**
   * The subclass passes in the TextView it found, which becomes label.
   */
  protected LayoutForm24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Use this rather than writing mState, so the subclass controls any refresh.
   */
  public abstract void setState(@Nullable FormAdapter state);

  @Nullable
  public FormAdapter getState() {
    return mState;
  }

  public abstract void setForm(@Nullable Form form);

  @Nullable
  public Form getForm() {
    return mForm;
  }

  @NonNull
  public static LayoutForm24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForm24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with layout_form_24's id; with a null root, attachToRoot cannot
    // attach anything.
    return ViewDataBinding.<LayoutForm24Binding>inflateInternal(inflater, dsb.R.layout.layout_form_24, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForm24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForm24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutForm24Binding>inflateInternal(inflater, dsb.R.layout.layout_form_24, null, false, component);
  }

  public static LayoutForm24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForm24Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (LayoutForm24Binding)bind(component, view, dsb.R.layout.layout_form_24);
  }
}
