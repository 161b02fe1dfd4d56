/*
 * Binds a list screen's fragment and view model to one ListView. The fragment supplies the
 * adapter, decoration, and the swipe, click and load-more handlers. The view model supplies live
 * list data, observed in slot 0, so a data change sets bit 0x1 and triggers another pass. The frag
 * and model setters mark their bits, and executeBindings takes the bits under the lock, re-reads
 * what they cover and pushes the handlers and data into the list.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.ui.list.ItemDetails;
import app.ui.list.ItemSelectionHandler;
import app.ui.list.ItemSwipeHandler;

import dsb.design.ui.frag.EachInfoFrag;
import dsb.design.viewModel.EachInfoViewModel;
import dsb.model.Info;
import dsb.ui.adapter.InfoAdapter;

import java.util.List;

import app.live.ListLive;

import vector.view.scrollable.ListView;

public class EachInfoFragBinding extends ListBindingBase  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    
    /**
     * Every bit starts set; invalidateAll in the constructor reduces this to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ListView listView;
    
    
    public EachInfoFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EachInfoFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model's live list.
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
        List<Info> modelModelListGet = null;
        RecyclerView.ItemDecoration fragDecoration = null;
        InfoAdapter fragAdapter = null;
        EachInfoViewModel model = this.model;
        ItemSwipeHandler fragOnSwipe = null;
        ItemDetails fragOnItemClick = null;
        ItemSelectionHandler fragOnLoadMore = null;
        EachInfoFrag frag = this.frag;
        LiveData<List<Info>> modelModelListLiveData = null;

        // Dirty bits: 0x1 list, 0x2 frag, 0x4 model, 0x8 full rebind
        if ((dirtyFlag & 0xfL) != 0) {
            // Mask 0xa is a frag change (0x2) or a full rebind (0x8); a list or model change alone
            // leaves the handlers unread.
            if ((dirtyFlag & 0xaL) != 0) {
                if (frag != null) {
                    fragOnSwipe = frag.getOnSwipe();
                    fragDecoration = frag.getDecoration();
                    fragOnItemClick = frag.getOnItemClick();
                    fragOnLoadMore = frag.getOnLoadMore();
                }
            }
            // This sits outside the 0xa guard, so the adapter and the list are re-read for any
            // dirty bit, including a frag-only change.
            if (frag != null) {
                fragAdapter = frag.getAdapter();
            }
            if (model != null) {
                modelModelListLiveData = model.getData();
            }
            // Passing null here, as happens when the model is null, removes any observer on a
            // previous model's list.
            updateLiveDataRegistration(0, modelModelListLiveData);
            if (modelModelListLiveData != null) {
                modelModelListGet = modelModelListLiveData.getValue();
            }
        }
        // For example, setModel alone leaves 0x4. Since 0x4 & 0xa is 0, decoration and handlers
        // are not rebound, but 0x4 & 0xf is not 0, so the adapter still gets the new list.
        if ((dirtyFlag & 0xaL) != 0) {
            BindingAdapters.bindDecoration(this.listView, fragDecoration);
            BindingAdapters.bindSelectionHandler(this.listView, fragOnLoadMore);
            BindingAdapters.bindSwipeHandler(this.listView, fragOnSwipe);
            BindingAdapters.bindItemDetails(this.listView, fragOnItemClick, null, null);
        }
        if ((dirtyFlag & 0xfL) != 0) {
        // A null frag gives a null adapter here, and a null model or an empty live value gives a
        // null list.
        BindingAdapters.bindAdapter(this.listView, fragAdapter, null, modelModelListGet, null, null, null, null, null);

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
            // Id 1 maps to the frag and id 3 to the model; any other id returns false.
            if (1 == variableId) {
                this.setFrag((EachInfoFrag) variable);
        }
        else if (3 == variableId) {
                this.setModel((EachInfoViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setFrag(@Nullable EachInfoFrag frag) {
            this.frag = frag;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged tells callbacks registered on this binding that the variable
            // changed; the view update itself is only requested, not run here.
            notifyPropertyChanged(1);
            requestRebind();
    }
    @Override
    public void setModel(@Nullable EachInfoViewModel model) {
            this.model = model;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((ListLive<Info>) object, fieldId);
        }
        return false;
    }


    /**
     * Only fieldId 0, a change of the whole list value, sets bit 0x1 and returns true so that a
     * rebind is requested; other ids return false.
     */
    private boolean onChangeModelList(ListLive<Info> object, int fieldId) {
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
