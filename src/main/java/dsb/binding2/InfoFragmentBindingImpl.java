/*
 * setFragment, setViewModel, the observer on the fragments LiveData and invalidateAll each set
 * their bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the object's lock and reads the fragment's pager adapter and the view model's fragment list. It
 * also re-registers observation of that list, so later changes come back through onFieldChange.
 * The tab layout link is made only on a full invalidation, whereas the pages are rebound on every
 * pass.
 */
package dsb.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewPagerBindingAdapter;

import dsb.R;

/**
 * Puts the view model's fragment list into the ScrollableViewPager and links it to the tab layout. Dirty
 * bits: 0x1 fragment list value, 0x2 fragment, 0x4 viewModel, 0x8 full invalidation.
 */
public class InfoFragmentBindingImpl extends InfoFragBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Giving info_layout_tab index 2 lets mapBindings find the TabLayout by id, so the three
        // slots are the root at 0, the pager at 1 and the tabs at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_layout_tab, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;
    @androidx.annotation.NonNull
    private final vector.view.viewPager.ScrollableViewPager mViewPager;

    public InfoFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the fragments LiveData; the TabLayout from slot
        // 2 goes to the superclass.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        mRoot = (android.widget.LinearLayout) bindings[0];
        mRoot.setTag(null);
        mViewPager = (vector.view.viewPager.ScrollableViewPager) bindings[1];
        mViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 triggers bindTabLayout, so assigning it here is what makes the first
                // bind link the tabs.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the fragment and 3 the view model; anything else returns false.
        if (1 == variableId) {
            setFragment((dsb.design.ui.frag.InfoFragment) variable);
        }
        else if (3 == variableId) {
            setViewModel((dsb.design.viewModel.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable dsb.design.ui.frag.InfoFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Example: after setFragment the flags are 0x2; 0x2 & 0x8 is 0, so the tab link is not
            // redone, and 0x2 & 0xf is nonzero, so bindPages runs with the new adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable dsb.design.viewModel.InfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((app.live.ListLive<androidx.fragment.app.Fragment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(app.live.ListLive<androidx.fragment.app.Fragment> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is how LiveData changes are reported; returning true asks the base class
            // for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
        dsb.design.ui.frag.InfoFragment fragment = this.fragment;
        // viewModel
        dsb.design.viewModel.InfoViewModel viewModel = this.viewModel;
        // viewModel.getFragments()
        androidx.lifecycle.LiveData viewModelFragments = null;
        // fragment.getAdapter()
        app.pager.TabFragmentPagerAdapter fragmentAdapter = null;
        // viewModel.getFragments().getValue()
        java.util.List<androidx.fragment.app.Fragment> viewModelFragmentsValue = null;


        // Any of the four bits enters this block; both sources are reread together because
        // bindPages needs the adapter and the list in one call.
        if ((dirtyFlags & 0xfL) != 0) {
                if (fragment != null) {
                    // read fragment.getAdapter()
                    fragmentAdapter = fragment.getAdapter();
                }

                if (viewModel != null) {
                    // read viewModel.getFragments()
                    viewModelFragments = viewModel.getFragments();
                }
            // Re-registering on every pass makes slot 0 follow whatever getFragments() now
            // returns, or observe nothing when the view model is null.
            updateLiveDataRegistration(0, viewModelFragments);

            if (viewModelFragments != null) {
                // read viewModel.getFragments().getValue()
                viewModelFragmentsValue = (java.util.List) viewModelFragments.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes the tab layout's id rather than the view, and only on full invalidation.
            ViewPagerBindingAdapter.bindTabLayout(this.mViewPager, R.id.info_layout_tab);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no fragment or no view model, the adapter or the list passed here is null.
            ViewPagerBindingAdapter.bindPages(this.mViewPager, fragmentAdapter, viewModelFragmentsValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFragments()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
