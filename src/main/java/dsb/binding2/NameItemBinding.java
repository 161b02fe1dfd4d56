/*
 * Writes a name into the root TextView from whatever object was set as variable 2: a GroupCity is
 * tried first, then a City, and any other type or null clears the text.
 */
package dsb.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dsb.model.City;
import dsb.model.GroupCity;

/**
 * Binds an item layout whose root TextView shows the name of variable 2: a city group's letter
 * (layout_city_item_group) or a found city (layout_city_item_search).
 */
public class NameItemBinding extends ViewDataBinding {
    private boolean pending = true;
    @NonNull
    private final TextView nameView;
    @Nullable
    private Object item;

    public NameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only view, so there is no mapBindings step, and there are zero local
        // fields because nothing is observed.
        super(bindingComponent, root, 0);
        nameView = (TextView) root;
        nameView.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 2) return false;
        // Kept as Object so one binding serves both item types; the concrete type is chosen in
        // executeBindings.
        item = variable;
        pending = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        String name = null;
        if (item instanceof GroupCity) name = ((GroupCity) item).getName();
        else if (item instanceof City) name = ((City) item).getName();
        nameView.setText(name);
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
