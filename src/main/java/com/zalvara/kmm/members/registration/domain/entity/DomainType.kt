package com.zalvara.kmm.members.registration.domain.entity

/** The kind of site a registration comes from: the main site or a community site, whose domain names its language. */
enum class DomainType { MAIN, COMMUNITY }
