/*
 * Keeps a ListView in step with a MsgDetailActivity. setActivity, or setVariable with id 1, stores
 * the activity and marks bit 0x2, and a change in the observed detail LiveData marks 0x1 through
 * onFieldChange. Each executeBindings pass takes and clears the flags, then reads the activity's
 * handlers, adapter and repository and pushes them through BindingAdapters. Because mDirtyFlags is
 * shared between these calls, every write to it is synchronized on the instance.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import dsb.BR;
import dsb.city.groups.MsgDetailRepository;
import dsb.ui.adapter.MsgDetailAdapter;
import dsb.design.ui.activity.MsgDetailActivity;
import dsb.model.MsgDetail;

import java.util.List;

import app.live.ListLive;
import app.binding.BindingAdapters;
import app.ui.list.ItemDetails;
import app.ui.list.ItemSelectionHandler;
import app.ui.list.ItemSwipeHandler;
import vector.view.scrollable.ListView;

/**
 * Binds one list view to the detail list held by the activity's repository. Bit 0x1 is the detail
 * LiveData (slot 0), 0x2 the activity and 0x4 the initial binding.
 */
public class MsgDetailActivityBindingImpl extends MsgDetailActivityBinding  {

    /**
     * Both static tables stay null: the layout has no include layouts and no views found only by
     * id, so mapBindings locates the list by its tag alone.
     */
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
    private final ListView mListView;

    /**
     * All ones at first, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MsgDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the list at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MsgDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed slot 0 that holds the detail
        // LiveData.
        super(bindingComponent, root, 1
        );
        this.mListView = (ListView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the list, which leaves
        // the view's tag free again.
        this.mListView.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests the first pass, so the list is bound even if setActivity is never
        // called; with no activity, that pass binds a null adapter, null handlers and a null list.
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
            // Assigns instead of OR-ing: 0x4 alone passes both the 0x6 and 0x7 checks, so earlier
            // bits would add nothing.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MsgDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MsgDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the LiveData registered in slot 0 from repo.getDetails().
                return onChangeDetailList((ListLive<MsgDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailList(ListLive<MsgDetail> DetailList, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids leave the flags alone
        // and return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgDetailActivity activity = this.mActivity;
        // 0x7 is any bit, so the list adapter is rebound on every pass, including a list-only
        // change.
        long activityOrListDirty = 0x7L & dirtyFlags;
        ItemDetails onItemClick;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration;
        ItemSwipeHandler onSwipe;
        ItemSelectionHandler onLoadMore;
        List detailListList;
        MsgDetailAdapter adapter;

        // Example: a LiveData update alone gives dirtyFlags 0x1, so activityOrListDirty is 1 and
        // the adapter, repo and current list are re-read, while 0x1 & 0x6 is 0, so the handlers
        // are neither read nor applied.
        if (activityOrListDirty != 0) {
            // Handlers and decoration are read only on an activity change or the first pass, and
            // only with a non-null activity.
            if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                onItemClick = activity.getOnItemClick();
                decoration = activity.getDecoration();
                onSwipe = activity.getOnSwipe();
                onLoadMore = activity.getOnLoadMore();
            } else {
                onItemClick = null;
                decoration = null;
                onSwipe = null;
                onLoadMore = null;
            }
            MsgDetailRepository repo;
            // Adapter and repo are re-read even when only the list changed, because setAdapter
            // below needs both.
            if (activity != null) {
                adapter = activity.getAdapter();
                repo = activity.getRepo();
            } else {
                repo = null;
                adapter = null;
            }
            LiveData detailList;
            if (repo != null) {
                detailList = repo.getDetails();
            } else {
                detailList = null;
            }
            // Registration follows the repository's current LiveData; a null activity or repo
            // removes the observer and binds a null list.
            updateLiveDataRegistration(0, detailList);
            if (detailList != null) {
                // getValue is null until the LiveData has been given a value, and in that case
                // setAdapter receives a null list.
                detailListList = (List) detailList.getValue();
            } else {
                detailListList = null;
            }
        } else {
            onItemClick = null;
            decoration = null;
            onSwipe = null;
            onLoadMore = null;
            adapter = null;
            detailListList = null;
        }
        // Guarded by 0x6, so a list-only change never applies the null handlers left by the branch
        // above.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setDecoration(this.mListView, decoration);
            BindingAdapters.setOnLoadMore(this.mListView, onLoadMore);
            BindingAdapters.setOnItemClick(this.mListView, onItemClick);
            BindingAdapters.setOnSwipe(this.mListView, onSwipe, null, null);
        }
        if (activityOrListDirty != 0) {
            BindingAdapters.setAdapter(this.mListView, adapter, null, detailListList, null, null, null, null, null);
        }
    }
}
