/*
 * setActivity sets dirty bit 0x2. A change to the activity's index LiveData arrives through
 * onFieldChange at local field 0 and sets 0x1, and invalidateAll sets 0x4. executeBindings reads
 * the adapter and data only when the activity changed or everything is invalid. On every pass with
 * any bit set it re-registers the index LiveData and moves the pager to the current index. The
 * page listener, a NewTipCountListener holding this binding, is installed only on a full
 * invalidate.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewPagerBindingAdapter;

import dsb.ui.adapter.TipAdapter;
import dsb.design.ui.activity.NewTipActivity;

import app.live.IntegerLive;

import java.util.List;

import vector.view.viewPager.ScrollableViewPager;

/**
 * Binds an activity's adapter, data and current page index onto a ScrollableViewPager, and keeps the index
 * LiveData observed.
 */
public class NewTipBinding extends NewTipActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    final ScrollableViewPager pager;
    // listeners
    private InverseBindingListener mPageCallback;

    public NewTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the index LiveData fills at local field id 0.
        super(bindingComponent, root, 1
            );
        // Created before invalidateAll runs, so the first full pass can hand it to setListener.
        this.mPageCallback = new NewTipCountListener(this);
        this.pager = (ScrollableViewPager) bindings[0];
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 1 = activity
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((NewTipActivity) variable);
        }
        else {
            // Only id 1 is known here; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewTipActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot filled by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeActivityData((IntegerLive) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityData(IntegerLive activityIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind, and the 0x1 bit limits
                // that pass to the current-item update.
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
        // localize variables for thread safety
        NewTipActivity activity = mActivity;
        TipAdapter activityAdapter = null;
        List<Integer> activityData = null;
        int indexValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x6 is activity or full invalidate; with only 0x1 (index changed) adapter and
                // data stay null, and setAdapter below is skipped, so the pager keeps its adapter.
                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                    // read activity.data
                    activityData = activity.getData();
                }

                LiveData activityIndex = null;
                if (activity != null) {
                    // read activity.index
                    activityIndex = activity.getIndex();
                }
                // Runs on each such pass, so a different LiveData from the activity replaces the
                // observed one, and a null activity or index clears the registration.
                updateLiveDataRegistration(0, activityIndex);
                // safeUnbox turns a null LiveData or null value into 0, so the pager then goes to
                // page 0.
                indexValue = ViewDataBinding.safeUnbox(activityIndex != null ? (Integer) activityIndex.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                ViewPagerBindingAdapter.setAdapter(this.pager, activityAdapter, activityData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Only mPageCallback is passed, with null in the other three slots, and only on a
                // full invalidate because the callback never changes.
                ViewPagerBindingAdapter.setListener(this.pager, null, null, null, mPageCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs on any change; e.g. the index LiveData moves to 3, flags are 0x1, 0x1 & 0x7
                // != 0, so setCurrentItem(pager, 3, false) is called.
                ViewPagerBindingAdapter.setCurrentItem(this.pager, indexValue, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity.index
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/

}
