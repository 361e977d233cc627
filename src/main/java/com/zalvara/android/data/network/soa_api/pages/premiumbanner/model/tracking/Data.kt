package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking

/** The data of the track-transaction answer; no caller reads a member of it. */
class Data
