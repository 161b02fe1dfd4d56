/*
 * Binds a HomeFragment and a HomeViewModel to one ListView. The fragment provides the adapter and
 * the refresh and load-more handlers, and the view model provides a live list of Form items
 * observed in slot 0. Setters mark dirty bits and request a rebind. executeBindings clears the
 * bits under the lock and, depending on which were set, rebinds the handlers, turns on the list
 * flag, and passes the adapter and current forms to the list.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.ui.list.ItemSelectionHandler;
import app.ui.list.ItemSwipeHandler;

import dsb.design.ui.frag.HomeFragment;
import dsb.design.viewModel.HomeViewModel;
import dsb.ui.adapter.FormAdapter;

import java.util.List;

import lib.base.model.Form;

import app.live.ListLive;

import vector.view.scrollable.ListView;

public class HomeListBinding extends HomeFragBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    
    /**
     * Every bit is set at first; the constructor's invalidateAll leaves just 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ListView listView;
    
    
    public HomeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the view model's form list.
        super(bindingComponent, root, 1);
        this.listView = (ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemSwipeHandler fragOnRefresh = null;
        List<Form> modelFormListGet = null;
        HomeViewModel model = this.viewModel;
        FormAdapter fragAdapter = null;
        ItemSelectionHandler fragOnLoadMore = null;
        HomeFragment fragment = this.fragment;
        LiveData<List<Form>> modelFormListLiveData = null;

        // Dirty bits: 0x1 list, 0x2 fragment, 0x4 view model, 0x8 full rebind
        if ((dirtyFlag & 0xfL) != 0) {
            // Handlers are re-read only for a fragment change (0x2) or a full rebind (0x8), the
            // two bits in mask 0xa.
            if ((dirtyFlag & 0xaL) != 0) {
                if (fragment != null) {
                    fragOnRefresh = fragment.getOnRefresh();
                    fragOnLoadMore = fragment.getOnLoadMore();
                }
            }
            // This sits outside the 0xa guard, so the adapter and form list are re-read on any
            // dirty bit.
            if (fragment != null) {
                fragAdapter = fragment.getAdapter();
            }
            if (model != null) {
                modelFormListLiveData = model.getData();
            }
            // A null view model or null live data clears this slot's observer, so the previous
            // form list stops marking the binding dirty.
            updateLiveDataRegistration(0, modelFormListLiveData);
            if (modelFormListLiveData != null) {
                modelFormListGet = modelFormListLiveData.getValue();
            }
        }
        if ((dirtyFlag & 0xaL) != 0) {
            BindingAdapters.bindSelectionHandler(this.listView, fragOnLoadMore);
            BindingAdapters.bindSwipeHandler(this.listView, fragOnRefresh);
        }
        // bindFlag always receives the constant true, so running it on the full rebind alone is
        // enough.
        if ((dirtyFlag & 0x8L) != 0) {
            BindingAdapters.bindFlag(this.listView, true);
        }
        if ((dirtyFlag & 0xfL) != 0) {
        // This runs for any bit. For example, a form-list change sets 0x1, which skips the 0xa
        // handler block but still passes the new forms with the current adapter.
        BindingAdapters.bindAdapter(this.listView, fragAdapter, null, modelFormListGet, null, null, null, null, null);

        }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
            // Id 1 maps to the fragment and id 3 to the view model; any other id returns false as
            // not handled.
            if (1 == variableId) {
                this.setFragment((HomeFragment) variable);
        }
        else if (3 == variableId) {
                this.setViewModel((HomeViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setFragment(@Nullable HomeFragment fragment) {
            this.fragment = fragment;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // notifyPropertyChanged(3) informs callbacks registered on this binding; requestRebind
            // only schedules the view update.
            notifyPropertyChanged(3);
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormList((ListLive<Form>) object, fieldId);
        }
        return false;
    }


    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1 and returns true, which makes the base
     * class request a rebind.
     */
    private boolean onChangeFormList(ListLive<Form> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    }
