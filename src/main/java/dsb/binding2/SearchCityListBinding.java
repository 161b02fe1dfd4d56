/*
 * Feeds a city list into a ListView inside a root FrameLayout. setActivity sets dirty bit 0x2;
 * changes to the activity's ListLive data arrive through onFieldChange at local field 0 and set
 * 0x1; invalidateAll sets 0x4. On any of these bits, executeBindings re-reads the adapter and the
 * list value, re-registers the LiveData and passes both to BindingAdapters.setListData. Only when
 * the activity changed or everything is invalid does it read the item-click handler and pass it to
 * setListDecorator.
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

import dsb.ui.adapter.CitySearchAdapter;
import dsb.design.ui.activity.city.SearchCityActivity;
import dsb.model.City;

import app.live.ListLive;

import java.util.List;

import vector.view.scrollable.ListView;

public class SearchCityListBinding extends SearchCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ListView listView;

    public SearchCityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the root FrameLayout and the ListView, are mapped into bindings[0] and
        // bindings[1].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchCityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the city list LiveData fills at local field id
        // 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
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
            setActivity((SearchCityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SearchCityActivity activity) {
        this.SearchCityActivity = activity;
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
                // The object is the LiveData registered at slot 0 in executeBindings; the cast is
                // unchecked.
                return onChangeCityList((ListLive<City>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityList(ListLive<City> cityList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind for the 0x1 bit.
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
        SearchCityActivity activity = SearchCityActivity;
        ItemDetails activityOnClick = null;
        CitySearchAdapter activityAdapter = null;
        List<City> cityList = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With only 0x1 (list changed) activityOnClick stays null, but setListDecorator is
                // skipped below, so no null handler reaches the list.
                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    // read activity.onClick
                    activityOnClick = activity.getOnItemClick();
                }

                LiveData activityCityList = null;
                // The adapter is read on every pass, including a 0x1-only one, because setListData
                // needs it whenever the list changes.
                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                    // read activity.cityList
                    activityCityList = activity.getData();
                }
                // Runs on each pass, so a different LiveData from the activity replaces the
                // observed one, and a null activity or LiveData clears the registration.
                updateLiveDataRegistration(0, activityCityList);
                if (activityCityList != null) {
                    // Unchecked cast; a null value leaves cityList null.
                    cityList = (List<City>) activityCityList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The other parameters are passed as null; e.g. when the LiveData posts a new
                // list, flags are 0x1 and the call gets the current adapter and that list.
                BindingAdapters.setListData(this.listView, activityAdapter, null, cityList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Runs only when the activity changed or everything is invalid, since the click
                // handler is read from the activity only then.
                BindingAdapters.setListDecorator(this.listView, activityOnClick, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity.cityList
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/

}
