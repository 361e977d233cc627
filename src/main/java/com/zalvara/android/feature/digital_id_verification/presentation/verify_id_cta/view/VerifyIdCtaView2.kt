package com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view

import android.content.Context
import android.util.AttributeSet

/**
 * The enhanced add-ID page's verify button (fragment_add_id_details_enhanced' btn_verify).
 */
class VerifyIdCtaView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VerifyIdCtaView(context, attrs)
