/*
 * Wraps one torch backend, chosen once at construction by API level, and forwards both calls to
 * it.
 */
package app.torch

import android.content.Context
import android.os.Build

/**
 * 根据系统版本选择TorchController实现
 */
class TorchManager(context: Context) : TorchController {

    private var delegate: TorchController?

    init {
        val apiVersion = Build.VERSION.SDK_INT
        // For example, API 19 gets LegacyCameraTorch, API 22 gets NoOpTorch and API 23 gets
        // Camera2Torch.
        delegate = when {
            apiVersion < Build.VERSION_CODES.LOLLIPOP -> LegacyCameraTorch()
            apiVersion >= Build.VERSION_CODES.LOLLIPOP && apiVersion < Build.VERSION_CODES.M -> NoOpTorch()
            else -> Camera2Torch(context)
        }
    }

    override fun turnOn() {
        delegate?.turnOn()
    }

    override fun turnOff() {
        delegate?.turnOff()
    }

}
