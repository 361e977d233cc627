package com.zalvara.kmm.members.registration.data.model

/** A suggested "about me" text for the registration's last page. */
data class AboutMeTemplate(val aboutMe: String = "")
