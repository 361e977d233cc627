/*
 * Parcelable FAQ entry with a header, a description and a mutable selected flag that starts false.
 */
package com.zalvara.android.data.network.zend_api.payment_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqDataModel(
        var header: String,
        var desc: String,
        var isselected: Boolean = false
) : Parcelable
