package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks

/**
 * The answer with the lookup's net-banking banks. No caller reads a member of it: the listener gets it whole.
 */
class NetBankingData
