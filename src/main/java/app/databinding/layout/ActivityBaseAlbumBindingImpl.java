/*
 * Concrete binding for activity_base_album that pushes values from owner and viewModel into a
 * ListView. Setters and the observed album LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only what the bits call
 * for, and calls the BindingAdapters methods. The LiveData from viewModel.getAlbums() is
 * registered again in slot 0 on every pass, so its changes come back through onFieldChange.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.BR;
import app.album.adapter.AlbumItem;
import app.album.ui.picker.BaseAlbumActivity;

import app.binding.BindingAdapters;
import app.ui.list.ItemDetails;

import java.util.List;

import lib.base.design.ui.viewModel.AlbumViewModel;
import lib.base.model.Album;

import app.live.ListLive;

import vector.util.LayoutManagers;
import vector.view.scrollable.ListView;

public class ActivityBaseAlbumBindingImpl extends ActivityBaseAlbumBinding {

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
  private final LinearLayout rootLayout;
  @NonNull
  private final ListView listView;

  /**
   * Bit 0x1 is the album LiveData, 0x2 owner, 0x4 viewModel and 0x8 a full invalidation. Starting
   * at -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityBaseAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityBaseAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the albums LiveData registered in executeBindings.
    super(bindingComponent, root, 1
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.listView = (ListView) bindings[1];
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.owner == variableId) {
      // A value of the wrong type throws ClassCastException. Unknown ids such as BR.item return
      // false without touching the binding.
      setOwner((BaseAlbumActivity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AlbumViewModel) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setOwner(@Nullable BaseAlbumActivity Owner) {
    this.owner = Owner;
    synchronized(this) {
      {
        mDirtyFlags |= 0x2L;
      }
    }
    notifyPropertyChanged(BR.owner);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AlbumViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      {
        mDirtyFlags |= 0x4L;
      }
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter that runs during binding sets
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseAlbumActivity owner = this.owner;
    AlbumViewModel viewModel = this.viewModel;
    ItemDetails itemClickListener = null;
    LayoutManagers.LayoutManagerFactory managerFactory = null;
    AlbumItem adapter = null;
    List viewModelItems = null;
    LiveData data = null;

    if ((dirtyFlags & 0xfL) != 0) {



      // The 0xa mask covers owner (0x2) or a full invalidation (0x8). For example, setViewModel
      // alone sets 0x4, and 0x4 & 0xa is 0, so the layout manager and click listener are neither
      // fetched nor re-applied.
      if ((dirtyFlags & 0xaL) != 0) {

        if(owner != null) {
          // read owner.getItemClickListener()
          itemClickListener = owner.getItemClickListener();
          // read owner.getGridConfig()
          managerFactory = owner.getGridConfig();
        }
      }
      if(owner != null) {
        // read owner.getAdapter()
        adapter = owner.getAdapter();
      }
      if (viewModel != null) {
        // read viewModel.getAlbums()
        data = viewModel.getAlbums();
      }

      // Runs even when data is null, so whatever slot 0 observed before is replaced by the current
      // LiveData or by nothing.
      updateLiveDataRegistration(0, data);


      if(data != null) {
        // read viewModel.getAlbums().getValue()
        viewModelItems = (List) data.getValue();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setLayoutManager(this.listView, managerFactory);
      BindingAdapters.setItemClickListener(this.listView, itemClickListener, null, null);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Any dirty bit refreshes the adapter with the current list; with no owner or viewModel, a
      // null adapter and null items are passed.
      BindingAdapters.setAdapter(this.listView, adapter, null, viewModelItems, null, null, null, null, null);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAlbumListChanged((ListLive) object, fieldId);
    }
    return false;
  }
  private boolean onAlbumListChanged(ListLive<Album> albums, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the framework
    // schedule a rebind; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
