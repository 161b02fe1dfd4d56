/*
 * Feeds a Form33's text array and toggle flag into an AutoVerticalScrollTextView through
 * AutoScrollTextBinding.setAutoScrollTexts. Bit 0x4 (set by invalidateAll) and bit 0x1 (set by
 * setForm) each trigger a push of both values. setHandler only stores the adapter. No observable
 * fields are registered, so updates happen only through setForm or invalidateAll.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dsb.binding.AutoScrollTextBinding;
import dsb.ui.adapter.FormAdapter;
import dsb.model.Form33;
import dsb.view.AutoVerticalScrollTextView;

public class Form33BindingImpl extends Form33Binding  {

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
    private final LinearLayout mRootLayout;
    @NonNull
    private final AutoVerticalScrollTextView mDescriptionView;

    /**
     * Holds all bits until the constructor's invalidateAll replaces it with 4; 0x1 means the form
     * changed and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public Form33BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 is the scrolling description
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Form33BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDescriptionView = (AutoVerticalScrollTextView) bindings[1];
        this.mDescriptionView.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so the view gets null texts and false even if no form is
        // ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 replaces any pending 0x1, since the full rebind already covers the one
            // bound view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 maps to the form and id 1 to the handler; any other id leaves both untouched and
        // returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setForm((Form33) variable);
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
    public void setForm(@Nullable Form33 Form) {
        // The form is stored before its bit is set, so the next pass reads it. A null form is
        // allowed.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable FormAdapter Handler) {
        // The handler is not used in executeBindings and causes no rebind.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one step means a setForm that arrives mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] formTexts = null;
        // These defaults reach the view whenever the form is null.
        boolean formToggle = false;
        Form33 form = this.mForm;

        // 0x5 covers form-changed and full rebind. For example, flags 4 after invalidateAll gives
        // 4 & 5 = 4, so both fields are read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (form != null) {
                    // read form.toggle
                    formToggle = form.getToggle();
                    // read form.texts
                    formTexts = form.getTexts();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The texts and the toggle are passed together in a single call whenever either bit is
            // set.
            AutoScrollTextBinding.setAutoScrollTexts(this.mDescriptionView, formTexts, formToggle);
        }
    }
}
