/*
 * Builds a filter query that Gson turns into JSON, with Default's enum values written as lowercase
 * names instead of the enums themselves.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.Gson

import java.util.Locale

data class Fq(
    val default: Default
) {
    /**
     * Returns JSON, which DecoratedQuery stores in its fq field.
     */
    override fun toString(): String = Gson().toJson(this)

    data class Default(
        val profileid: String,
        @Transient val _type: Type,
        @Transient val _action: Action
    ) {
        // CONTACT_NEW becomes contact_new; Locale.ROOT keeps the lowercasing the same on every
        // device locale.
        val type: String = _type.name.lowercase(Locale.ROOT)
        val action: String = _action.name.lowercase(Locale.ROOT)
        override fun toString(): String = Gson().toJson(this)
    }

    enum class Type {
        CONTACT_NEW,
        WHATSAPP
    }

    enum class Action {
        VIEWED,
        WHATSAPP_SEND
    }
}
