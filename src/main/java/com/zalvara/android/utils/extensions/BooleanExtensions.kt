/*
 * Maps a Boolean to the strings "Y" for true or "N" for false.
 */
package com.zalvara.android.utils.extensions

fun Boolean.toYN() =  if (this) "Y" else "N"
