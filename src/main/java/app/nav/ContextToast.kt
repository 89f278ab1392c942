package app.nav

import android.content.Context

/** Kotlin callers' form of UiUtils.showToast. */
fun Context.showToast(message: String) = UiUtils.showToast(this, message)
