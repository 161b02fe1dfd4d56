/*
 * Shows a Form's title in a TextView by way of dirty bits: setForm sets 0x1 and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under a lock, then sets the title if either bit
 * was set. setVariable routes id 2 to setForm and id 1 to setHandler. Nothing inside the Form is
 * observed, so a title changed in place shows only after setForm or invalidateAll.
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

import lib.base.model.Form;

/**
 * Binds a Form's title into the TextView under a LinearLayout root. No binding reads the handler;
 * it is only stored.
 */
public class LayoutForm34BindingImpl extends LayoutForm34Binding  {

    /**
     * Both are null: the layout has no included layouts and no extra views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutForm34BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the title
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutForm34BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Only setForm or invalidateAll schedule a rebind; changes
        // inside the Form do not.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/..._0" tag the mapper checked on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Binding here makes the first pass set the title even if setForm is never called, passing
        // null then.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches every mask in executeBindings, so
                // every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after setForm alone the flags are 0x1, so this stays true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 1 = handler, 2 = form
        boolean variableSet = true;
        // An id other than 1 or 2 returns false and changes nothing.
        if (2 == variableId) {
            setForm((Form) variable);
        }
        else if (1 == variableId) {
            setHandler((FormAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable Form form) {
        this.mForm = form;
        synchronized(this) {
            // ORed in, so earlier bits stay: invalidateAll's 0x4 followed by setForm gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable routes to setForm.
        notifyPropertyChanged(2);
        // Schedules the pass rather than running it now, so several setters before it runs share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable FormAdapter handler) {
        // Only stores the handler. It sets no flag and requests no rebind, so the views stay as
        // they are.
        this.mHandler = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A setter that runs during this pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Form form = mForm;
        String formTitle = null;

        // 0x5 is form (0x1) plus invalidate all (0x4). With a null form the title stays null and
        // null is passed to the TextView.
        if ((dirtyFlags & 0x5L) != 0) {

                if (form != null) {
                    // read form.title
                    formTitle = form.getTitle();
                }
        }
        // For example, flags 0x1 with a form titled "Sale" set the text to "Sale", while flags 0
        // leave the view as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, formTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): form
        flag 2 (0x4L): invalidate all
    flag mapping end*/

}
