/*
 * Gives code a typed handle on the layout_input_phone binding: setInput is left to each subclass
 * to implement, while getInput reads back the protected input field. Both inflate and bind resolve
 * the layout through the default DataBindingComponent and cast the result, so the layout must be
 * bound by a subclass of this type or the cast fails.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.model.Input;

/** Base for layout_input_phone bindings: the phone, code and "get code" of one Input. */
public abstract class LayoutInputPhoneBinding extends ViewDataBinding {
    @Nullable
    protected Input input;

    /**
     * localFieldCount is handed on unchanged and fixes how many observable slots the subclass may
     * register.
     */
    protected LayoutInputPhoneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setInput(@Nullable Input input);

    @Nullable
    public Input getInput() {
        return input;
    }

    @NonNull
    public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutInputPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutInputPhoneBinding bind(@NonNull View view) {
        return (LayoutInputPhoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_input_phone);
    }
}
