/*
 * Shows a form's icon and title. setForm sets a dirty bit and queues a rebind. executeBindings
 * then reads the title and icon URL from the form and pushes them to the text view and the network
 * image view. setViewModel only stores its argument, so the adapter plays no part in binding. The
 * setters, invalidateAll, hasPendingBindings and executeBindings share the dirty flags under the
 * instance lock.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

import app.binding.ImageAdapters;

import vector.network.image.NImageView;

public class Form41BindingImpl extends Form41Binding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final LinearLayout container;
  @androidx.annotation.NonNull
  private final NImageView icon;
  @androidx.annotation.NonNull
  private final TextView title;
  /**
   * Bit 0x1 means a new form and bit 0x4 a full invalidation. The constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  private long dirtyFlags = -1L;

  public Form41BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Collects the root layout, the icon and the title into slots 0, 1 and 2; no view is mapped by
    // plain id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,sViewsWithIds));
  }

  private Form41BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (NImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
    boolean variableSet = true;
    // Id 2 selects the form and id 1 the adapter. An unknown id returns false and changes nothing.
    if (2 == variableId) {
      setForm((Form) value);
    } else if (1 == variableId) {
      setViewModel((FormAdapter) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForm(@androidx.annotation.Nullable Form form) {
    // The value is stored before the flag, so the queued pass reads it.
    this.form = form;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable FormAdapter viewModel) {
    // Sets no flag and queues no rebind; the adapter is kept only for getViewModel.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags in one locked step means a setForm arriving during this pass
      // leaves its bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Form form = this.form;
    String title = null;
    String iconIcon = null;

    // For example, a setForm after the first pass leaves the flags at 0x1, and 0x1 & 0x5 is
    // nonzero, so both views are rebound. With a null form, both receive null.
    long dirtyFlagsLocal = dirtyFlags & 0x5L;
    if (dirtyFlagsLocal != 0L) {


      if (form != null) {
        // read form.title
        title = form.getTitle();
        // read form.icon
        iconIcon = form.getIcon();
      }
    }
    if (dirtyFlagsLocal != 0L) {
      // The icon URL is the only loadImage option given.
      ImageAdapters.loadImage(this.icon, iconIcon, null, null, null, null, null, null, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, since 0x4 alone already makes executeBindings redo everything.
      this.dirtyFlags = 0x4L;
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
    // With no observable fields registered, there is no change to react to.
    return false;
  }
}
