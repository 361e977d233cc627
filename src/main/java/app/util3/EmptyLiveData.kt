package app.util3

import androidx.lifecycle.LiveData

/**
 * A LiveData with no way to set a value from outside, so it stays empty.
 */
class EmptyLiveData<T> : LiveData<T>()
