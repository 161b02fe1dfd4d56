/*
 * Gives typed access to the layout_me_header layout, with two bindable inputs and one public view,
 * rootLayout. The inputs are a MeFragment and a MeViewModel. Each static inflate and bind overload
 * delegates to ViewDataBinding for that layout and casts the result. Subclasses implement both
 * setters and turn the two values into view state.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.design.ui.frag.MeFragment;
import dsb.design.viewModel.MeViewModel;

public abstract class MeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected MeFragment fragment;

  @Bindable
  protected MeViewModel viewModel;

  protected MeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setFragment(@Nullable MeFragment fragment);

  @Nullable
  public MeFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot keeps its LayoutInflater meaning: the views
    // are added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MeHeaderBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_me_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return (MeHeaderBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_me_header, null, false, bindingComponent);
  }

  public static MeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MeHeaderBinding)ViewDataBinding.bind(bindingComponent, view, dsb.R.layout.layout_me_header);
  }
}
