/*
 * Declares the typed binding for the activity_city layout, exposing its root FrameLayout as a
 * public field and holding a CityActivity and a CityViewModel as layout variables. The static
 * inflate and bind overloads without a component fall through to their component-taking forms with
 * DataBindingUtil's default component, and those forms pass the layout id to ViewDataBinding.
 * Setters are abstract, so a subclass decides how new values reach the views, while the getters
 * just return the stored fields.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.design.ui.activity.city.CityActivity;
import dsb.design.viewModel.CityViewModel;

public abstract class ActivityCityBinding extends ViewDataBinding {
  
  /**
   * Set once in the constructor; not the same thing as the ViewGroup parameter named root in the
   * inflate overloads, which is the parent.
   */
  @NonNull
  public final FrameLayout root;

  @Bindable
  protected CityActivity mCity;

  @Bindable
  protected CityViewModel mViewModel;

  /**
   * The subclass supplies the FrameLayout it found while mapping views, and it is stored as root.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Callers should go through this setter instead of writing mCity, so the subclass can mark the
   * change.
   */
  public abstract void setCity(@Nullable CityActivity city);

  @Nullable
  public CityActivity getCity() {
    return mCity;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with layout_activity_city's id; with a null root, attachToRoot
    // cannot attach anything.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, dsb.R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, dsb.R.layout.activity_city, null, false, component);
  }

  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (ActivityCityBinding)bind(component, view, dsb.R.layout.activity_city);
  }
}
