/*
 * Declares the typed binding for layout_info_item, an item view bound to one Info value through a
 * bindable field and an abstract setInfo. Factories without a component fetch DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads give
 * R.layout.layout_info_item to ViewDataBinding, either to inflate a new view tree or to bind one
 * that already exists.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.model.Info;

public abstract class LayoutInfoItemBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding for the title, add time, read-count text and image URL. getInfo
   * returns it as stored.
   */
  @androidx.databinding.Bindable
  protected Info info;

  protected LayoutInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static LayoutInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInfoItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public Info getInfo() {
    return info;
  }

  public abstract void setInfo(@androidx.annotation.Nullable Info info);

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root. With false, the item is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LayoutInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the item's root view is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_item, null, false, component);
  }

  @Deprecated
  public static LayoutInfoItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Creates the binding over an item view that already exists, rather than inflating one.
    return (LayoutInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_info_item);
  }
}
