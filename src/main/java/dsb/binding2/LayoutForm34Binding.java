/*
 * Abstract binding for layout_form_34 that holds a lib.base Form and a FormAdapter as bindable
 * properties, with the setters left to a subclass. The inflate overloads pass this layout id to
 * inflateInternal, and the variants without a component use the default one. bind attaches a
 * binding to a view inflated elsewhere. The getters return the protected fields unchanged.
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
import dsb.ui.adapter.FormAdapter;

import lib.base.model.Form;

public abstract class LayoutForm34Binding extends ViewDataBinding {
    /**
     * The model type here is the general Form, not a numbered subtype.
     */
    @Bindable protected Form mForm;
    @Bindable protected FormAdapter mHandler;

    protected LayoutForm34Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setForm(@Nullable Form Form);
    @Nullable
    public Form getForm() {
        return mForm;
    }
    public abstract void setHandler(@Nullable FormAdapter Handler);
    @Nullable
    public FormAdapter getHandler() {
        return mHandler;
    }

    @NonNull
    public static LayoutForm34Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutForm34Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attach flag are passed through unchanged to inflateInternal.
        return (LayoutForm34Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_34, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutForm34Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutForm34Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and leaves the result detached; the caller places the root.
        return (LayoutForm34Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_34, null, false, bindingComponent);
    }
    public static LayoutForm34Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutForm34Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, assuming the layout's binding class is this one.
        return (LayoutForm34Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_form_34);
    }
}
