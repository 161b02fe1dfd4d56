/*
 * Abstract data-binding base for the R.layout.frag_info layout, holding a public TabLayout view
 * plus InfoFragment and InfoViewModel bindable variables. A subclass passes the TabLayout into the
 * constructor and implements the two setters. The static factories inflate the layout or bind an
 * existing view from it, with the short overloads filling in DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabLayout;

import dsb.R;
import dsb.design.ui.frag.InfoFragment;
import dsb.design.viewModel.InfoViewModel;

public abstract class InfoFragBinding extends ViewDataBinding {
    /**
     * The subclass constructor sets this once, so callers can reach the tab layout directly
     * through the binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Both variables are null until a subclass setter stores them, and the getters may return
     * null.
     */
    @Bindable
    protected InfoFragment fragment;

    @Bindable
    protected InfoViewModel viewModel;


    protected InfoFragBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }

    @Nullable
    public InfoFragment getFragment() {
        return fragment;
    }

    @Nullable
    public InfoViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(@Nullable InfoFragment fragment);
    public abstract void setViewModel(@Nullable InfoViewModel viewModel);


    @NonNull
    public static InfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InfoFragBinding bind(@NonNull View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    	// With attachToRoot false, root only supplies layout parameters; the returned binding's
    	// root view is not added to it.
    	return ViewDataBinding.inflateInternal(inflater, R.layout.frag_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    	return ViewDataBinding.inflateInternal(inflater, R.layout.frag_info, null, false, component);
    }

    @Deprecated
    public static InfoFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from frag_info, matching the layout id
        // passed here.
        return (InfoFragBinding)ViewDataBinding.bind(component, view, R.layout.frag_info);
    }

}
