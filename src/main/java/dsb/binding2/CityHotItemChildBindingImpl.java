/*
 * Binds a CityHot's cells into the root GridLayout. Setting cityHot, directly or as variable 2,
 * marks the binding pending and requests a rebind; executeBindings then passes the cell list and a
 * column count to GridBindingAdapter.setSets. Nothing inside a CityHot is observed, so changes
 * made in place show only after it is set again or invalidateAll runs.
 */
package dsb.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.gridlayout.widget.GridLayout;

import java.util.List;

import app.binding.adapter.GridBindingAdapter;
import app.binding.cell.CellItem;
import dsb.model.CityHot;

/** Binds layout_city_item_child_hot: the hot cities' cells in the root grid, as many a row as their span. */
public class CityHotItemChildBindingImpl extends CityHotItemChildBinding {
    /**
     * Starts true, so hasPendingBindings reports work until the first pass.
     */
    private boolean pending = true;
    @NonNull
    private final GridLayout grid;

    public CityHotItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        grid = (GridLayout) root;
        // Clears the "layout/..._0" tag that the mapper checked before calling this constructor.
        grid.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setCityHot(@Nullable CityHot cityHot) {
        this.cityHot = cityHot;
        pending = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 2) return false;
        setCityHot((CityHot) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        List<CellItem> sets = cityHot == null ? null : cityHot.getSets();
        // Only the first cell's span counts: a first span of 3 gives 3 columns, and a null or
        // empty list gives 1.
        GridBindingAdapter.setSets(grid, sets, sets == null || sets.isEmpty() ? 1 : sets.get(0).getSpan());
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
