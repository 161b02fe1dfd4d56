package vector.util

import app.bitmap.ToastHelper

/** A mainland mobile number: 11 digits starting with 1. */
fun String.verifyPhone(): Boolean = matches(Regex("1\\d{10}"))

/** An SMS code: 4 to 6 digits. */
fun String.verifyCaptcha(): Boolean = matches(Regex("\\d{4,6}"))

/** Tells the user what is wrong with their entry. */
fun err(message: String) = ToastHelper.show(message)
