/*
 * Gson skips transient _fq, so only its JSON string fq is serialized.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

data class DecoratedQuery(
    @Transient
    val _fq: Fq
) {
    val fq = _fq.toString()
}
