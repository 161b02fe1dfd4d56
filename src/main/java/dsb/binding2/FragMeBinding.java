/*
 * Abstract base for the frag_me layout binding, holding the bindable MeViewModel and MeFragment
 * references and the layout's ListView. Subclasses supply the setters that mark state dirty. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the frag_me layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragMeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel, which also flags a rebind; the getter just
     * returns it and may return null.
     */
    @androidx.databinding.Bindable
    protected dsb.design.viewModel.MeViewModel mViewModel;
    @androidx.databinding.Bindable
    protected dsb.design.ui.frag.MeFragment mFragment;
    /**
     * Handed in by the subclass constructor from the mapped views and never reassigned.
     */
    @androidx.annotation.NonNull
    public final vector.view.scrollable.ListView mListView;
    protected FragMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,vector.view.scrollable.ListView ListView
        ) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super( _bindingComponent, _root, _localFieldCount);
        this.mListView = ListView;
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
    public static FragMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ((FragMeBinding)(ViewDataBinding.inflateInternal(inflater, dsb.R.layout.frag_me, null, false, component)));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragMeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FragMeBinding) ViewDataBinding.inflateInternal(inflater, dsb.R.layout.frag_me, root, attachToRoot, component);
    }
    /**
     * Binds to an already inflated frag_me view using the default component instead of inflating a
     * new one.
     */
    public static FragMeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragMeBinding)ViewDataBinding.bind(component, view, dsb.R.layout.frag_me);
    }
}
