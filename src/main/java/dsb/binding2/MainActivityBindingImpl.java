/*
 * Binds a MainActivity to a tab screen: it sets the view pager's pages and current item, the click
 * handlers and selected state of four tab views, a chat click on the image view, and the divider's
 * visibility. Two LiveData values from the activity are observed in local slots, the current tab
 * in slot 0 and the tab selection in slot 1, and onFieldChange turns their changes into bits 0x1
 * and 0x2. setActivity sets 0x4 and invalidateAll sets 0x8. executeBindings uses masks over these
 * bits to decide which values to read and which views to write.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import dsb.BR;
import dsb.design.ui.activity.MainActivity;

import java.util.List;

import app.binding.ImageResourceBindingAdapter;
import app.binding.ViewPagerBindingAdapter;
import app.binding.model.LogoutState;
import app.live.IntegerLive;
import vector.view.viewPager.ScrollableViewPager;

public class MainActivityBindingImpl extends MainActivityBinding  {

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
    private final RelativeLayout mRootLayout;
    @NonNull
    private final ScrollableViewPager mViewPager;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubTitleView;
    @NonNull
    private final View mDivider;
    @NonNull
    private final TextView mDateView;
    @NonNull
    private final TextView mContentView;
    @NonNull
    private final ImageView mImageView;

    // 0x1: page, 0x2: tab selection, 0x4: activity, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: root, pager, then the title, subtitle, divider, date, content
        // and image views, in the order the constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData registrations made in executeBindings.
        super(bindingComponent, root, 2
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mViewPager = (ScrollableViewPager) bindings[1];
        this.mViewPager.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mSubTitleView = (TextView) bindings[3];
        this.mSubTitleView.setTag(null);
        this.mDivider = (View) bindings[4];
        this.mDivider.setTag(null);
        this.mDateView = (TextView) bindings[5];
        this.mDateView.setTag(null);
        this.mContentView = (TextView) bindings[6];
        this.mContentView.setTag(null);
        this.mImageView = (ImageView) bindings[7];
        this.mImageView.setTag(null);
        setRootTag(root);
        // The initial bit 0x8 is in every mask, so the first pass reads everything and also makes
        // the pager non-scrollable.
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
            // Assigning 8 replaces any pending bits, because every block's mask already includes
            // 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the activity, is accepted here; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new activity recomputes the page, the
        // divider, the pages and all click handlers.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot used in executeBindings: 0 is the current
        // tab and 1 is the tab selection. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityPage((IntegerLive) object, fieldId);
            case 1 :
                return onChangeActivityLabel((IntegerLive) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityPage(IntegerLive ActivityPage, int fieldId) {
        // Only BR._all marks the page dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLabel(IntegerLive ActivityLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        MainActivity activity = this.activity;
        List list;
        int listSize;
        boolean msgTabSelected;
        boolean dividerVisible;
        boolean meTabSelected;
        boolean infoTabSelected;
        boolean mainTabSelected;
        LogoutState onInfoTab;
        int page;
        LogoutState onChatClick;
        LogoutState onMsgTab;
        LogoutState onMeTab;
        LogoutState onMainTab;
        // If no bit is set, every local keeps the defaults below, and no view is written because
        // each later block is gated by a subset of 0xf.
        if ((dirtyFlags & 0xfL) != 0L) {
            dividerVisible = true;
            // 0xd is page, activity or initial. The page comes from getCurrentTab(); a null
            // activity, LiveData or value unboxes to 0 and selects the first tab. Values 0 to 3
            // each select one tab; any other value selects none.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData currentTab;
                if (activity != null) {
                    currentTab = activity.getCurrentTab();
                } else {
                    currentTab = null;
                }
                // Slot 0 is re-registered against whatever LiveData the activity returns now, so
                // later changes to it reach onChangeActivityPage.
                updateLiveDataRegistration(0, currentTab);
                page = ViewDataBinding.safeUnbox(currentTab != null ? (Integer) currentTab.getValue() : null);
                msgTabSelected = page == 1;
                meTabSelected = page == 3;
                mainTabSelected = page == 0;
                infoTabSelected = page == 2;
            } else {
                // These defaults are never shown, because the selection and current-item writes
                // are gated by the same 0xd.
                page = 0;
                msgTabSelected = false;
                meTabSelected = false;
                infoTabSelected = false;
                mainTabSelected = false;
            }
            // 0xe is tab selection, activity or initial. The divider stays visible unless the
            // unboxed value is 0, and null counts as 0. For example, a value of 2 keeps it visible
            // and a value of 0 hides it.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData tabSelected;
                if (activity != null) {
                    tabSelected = activity.getTabSelected();
                } else {
                    tabSelected = null;
                }
                // Slot 1 follows the activity's tab-selection LiveData, so its changes arrive
                // through onChangeActivityLabel.
                updateLiveDataRegistration(1, tabSelected);
                if (ViewDataBinding.safeUnbox(tabSelected != null ? (Integer) tabSelected.getValue() : null) == 0) {
                    dividerVisible = false;
                }
            } else {
                // This false value is never applied, because the divider write is gated by 0xe as
                // well.
                dividerVisible = false;
            }
            // 0xc is activity or initial. A change in the page or tab selection alone skips
            // re-reading the list and the handlers.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (activity != null) {
                    onChatClick = activity.getOnChatClick();
                    list = activity.getList();
                    onMsgTab = activity.getOnMsgTab();
                    onMeTab = activity.getOnMeTab();
                    onMainTab = activity.getOnMainTab();
                    onInfoTab = activity.getOnInfoTab();
                } else {
                    onInfoTab = null;
                    onChatClick = null;
                    list = null;
                    onMsgTab = null;
                    onMeTab = null;
                    onMainTab = null;
                }
                // A null list gives a size of 0, and that size is passed to setPages alongside the
                // list.
                if (list != null) {
                    listSize = list.size();
                } else {
                    listSize = 0;
                }
            } else {
                onMainTab = null;
                onInfoTab = null;
                onMeTab = null;
                list = null;
                onChatClick = null;
                listSize = 0;
                onMsgTab = null;
            }
        } else {
            onMainTab = null;
            onMsgTab = null;
            onInfoTab = null;
            onMeTab = null;
            list = null;
            onChatClick = null;
            page = 0;
            mainTabSelected = false;
            listSize = 0;
            msgTabSelected = false;
            infoTabSelected = false;
            meTabSelected = false;
            dividerVisible = false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Scrolling is switched off only on the initial pass; later activity or page changes
            // do not touch it.
            ViewPagerBindingAdapter.setScrollable(this.mViewPager, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The pages and the five click handlers are rewritten together; a null activity clears
            // them all to null with a size of 0.
            ViewPagerBindingAdapter.setPages(this.mViewPager, null, list, Integer.valueOf(listSize));
            ImageResourceBindingAdapter.setOnClick(this.mTitleView, onMainTab);
            ImageResourceBindingAdapter.setOnClick(this.mSubTitleView, onMsgTab);
            ImageResourceBindingAdapter.setOnClick(this.mDateView, onInfoTab);
            ImageResourceBindingAdapter.setOnClick(this.mContentView, onMeTab);
            ImageResourceBindingAdapter.setOnClick(this.mImageView, onChatClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, page 2 makes only infoTabSelected true, so the date view is selected
            // and the other three are not. A page outside 0 to 3 leaves all four unselected.
            ViewPagerBindingAdapter.setCurrentItem(this.mViewPager, page, false);
            ImageResourceBindingAdapter.setSelected(this.mTitleView, mainTabSelected);
            ImageResourceBindingAdapter.setSelected(this.mSubTitleView, msgTabSelected);
            ImageResourceBindingAdapter.setSelected(this.mDateView, infoTabSelected);
            ImageResourceBindingAdapter.setSelected(this.mContentView, meTabSelected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageResourceBindingAdapter.setVisible(this.mDivider, dividerVisible);
        }
    }
}
