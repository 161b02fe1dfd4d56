/*
 * Abstract binding for layout_form_33 that holds a Form33 and a FormAdapter as bindable
 * properties; the concrete subclass supplies the setters. Every static inflate overload ends in
 * inflateInternal with this layout id, and the shorter forms fill in the default component. bind
 * wraps a view that already exists. The getters return the stored fields directly.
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
import dsb.model.Form33;

public abstract class Form33Binding extends ViewDataBinding {
    /**
     * These fields are protected so the implementing class can assign them inside its setters.
     */
    @Bindable protected Form33 mForm;
    @Bindable protected FormAdapter mHandler;

    protected Form33Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setForm(@Nullable Form33 Form);
    @Nullable
    public Form33 getForm() {
        return mForm;
    }
    public abstract void setHandler(@Nullable FormAdapter Handler);
    @Nullable
    public FormAdapter getHandler() {
        return mHandler;
    }

    @NonNull
    public static Form33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This fills in the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Form33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (Form33Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_33, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Form33Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Form33Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (Form33Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_33, null, false, bindingComponent);
    }
    public static Form33Binding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Form33Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding looked up for this view and layout id is a Form33Binding.
        return (Form33Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_form_33);
    }
}
