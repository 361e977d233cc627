package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/** One entry of the thank-you answer's order_details; no caller reads a member of it. */
class OrderDetail

/** One entry of the thank-you answer's sub_sections; no caller reads a member of it. */
class SubSection
