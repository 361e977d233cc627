package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity

/**
 * The payment step in a screen of its own, as PaymentNavigator starts it (outside the pp2 migration's bucket B) with
 * the order summary. The legacy modes page's presenter and delegates (PaymentPresenter, PaymentModeDelegate) are in no
 * file, so it shows the built step, PaymentProcessorFragment, over this screen's payment gateways.
 */
class PaymentModesActivity : ProductsAndPaymentsActivity()
