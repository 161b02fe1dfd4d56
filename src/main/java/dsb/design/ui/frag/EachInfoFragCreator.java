/*
 * Creates EachInfoFrag instances with an optional categoryId stored in the fragment's arguments,
 * and reads it back out. get builds the fragment with a Bundle, and inject, called on the
 * fragment, copies the value to setCategoryId.
 */
package dsb.design.ui.frag;

import android.os.Bundle;

public final class EachInfoFragCreator {
  private Integer categoryId;

  private EachInfoFragCreator() {
  }

  public static EachInfoFragCreator create(@androidx.annotation.Nullable Integer categoryId) {
    EachInfoFragCreator eachInfoFragCreator = new EachInfoFragCreator();
    eachInfoFragCreator.categoryId = categoryId;
    return eachInfoFragCreator;
  }

  public static void inject(EachInfoFrag fragment) {
    Bundle extras = fragment.getArguments();
    if (extras == null) return;
    if (extras.containsKey("categoryId")) {
      // The value is unboxed here. The key only exists when get stored a non-null categoryId with
      // putInt.
      fragment.setCategoryId(((Integer) extras.get("categoryId")).intValue());
    }
  }

  public EachInfoFrag get() {
    Bundle extras = new Bundle();
    if (categoryId != null) {
      extras.putInt("categoryId", categoryId);
    }
    EachInfoFrag fragment = new EachInfoFrag();
    fragment.setArguments(extras);
    return fragment;
  }
}
