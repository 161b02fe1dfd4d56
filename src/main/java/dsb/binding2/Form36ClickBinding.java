/*
 * Shows a Form's title in a TextView and forwards clicks on the root LinearLayout to the
 * FormAdapter presenter. Each setter stores its variable, ORs a dirty bit (0x1 for form, 0x2 for
 * presenter), notifies the property and requests a rebind; executeBindings then consumes the bits.
 * Clicks go through a ClickDispatcher created in the constructor with source id 1, which calls
 * back into onClick. onClick reads the current form and presenter at click time, not values
 * captured during binding.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dsb.ui.adapter.FormAdapter;
import dsb.generated.callback.ClickDispatcher;

import lib.base.model.Form;

public class Form36ClickBinding extends Form36LayoutBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public Form36ClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the root layout and the title TextView, are mapped into bindings[0] and
        // bindings[1].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Form36ClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The callback is built before this call, so the field is already set when the first full
        // pass attaches it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, so any earlier form or presenter bits are folded into the
                // full-refresh bit.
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
        // variable ids: 1 = presenter, 2 = form
        boolean variableSet = true;
        if (2 == variableId) {
            setForm((Form) variable);
        }
        else if (1 == variableId) {
            setPresenter((FormAdapter) variable);
        }
        else {
            // Ids other than 1 and 2 return false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable Form form) {
        this.form = form;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FormAdapter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No mask checked in executeBindings matches 0x2 alone, so a presenter change updates
            // no view; the new presenter is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Form form = this.form;
        FormAdapter presenter = this.presenter;
        String formTitle = null;

        // 0x5 is form or full invalidate; with flags 0x2 alone the title is neither read nor set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (form != null) {
                    // read form.title
                    formTitle = form.getTitle();
                }
        }
        // Attached only on a full invalidate, since mCallback1 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null form gives a null title, which is still passed to setText.
                TextViewBindingAdapter.setText(this.mboundView1, formTitle);
        }
    }
    // callback impls

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        Form form = this.form;
        // sourceId is not checked; this binding creates only one dispatcher, with id 1.
        FormAdapter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the click do nothing; a null form is still passed to openForm
        // when a presenter exists.
        if (presenterJavaLangObjectNull) {
            presenter.openForm(form);
        }
    }

    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/

}
