package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

/**
 * The answer with the member's payment cart (/api/pages/getcart/{memberlogin}). No caller reads a member of it: the listener gets it whole.
 */
class PaymentCartDetails
