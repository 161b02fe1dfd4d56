/*
 * Concrete binding for layout_item_album that loads an album's image into an NImageView. setAlbum
 * sets bit 0x1 and invalidateAll sets bit 0x4, each followed by a rebind request. executeBindings
 * then reads album.getPath() and hands it to ImageAdapters.loadImage together with the
 * ic_pic_default drawable. setViewModel only stores its argument.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.databinding.R;
import app.album.adapter.AlbumItem;

import app.binding.ImageAdapters;

import lib.base.model.Album;

import vector.network.image.NImageView;

public class LayoutItemAlbumBindingImpl extends LayoutItemAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final NImageView imageView;

  /**
   * 0x1 is the album and 0x4 a full invalidation. The 0x5 mask in executeBindings covers exactly
   * these two bits, and 0x2 is set nowhere in this class.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (NImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.item feeds setAlbum and BR.owner feeds setViewModel. Any other id, including
    // BR.viewModel, returns false.
    if (BR.item == variableId) {
      setAlbum((Album) variable);
    }
    else if (BR.owner == variableId) {
      setViewModel((AlbumItem) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setAlbum(@Nullable Album Album) {
    this.album = Album;
    synchronized(this) {
      {
        mDirtyFlags |= 0x1L;
      }
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AlbumItem ViewModel) {
    // Sets no dirty bit and requests no rebind, and executeBindings never reads this field, so
    // changing it alone leaves the views as they are.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Album album = this.album;
    String albumPath = null;

    // For example, after setAlbum the flags are 0x1 and 0x1 & 0x5 is nonzero, so the path is read.
    // With a null album the path stays null, and loadImage is still called with it.
    if ((dirtyFlags & 0x5L) != 0) {

      if(album != null) {
        // read album.getPath()
        albumPath = album.getPath();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // LOAD IMAGE
      ImageAdapters.loadImage(this.imageView, albumPath, null, null, getDrawableFromResource(this.imageView, R.drawable.ic_pic_default)
          , null, null, null ,
          null, null, null, null);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
