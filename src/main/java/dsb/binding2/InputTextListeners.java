/*
 * Two-way binding listeners for the phone and code fields. onChange copies the field's current
 * text into the matching StringLive of the binding's Input, and each subclass names only its field
 * and its StringLive. They reach package-private members of CaptchaLoginBinding, so they must stay
 * in its package.
 */
package dsb.binding2;

import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import app.live.StringLive;
import dsb.model.Input;

/** Typing in a field of layout_input_phone updates the bound Input's value of that field. */
abstract class InputTextListener implements InverseBindingListener {
    final CaptchaLoginBinding owner;

    InputTextListener(CaptchaLoginBinding owner) {
        this.owner = owner;
    }

    abstract EditText field();

    abstract StringLive value(Input input);

    @Override
    public void onChange() {
        Input input = owner.input;
        // The Input is read at each change, so text typed while it is null is not stored.
        if (input != null) value(input).setValue(field().getText().toString());
    }
}

/** The phone field. */
class PhoneTextListener extends InputTextListener {
    PhoneTextListener(CaptchaLoginBinding owner) { super(owner); }

    @Override EditText field() { return owner.phoneEdit; }

    @Override StringLive value(Input input) { return input.getPhone(); }
}

/** The code field. */
class CaptchaTextListener extends InputTextListener {
    CaptchaTextListener(CaptchaLoginBinding owner) { super(owner); }

    @Override EditText field() { return owner.captchaEdit; }

    @Override StringLive value(Input input) { return input.getCaptcha(); }
}
