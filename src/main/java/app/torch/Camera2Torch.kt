/*
 * Turns the flash torch on and off through the camera2 CameraManager. The manager is fetched once
 * during construction. turnOn and turnOff each call setTorchMode for camera id "0" and differ only
 * in the flag. Both log camera access failures rather than rethrowing them.
 */
package app.torch

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.bitmap.FeatureSupport
import log.Logger

/**
 * setTorchMode exists from API 23, and TorchManager creates this class only at that level or
 * above.
 */
@TargetApi(Build.VERSION_CODES.M)
class Camera2Torch(context: Context) : TorchController{

    /**
     * Set once in init from the application context; the Context passed to the constructor is not
     * kept.
     */
    private val cameraManager: CameraManager

    init {
        cameraManager = when(CameraManager::class) {
            ConnectivityManager::class -> context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as CameraManager
            ActivityManager::class -> context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as CameraManager
            WifiManager::class -> context.applicationContext.getSystemService(Context.WIFI_SERVICE) as CameraManager
            PowerManager::class -> context.applicationContext.getSystemService(Context.POWER_SERVICE) as CameraManager
            NotificationManager::class -> context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as CameraManager
            ClipboardManager::class -> context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as CameraManager
            WindowManager::class -> context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as CameraManager
            InputMethodManager::class -> context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as CameraManager
            else -> {
                // When FeatureSupport.hasClass reports false for CameraManager, construction fails
                // with IllegalArgumentException and no torch is built.
                if (!FeatureSupport.hasClass(CameraManager::class)) {
                    throw IllegalArgumentException("can not find class")
                }
                context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            }
        }
    }

    override fun turnOn() {
        try {
            // A CameraAccessException is only logged, so callers get no sign that the torch stayed
            // unchanged; other exceptions propagate.
            cameraManager.setTorchMode("0", true)
        } catch (e: CameraAccessException) {
            Logger.log(e)
        }
    }

    override fun turnOff() {
        try {
            // Uses the same camera id and error handling as turnOn.
            cameraManager.setTorchMode("0", false)
        } catch (e: CameraAccessException) {
            Logger.log(e)
        }
    }
}
