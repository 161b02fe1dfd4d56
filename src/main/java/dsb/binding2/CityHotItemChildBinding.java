/*
 * Gives typed access to the layout_city_item_child_hot layout and holds one bindable CityHot
 * value. Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout and casts the result to this type. Concrete subclasses
 * supply setCityHot, which is where writes to cityHot become view updates.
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

import dsb.model.CityHot;

public abstract class CityHotItemChildBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses write it, through setCityHot. getCityHot returns whatever was
   * stored last, or null before the first set.
   */
  @Bindable
  protected CityHot cityHot;

  protected CityHotItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCityHot(@Nullable CityHot cityHot);

  @Nullable
  public CityHot getCityHot() {
    return cityHot;
  }

  @NonNull
  public static CityHotItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. When attachToRoot is true the inflated views
    // are added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityHotItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityHotItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CityHotItemChildBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_city_item_child_hot, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CityHotItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the returned root view has no parent and
    // no layout parameters taken from a parent.
    return (CityHotItemChildBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_city_item_child_hot, null, false, bindingComponent);
  }

  public static CityHotItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityHotItemChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from layout_city_item_child_hot instead of inflating a new
    // one.
    return (CityHotItemChildBinding)ViewDataBinding.bind(bindingComponent, view, dsb.R.layout.layout_city_item_child_hot);
  }
}
