/*
 * Abstract data-binding base for the R.layout.frag_home layout, holding a HomeFragment and a
 * HomeViewModel as bindable variables. Getters return the stored values, and a subclass such as
 * HomeListBinding implements the setters and does the view updates. The static factories inflate
 * the layout or bind an existing view from it. The overloads without a component argument supply
 * DataBindingUtil's default component to the deprecated overloads.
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
import dsb.design.ui.frag.HomeFragment;
import dsb.design.viewModel.HomeViewModel;

public abstract class HomeFragBinding extends ViewDataBinding {

    /**
     * Both variables remain null until a subclass setter stores them; the getters return them
     * unchanged.
     */
    @Bindable
    protected HomeFragment fragment;

    @Bindable
    protected HomeViewModel viewModel;


    /**
     * localFieldCount sets how many observed-field slots ViewDataBinding keeps; HomeListBinding
     * passes 1.
     */
    protected HomeFragBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public HomeFragment getFragment() {
        return fragment;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(@Nullable HomeFragment fragment);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);


    @NonNull
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding bind(@NonNull View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    	// With attachToRoot false, root only supplies layout parameters and the view is not added
    	// to it.
    	return ViewDataBinding.inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    	return ViewDataBinding.inflateInternal(inflater, R.layout.frag_home, null, false, component);
    }

    @Deprecated
    public static HomeFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from frag_home, the layout id passed to
        // bind.
        return (HomeFragBinding)ViewDataBinding.bind(component, view, R.layout.frag_home);
    }

}
