/*
 * Abstract binding for layout_item_album, declaring an Album variable and an AlbumItem variable
 * named viewModel. Its static inflate overloads end in ViewDataBinding.inflateInternal, and its
 * bind overloads end in ViewDataBinding.bind, each with R.layout.layout_item_album. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). LayoutItemAlbumBindingImpl
 * implements the setters.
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
import app.album.adapter.AlbumItem;

import lib.base.model.Album;

public abstract class LayoutItemAlbumBinding extends ViewDataBinding  {

  /**
   * Set through the BR.item variable id in LayoutItemAlbumBindingImpl.setVariable.
   */
  @Bindable
  protected Album album;

  /**
   * Set through BR.owner in LayoutItemAlbumBindingImpl.setVariable, which stores it without
   * triggering a rebind.
   */
  @Bindable
  protected AlbumItem viewModel;

  protected LayoutItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AlbumItem viewModel);
  public abstract void setAlbum(@Nullable Album album);

  @NonNull
@Deprecated
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
@Deprecated
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutItemAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_album, null, false, component);
  }

@Deprecated
  public static LayoutItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemAlbumBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_album);
  }

  public static LayoutItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Album getAlbum() {
    return album;
  }

  @Nullable
  public AlbumItem getViewModel() {
    return viewModel;
  }
}
