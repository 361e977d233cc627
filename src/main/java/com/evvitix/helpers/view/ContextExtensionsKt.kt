/*
 * Walks the ContextWrapper chain to the Activity it wraps. It returns null when the chain ends
 * without one.
 */
package com.evvitix.helpers.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

fun Context?.attachedActivityOrNull(): AppCompatActivity? = when (this) {
    is Activity -> this as AppCompatActivity
    is ContextWrapper -> this.baseContext.attachedActivityOrNull()
    else -> null
}

/**
 * Throws IllegalArgumentException when no activity is found.
 */
fun Context?.attachedActivityOrThrow(): AppCompatActivity = requireNotNull(this.attachedActivityOrNull())
