/*
 * Maps the loading-dialog layout to its binding class so data binding can build a binding for an
 * inflated view. A resource layout id is first turned into a local constant through layoutIdMap.
 * The root view's tag is then checked, and only after that is a DialogLoadingBindingImpl created.
 * getLayoutId does the reverse, from tag to resource id, and convertBrIdToString names variable
 * ids. Layout ids and tags it does not know give null or 0.
 */
package app.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogDataBinderMapper extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is
     * read as "not ours".
     */
    private static final int LAYOUT_DIALOG_LOADING = 1;

    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(R.layout.layout_dialog_loading, LAYOUT_DIALOG_LOADING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.layout_dialog_loading gives 1 and enters the switch, while any
        // other id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DIALOG_LOADING:
                    // Only the exact tag with the _0 suffix is accepted; a view tagged with
                    // anything else throws rather than being bound to this class.
                    if ("layout/layout_dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_dialog_loading is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays are rejected before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and for every layout in the table the method
            // still returns null after the check.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag both give 0, so callers can test for 0 instead of null.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids with no entry give null; 0 maps to "_all" and 1 to "owner".
        String tmpVal = BrIdLookup.brIdNames.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A single extra mapper is listed, from the base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder classes, so each table is filled by its static block when the class is first
     * used.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<String>(3);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "owner");
        }
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
        static {
            layoutIds.put("layout/layout_dialog_loading_0", R.layout.layout_dialog_loading);
        }
    }
}
