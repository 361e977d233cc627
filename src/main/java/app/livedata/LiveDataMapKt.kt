/*
 * Gives the lifecycle map and switchMap extensions distinct names so other wrappers can call them.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

fun <T, O> LiveData<T>.transformMap(function: (input: T) -> O): LiveData<O> = map(function)
fun <T, O> LiveData<T>.transformSwitchMap(function: (input: T) -> LiveData<O>): LiveData<O> = switchMap(function)
