/*
 * Shows two logout-state items from a MeFragment on a LinearLayout with two RelativeLayout rows.
 * setFragment sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. On either bit,
 * executeBindings reads getFirstItemState and getSecondItemState from the fragment and hands each
 * to ImageResourceBindingAdapter.bindState for its row. The view model is accepted as a variable,
 * but nothing in the bind pass reads it.
 */
package dsb.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ImageResourceBindingAdapter;

public class LayoutMeFooterBindingImpl extends LayoutMeFooterBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mFirstItem;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mSecondItem;

    public LayoutMeFooterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views: the root at 0, the first row at 1 and the second row at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMeFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so only explicit setters and invalidateAll
        // cause rebinds.
        super(bindingComponent, root, 0
            );
        mRoot = (android.widget.LinearLayout) bindings[0];
        mRoot.setTag(null);
        mFirstItem = (android.widget.RelativeLayout) bindings[1];
        mFirstItem.setTag(null);
        mSecondItem = (android.widget.RelativeLayout) bindings[2];
        mSecondItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in mask 0x5, so a full invalidation alone refreshes both rows.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the fragment and 3 the view model; other ids return false.
        if (1 == variableId) {
            setFragment((dsb.design.ui.frag.MeFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((dsb.design.viewModel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable dsb.design.ui.frag.MeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable dsb.design.viewModel.MeViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so setting a
        // view model by itself leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        dsb.design.ui.frag.MeFragment fragment = mFragment;
        // fragment.getFirstItemState()
        app.binding.model.LogoutState fragmentFirstItemState = null;
        // fragment.getSecondItemState()
        app.binding.model.LogoutState fragmentSecondItemState = null;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        // 0x5 is a fragment change (0x1) or a full invalidation (0x4). Example: setFragment leaves
        // the flags at 0x1, 0x1 & 0x5 is nonzero, so both states are read.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null fragment both states stay null, and bindState receives null for each
                // row.
                if (fragmentJavaLangObjectNull) {
                    // read fragment.getSecondItemState()
                    fragmentSecondItemState = fragment.getSecondItemState();
                    // read fragment.getFirstItemState()
                    fragmentFirstItemState = fragment.getFirstItemState();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each row gets its own state.
            ImageResourceBindingAdapter.bindState(this.mFirstItem, fragmentFirstItemState);
            ImageResourceBindingAdapter.bindState(this.mSecondItem, fragmentSecondItemState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
