/*
 * Implements LogoutActivityBinding for a three-view layout, reading the mobile text and the
 * logout-click state from the LogoutActivity. The binding has one variable and no observed fields.
 * A change inside the activity therefore appears only after setActivity or invalidateAll runs
 * again and the next executeBindings pass reads both values afresh.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageResourceBindingAdapter;
import app.binding.model.LogoutState;
import dsb.design.ui.activity.LogoutActivity;

/**
 * Shows the activity's mobile in the title and binds a click on the subtitle to the activity's
 * view model state.
 */
public class LogoutContentBinding extends LogoutActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	/**
	 * Bits: 0x1 activity, 0x2 full rebind; the start value -1 sets both.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView titleView;
	@NonNull
	private final TextView subtitleView;


	public LogoutContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
		this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, includedLayouts, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR id 1 is accepted, and any other id returns false.
		if (1 == variableId) {
			setActivity((LogoutActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LogoutActivity activity = this.activity;
		LogoutState activityOnLogoutClick = null;
		String activityMobile = null;


		// Both bits share the mask 0x3, so a new activity or a full invalidate rereads both
		// values; with a null activity, both views receive null.
		if ((dirtyFlags & 0x3L) != 0) {

			if (activity != null) {
				// read activity.mobile
				activityMobile = activity.getMobile();
				// read activity.viewModelLazy
				activityOnLogoutClick = activity.getOnLogoutClick();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, activityMobile);
			ImageResourceBindingAdapter.bindClick(this.subtitleView, activityOnLogoutClick);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 falls inside the 0x3 mask, so the next pass rebinds both views.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private LogoutContentBinding(DataBindingComponent bindingComponent, View viewRoot,
			Object[] bindings) {
		// A local field count of 0 matches onFieldChange, which never has a field to handle.
		super(bindingComponent, viewRoot, 0
				);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag(null);
		this.subtitleView = (TextView) bindings[2];
		this.subtitleView.setTag(null);
		setRootTag(viewRoot);
		// The constructor ends with a full invalidate so the first pass fills both views.
		invalidateAll();
	}

	@Override
	public void setActivity(@Nullable LogoutActivity activity) {
		this.activity = activity;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Reports the change under BR id 1, the id setVariable routes here.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
