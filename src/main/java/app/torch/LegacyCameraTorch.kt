package app.torch

import android.hardware.Camera

class LegacyCameraTorch : TorchController {


    /**
     * The camera is opened when this object is constructed, not on first turnOn.
     */
    override fun turnOn() {
        val cameraParameters = camera.parameters
        cameraParameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        parameters = cameraParameters
        camera.parameters = parameters
        // Torch mode on this API takes effect once the preview is started.
        camera.startPreview()
    }

    override fun turnOff() {
        parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
        camera.parameters = parameters
        camera.stopPreview()
        // The camera is released here, so this instance must not be turned on again.
        camera.release()
    }

    private val camera : Camera = Camera.open()
    private var parameters: Camera.Parameters? = null
}
