/*
 * Abstract binding for activity_msg_detail whose single bindable property is a MsgDetailActivity;
 * a subclass implements setActivity. The inflate overloads pass the layout id to inflateInternal,
 * and the variants without a component use the default one. bind wraps a view inflated elsewhere.
 * getActivity returns the protected field as stored.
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
import dsb.design.ui.activity.MsgDetailActivity;

public abstract class MsgDetailActivityBinding extends ViewDataBinding {
    /**
     * This field is protected so the subclass's setActivity can assign it directly.
     */
    @Bindable protected MsgDetailActivity mActivity;

    protected MsgDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setActivity(@Nullable MsgDetailActivity Activity);
    @Nullable
    public MsgDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static MsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the root unattached for the caller to place.
        return (MsgDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_detail, null, false, bindingComponent);
    }
    public static MsgDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding registered for this layout is a MsgDetailActivityBinding.
        return (MsgDetailActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_msg_detail);
    }
}
