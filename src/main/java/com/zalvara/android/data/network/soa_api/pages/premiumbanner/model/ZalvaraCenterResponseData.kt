package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * The answer with the lookup's Zalvara centres. No caller reads a member of it: the listener gets it whole.
 */
class ZalvaraCenterResponseData
