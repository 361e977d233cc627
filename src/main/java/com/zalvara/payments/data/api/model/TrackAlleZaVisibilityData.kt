package com.zalvara.payments.data.api.model

/** The answer to the add-on visibility call; its fields are read by no caller. */
class TrackAlleZaVisibilityData
