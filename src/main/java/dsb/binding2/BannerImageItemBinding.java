/*
 * Binds a Banner to an image view and routes taps on that image to a BannerAdapter. Each setter
 * stores its variable, sets its dirty bit under the lock and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views that depend on them. The image source
 * is the banner's icon, loaded with center crop, while the listener is never pushed into a view:
 * onClick reads the current listener and banner at the moment of the tap.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageAdapters;
import dsb.generated.callback.ClickDispatcher;
import dsb.model.Banner;
import dsb.ui.adapter.BannerAdapter;

import vector.network.image.NImageView;
import vector.network.image.ScaleType;

public class BannerImageItemBinding extends BannerItemBinding implements ClickDispatcher.ClickCallback  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @Nullable
    private final View.OnClickListener clickListener;
    
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with only
     * the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final NImageView imageView;
    
    
    public BannerImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views; the casts below expect the RelativeLayout container in
        // slot 0 and the image in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (NImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // A single listener is built here and reused; it is attached to the image only when the
        // full-rebind bit is set, not on every banner change.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Banner modelBanner = this.banner;
        String modelBannerIcon = null;
        BannerAdapter modelListener = this.listener;

        // Dirty bits: 0x1 banner, 0x2 listener, 0x4 full rebind
        if ((dirtyFlag & 0x5L) != 0) {
                // A null banner leaves the icon null, and that null is still passed to bindImage.
                if (modelBanner != null) {
                    modelBannerIcon = modelBanner.getIcon();
                }
        }
        if ((dirtyFlag & 0x4L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        // Mask 0x5 covers a banner change or a full rebind. For example, after only setListener
        // the bits are 0x2, so both 0x2 & 0x5 and 0x2 & 0x4 are 0 and no view is touched; the new
        // listener takes effect on the next tap.
        if ((dirtyFlag & 0x5L) != 0) {
            ImageAdapters.bindImage(this.imageView, modelBannerIcon, null, null, null, null, null, ScaleType.CENTER_CROP, null, null, null, null);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
            // Id 2 maps to the banner and id 1 to the listener; any other id returns false to
            // report it as not handled.
            if (2 == variableId) {
                this.setBanner((Banner) variable);
        }
        else if (1 == variableId) {
                this.setListener((BannerAdapter) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setBanner(@Nullable Banner banner) {
            this.banner = banner;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
    }
    @Override
    public void setListener(@Nullable BannerAdapter listener) {
            this.listener = listener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId and view are ignored. With no listener a tap does nothing, and a null banner is
        // still passed to openBanner.
        Banner modelBanner = this.banner;
        BannerAdapter modelListener = this.listener;
        boolean modelListenerJavaLangObjectNull = false;

        modelListenerJavaLangObjectNull = (modelListener) != (null);
        if (modelListenerJavaLangObjectNull) {
            modelListener.openBanner(modelBanner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and there is no change to handle.
        return false;
    }


    }
