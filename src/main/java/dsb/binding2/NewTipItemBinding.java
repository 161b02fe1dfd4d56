/*
 * Abstract base for the layout_item_new_tip binding, holding a bindable TipAdapter presenter and
 * an Integer count and leaving their setters to a subclass. The static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They
 * substitute DataBindingUtil.getDefaultComponent() when no component is supplied and cast the
 * result to this type.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class NewTipItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected dsb.ui.adapter.TipAdapter mPresenter;
    /**
     * Boxed, so it can be null before any count is set.
     */
    @androidx.databinding.Bindable
    protected Integer mCount;
    protected NewTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super( _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@androidx.annotation.Nullable dsb.ui.adapter.TipAdapter Presenter);
    @androidx.annotation.Nullable
    public dsb.ui.adapter.TipAdapter getPresenter() {
        return mPresenter;
    }
    public abstract void setCount(@androidx.annotation.Nullable Integer Count);
    @androidx.annotation.Nullable
    public Integer getCount() {
        return mCount;
    }
    @androidx.annotation.NonNull
    public static NewTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static NewTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Neither a parent nor attaching; the caller places the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static NewTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ((NewTipItemBinding)(ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_item_new_tip, null, false, component)));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static NewTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (NewTipItemBinding) ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_item_new_tip, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated layout_item_new_tip view.
     */
    public static NewTipItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewTipItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (NewTipItemBinding)ViewDataBinding.bind(component, view, dsb.R.layout.layout_item_new_tip);
    }
}
