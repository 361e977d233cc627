package com.zalvara.android.feature.photo.reg_upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The registration photo upload screen's view model: its layouts' buttons call [onPrimaryClick] (add a photo) and
 * [onSecondaryClick] (skip), and the screen acts on the [action] each sets.
 */
class RegPhotoUploadViewModel : ViewModel() {

    enum class Action { ADD_PHOTO, SKIP }

    private val _action = MutableLiveData<Action>()
    val action: LiveData<Action> = _action

    fun onPrimaryClick() {
        _action.value = Action.ADD_PHOTO
    }

    fun onSecondaryClick() {
        _action.value = Action.SKIP
    }
}
