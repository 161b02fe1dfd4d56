/*
 * Binds a Banner model and a BannerAdapter listener onto a RelativeLayout holding one NImageView.
 * The setters record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits. It loads the banner's icon into the image
 * view when the banner changes, and attaches the click listener only on a full invalidation.
 * Clicks travel through a ClickDispatcher back into onClick, which reads the current listener and
 * banner at click time and calls openBanner.
 */
package dsb.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ImageAdapters;

import dsb.R;

import vector.network.image.ScaleType;

public class BannerItemBindingImpl extends BannerCardBinding implements dsb.generated.callback.ClickDispatcher.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRoot;
    @androidx.annotation.NonNull
    private final vector.network.image.NImageView mIcon;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;

    public BannerItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings is asked for two views: index 0 is the root layout and index 1 the icon,
        // which is the order the private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the layout markers the view lookup used, so the views carry no
        // leftover tag.
        mRoot.setTag(null);
        mIcon = (vector.network.image.NImageView) bindings[1];
        mIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new dsb.generated.callback.ClickDispatcher(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-invalidation bit
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: finer bits are not needed, since 0x4 alone makes both
                // branches of executeBindings run.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 2 or 1 returns false, so the caller learns this layout has no such
        // variable.
        if (2 == variableId) {
            setBanner((dsb.model.Banner) variable);
        }
        else if (1 == variableId) {
            setListener((dsb.ui.adapter.BannerAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@androidx.annotation.Nullable dsb.model.Banner Banner) {
        this.banner = Banner;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reload the icon; it never re-attaches the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable dsb.ui.adapter.BannerAdapter Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by neither branch of executeBindings, so a new listener changes no
            // view; onClick still picks it up because it reads the field when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Banner
        dsb.model.Banner Banner = banner;
        // listener
        dsb.ui.adapter.BannerAdapter Listener = listener;
        // Banner.icon
        java.lang.String BannerIcon = null;

        // 0x5 covers a banner change (0x1) or a full invalidation (0x4). Example: after setBanner
        // the flags are 0x1; 0x1 & 0x5 is nonzero, so the icon loads, while 0x1 & 0x4 is zero, so
        // the listener is left as is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null banner leaves BannerIcon null, and that null is what loadImage receives.
                if (Banner != null) {
                    // read Banner.icon
                    BannerIcon = Banner.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mIcon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The selector_cover drawable and CENTER_CROP are passed on every load; the remaining
            // argument slots are null.
            ImageAdapters.loadImage(this.mIcon, BannerIcon, null, null, null, null, getDrawableFromResource(this.mIcon, R.drawable.selector_cover), ScaleType.CENTER_CROP, null, null, null, null);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Banner
        dsb.model.Banner Banner = banner;
        // listener
        dsb.ui.adapter.BannerAdapter Listener = listener;



        listenerJavaLangObjectNull = (Listener) != (null);
        // With no listener set the tap is dropped; when a listener exists, a null banner is still
        // passed through to openBanner.
        if (listenerJavaLangObjectNull) {




            Listener.openBanner(Banner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
