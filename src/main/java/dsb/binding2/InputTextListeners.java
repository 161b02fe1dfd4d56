package dsb.binding2;

import androidx.databinding.InverseBindingListener;

import dsb.model.Input;

/** Typing in the phone field updates the bound Input's phone. */
class PhoneTextListener implements InverseBindingListener {
    final CaptchaLoginBinding owner;

    PhoneTextListener(CaptchaLoginBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        Input input = owner.input;
        if (input != null) input.getPhone().setValue(owner.phoneEdit.getText().toString());
    }
}

/** Typing in the code field updates the bound Input's captcha. */
class CaptchaTextListener implements InverseBindingListener {
    final CaptchaLoginBinding owner;

    CaptchaTextListener(CaptchaLoginBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        Input input = owner.input;
        if (input != null) input.getCaptcha().setValue(owner.captchaEdit.getText().toString());
    }
}
