/*
 * Abstract base for the layout_me_footer binding, carrying bindable MeViewModel and MeFragment
 * references but no public view fields. It leaves the setters to a subclass. The static inflate
 * and bind overloads resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout_me_footer id. They use DataBindingUtil.getDefaultComponent() when the caller passes
 * no component and cast the outcome to this type.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMeFooterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Held for the subclass; whether setting it triggers a rebind depends on the subclass setter.
     */
    @androidx.databinding.Bindable
    protected dsb.design.viewModel.MeViewModel mViewModel;
    @androidx.databinding.Bindable
    protected dsb.design.ui.frag.MeFragment mFragment;
    /**
     * Only the component, root and slot count are passed up; this base keeps no view references.
     */
    protected LayoutMeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super( _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@androidx.annotation.Nullable dsb.design.viewModel.MeViewModel ViewModel);
    @androidx.annotation.Nullable
    public dsb.design.viewModel.MeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@androidx.annotation.Nullable dsb.design.ui.frag.MeFragment Fragment);
    @androidx.annotation.Nullable
    public dsb.design.ui.frag.MeFragment getFragment() {
        return mFragment;
    }
    @androidx.annotation.NonNull
    public static LayoutMeFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static LayoutMeFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutMeFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ((LayoutMeFooterBinding)(ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_me_footer, null, false, component)));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutMeFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (LayoutMeFooterBinding) ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_me_footer, root, attachToRoot, component);
    }
    /**
     * Binds an existing layout_me_footer view with the default component.
     */
    public static LayoutMeFooterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMeFooterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (LayoutMeFooterBinding)ViewDataBinding.bind(component, view, dsb.R.layout.layout_me_footer);
    }
}
