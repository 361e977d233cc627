/*
 * Callback that receives the inflated container where a manager places its CTA views.
 */
package com.zalvara.android.feature.relationship.views

import android.view.ViewGroup

interface CtaViewManager {
    fun onAttachView(rootView: ViewGroup)
}
