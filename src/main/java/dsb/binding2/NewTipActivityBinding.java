/*
 * Abstract binding for activity_new_tip whose one bindable property is a NewTipActivity, with
 * setActivity left to a subclass. Its static inflate methods pass the layout id to
 * inflateInternal, and the overloads without a component use the default one. bind wraps a view
 * that already exists, and getActivity returns the stored field.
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
import dsb.design.ui.activity.NewTipActivity;

public abstract class NewTipActivityBinding extends ViewDataBinding {
    /**
     * This field is protected so the subclass can set it directly in setActivity.
     */
    @Bindable protected NewTipActivity mActivity;

    protected NewTipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setActivity(@Nullable NewTipActivity Activity);
    @Nullable
    public NewTipActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static NewTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewTipActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and the view is not attached; the caller adds the root.
        return (NewTipActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_tip, null, false, bindingComponent);
    }
    public static NewTipActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewTipActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type.
        return (NewTipActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_new_tip);
    }
}
