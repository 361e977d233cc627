package com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel

/** The add-hobbies screen. */
interface IAddHobbiesViewModel {

    /** Where the screen was opened from. */
    enum class Source {
        REGISTRATION,
        EDIT_HOBBIES,
        MY_ZALVARA
    }
}
