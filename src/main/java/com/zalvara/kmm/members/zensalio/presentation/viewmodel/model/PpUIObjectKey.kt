package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** The partner-preference and search fields, one key each; PLACEHOLDER marks header and "More" rows. */
enum class PpUIObjectKey {
    AGE, HEIGHT, MARITAL_STATUS, CHILDREN, DISABILITY,
    COMMUNITY, CASTE, MOTHER_TONGUE, MANGLIK, GOTRA, ETHNICITY,
    COUNTRY, STATE, DISTRICT, RESIDENCY_STATUS, GREW_UP_IN,
    EDUCATION, EDUCATION_AREA, WORKING_WITH, INDUSTRY, OCCUPATION, INCOME,
    DIET, RELATIONSHIP, PHOTOGRAPH, HOROSCOPE, VIEWED, IS_FILTERED_MEMBER,
    PLACEHOLDER
}
