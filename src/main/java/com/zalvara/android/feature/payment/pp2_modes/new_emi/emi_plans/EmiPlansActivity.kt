package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.payment.EMIDetailsModels

/**
 * The EMI plans of the bank picked in the EMI section, as PaymentNavigator.createEmiIntent opens it: each plan's tenure,
 * rate and instalment for the cart (its own amounts, without add-ons). Its delegates (NewEmiDelegateComponent) are in
 * no file.
 */
class EmiPlansActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emi_plans)
        val bankName = intent.getStringExtra("selectedBank").orEmpty()
        val currency = (intent.getSerializableExtra("cartDetails") as? CartDetails)?.currency.orEmpty()
        val bank = (intent.getSerializableExtra("emiDetailsModels") as? EMIDetailsModels)?.data?.banks
            ?.firstOrNull { it.bank_name == bankName }
        findViewById<TextView>(R.id.emi_bank_name).text = bankName
        val plans = findViewById<LinearLayout>(R.id.emi_plans_container)
        bank?.emi_options.orEmpty().forEach { option ->
            plans.addView(TextView(this).apply {
                text = getString(R.string.emi_plan_row, option.tenure, option.interest_rate.toString(), currency,
                    option.cart_default.per_month_emi, option.cart_default.total_emi)
            })
        }
    }
}
