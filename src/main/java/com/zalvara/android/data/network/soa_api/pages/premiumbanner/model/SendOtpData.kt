package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * The answer with the answer to sending or verifying a code. No caller reads a member of it: the listener gets it whole.
 */
class SendOtpData
