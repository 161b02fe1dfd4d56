/*
 * Keeps a ListView in step with a MeViewModel and a MeFragment. setFragment and setViewModel set
 * bits 0x2 and 0x4, a change in the view model's others LiveData sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x8; each path then requests a rebind. executeBindings takes those bits
 * and re-registers the observer on the current LiveData. It then reads the fragment's adapter,
 * header and footer views and the list value, and pushes them into BindingAdapters. Header info
 * and item details are rebound only when the fragment changes or on full invalidation, while the
 * list itself is rebound on any change.
 */
package dsb.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

public class FragMeBindingImpl extends FragMeBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragMeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A single bound view: the ListView at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, id 0, which holds viewModel.getOthers().
        super(bindingComponent, root, 1
            , (vector.view.scrollable.ListView) bindings[0]
            );
        // Clears the lookup tag left on the list view.
        this.mListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x8, which lies inside both masks 0xa and 0xf, so
                // every binding runs.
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
        // Id 1 maps to the fragment and 3 to the view model; any other id returns false.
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
            // 0x2 lies in mask 0xa, so a new fragment refreshes header info and item details as
            // well as the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable dsb.design.viewModel.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies only in mask 0xf, so a new view model re-registers the LiveData observer
            // and rebinds the list but leaves header info and item details alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((app.live.ListLive<lib.base.model.Form>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(app.live.ListLive<lib.base.model.Form> ViewModelLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true tells the base class the change
        // matters and a rebind should follow.
        switch (fieldId) {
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
        // viewModel.getOthers()
        androidx.lifecycle.LiveData viewModelOthers = null;
        // viewModel.getOthers().getValue()
        java.util.List<lib.base.model.Form> viewModelOthersValue = null;
        // viewModel
        dsb.design.viewModel.MeViewModel viewModel = mViewModel;
        // fragment.getItemDetails()
        app.ui.list.ItemDetails fragmentItemDetails = null;
        // fragment.getHeaderInfo()
        app.ui.list.ItemSwipeHandler fragmentHeaderInfo = null;
        // fragment
        dsb.design.ui.frag.MeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.getFormAdapter()
        dsb.ui.adapter.FormAdapter fragmentFormAdapter = null;
        // fragment.getHeaderView()
        android.view.View fragmentHeaderView = null;
        // fragment.getFooterView()
        android.view.View fragmentFooterView = null;


        // Computed before the mask checks because the fragment getters are guarded by it in two
        // places.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if ((dirtyFlags & 0xfL) != 0) {
            // Needed only for header info and item details, so it is skipped when just the list or
            // the view model changed.
            if ((dirtyFlags & 0xaL) != 0) {

                if (fragmentJavaLangObjectNull) {
                    // read fragment.getHeaderInfo()
                    fragmentHeaderInfo = fragment.getHeaderInfo();
                    // read fragment.getItemDetails()
                    fragmentItemDetails = fragment.getItemDetails();
                }
            }

                // These fragment reads run on any dirty bit because bindList takes them on every
                // pass.
                if (fragmentJavaLangObjectNull) {
                    // read fragment.getFormAdapter()
                    fragmentFormAdapter = fragment.getFormAdapter();
                    // read fragment.getHeaderView()
                    fragmentHeaderView = fragment.getHeaderView();
                    // read fragment.getFooterView()
                    fragmentFooterView = fragment.getFooterView();
                }

                if (viewModel != null) {
                    // read viewModel.getOthers()
                    viewModelOthers = viewModel.getOthers();
                }
            // Runs inside the 0xf branch on every pass, so slot 0 always follows the current
            // viewModel.getOthers(); with a null view model the argument is null and the slot no
            // longer observes the old LiveData.
            updateLiveDataRegistration(0, viewModelOthers);


            // The value is read after registering, so a LiveData that has no value yet gives a
            // null list.
            if (viewModelOthers != null) {
                // read viewModel.getOthers().getValue()
                viewModelOthersValue = (java.util.List) viewModelOthers.getValue();
            }
        }
        // Example: an others-list change sets only 0x1; 0x1 & 0xa is 0, so this block is skipped
        // and only bindList below runs.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.bindHeaderInfo(this.mListView, fragmentHeaderInfo);
            BindingAdapters.bindItemDetails(this.mListView, fragmentItemDetails, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Adapter, header and footer views come from the fragment; with no fragment all three
            // are null while the list value may still be present.
            BindingAdapters.bindList(this.mListView, fragmentFormAdapter, null, viewModelOthersValue, fragmentHeaderView, null, fragmentFooterView, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getOthers()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
