/*
 * Fills the dialog's two images from a MsgDialog. setViewModel sets a dirty bit and queues a
 * rebind. executeBindings later reads the close and confirm click sources and the image URL, and
 * pushes them into the views through the app's binding adapters. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word and read or write it under the
 * instance lock. The constructor must map the three views before invalidateAll schedules the first
 * pass.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import dsb.ui.dialog.MsgDialog;

import app.binding.ImageAdapters;
import app.binding.ImageResourceBindingAdapter;
import app.binding.model.LogoutState;

import vector.network.image.NImageView;

public class DialogHomeMsgBindingImpl extends DialogHomeMsgBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final LinearLayout container;
  @androidx.annotation.NonNull
  private final NImageView image;
  @androidx.annotation.NonNull
  private final ImageView avatar;
  /**
   * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The constructor's
   * invalidateAll replaces the initial -1 with 0x2, so the first pass runs.
   */
  private long dirtyFlags = -1L;

  public DialogHomeMsgBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Collects the root layout, the clickable image and the close image into array slots 0 to 2.
    // No included layouts or id-only views are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,sViewsWithIds));
  }

  private DialogHomeMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    // Clears the marker tag the layout used to locate this view, leaving the view's tag free.
    this.container.setTag(null);
    this.image = (NImageView) bindings[1];
    this.image.setTag(null);
    this.avatar = (ImageView) bindings[2];
    this.avatar.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views receive their null-view-model values even if
    // setViewModel is never called.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
    boolean variableSet = true;
    // Id 1 is the only id handled here. Any other id leaves the binding untouched and returns
    // false.
    if (1 == variableId) {
      setViewModel((MsgDialog) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable MsgDialog viewModel) {
    // The field is written before the flag is set, so the queued pass reads the new value.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of the view model property, then queues executeBindings instead of
    // running it now.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing the flags in one locked step means a setViewModel arriving during
      // this pass keeps its bit for a later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MsgDialog viewModel = this.viewModel;
    LogoutState viewModelAvatarSource = null;
    String viewModelImageUrl = null;
    LogoutState viewModelImageSource = null;

    // Either the view-model bit or the invalidation bit triggers the reads and adapter calls. For
    // example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are
    // bound even with a null view model.
    long dirtyFlagsLocal = dirtyFlags & 0x3L;
    if (dirtyFlagsLocal != 0L) {


      // With no viewModel, both clicks and the URL are passed on as null.
      if (viewModel != null) {
        // read viewModel.closeView
        viewModelAvatarSource = viewModel.getCloseView();
        // read viewModel.imageUrl
        viewModelImageUrl = viewModel.getImageUrl();
        // read viewModel.confirmView
        viewModelImageSource = viewModel.getConfirmView();
      }
    }
    if (dirtyFlagsLocal != 0L) {
      // The image opens the message (confirm) and shows the icon URL.
      ImageResourceBindingAdapter.setOnClick(this.image, viewModelImageSource);
      // The URL is the only loadImage option passed; every other argument is null.
      ImageAdapters.loadImage(this.image, viewModelImageUrl, null, null, null, null, null, null, null, null, null, null);
      // The close image closes the dialog.
      ImageResourceBindingAdapter.setOnClick(this.avatar, viewModelAvatarSource);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. A pending 0x1 bit is absorbed because 0x2 alone makes the next
      // pass redo every binding.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including one executeBindings has not yet consumed, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is no field change to
    // react to.
    return false;
  }
}
