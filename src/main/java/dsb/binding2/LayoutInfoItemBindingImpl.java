/*
 * Fills an info list item. setInfo stores the Info, sets a dirty bit and queues a rebind.
 * executeBindings then reads the title, add time, read-count description and image URL, and writes
 * them to three text views and a network image view. The image load receives the ic_default
 * drawable as well as the URL. The setter, invalidateAll, hasPendingBindings and executeBindings
 * share the dirty flags under the instance lock. The constructor maps all five views before
 * scheduling the first pass.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.model.Info;

import app.binding.ImageAdapters;

import vector.network.image.NImageView;

public class LayoutInfoItemBindingImpl extends LayoutInfoItemBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final LinearLayout container;
  @androidx.annotation.NonNull
  private final TextView titleView;
  @androidx.annotation.NonNull
  private final TextView addTimeView;
  @androidx.annotation.NonNull
  private final TextView readNumView;
  @androidx.annotation.NonNull
  private final NImageView image;
  /**
   * Bit 0x1 marks a new info and bit 0x2 a full invalidation. The constructor replaces the -1
   * start value with 0x2.
   */
  private long dirtyFlags = -1L;

  public LayoutInfoItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Five slots, in order: root layout, title, add time, read count and image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,sViewsWithIds));
  }

  private LayoutInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.addTimeView = (TextView) bindings[2];
    this.addTimeView.setTag(null);
    this.readNumView = (TextView) bindings[3];
    this.readNumView.setTag(null);
    this.image = (NImageView) bindings[4];
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
    boolean variableSet = true;
    // Only id 2 is handled. Other ids return false and leave the binding unchanged.
    if (2 == variableId) {
      setInfo((Info) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@androidx.annotation.Nullable Info info) {
    // Stored first, so the pass queued below reads this value.
    this.info = info;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of the info property before the views are refreshed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and reset together under the lock, so a setInfo during the pass marks the flags again
      // for another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A single read keeps all four values from the same Info object, even if setInfo runs
    // meanwhile.
    Info info = this.info;
    String title = null;
    String addTime = null;
    String readNumDesc = null;
    String imgImg = null;

    // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // views are set (to null if there is no info yet). A later setInfo gives 0x1 and takes the
    // same path.
    long dirtyFlagsLocal = dirtyFlags & 0x3L;
    if (dirtyFlagsLocal != 0L) {


      if (info != null) {
        // read info.title
        title = info.getTitle();
        // read info.addTime
        addTime = info.getAddTime();
        // read info.readNumDesc
        readNumDesc = info.getReadNumDesc();
        // read info.img
        imgImg = info.getImg();
      }
    }
    if (dirtyFlagsLocal != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeView, addTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumView, readNumDesc);
      // The drawable is resolved from the image view on each pass and passed as the fifth
      // argument; the remaining options are null.
      ImageAdapters.loadImage(this.image, imgImg, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.ic_default), null, null, null, null, null, null, null);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 drops a pending 0x1, which loses nothing because 0x2 alone triggers every
      // update.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no field change to handle.
    return false;
  }
}
