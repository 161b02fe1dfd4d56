/*
 * Drives the settings screen from a SetupActivity: the version text in the title, three click
 * actions, and the visibility of the second container and the subtitle from the activity's
 * sign-out LiveData. setActivity and the LiveData observer only mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits under the lock and updates only the views
 * whose inputs changed. The LiveData is re-read and re-registered on every pass, while the version
 * and click actions are read only when the activity changed or everything was invalidated.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewBindingAdapters;
import app.binding.model.LogoutState;
import dsb.design.ui.activity.SetupActivity;
import app.live.BooleanLive;

/**
 * Binds the setup screen to a SetupActivity. Dirty bits: 0x1 means the sign-out visibility
 * LiveData changed, 0x2 means the activity was replaced, and 0x4 means a full rebind.
 */
public class SetupBindingImpl extends SetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RelativeLayout firstContainer;
    @NonNull
    private final RelativeLayout secondContainer;
    @NonNull
    private final TextView subtitleView;

    public SetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root and four tagged views at indices 1 to 4, with no includes
        // and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private SetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the LiveData in slot 0, which is watched through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1);
        // bindings[0] is the root and is cast to LinearLayout, so the layout's root must be one.
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        firstContainer = (RelativeLayout) bindings[2];
        this.firstContainer.setTag(null);
        secondContainer = (RelativeLayout) bindings[3];
        this.secondContainer.setTag(null);
        subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        // setRootTag marks the root with this binding, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // invalidate all binding items
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable SetupActivity Activity) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.setupActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 must match the id that setVariable accepts for the activity.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it, so setting several things
        // in a row leads to one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is known here. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setActivity((SetupActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sign-out visibility LiveData, and no other field is observed.
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 only ever being registered with the value of
                // getSignOutVisibility.
                return onChangeData((BooleanLive) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(BooleanLive Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed. It sets only bit 0x1, so only the
            // visibility block runs again.
            case 0: {
                synchronized (this) {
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
        // Taking and clearing the bits under one lock keeps a change that lands mid-pass for the
        // next pass instead of dropping it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetupActivity activity = this.setupActivity;
        // These are the values used when the activity or the LiveData is missing: false
        // visibility, null text and null actions.
        Boolean dataGet = false;
        LiveData data = null;
        String activityVersion = null;
        LogoutState activityOnSignOutClick = null;
        LogoutState activityOnClick = null;
        LogoutState activityOnLogoutClick = null;

        // 0x7 matches any bit. A LiveData change alone sets 0x1, which passes here but fails the
        // 0x6 checks, so the title and click actions are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            if (activity != null) {
                data = activity.getSignOutVisibility();
            }
            // A new activity moves the observer to that activity's LiveData. With null, nothing
            // stays observed.
            updateLiveDataRegistration(0, data);

            if (data != null) {
                // getValue is null before the LiveData holds a value; the cast expects a Boolean.
                dataGet = (Boolean) data.getValue();
            }
            // A null or unset value becomes false, which hides both views.
            dataGet = ViewDataBinding.safeUnbox(dataGet);
        }
        // Example: after setActivity the bits are 0x2, and 0x2 & 0x6 is 2, so the version and
        // actions are read; after a LiveData change alone the bits are 0x1, and 0x1 & 0x6 is 0, so
        // none of this runs.
        if ((dirtyFlags & 0x6L) != 0) {

            if (activity != null) {
                // read activity.onSignOutClick
                activityOnSignOutClick = activity.getOnSignOutClick();
                // read activity.version
                activityVersion = activity.getVersion();
                // read activity.onClick
                activityOnClick = activity.getOnClick();
                // read activity.onLogoutClick
                activityOnLogoutClick = activity.getOnLogoutClick();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // and a null version empties it.
            TextViewBindingAdapter.setText(this.titleView, activityVersion);
            ViewBindingAdapters.bindAction(this.firstContainer, activityOnClick);
            ViewBindingAdapters.bindAction(this.secondContainer, activityOnLogoutClick);
            ViewBindingAdapters.bindAction(this.subtitleView, activityOnSignOutClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views take the same value, so they are shown or hidden together.
            ViewBindingAdapters.setVisible(this.secondContainer, dataGet);
            ViewBindingAdapters.setVisible(this.subtitleView, dataGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 passes both the 0x6 and 0x7 checks, so this one bit redoes every binding.
                mDirtyFlags = 0x4L;
        }
        // requestRebind only schedules the pass; the 0x4 set above is consumed there.
        requestRebind();
    }
}
