/*
 * Binds one Msg to a title, a content line and an unread badge. setVariable with id 2 stores the
 * message and requests a rebind. Each executeBindings pass registers the message's unreadNumber
 * LiveData in slot 0, so a later count change comes back through onFieldChange and schedules
 * another pass.
 */
package dsb.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dsb.model.Msg;

/** Binds layout_msg_item: an entry of the Msg tab, with its unread count shown while above 0. */
public class MsgItemBinding extends ViewDataBinding {
    private boolean pending = true;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView unreadView;
    @Nullable
    private Msg msg;

    public MsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the unreadNumber LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        contentView = (TextView) bindings[2];
        unreadView = (TextView) bindings[3];
        titleView.setTag(null);
        contentView.setTag(null);
        unreadView.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 2) return false;
        msg = (Msg) variable;
        pending = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        Msg item = msg;
        // Registering on every pass moves the observer to the current message's LiveData, and a
        // null message drops it.
        updateLiveDataRegistration(0, item == null ? null : item.getUnreadNumber());
        titleView.setText(item == null ? null : item.getTitle());
        contentView.setText(item == null ? null : item.getContent());
        // Example: unreadNumber holding null and getUnread returning 3 give a count of 3, so the
        // badge shows 3; a count of 0, or no message at all, writes 0 and hides the badge.
        Integer unread = item == null ? null : item.getUnreadNumber().getValue();
        if (unread == null && item != null) unread = item.getUnread();
        int count = unread == null ? 0 : unread;
        unreadView.setText(String.valueOf(count));
        unreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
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
        // Slot 0 is the only registered field; a change there marks the binding pending, and
        // returning true asks for a rebind.
        pending = localFieldId == 0;
        return pending;
    }
}
