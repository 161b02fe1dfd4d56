/*
 * Abstract binding for the dialog_source_pick layout, with a single owner variable of type
 * PickDialog. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_source_pick, and the bind overloads reach ViewDataBinding.bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 * DialogSourcePickBindingImpl supplies setOwner.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.R;
import app.album.dialog.PickDialog;

public abstract class DialogSourcePickBinding extends ViewDataBinding  {

  @Bindable
  protected PickDialog owner;

  /**
   * DialogSourcePickBindingImpl passes 0 here, since its layout observes no fields.
   */
  protected DialogSourcePickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOwner(@Nullable PickDialog owner);

  @NonNull
@Deprecated
  public static DialogSourcePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogSourcePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_source_pick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSourcePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated component overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSourcePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
@Deprecated
  public static DialogSourcePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSourcePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_source_pick, null, false, component);
  }

@Deprecated
  public static DialogSourcePickBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSourcePickBinding) ViewDataBinding.bind(component, view, R.layout.dialog_source_pick);
  }

  public static DialogSourcePickBinding bind(@NonNull View view) {
    // Through DataBinderMapperImpl this throws IllegalArgumentException when the view's tag is not
    // layout/dialog_source_pick_0.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PickDialog getOwner() {
    return owner;
  }
}
