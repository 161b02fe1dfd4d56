package app.torch

import android.annotation.TargetApi

/**
 * Chosen by TorchManager for API 21 and 22; calls change nothing.
 */
@TargetApi(21)
class NoOpTorch : TorchController {
    override fun turnOn() {
        //Nothing
    }

    override fun turnOff() {
        //Nothing
    }


}
