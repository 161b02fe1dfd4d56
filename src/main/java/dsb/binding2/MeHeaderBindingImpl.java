/*
 * Fills the layout_me_header views from two sources. A MeFragment supplies display states and an
 * image shaper, and a MeViewModel supplies six LiveData values. Each input owns one bit of
 * mDirtyFlags: setters set their own bits, and LiveData changes arrive through onFieldChange. Each
 * executeBindings pass snapshots and clears the bits, re-reads only the inputs whose mask matches,
 * and re-registers the LiveData observers. It then applies each view update under the same mask.
 * Avatar, name and subtitle are each written to two views, so the two copies stay in step.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;

import app.binding.item.ItemBinding;
import app.binding.ImageAdapters;
import app.binding.model.LogoutState;
import app.binding.ImageResourceBindingAdapter;
import app.binding.adapter.ListBindingAdapter;
import app.binding.adapter.ViewBindingAdapter;
import dsb.design.ui.frag.MeFragment;
import dsb.design.viewModel.MeViewModel;
import app.live.StringLive;
import app.live.StringLive;
import app.live.BooleanLive;
import app.live.ListLive;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

import java.util.List;

public class MeHeaderBindingImpl extends MeHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Views come from mapped indices 0 and 2 through 9; index 1 is rootLayout, which the base class
   * holds.
   */
  @NonNull
  private final RelativeLayout mRootView;
  @NonNull
  private final NImageView avatarView;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView subtitleView;
  @NonNull
  private final GridLayout gridView;
  @NonNull
  private final LinearLayout containerView;
  @NonNull
  private final NImageView avatarImageView;
  @NonNull
  private final TextView nameLabelView;
  @NonNull
  private final TextView subtitleLabelView;
  /**
   * Bit layout: 0x1 signIn, 0x2 sets, 0x4 desc, 0x8 header content visibility, 0x10 avatar and
   * 0x20 name are the LiveData changes. 0x40 is the fragment, 0x80 the view model and 0x100 a full
   * refresh. Any nonzero value means a pass is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private  MeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields reserve observer slots 0 to 5. These are the ids passed to
    // updateLiveDataRegistration in executeBindings and switched on in onFieldChange, so adding
    // another LiveData needs a matching slot in the count, the registration and the switch.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[1]
        );
    this.mRootView = (RelativeLayout) bindings[0];
    this.mRootView.setTag(null);
    this.avatarView = (NImageView) bindings[2];
    this.avatarView.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.subtitleView = (TextView) bindings[4];
    this.subtitleView.setTag(null);
    this.gridView = (GridLayout) bindings[5];
    this.gridView.setTag(null);
    this.containerView = (LinearLayout) bindings[6];
    this.containerView.setTag(null);
    this.avatarImageView = (NImageView) bindings[7];
    this.avatarImageView.setTag(null);
    this.nameLabelView = (TextView) bindings[8];
    this.nameLabelView.setTag(null);
    this.subtitleLabelView = (TextView) bindings[9];
    this.subtitleLabelView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets only bit 0x100, which every mask in executeBindings includes, so the first pass reads
    // and applies every input.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 1 and 3 match the ids the setters pass to notifyPropertyChanged. Any other id returns
    // false, telling the caller that this layout has no such variable.
    if (1 == variableId) {
      setFragment((MeFragment) variable);
    }
    else if (3 == variableId) {
      setViewModel((MeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 256L;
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
  public void setFragment(@Nullable MeFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      // Bit 0x40 drives the fragment-based updates: the state adapters under mask 0x140 and the
      // avatar reload under mask 0x1d0.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is in every view-model mask. Replacing the view model therefore re-reads all six
      // LiveData values and moves each observer to the new instance.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches a slot registered in executeBindings. Returning true is what makes the
    // base class schedule a rebind, so an unknown slot returning false schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEnabled((BooleanLive) object, fieldId);
      case 1 :
        return onChangeViewModelList((ListLive<ItemBinding>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((StringLive) object, fieldId);
      case 3 :
        return onChangeViewModelFlag((BooleanLive) object, fieldId);
      case 4 :
        return onChangeViewModelAvatar((StringLive) object, fieldId);
      case 5 :
        return onChangeViewModelName((StringLive) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEnabled(BooleanLive observableBoolean, int fieldId) {
    // Field id 0 stands for a change of the whole value. It marks only the signIn bit, which
    // drives the clickable state of the name views.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelList(ListLive<ItemBinding> observableList,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelTitle(StringLive eventSource, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelFlag(BooleanLive observableBoolean, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelAvatar(StringLive stringLive, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelName(StringLive eventSource, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting inside one lock means a change that arrives mid-pass sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MeFragment fragment = this.fragment;
    MeViewModel viewModel = this.viewModel;
    LogoutState fragmentAvatarState;
    LogoutState fragmentNameState;
    CircleShaper fragmentShaper;

    // The shaper is needed whenever the avatar is reloaded (mask 0x1d0), but the two states are
    // read only for a fragment change or full refresh (0x140). Example: setViewModel alone gives
    // 0x80. The shaper is read, both states stay null, and their adapters under 0x140 do not run.
    if ((dirtyFlags & 0x1d0L) != 0) {
      if ((dirtyFlags & 0x140L) != 0 && fragment != null) {
        fragmentAvatarState = fragment.getAvatarState();
        fragmentNameState = fragment.getNameState();
      } else {
        fragmentAvatarState = null;
        fragmentNameState = null;
      }
      fragmentShaper = fragment != null ? fragment.getShaper() : null;
    } else {
      fragmentShaper = null;
      fragmentAvatarState = null;
      fragmentNameState = null;
    }
    boolean viewModelHeaderContentVisible = false;
    boolean nameClickable;
    java.lang.String viewModelNameGet;
    List viewModelSetsValue;
    java.lang.String viewModelDescGet;
    boolean rootLayoutVisible;
    java.lang.String viewModelAvatarString;
    // Mask 0x1ff covers every input bit. The else branch only gives the locals values, because
    // each apply step further down tests a mask inside 0x1ff.
    if ((dirtyFlags & 0x1ffL) != 0) {
      long enabledDirtyFlags = dirtyFlags & 0x181L;
      if (enabledDirtyFlags != 0) {
        LiveData viewModelEnabled;
        if (viewModel != null) {
          // Re-read from the current view model on each pass, so a replaced view model is the one
          // observed. A null view model registers null and leaves the value false.
          viewModelEnabled = viewModel.getSignIn();
        } else {
          viewModelEnabled = null;
        }
        updateLiveDataRegistration(0, viewModelEnabled);
        // safeUnbox turns a missing or null value into false, so nameClickable stays true unless
        // signIn holds true.
        boolean viewModelEnabledValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
        if (enabledDirtyFlags != 0) {
          dirtyFlags |= viewModelEnabledValue ? 1024L : 512L;
        }
        // name views are clickable only while the view model is not enabled
        nameClickable = !viewModelEnabledValue;
      } else {
        nameClickable = false;
      }
      // Example of a single LiveData change: a new sets value gives dirtyFlags 0x2. Only this
      // block and the grid update at mask 0x182 run; the other five locals keep their null or
      // false defaults and are never applied.
      if ((dirtyFlags & 0x182L) != 0) {
        LiveData viewModelSets;
        if (viewModel != null) {
          viewModelSets = viewModel.getSets();
        } else {
          viewModelSets = null;
        }
        updateLiveDataRegistration(1, viewModelSets);
        if (viewModelSets != null) {
          viewModelSetsValue = (List) viewModelSets.getValue();
        } else {
          viewModelSetsValue = null;
        }
      } else {
        viewModelSetsValue = null;
      }
      if ((dirtyFlags & 0x184L) != 0) {
        LiveData viewModelTitle;
        if (viewModel != null) {
          viewModelTitle = viewModel.getDesc();
        } else {
          viewModelTitle = null;
        }
        updateLiveDataRegistration(2, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelDescGet = (String) viewModelTitle.getValue();
        } else {
          viewModelDescGet = null;
        }
      } else {
        viewModelDescGet = null;
      }
      if ((dirtyFlags & 0x188L) != 0) {
        LiveData viewModelFlag;
        if (viewModel != null) {
          viewModelFlag = viewModel.getHeaderContentVisibility();
        } else {
          viewModelFlag = null;
        }
        updateLiveDataRegistration(3, viewModelFlag);
        // Example: a true value shows containerView and hides rootLayout; false or null does the
        // reverse.
        viewModelHeaderContentVisible = ViewDataBinding.safeUnbox(viewModelFlag != null ? (Boolean) viewModelFlag.getValue() : null);
        rootLayoutVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelHeaderContentVisible));
      } else {
        rootLayoutVisible = false;
      }
      // The mask adds the fragment bit to the avatar, view-model and full-refresh bits because the
      // image load also uses the fragment's shaper.
      if ((dirtyFlags & 0x1d0L) != 0) {
        LiveData viewModelAvatar;
        if (viewModel != null) {
          viewModelAvatar = viewModel.getAvatar();
        } else {
          viewModelAvatar = null;
        }
        updateLiveDataRegistration(4, viewModelAvatar);
        if (viewModelAvatar != null) {
          viewModelAvatarString = (String) viewModelAvatar.getValue();
        } else {
          viewModelAvatarString = null;
        }
      } else {
        viewModelAvatarString = null;
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        LiveData viewModelName;
        if (viewModel != null) {
          viewModelName = viewModel.getName();
        } else {
          viewModelName = null;
        }
        updateLiveDataRegistration(5, viewModelName);
        if (viewModelName != null) {
          viewModelNameGet = (String) viewModelName.getValue();
        } else {
          viewModelNameGet = null;
        }
      } else {
        viewModelNameGet = null;
      }
    } else {
      viewModelNameGet = null;
      nameClickable = false;
      viewModelDescGet = null;
      viewModelSetsValue = null;
      viewModelHeaderContentVisible = false;
      viewModelAvatarString = null;
      rootLayoutVisible = false;
    }
    // Each state goes to both avatar views and both name views, so the two copies of the header
    // match.
    if ((dirtyFlags & 0x140L) != 0) {
      ImageResourceBindingAdapter.setState(this.avatarView, fragmentAvatarState);
      ImageResourceBindingAdapter.setState(this.nameView, fragmentNameState);
      ImageResourceBindingAdapter.setState(this.avatarImageView, fragmentAvatarState);
      ImageResourceBindingAdapter.setState(this.nameLabelView, fragmentNameState);
    }
    if ((dirtyFlags & 0x1d0L) != 0) {
      NImageView avatarView = this.avatarView;
      // Both image views get the same avatar string, default drawable resource and shaper. A null
      // string is passed through unchanged.
      ImageAdapters.loadImage(avatarView, viewModelAvatarString, null, null, ViewDataBinding.getDrawableFromResource(avatarView, dsb.R.drawable.ic_avatar_default), null, null, null, null, fragmentShaper, null, null);
      NImageView avatarImageView = this.avatarImageView;
      ImageAdapters.loadImage(avatarImageView, viewModelAvatarString, null, null, ViewDataBinding.getDrawableFromResource(avatarImageView, dsb.R.drawable.ic_avatar_default), null, null, null, null, fragmentShaper, null, null);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      this.nameView.setClickable(nameClickable);
      this.nameLabelView.setClickable(nameClickable);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
      TextViewBindingAdapter.setText(this.nameLabelView, viewModelNameGet);
    }
    // Runs only on a full refresh; no later pass changes the enabled flag set here.
    if ((dirtyFlags & 0x100L) != 0) {
      ViewBindingAdapter.setEnabled(this.nameView, true);
      ViewBindingAdapter.setEnabled(this.nameLabelView, true);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, viewModelDescGet);
      TextViewBindingAdapter.setText(this.subtitleLabelView, viewModelDescGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      // Refills the grid from the current list. A null list is passed through when the view model
      // or its value is null.
      ListBindingAdapter.setItems(this.gridView, viewModelSetsValue, 3);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      ImageResourceBindingAdapter.setVisible(this.containerView, viewModelHeaderContentVisible);
      ImageResourceBindingAdapter.setVisible(this.rootLayout, rootLayoutVisible);
    }
  }
}
