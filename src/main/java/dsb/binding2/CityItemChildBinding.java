/*
 * Gives typed access to the layout_city_item_child layout. It exposes the one TextView that
 * receives a value, nameView, and a bindable City. Each static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout and casts the result.
 * The concrete subclass implements setCity and fills nameView from it.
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

import dsb.model.City;

public abstract class CityItemChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @Bindable
  protected City city;

  protected CityItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setCity(@Nullable City city);

  @Nullable
  public City getCity() {
    return city;
  }

  @NonNull
  public static CityItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide default binding component, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CityItemChildBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_city_item_child, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CityItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CityItemChildBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_city_item_child, null, false, bindingComponent);
  }

  public static CityItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityItemChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Maps an existing view hierarchy of layout_city_item_child rather than inflating a new copy.
    return (CityItemChildBinding)ViewDataBinding.bind(bindingComponent, view, dsb.R.layout.layout_city_item_child);
  }
}
