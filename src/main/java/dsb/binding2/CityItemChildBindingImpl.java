/*
 * Copies City.getName() into nameView for layout_city_item_child. setCity stores the value, marks
 * a dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object lock, and writes the name only when the city bit or the full-refresh bit is set.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dsb.model.City;

public class CityItemChildBindingImpl extends CityItemChildBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootView;
  /**
   * setCity sets bit 0x1 and invalidateAll sets bit 0x2. The constructor calls invalidateAll,
   * which replaces the all-ones start value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public CityItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests two mapped views: index 0 is the root LinearLayout and index 1 is the name
    // TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private  CityItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.nameView.setTag(null);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setCity((City) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCity(@Nullable City City) {
    this.city = City;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing inside one lock means a setCity that arrives during this pass sets a
      // fresh bit and schedules another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String cityName = null;
    dsb.model.City city = this.city;

    // Mask 0x3 covers both the city bit and the full-refresh bit. With a null city, cityName stays
    // null and the text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (city != null) {
          // read city.name
          cityName = city.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, cityName);
    }
  }
}
