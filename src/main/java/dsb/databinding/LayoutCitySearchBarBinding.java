/*
 * Connects the one EditText, which is the whole layout, to a SearchCityActivity. setActivity, or
 * setVariable with id 1, stores the activity, sets dirty and requests a rebind. executeBindings
 * then hands the activity's onTextChanged to bindTextWatcher, with the other two callbacks null.
 * hasPendingBindings reports dirty directly.
 */
package dsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.EditTextBindingAdapters;
import dsb.design.ui.activity.city.SearchCityActivity;

/** Binds layout_city_search_bar: the search box runs the activity's onTextChanged as it is typed in. */
public class LayoutCitySearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @Nullable
    private SearchCityActivity activity;
    private boolean dirty;

    public LayoutCitySearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        input = (EditText) root;
        input.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static LayoutCitySearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached; the generic return type is
        // inferred, so the layout must map to this class.
        return DataBindingUtil.inflate(inflater, dsb.R.layout.layout_city_search_bar, null, false);
    }

    public void setActivity(@Nullable SearchCityActivity activity) {
        this.activity = activity;
        dirty = true;
        requestRebind();
    }

    @Nullable
    public SearchCityActivity getActivity() {
        return activity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1) return false;
        setActivity((SearchCityActivity) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no activity, dirty stays true and the pass is skipped, so the watcher is bound on
        // the first pass after a non-null activity arrives.
        if (!dirty || activity == null) return;
        dirty = false;
        EditTextBindingAdapters.bindTextWatcher(input, null, null, activity.getOnTextChanged());
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
