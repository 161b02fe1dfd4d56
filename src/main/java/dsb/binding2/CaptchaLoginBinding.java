/*
 * Binds an Input model to a phone field, a captcha field and a CaptchaView, and keeps them in step
 * with the model's live values. On each pass, executeBindings reads every live value that the
 * dirty bits call for and registers an observer for it in its own slot, 0 to 3. It then writes the
 * text, countdown state and click handling to the views. When an observed value changes,
 * onFieldChange maps the slot to its dirty bit, so the next pass refreshes just that view, and the
 * two InverseBindingListener objects are attached as text watchers on a full rebind.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ImageResourceBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import dsb.model.Input;

import app.live.StringLive;
import app.live.BooleanLive;
import live.Live;

import vector.view.CaptchaView;

public class CaptchaLoginBinding extends LayoutInputPhoneBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Each watcher object is built once per binding and is handed to its edit text only when the
     * full-rebind bit 0x20 is set.
     */
    private InverseBindingListener phoneTextWatcher = new PhoneTextListener(this);
    private InverseBindingListener captchaTextWatcher = new CaptchaTextListener(this);
    
    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    final EditText phoneEdit;
    @NonNull
    final EditText captchaEdit;
    @NonNull
    private final CaptchaView captchaView;
    
    
    public CaptchaLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CaptchaLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each live value that executeBindings registers.
        super(bindingComponent, root, 4);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.captchaEdit = (EditText) bindings[2];
        this.captchaEdit.setTag(null);
        this.captchaView = (CaptchaView) bindings[3];
        this.captchaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String modelPhoneGet = null;
        Live<View> modelOnCaptchaClick = null;
        String modelCaptchaGet = null;
        Input model = this.input;
        boolean modelStartCountdownGet = false;
        LiveData modelPhone = null;
        LiveData modelStartCountdown = null;
        LiveData modelCaptcha = null;

        // Dirty bits: 0x1 phone, 0x2 captcha click, 0x4 countdown, 0x8 captcha, 0x10 input, 0x20 full rebind
        if ((dirtyFlag & 0x3fL) != 0) {
            // Each mask adds 0x10 and 0x20 to a value's own bit, so a new Input or a full rebind
            // refetches every live value. For example, 0x31 matches a phone change (0x1), a new
            // Input (0x10) or a full rebind (0x20), but not a captcha change (0x8).
            if ((dirtyFlag & 0x31L) != 0) {
                if (model != null) {
                    modelPhone = model.getPhone();
                }
                // Registering null, as with a null Input, drops the observer from the previous
                // value, so changes to that value stop marking this binding dirty.
                updateLiveDataRegistration(0, modelPhone);
                if (modelPhone != null) {
                    modelPhoneGet = (String) modelPhone.getValue();
                }
            }
            if ((dirtyFlag & 0x32L) != 0) {
                if (model != null) {
                    modelOnCaptchaClick = model.getOnCaptchaClick();
                }
                updateLiveDataRegistration(1, modelOnCaptchaClick);
                if (modelOnCaptchaClick != null) {
                    View captchaClickView = modelOnCaptchaClick.get();
                }
            }
            if ((dirtyFlag & 0x34L) != 0) {
                if (model != null) {
                    modelStartCountdown = model.getStartCountdown();
                }
                updateLiveDataRegistration(2, modelStartCountdown);
                // safeUnbox turns a missing Input, a missing live value or a null Boolean into
                // false, so bindCountdown always receives a plain boolean.
                modelStartCountdownGet = ViewDataBinding.safeUnbox(modelStartCountdown != null ? (Boolean) modelStartCountdown.getValue() : null);
            }
            if ((dirtyFlag & 0x38L) != 0) {
                if (model != null) {
                    modelCaptcha = model.getCaptcha();
                }
                updateLiveDataRegistration(3, modelCaptcha);
                if (modelCaptcha != null) {
                    modelCaptchaGet = (String) modelCaptcha.getValue();
                }
            }
        }
        if ((dirtyFlag & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, modelPhoneGet);
        }
        // Only a full rebind attaches the watchers; the listener objects never change, so later
        // passes leave them in place.
        if ((dirtyFlag & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null, null, null, this.captchaTextWatcher);
        }
        if ((dirtyFlag & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.captchaEdit, modelCaptchaGet);
        }
        if ((dirtyFlag & 0x34L) != 0) {
            ViewBindingAdapters.bindCountdown(this.captchaView, modelStartCountdownGet);
        }
        if ((dirtyFlag & 0x32L) != 0) {
            ImageResourceBindingAdapter.bindClick(this.captchaView, modelOnCaptchaClick);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
            // Only id 4, the input, is handled; any other id returns false.
            if (4 == variableId) {
                this.setInput((Input) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setInput(@Nullable Input input) {
            this.input = input;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings, and each
        // cast assumes the registered value has the listed type.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((StringLive) object, fieldId);
            case 1 :
                return onChangeCaptchaClick((Live<View>) object, fieldId);
            case 2 :
                return onChangeStartCountdown((BooleanLive) object, fieldId);
            case 3 :
                return onChangeCaptcha((StringLive) object, fieldId);
        }
        return false;
    }


    /**
     * fieldId 0 stands for a change of the whole value: it sets the phone bit and returns true so
     * that a rebind follows. Any other id is ignored and returns false.
     */
    private boolean onChangePhone(StringLive object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * This follows the same rule as onChangePhone, for the captcha click value and bit 0x2.
     */
    private boolean onChangeCaptchaClick(Live<View> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * This follows the same rule as onChangePhone, for the countdown flag and bit 0x4.
     */
    private boolean onChangeStartCountdown(BooleanLive object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * This follows the same rule as onChangePhone, for the captcha text and bit 0x8.
     */
    private boolean onChangeCaptcha(StringLive object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }


    }
