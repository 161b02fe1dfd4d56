/*
 * Binds a LogoutDialog to five views. setViewModel marks the text and click handlers dirty and
 * requests a rebind; executeBindings applies those only while they are dirty. It then registers
 * the model's agreed and error-state LiveData as local fields 0 and 1, and recomputes from them
 * whether the code box shows and the send view is enabled. A change on either LiveData reaches
 * onFieldChange, which marks the binding pending for the next pass. Text typed in the code box
 * goes straight to the model's state, outside any bind pass.
 */
package dsb.binding2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageResourceBindingAdapter;
import dsb.R;
import dsb.ui.dialog.LogoutDialog;

/**
 * Binds dialog_logout_confirm: the phone the code goes to, the button that sends it, the code box
 * (shown once the code is sent), the button that cancels the account (enabled once a code is
 * typed) and the one that closes the dialog.
 */
public class DialogLogoutConfirmBinding extends ViewDataBinding {
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView confirmView;
    @NonNull
    private final EditText codeView;
    @NonNull
    private final TextView sendView;
    @NonNull
    private final TextView cancelView;
    @Nullable
    private LogoutDialog viewModel;
    private boolean handlersDirty;
    private boolean pending;

    public DialogLogoutConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds six views: index 0 is the root, and 1 to 5 are message, confirm, code,
        // send and cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DialogLogoutConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the two LiveData registered in executeBindings.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        messageView = (TextView) bindings[1];
        confirmView = (TextView) bindings[2];
        codeView = (EditText) bindings[3];
        sendView = (TextView) bindings[4];
        cancelView = (TextView) bindings[5];
        for (int i = 1; i < 6; i++) ((View) bindings[i]).setTag(null);
        // Added once here, the watcher reads viewModel on each change, so it follows a model set
        // later; text typed while none is set is dropped.
        codeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) viewModel.getState().setValue(s.toString());
            }
        });
        setRootTag(root);
    }

    @NonNull
    public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through DataBindingUtil, which has DataBinderMapperImpl build this class; with
        // no parent, the root gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_logout_confirm, null, false);
    }

    @Nullable
    public LogoutDialog getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable LogoutDialog viewModel) {
        this.viewModel = viewModel;
        handlersDirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1) return false;
        setViewModel((LogoutDialog) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        LogoutDialog model = viewModel;
        // With no model nothing is bound and handlersDirty stays set, so hasPendingBindings keeps
        // returning true until a model arrives.
        if (model == null) return;
        if (handlersDirty) {
            handlersDirty = false;
            messageView.setText(model.getMessage());
            ImageResourceBindingAdapter.bindClick(confirmView, model.getConfirmButton());
            ImageResourceBindingAdapter.bindClick(sendView, model.getSendButton());
            ImageResourceBindingAdapter.bindClick(cancelView, model.getCancelButton());
        }
        // Registering on every pass keeps each local field on the current model's LiveData, so the
        // observation moves when the model is replaced.
        updateLiveDataRegistration(0, model.getAgreed());
        updateLiveDataRegistration(1, model.getErrorState());
        // Boolean.TRUE.equals counts a null value as false: agreed true with errorState still null
        // shows the code box but leaves send disabled.
        boolean agreed = Boolean.TRUE.equals(model.getAgreed().getValue());
        codeView.setVisibility(agreed ? View.VISIBLE : View.GONE);
        sendView.setEnabled(agreed && Boolean.TRUE.equals(model.getErrorState().getValue()));
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind and marks nothing dirty, so the handlers are not re-applied.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return handlersDirty || pending;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on either LiveData marks the binding pending, and returning true asks for a
        // rebind.
        pending = true;
        return true;
    }
}
