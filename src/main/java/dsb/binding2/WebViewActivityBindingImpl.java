/*
 * Connects a WebViewActivity to its web view. setActivity sets a dirty bit and queues a rebind.
 * executeBindings then reads the activity's command, URL and title field and hands them to
 * WebViewBindingAdapter. Alongside the title field it registers a WebViewTitleListener, which
 * sends title changes from the page back to the activity, so data flows both ways. The setter,
 * invalidateAll, hasPendingBindings and executeBindings share the dirty flags under the instance
 * lock.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import dsb.design.ui.activity.WebViewActivity;

import app.binding.WebViewBindingAdapter;
import mvvm.binding.model.TitleField;
import mvvm.binding.model.WebCommand;

import vector.view.WebViewEx;

public class WebViewActivityBindingImpl extends WebViewActivityBinding  {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // writes the page title from the web view back to the activity
  private WebViewTitleListener listener = new WebViewTitleListener(this);

  /**
   * Bit 0x1 marks a new activity and bit 0x2 a full invalidation. The constructor replaces the -1
   * start value with 0x2.
   */
  private long dirtyFlags = -1L;

  public WebViewActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Only one view is collected: the web view, which is also the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,sViewsWithIds));
  }

  private WebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The web view goes to the superclass's public field, where the title listener reads it.
    super(bindingComponent, root, 0, (WebViewEx) bindings[0]);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((WebViewActivity) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@androidx.annotation.Nullable WebViewActivity activity) {
    // Stored before the flag, so both the queued pass and the title listener see the new activity.
    this.activity = activity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copied and cleared in one locked step, so an activity set during the pass leaves its bit
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WebViewActivity activity = this.activity;
    WebCommand command = null;
    TitleField titleField = null;
    String url = null;

    // For example, after construction the flags are 0x2, and masked with 0x3 this is nonzero, so
    // the adapters run with null values until an activity is set. setActivity then gives 0x1 and
    // repeats them with real values.
    long dirtyFlagsLocal = dirtyFlags & 0x3L;
    if (dirtyFlagsLocal != 0L) {


      if (activity != null) {
        // read activity.command
        command = activity.getCommand();
        // read activity.titleField
        titleField = activity.getTitleField();
        // read activity.url
        url = activity.getUrl();
      }
    }
    if (dirtyFlagsLocal != 0L) {
      WebViewBindingAdapter.setCommand(this.webView, command);
      WebViewBindingAdapter.setUrl(this.webView, url);
      // The same listener instance is passed on every pass. It holds this binding as owner, so
      // each callback reads the activity field current at that moment.
      WebViewBindingAdapter.setTitleField(this.webView, titleField, listener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, since the 0x2 bit alone makes the next pass reapply all three
      // bindings.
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
    // No observable fields are registered, so no change is handled.
    return false;
  }
}
