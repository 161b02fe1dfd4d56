/*
 * Drives the banner pager of layout_form_40 from a form. setForm sets a dirty bit and queues a
 * rebind. executeBindings then reads the form's banner list, adapter and indicator config and
 * passes them to the pager through ViewPagerBindingAdapter. A full invalidation also turns on
 * auto-scroll with a 5000 ms interval. The setters, invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flags under the instance lock. The constructor needs the full
 * view array, including the id-mapped indicator, before it invalidates.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.model.Banner;
import dsb.model.BannerForm;
import dsb.model.Form40;
import dsb.ui.adapter.BannerAdapter;
import dsb.ui.adapter.FormAdapter;

import java.util.List;

import app.binding.ViewPagerBindingAdapter;

import vector.view.pager.indicator.IconPageIndicator;
import vector.view.viewPager.ScrollableViewPager;

public class Form40BindingImpl extends Form40Binding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The indicator carries a plain id instead of a binding tag, so it is mapped by id into slot 2
    // of the view array the constructor reads.
    sViewsWithIds.put(R.id.form_40_indicator, 2);
  }

  @androidx.annotation.NonNull
  private final RelativeLayout container;
  @androidx.annotation.NonNull
  private final ScrollableViewPager pager;
  /**
   * Bit 0x1 is a new form and bit 0x4 a full invalidation. The constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public Form40BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Three slots: 0 is the root layout, 1 the pager, and 2 the indicator found through
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private Form40BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indicator goes to the superclass's public final field. The array is complete before the
    // super call, because mapBindings ran in the delegating constructor.
    super(bindingComponent, root, 0, (IconPageIndicator) bindings[2]);
    container = (RelativeLayout) bindings[0];
    container.setTag(null);
    pager = (ScrollableViewPager) bindings[1];
    pager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
    boolean variableSet = true;
    if (2 == variableId) {
      setForm((Form40) value);
    } else if (1 == variableId) {
      setViewModel((FormAdapter) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForm(@androidx.annotation.Nullable Form40 form) {
    this.form = form;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable FormAdapter viewModel) {
    // Stores the adapter without setting a flag or queuing a rebind, so changing it alone does not
    // refresh the views.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so all three values in this pass come from the same form object.
    BannerForm form = this.form;
    BannerAdapter formViewModel = null;
    List<Banner> formData = null;
    IconPageIndicator.Config formConfig = null;

    // For example, a setForm after the first pass leaves the flags at 0x1, and 0x1 & 0x5 = 0x1.
    // Adapter and indicator are rebound, but auto-scroll is not touched.
    long dirtyFlagsLocal = dirtyFlags & 0x5L;
    if (dirtyFlagsLocal != 0L) {


      if (form != null) {
        // read form.data
        formData = form.getData();
        // read form.adapter
        formViewModel = form.getAdapter();
        // read form.config
        formConfig = form.getConfig();
      }
    }
    // Only the invalidation bit sets auto-scroll. It runs on the first pass and after
    // invalidateAll, but not on a plain setForm.
    if ((dirtyFlags & 0x4L) != 0L) {
      ViewPagerBindingAdapter.setAutoScroll(this.pager, true);
      ViewPagerBindingAdapter.setScrollInterval(this.pager, 5000L);
    }
    if (dirtyFlagsLocal != 0L) {
      ViewPagerBindingAdapter.setAdapter(this.pager, formViewModel, formData);
      // Passes the indicator by its id, together with the config read from the form; with a null
      // form the config is null.
      ViewPagerBindingAdapter.setIndicator(this.pager, R.id.form_40_indicator, formConfig);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x4, dropping any pending form bit, since the 0x5 mask still covers that bit's
      // work.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change is handled.
    return false;
  }
}
