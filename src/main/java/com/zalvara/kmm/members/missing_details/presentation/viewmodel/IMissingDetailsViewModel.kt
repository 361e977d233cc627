package com.zalvara.kmm.members.missing_details.presentation.viewmodel

/** The missing-details screen's contract: the fields its auto-complete actions name. */
interface IMissingDetailsViewModel {
    enum class MissingDetailsFields { CollegeName, CompanyName }
}
