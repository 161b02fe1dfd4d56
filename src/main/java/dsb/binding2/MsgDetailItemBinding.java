/*
 * Gives typed access to the layout_msg_detail_item layout with a single bindable MsgDetail. Each
 * inflate and bind overload ends in ViewDataBinding for that layout and casts the result. The
 * subclass implements setMsgDetail and turns the value into view updates.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.model.MsgDetail;

public abstract class MsgDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected MsgDetail msgDetail;

  protected MsgDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsgDetail(@Nullable MsgDetail msgDetail);

  @Nullable
  public MsgDetail getMsgDetail() {
    return msgDetail;
  }

  @NonNull
  public static MsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards. root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MsgDetailItemBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_msg_detail_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned view is detached and the caller must add it.
    return (MsgDetailItemBinding)ViewDataBinding.inflateInternal(inflater, dsb.R.layout.layout_msg_detail_item, null, false, bindingComponent);
  }

  public static MsgDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (MsgDetailItemBinding)ViewDataBinding.bind(bindingComponent, view, dsb.R.layout.layout_msg_detail_item);
  }
}
