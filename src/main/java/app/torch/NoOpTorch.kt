/*
 * A torch whose turnOn and turnOff do nothing; TorchManager uses it on API 21 and 22.
 */
package app.torch

import android.annotation.TargetApi
import android.os.Build

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class NoOpTorch : TorchController {
    override fun turnOn() {
        //Nothing
    }

    override fun turnOff() {
        //Nothing
    }


}
