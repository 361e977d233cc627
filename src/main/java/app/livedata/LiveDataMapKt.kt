package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

fun <T, O> LiveData<T>.transformMap(function: (input: T) -> O): LiveData<O> = Transformations.map(this, FunctionAdapter2(function))
/**
 * switchMap stops observing the previously returned LiveData.
 */
fun <T, O> LiveData<T>.transformSwitchMap(function: (input: T) -> LiveData<O>): LiveData<O> = Transformations.switchMap(this, FunctionAdapter2(function))
