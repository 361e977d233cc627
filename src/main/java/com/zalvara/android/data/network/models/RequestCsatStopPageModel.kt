package com.zalvara.android.data.network.models

/** The CSAT stop page's survey, as its URL answers it; no caller in the build reads it yet. */
class RequestCsatStopPageModel
