/*
 * Shows one MsgDetail in three text views. setMsgDetail, or setVariable with id 2, stores the
 * item, marks it pending and requests a rebind. executeBindings then clears the flag and writes
 * the title, content and add time, blanking all three for a null item. Nothing inside the
 * MsgDetail is observed, so a later change to the same object appears only after another set or
 * invalidateAll.
 */
package dsb.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import dsb.model.MsgDetail;

/** Binds layout_msg_detail_item: a system message's title, text and time. */
public class MsgDetailItemBindingImpl extends MsgDetailItemBinding {
    /**
     * Starts true, so hasPendingBindings reports work until the first executeBindings, even though
     * the constructor requests no rebind.
     */
    private boolean pending = true;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView timeView;

    public MsgDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MsgDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        contentView = (TextView) bindings[2];
        timeView = (TextView) bindings[3];
        titleView.setTag(null);
        contentView.setTag(null);
        timeView.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setMsgDetail(@Nullable MsgDetail msgDetail) {
        this.msgDetail = msgDetail;
        pending = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 2) return false;
        setMsgDetail((MsgDetail) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        MsgDetail item = msgDetail;
        titleView.setText(item == null ? null : item.getTitle());
        contentView.setText(item == null ? null : item.getContent());
        timeView.setText(item == null ? null : item.getAddTime());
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
