/*
 * Abstract binding for the activity_base_album layout, holding the owner and viewModel variables
 * and offering static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_base_album, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass implements the setters and turns changes into rebinds.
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
import app.album.ui.picker.BaseAlbumActivity;

import lib.base.design.ui.viewModel.AlbumViewModel;

public abstract class ActivityBaseAlbumBinding extends ViewDataBinding  {

  @Bindable
  protected BaseAlbumActivity owner;

  @Bindable
  protected AlbumViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register;
   * ActivityBaseAlbumBindingImpl passes 1.
   */
  protected ActivityBaseAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOwner(@Nullable BaseAlbumActivity owner);
  public abstract void setViewModel(@Nullable AlbumViewModel viewModel);

  @NonNull
@Deprecated
  public static ActivityBaseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityBaseAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
@Deprecated
  public static ActivityBaseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBaseAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_album, null, false, component);
  }

@Deprecated
  public static ActivityBaseAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Through DataBinderMapperImpl this throws IllegalArgumentException when the view's tag is not
    // layout/activity_base_album_0.
    return (ActivityBaseAlbumBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_album);
  }

  public static ActivityBaseAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseAlbumActivity getOwner() {
    return owner;
  }

  @Nullable
  public AlbumViewModel getViewModel() {
    return viewModel;
  }
}
