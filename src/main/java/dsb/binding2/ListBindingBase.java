/*
 * Typed base for the frag_each_info binding: subclasses store an EachInfoFrag and an
 * EachInfoViewModel through setFrag and setModel, and the getters return whatever was last stored,
 * or null until then.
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
import dsb.design.ui.frag.EachInfoFrag;
import dsb.design.viewModel.EachInfoViewModel;

/** Base for frag_each_info bindings: one category's article list. */
public abstract class ListBindingBase extends ViewDataBinding {
    @Nullable
    protected EachInfoFrag frag;
    @Nullable
    protected EachInfoViewModel model;

    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFrag(@Nullable EachInfoFrag frag);

    public abstract void setModel(@Nullable EachInfoViewModel model);

    @Nullable
    public EachInfoFrag getFrag() { return frag; }

    @Nullable
    public EachInfoViewModel getModel() { return model; }

    @NonNull
    public static ListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with a null parent and attachToRoot false, so the caller must
        // attach getRoot() itself; the cast holds only while the layout maps to a subclass of this
        // type.
        return (ListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_each_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
