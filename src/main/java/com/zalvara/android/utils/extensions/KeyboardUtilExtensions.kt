/*
 * Hides the soft keyboard from an activity or a view, and ties keyboard-driven content resizing to
 * a lifecycle. resizeContent builds one KeyboardUtil and registers its layout listener on the
 * first ON_START. It unregisters the listener on ON_DESTROY.
 */
package com.zalvara.android.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * With no focused view the token is null.
 */
fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

fun <ContentView : View> ComponentActivity.resizeContent(
    view: ContentView,
    lifecycle: Lifecycle = this.lifecycle,
    additionalPadding: Int = 0,
    action: ((view: ContentView, keyboardHeight: Int, hasKeyboard: Boolean) -> Boolean)? = null
) {
    val keyboardUtil = KeyboardUtil(this, view, additionalPadding, action)
    // ON_START arrives on every restart, so this flag keeps the listener from being registered
    // more than once.
    var added = false
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> if (!added) {
                keyboardUtil.addLayoutListener()
                added = true
            }
            Lifecycle.Event.ON_DESTROY -> if (added) {
                keyboardUtil.removeLayoutListener()
                added = false
            }
            else -> Unit
        }
    })
}

/**
 * Uses this view's own window token, so it works even when this view isn't the focused one.
 */
fun View.hideKeyboard() {
    this.context
        ?.getSystemService(Context.INPUT_METHOD_SERVICE)
        ?.let { it as InputMethodManager }
        ?.hideSoftInputFromWindow(windowToken, 0)
}
