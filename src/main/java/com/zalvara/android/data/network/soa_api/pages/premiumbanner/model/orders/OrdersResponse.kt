package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders

/**
 * The answer with the member's orders (/api/orders/{memberlogin}). No caller reads a member of it: the listener gets it whole.
 */
class OrdersResponse
