/*
 * Abstract base for the frag_msg layout binding, keeping the bindable MsgViewModel and MsgFragment
 * plus the layout's ListView, and leaving the setters that flag rebinds to a subclass. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the frag_msg layout id. It fills in
 * DataBindingUtil.getDefaultComponent() when no component is given and casts the result to this
 * type.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragMsgBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass setter; getViewModel only reads it back and may return null.
     */
    @androidx.databinding.Bindable
    protected dsb.design.viewModel.MsgViewModel mViewModel;
    @androidx.databinding.Bindable
    protected dsb.design.ui.frag.MsgFragment mFragment;
    /**
     * Supplied once through the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final vector.view.scrollable.ListView mListView;
    protected FragMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,vector.view.scrollable.ListView ListView
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.mListView = ListView;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable dsb.design.viewModel.MsgViewModel ViewModel);
    @androidx.annotation.Nullable
    public dsb.design.viewModel.MsgViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@androidx.annotation.Nullable dsb.design.ui.frag.MsgFragment Fragment);
    @androidx.annotation.Nullable
    public dsb.design.ui.frag.MsgFragment getFragment() {
        return mFragment;
    }
    @androidx.annotation.NonNull
    public static FragMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes an explicit component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is not yet in any view hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ((FragMsgBinding)(ViewDataBinding.inflateInternal(inflater, dsb.R.layout.frag_msg, null, false, component)));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FragMsgBinding) ViewDataBinding.inflateInternal(inflater, dsb.R.layout.frag_msg, root, attachToRoot, component);
    }
    /**
     * Wraps an existing frag_msg view rather than inflating a new one.
     */
    public static FragMsgBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMsgBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to have been inflated from frag_msg.
        return (FragMsgBinding)ViewDataBinding.bind(component, view, dsb.R.layout.frag_msg);
    }
}
