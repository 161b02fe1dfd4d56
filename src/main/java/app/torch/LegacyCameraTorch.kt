package app.torch

import android.hardware.Camera

class LegacyCameraTorch : TorchController {


    /**
     * The camera is opened when this object is constructed, and opened again by a turnOn after
     * turnOff released it.
     */
    override fun turnOn() {
        val camera = camera ?: Camera.open().also { camera = it }
        val cameraParameters = camera.parameters
        cameraParameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        parameters = cameraParameters
        camera.parameters = parameters
        // Torch mode on this API takes effect once the preview is started.
        camera.startPreview()
    }

    override fun turnOff() {
        val camera = camera ?: return
        // Before any turnOn there are no parameters to switch off.
        parameters?.let {
            it.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera.parameters = it
        }
        camera.stopPreview()
        // The camera is released here; the next turnOn opens it again.
        camera.release()
        this.camera = null
    }

    private var camera : Camera? = Camera.open()
    private var parameters: Camera.Parameters? = null
}
