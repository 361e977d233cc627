package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.Gson

/**
 * The chat media config of the post-launch data, stored by the preference helper as its
 * toString() text.
 */
class CometChatMedia {

    override fun toString(): String = Gson().toJson(this)

    companion object {
        fun fromString(value: String): CometChatMedia? =
            runCatching { Gson().fromJson(value, CometChatMedia::class.java) }.getOrNull()
    }
}
