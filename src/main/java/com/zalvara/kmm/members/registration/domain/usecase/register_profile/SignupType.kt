package com.zalvara.kmm.members.registration.domain.usecase.register_profile

/** How the member signs up; Google and Apple sign-ups send their sign-in token with the profile. */
enum class SignupType { EMAIL, MOBILE, GOOGLE, APPLE }
