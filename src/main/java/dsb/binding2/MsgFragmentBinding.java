/*
 * Fills a fragment layout made of a FrameLayout root and one list view, using a MsgFragment and
 * the list LiveData of a MsgViewModel. Setters and the LiveData observer set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, rereads the inputs and
 * moves the observer to the current LiveData. It then pushes load state, item click handling and
 * the adapter with its list to the list view.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.ui.list.ItemDetails;
import app.binding.model.LoadStateHolder;
import dsb.design.ui.frag.MsgFragment;
import dsb.design.viewModel.MsgViewModel;
import dsb.model.Msg;
import dsb.ui.adapter.MsgAdapter;
import app.live.ListLive;

import java.util.List;

import vector.view.scrollable.ListView;

public class MsgFragmentBinding extends FragMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mRootView;
    /**
     * Bits: 1 means the list data changed, 2 the fragment, 4 the view model and 8 a full refresh.
     * The constructor calls invalidateAll, which replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public MsgFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: index 0 is the root FrameLayout and index 1 is the list view handed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((MsgFragment) variable);
        } else if (3 == variableId) {
            setViewModel((MsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MsgFragment fragment = this.mFragment;
        MsgViewModel viewModel = this.mViewModel;

        // dirtyFlags低四位中有任一为1，说明ModelData、Fragment或ViewModel更新了，或需要全部刷新
        // 低四位全为0，说明什么都没更新
        long dirtyFlagsAnd = dirtyFlags & 15L;
        LiveData modelData;
        List list = null;
        LoadStateHolder loadStateHolder = null;
        ItemDetails itemDetails = null;
        MsgAdapter adapter = null;
        if (dirtyFlagsAnd != 0L) {

            // 只有Fragment更新或需要全部刷新时才读取
            if ((dirtyFlags & 10L) != 0L && fragment != null) {
                loadStateHolder = fragment.getLoadStateHolder();
                itemDetails = fragment.getOnItemClick();
            }

            // The adapter is read on every dirty pass, not only on fragment changes, because
            // bindAdapter below runs whenever any bit is set.
            if (fragment != null) {
                adapter = fragment.getAdapter();
            }

            // 获取最新的ModelData
            if (viewModel != null) {
                // Read on every dirty pass, so replacing the view model moves the slot-0 observer
                // to the new data. With no view model, null is registered and the list stays null.
                modelData = viewModel.getData();
            } else {
                modelData = null;
            }

            // 注册对ModelData的监听
            this.updateLiveDataRegistration(0, modelData);

            // 获取列表
            if (modelData != null) {
                list = (List) modelData.getValue();
            }
        }

        // Example: a new list from the LiveData gives dirtyFlags 1. Since 1 & 10 is 0, load state
        // and click handling are left alone, while the bindAdapter call below still runs with the
        // fresh list.
        if ((dirtyFlags & 10L) != 0L) {
            BindingAdapters.setLoadState(mListView, loadStateHolder);
            BindingAdapters.setItemDetails(mListView, itemDetails, null, null);
        }

        if (dirtyFlagsAnd != 0L) {
            // Runs for any dirty bit, so a model data update also re-sends the current adapter.
            BindingAdapters.bindAdapter(mListView, adapter, null, list, null, null, null, null, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both mask 15 and mask 10, so a full refresh applies every binding.
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    private MsgFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives the single observer slot 0 used for the view model's data.
        super(bindingComponent, root, 1, (ListView) bindings[1]);
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable MsgFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies inside mask 15 but not mask 10, so a new view model re-reads the list and
            // adapter without touching load state or click handling.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other slot returns false and schedules nothing.
        return localFieldId != 0 ? false : this.onChangeModelData((ListLive<Msg>) object, fieldId);
    }

    private boolean onChangeModelData(ListLive<Msg> ModelData, int fieldId) {
        // Field id 0 stands for a change of the whole value; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
