/*
 * Shows a Banner's title, subtitle, content and date strings in four TextViews under a
 * LinearLayout root. The constructor captures the views and calls invalidateAll, which sets bit
 * 0x4 and schedules the first pass. setBanner sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, and when either bit is set it copies all four strings
 * into their views. setHandler only stores the adapter, so it never causes a rebind.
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

import dsb.ui.adapter.BannerAdapter;
import dsb.model.Banner;

public class BannerBindingImpl extends BannerBinding  {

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
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubTitleView;
    @NonNull
    private final TextView mContentView;
    @NonNull
    private final TextView mDateView;

    /**
     * Starts with every bit set, so a pending binding is reported until the constructor's
     * invalidateAll replaces this with 4; bit 0x1 means the banner changed and 0x4 means a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped. Slot 0 is the root and slots 1 to 4 are the title, subtitle,
        // content and date views in that order. Null includes and ids mean no included layouts and
        // no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each slot is cast to the view type expected at that position, and its tag is cleared
        // once the view is captured.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mSubTitleView = (TextView) bindings[2];
        this.mSubTitleView.setTag(null);
        this.mContentView = (TextView) bindings[3];
        this.mContentView.setTag(null);
        this.mDateView = (TextView) bindings[4];
        this.mDateView.setTag(null);
        // The first pass is scheduled even if setBanner is never called, so the views are still
        // written, with nulls, when no banner is set.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; the flag is read under the same lock its
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; 0x4 alone already selects
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 routes to setBanner and id 1 to setHandler; any other id returns false. A value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setBanner((Banner) variable);
        }
        else if (1 == variableId) {
            setHandler((BannerAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable Banner Banner) {
        // The banner is stored before the bit is set, so the pass that follows reads the new
        // value. Null is accepted and clears the four texts.
        this.banner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable BannerAdapter Handler) {
        // The adapter is only stored: no dirty bit, no notification and no rebind, so changing it
        // alone never updates the views.
        this.handler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setBanner that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerTitle = null;
        java.lang.String bannerSubTitle = null;
        java.lang.String bannerDate = null;
        Banner banner = this.banner;
        java.lang.String bannerContent = null;

        // Mask 0x5 is banner-changed or full rebind. For example, after setBanner alone the flags
        // are 1, 1 & 5 = 1, and all four strings are read. A null banner leaves all four null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (banner != null) {
                    // read banner.title
                    bannerTitle = banner.getTitle();
                    // read banner.subTitle
                    bannerSubTitle = banner.getSubTitle();
                    // read banner.date
                    bannerDate = banner.getDate();
                    // read banner.content
                    bannerContent = banner.getContent();
                }
        }
        // All four views are written together whenever either bit is set, even if only one string
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, bannerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubTitleView, bannerSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, bannerContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateView, bannerDate);
        }
    }
}
