/*
 * Compliment kinds, each with its snake_case string value. DEFAULT and NONE are separate entries.
 */
package com.zalvara.kmm.engagement.profile.compliments.domain.enums

enum class ComplimentType(val value: String) {
    CLAP("clap"),
    ROSE("rose"),
    THUMBS_UP("thumbs_up"),
    HEART_EYES("heart_eyes"),
    PERSONAL_NOTE("personal_note"),
    DEFAULT("default"),
    NONE("none"),

}
