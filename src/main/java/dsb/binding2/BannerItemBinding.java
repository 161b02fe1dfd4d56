/*
 * Abstract data-binding base for the R.layout.layout_item_31 layout, with a Banner and a
 * BannerAdapter listener as bindable variables. Getters return the stored values, and a concrete
 * subclass such as BannerImageItemBinding implements the setters and updates the views. The static
 * factories inflate the layout or bind an existing view from it, and the short overloads forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.model.Banner;
import dsb.ui.adapter.BannerAdapter;

public abstract class BannerItemBinding extends ViewDataBinding {

    /**
     * Both fields are null until a subclass setter assigns them, so callers of the getters must
     * handle null.
     */
    @Bindable
    protected BannerAdapter listener;

    @Bindable
    protected Banner banner;


    /**
     * localFieldCount tells ViewDataBinding how many observed-field slots to reserve;
     * BannerImageItemBinding passes 0.
     */
    protected BannerItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public Banner getBanner() {
        return banner;
    }

    @Nullable
    public BannerAdapter getListener() {
        return listener;
    }

    public abstract void setBanner(@Nullable Banner banner);
    public abstract void setListener(@Nullable BannerAdapter listener);


    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BannerItemBinding bind(@NonNull View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    	// With attachToRoot false, root only provides layout parameters and the view is returned
    	// unattached.
    	return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_31, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    	return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_31, null, false, component);
    }

    @Deprecated
    public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from layout_item_31, the layout id given to bind.
        return (BannerItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_31);
    }

}
