/*
 * The on/off contract that every torch backend and TorchManager implement.
 */
package app.torch

interface TorchController {
    fun turnOn()
    fun turnOff()

}
