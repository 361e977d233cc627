package com.zalvara.android.data.payment

import java.io.Serializable

// The older EMI plan models that PaymentNavigator.createEmiIntent fills for EmiPlansActivity (in no file: written
// from that caller, with the fields it sets; amounts are whole rupees, as the new model's).

/** The EMI plans of the cart's banks, with the answer's status code. */
class EMIDetailsModels(val data: EMIData, val status_code: Int) : Serializable

class EMIData : Serializable {
    var banks: List<Banks> = emptyList()
}

class Banks : Serializable {
    var bank_name: String = ""
    var bank_code: String = ""
    var emi_options: List<Emi_options> = emptyList()
}

/** One plan (a tenure at a rate) with its instalments for each choice of add-ons. */
class Emi_options : Serializable {
    var all_addon = All_addon()
    var zalvara_care_addon = Zalvara_care_addon()
    var profile_booster_addon = Profile_booster_addon()
    var cart_default = Cart_default()
    var interest_rate: Double = 0.0
    var tenure: Int = 0
}

class All_addon : Serializable {
    var principal_amount = 0; var interest = 0; var total_emi = 0; var per_month_emi = 0
}

class Zalvara_care_addon : Serializable {
    var principal_amount = 0; var interest = 0; var total_emi = 0; var per_month_emi = 0
}

class Profile_booster_addon : Serializable {
    var principal_amount = 0; var interest = 0; var total_emi = 0; var per_month_emi = 0
}

class Cart_default : Serializable {
    var principal_amount = 0; var interest = 0; var total_emi = 0; var per_month_emi = 0
}
