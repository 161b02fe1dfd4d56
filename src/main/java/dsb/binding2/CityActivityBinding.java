/*
 * Binds the city screen: a CityActivity supplies the list adapter, an expand flag and two click
 * handlers, and a CityViewModel supplies the data for the group list and the side bar. Setters and
 * LiveData callbacks each set one bit in the shared dirtyFlags word and request a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set, and
 * pushes them into the views through the app's binding adapters. Four LiveData sources are
 * observed under local field ids 0 to 3, and each is registered again whenever its source is read.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ImageResourceBindingAdapter;
import app.binding.ListViewAdapters;
import app.binding.SideBarAdapters;
import app.binding.model.CityGroupInfo;
import app.binding.model.CityState;
import app.binding.model.LogoutState;
import dsb.R;
import dsb.design.ui.activity.city.CityActivity;
import dsb.design.viewModel.CityViewModel;
import dsb.model.GroupCity;
import dsb.ui.adapter.CityGroupAdapter;
import app.live.ListLive;
import app.live.BooleanLive;
import app.live.IntegerLive;
import app.live.StatefulLive;

import vector.view.SideBar;
import vector.view.scrollable.GroupListView;

public class CityActivityBinding extends ActivityCityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Only the search container is found by id, and its slot 4 in the bindings array goes to
		// the superclass constructor.
		viewsWithIds.put(R.id.city_layout_search, 4);
	}

	/**
	 * Bits: 0x1 cities, 0x2 searchRange, 0x4 expand, 0x8 count (the four LiveData fields), 0x10
	 * city, 0x20 viewModel, 0x40 full rebind; the start value -1 sets every bit, so the first pass
	 * binds everything.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final android.widget.RelativeLayout rootLayout;
	@NonNull
	private final android.widget.LinearLayout contentLayout;
	@NonNull
	private final GroupListView groupList;
	@NonNull
	private final SideBar sideBar;


	public CityActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
		// mapBindings collects the root's tagged views and the id-mapped search layout into a
		// five-slot array.
		this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, includedLayouts, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids are BR ids; any other id returns false so the caller knows this layout has no such
		// variable.
		if (1 == variableId) {
			setCity((CityActivity) variable);
		} else if (3 == variableId) {
			setViewModel((CityViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock means a change that arrives during binding
		// sets fresh bits and gets its own later pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		CityActivity city = this.mCity;
		CityViewModel viewModel = this.mViewModel;
		LogoutState internalEventBClickequalsSearchClickViewAandroidequalsNullCityonSearchClick = null;
		LiveData countGetCount = null;
		int countGetCountGetValue = 0;
		LiveData citiesGetCities = null;
		java.util.List citiesGetCitiesGetValue = null;
		CityGroupAdapter cityAdapter = null;
		LiveData searchRangeSearchRange = null;
		String[] searchRangeGetValue = null;
		CityGroupInfo tagSideBarTag = null;
		LiveData expandGetExpand = null;
		boolean expandGetExpandGetValue = false;
		CityState internalEventBClickequalsChildClickViewAandroidequalsNullCityonChildClick = null;


		// Each mask joins the bits a value depends on with 0x40. For example, a count change alone
		// leaves 0x8, which fails 0x75, passes 0x7b and then only the 0x68 branch, so only
		// setHeaderPaddingTop runs.
		if ((dirtyFlags & 0x75L) != 0) {


			// The adapter is read under the cities mask because setGroupAdapter takes both
			// together.
			if ((dirtyFlags & 0x71L) != 0) {

				if (city != null) {
					// read city.adapter
					cityAdapter = city.getAdapter();
				}
			}
			if ((dirtyFlags & 0x54L) != 0) {

				if (city != null) {
					// read city.expand
					expandGetExpand = city.getExpand();
				}
				// Moves the observer for local field 2 to the current LiveData and drops the
				// previous one; passing null when city is null stops observing.
				updateLiveDataRegistration(2, expandGetExpand);

				Boolean expandGetExpandValue = null;
				if (expandGetExpand != null) {
					// read city.expand.getValue()
					expandGetExpandValue = (Boolean) expandGetExpand.getValue();
				}

				// read ViewDataBinding.safeUnbox(city.expand.getValue())
				expandGetExpandGetValue = ViewDataBinding.safeUnbox(expandGetExpandValue);
			}
			if ((dirtyFlags & 0x50L) != 0) {

				if (city != null) {
					// read city.onSearchClick
					internalEventBClickequalsSearchClickViewAandroidequalsNullCityonSearchClick = city.getOnSearchClick();
					// read city.onChildClick
					internalEventBClickequalsChildClickViewAandroidequalsNullCityonChildClick = city.getOnChildClick();
				}
			}
		}
		if ((dirtyFlags & 0x7bL) != 0) {

			if ((dirtyFlags & 0x71L) != 0) {

				if (viewModel != null) {
					// read viewModel.cities
					citiesGetCities = viewModel.getCities();
				}
				// Local field 0 follows the cities LiveData, and onChangeCities maps its changes
				// to bit 0x1.
				updateLiveDataRegistration(0, citiesGetCities);

				if (citiesGetCities != null) {
					// read viewModel.cities.getValue()
					citiesGetCitiesGetValue = (java.util.List) citiesGetCities.getValue();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {

				if (viewModel != null) {
					// read viewModel.searchRange
					searchRangeSearchRange = viewModel.getSearchRange();
				}
				updateLiveDataRegistration(1, searchRangeSearchRange);

				if (searchRangeSearchRange != null) {
					// read viewModel.searchRange.getValue()
					searchRangeGetValue = (String[]) searchRangeSearchRange.getValue();
				}
			}
			// sideBarInfo is read directly and not observed, so it updates only when viewModel is
			// replaced or everything is invalidated.
			if ((dirtyFlags & 0x60L) != 0) {

				if (viewModel != null) {
					// read viewModel.sideBarInfo
					tagSideBarTag = viewModel.getSideBarInfo();
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {

				if (viewModel != null) {
					// read viewModel.count
					countGetCount = viewModel.getCount();
				}
				updateLiveDataRegistration(3, countGetCount);

				Integer countGetCountValue = null;
				if (countGetCount != null) {
					// read viewModel.count.getValue()
					countGetCountValue = (Integer) countGetCount.getValue();
				}

				// read ViewDataBinding.safeUnbox(viewModel.count.getValue())
				countGetCountGetValue = ViewDataBinding.safeUnbox(countGetCountValue);
			}
		}


		// Views are updated only after all reads, so every adapter call uses values from the same
		// flag snapshot.
		if ((dirtyFlags & 0x50L) != 0) {

			ImageResourceBindingAdapter.bindClick(this.contentLayout, internalEventBClickequalsSearchClickViewAandroidequalsNullCityonSearchClick);
			ListViewAdapters.setSwipeEnable(this.groupList, internalEventBClickequalsChildClickViewAandroidequalsNullCityonChildClick);
		}
		if ((dirtyFlags & 0x54L) != 0) {

			ListViewAdapters.setLoadMoreListener(this.groupList, expandGetExpandGetValue);
		}
		if ((dirtyFlags & 0x68L) != 0) {

			ListViewAdapters.setHeaderPaddingTop(this.groupList, countGetCountGetValue);
		}
		if ((dirtyFlags & 0x71L) != 0) {

			// Runs again when the city, the view model or the cities list changes, and passes the
			// latest adapter and list together.
			ListViewAdapters.setGroupAdapter(this.groupList, cityAdapter, citiesGetCitiesGetValue);
		}
		if ((dirtyFlags & 0x60L) != 0) {

			SideBarAdapters.setTag(this.sideBar, tagSideBarTag);
		}
		if ((dirtyFlags & 0x62L) != 0) {

			// getColorFromResource resolves the color through the side bar's context.
			SideBarAdapters.setTextInfo(this.sideBar, 12, 11, getColorFromResource(this.sideBar, R.color.text_58), null, searchRangeGetValue);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// This stays true until the first executeBindings, because dirtyFlags starts at -1.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 is in every mask in executeBindings, so this bit alone recomputes and rebinds
			// every view on the next pass.
			dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	private CityActivityBinding(DataBindingComponent bindingComponent, View viewRoot,
			Object[] bindings) {
		// 4 is the local field count, matching the four ids passed to updateLiveDataRegistration.
		super(bindingComponent, viewRoot, 4
				, (android.widget.FrameLayout) bindings[4]
				);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the tags that mapBindings used to find each view; setRootTag then stores this
		// binding on the root so bind can return it later.
		this.rootLayout.setTag(null);
		this.contentLayout = (android.widget.LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.groupList = (GroupListView) bindings[2];
		this.groupList.setTag(null);
		this.sideBar = (SideBar) bindings[3];
		this.sideBar.setTag(null);
		setRootTag(viewRoot);
		// Runs last, so the first pass sees every field assigned.
		invalidateAll();
	}

	@Override
	public void setCity(@Nullable CityActivity city) {
		this.mCity = city;
		synchronized (this) {
			// Setting only the city bit is enough, because executeBindings rereads everything
			// derived from city.
			dirtyFlags |= 0x10L;
		}
		// BR id 1 is the same id that setVariable routes here.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable CityViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a LiveData callback by the local field id it was registered under in
		// executeBindings.
		switch (localFieldId) {
			case 0:
				return onChangeCities((ListLive<GroupCity>) object, fieldId);
			case 1:
				return onChangeSearchRange((StatefulLive<String[]>) object, fieldId);
			case 2:
				return onChangeLoading((BooleanLive) object, fieldId);
			case 3:
				return onChangeCount((IntegerLive) object, fieldId);
		}
		return false;
	}
	private boolean onChangeCities(ListLive<GroupCity> object, int fieldId) {
		// Field id 0 means the whole value changed; returning true makes the base class schedule a
		// rebind, while any other id returns false and leaves the flags unchanged.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSearchRange(StatefulLive<String[]> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoading(BooleanLive object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCount(IntegerLive object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
}
