/*
 * Maps layout resource ids and view tags to the three binding classes here, and binding variable
 * ids to their names. getDataBinder turns a layout id into a private index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from tag string to layout id, and collectDependencies supplies further mappers for layouts
 * this one does not know.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ActivityBaseAlbumBindingImpl;
import app.databinding.layout.DialogSourcePickBindingImpl;
import app.databinding.layout.LayoutItemAlbumBindingImpl;

import app.ui.DialogDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indexes for the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITY_BASE_ALBUM = 1;

  private static final int LAYOUT_DIALOG_SOURCE_PICK = 2;

  private static final int LAYOUT_ITEM_ALBUM = 3;


  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_album, LAYOUT_ACTIVITY_BASE_ALBUM);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_source_pick, LAYOUT_DIALOG_SOURCE_PICK);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_album, LAYOUT_ITEM_ALBUM);


  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int index) {
    int localizedLayoutId = (INTERNAL_LAYOUT_ID_LOOKUP.get(index));
    // A layout id from outside this mapper misses the lookup, gets 0 and falls through to the null
    // return without the tag being read.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match as well as the layout id. For example, R.layout.dialog_source_pick maps
      // to 2, and then only the tag "layout/dialog_source_pick_0" builds a
      // DialogSourcePickBindingImpl; any other tag throws IllegalArgumentException.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITY_BASE_ALBUM: {
          if ("layout/activity_base_album_0".equals(tag)) {
            return new ActivityBaseAlbumBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SOURCE_PICK: {
          if ("layout/dialog_source_pick_0".equals(tag)) {
            return new DialogSourcePickBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_source_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ALBUM: {
          if ("layout/layout_item_album_0".equals(tag)) {
            return new LayoutItemAlbumBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_album is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] view, int index) {
    // Every path here returns null or throws. A null or empty array gives null, and a known layout
    // whose first view has no tag throws.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = (INTERNAL_LAYOUT_ID_LOOKUP.get(index));
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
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
    Integer tmpVar = LayoutIdMap.LAYOUT_PATH_IDS.get(tag);
    return tmpVar == null ? 0 : tmpVar;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0..3.
    return VariableNameMap.VARIABLE_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances on each call, listing the base-adapters mapper and
    // DialogDataBinderMapper so their layouts and variables can be resolved alongside these three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DialogDataBinderMapper());
    return result;
  }


  /**
   * A nested holder, so the tag map is filled only when getLayoutId first touches it. Its keys
   * must stay identical to the tag strings checked in getDataBinder.
   */
  private static class LayoutIdMap {

    static final HashMap<String, Integer> LAYOUT_PATH_IDS = new HashMap<String, Integer>(4);

    static {
      LAYOUT_PATH_IDS.put("layout/activity_base_album_0", R.layout.activity_base_album);
      LAYOUT_PATH_IDS.put("layout/dialog_source_pick_0", R.layout.dialog_source_pick);
      LAYOUT_PATH_IDS.put("layout/layout_item_album_0", R.layout.layout_item_album);
    }
  }

  private static class VariableNameMap {

    static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(5);

    static {
      VARIABLE_NAMES.put(0, "_all");
      VARIABLE_NAMES.put(1, "owner");
      VARIABLE_NAMES.put(2, "item");
      VARIABLE_NAMES.put(3, "viewModel");

    }
  }

}
