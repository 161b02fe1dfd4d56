/*
 * Abstract base binding for layout_form_38. It holds the bindable form and presenter and the
 * indicator view, and offers static factories that inflate or bind that layout. Each factory
 * without a component fetches DataBindingUtil's default component and delegates to its deprecated
 * twin. That twin calls ViewDataBinding with R.layout.layout_form_38 and casts the result.
 * Subclasses supply the two setters.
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
import dsb.model.Form38;

import dsb.ui.adapter.FormAdapter;

import vector.view.pager.indicator.IconPageIndicator;

public abstract class Form38Binding extends ViewDataBinding {
    @Bindable
    protected Form38 form;
    @Bindable
    protected FormAdapter presenter;
    @NonNull
    public final IconPageIndicator indicator;

    protected Form38Binding(Object _bindingComponent, View _root, int _localFieldCount,
                            IconPageIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    @NonNull
    public static Form38Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Form38Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
        // The result is cast to Form38Binding, so this throws ClassCastException if the binding
        // created for the layout is not a Form38Binding.
        return (Form38Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_38, root, attachToRoot, component);
    }

    @NonNull
    public static Form38Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Form38Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (Form38Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_38, null, false, component);
    }

    public static Form38Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Form38Binding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated layout_form_38. The binding found or created
        // for it is cast to this type.
        return (Form38Binding) ViewDataBinding.bind(component, view, R.layout.layout_form_38);
    }

    /**
     * Implementations store the value; whether a rebind is scheduled is up to each subclass.
     */
    public abstract void setPresenter(@Nullable FormAdapter presenter);

    public abstract void setForm(@Nullable Form38 isForm);

    @Nullable
    public Form38 getForm() {
        // Returns whatever the last setForm stored, or null before any call.
        return form;
    }

    @Nullable
    public FormAdapter getPresenter() {
        return presenter;
    }
}
