/*
 * Pushes a Form35's sets list into the layout's root GridLayout. setForm35 sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings later takes and clears the
 * bits; when either is present it reads getSets and hands the list to GridBindingAdapter.setSets.
 * The presenter is only stored. Reads and writes of the dirty mask are synchronized on this, so a
 * setter on one thread and a binding pass on another see a consistent mask.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.binding.item.ItemBinding;
import app.binding.adapter.GridBindingAdapter;

import dsb.ui.adapter.FormAdapter;
import dsb.model.Form35;

import java.util.List;

public class Form35SetsBinding extends Form35LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final GridLayout mboundView0;

    public Form35SetsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into the array the private constructor reads
        // from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private Form35SetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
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
        // variable ids: 1 = presenter, 2 = form35
        boolean variableSet = true;
        // Ids other than 1 and 2 return false, telling the caller the variable does not belong to
        // this layout.
        if (2 == variableId) {
            setForm35((Form35) variable);
        }
        else if (1 == variableId) {
            setPresenter((FormAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm35(@Nullable Form35 form35) {
        this.form35 = form35;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FormAdapter presenter) {
        this.presenter = presenter;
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
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Form35 form35 = this.form35;
        List<ItemBinding> form35Sets = null;

        // 0x5 covers form35 (0x1) and invalidate-all (0x4); e.g. after setForm35 the flags are
        // 0x1, 0x1 & 0x5 = 0x1, so the list is re-read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null form35 leaves form35Sets null, and that null is still passed to the
                // adapter.
                if (form35 != null) {
                    // read form35.sets
                    form35Sets = form35.getSets();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The literal 4 is passed through unchanged to GridBindingAdapter.setSets.
                GridBindingAdapter.setSets(this.mboundView0, form35Sets, 4);
        }
    }

    /* flag mapping
        flag 0 (0x1L): form35
        flag 2 (0x4L): invalidate all
    flag mapping end*/

}
