package com.zalvara.android.repo

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status

open class BaseErrorRepository(val errorLabelRepo: ErrorLabelRepository) {
    open fun getError(shortCode: String): ErrorLabelMapping{
        return errorLabelRepo.getErrorByKey(shortCode)
    }

    /**
     * Only unsuccessful resources are changed. With no shortcode, message and header become null.
     * An unknown shortcode yields the default error text.
     */
    fun <T> Resource<T>.setErrorMessageFromDbIfNeeded() : Resource<T> {
        if (status == Status.UNSUCCESSFUL) {
            // means we probably have error message shortcode in errormodel
            val errorLabelMapping: ErrorLabelMapping? = errorModel?.message_shortcode?.let { getError(it) }

            // update the error message from the db into the resource errorModel
            errorModel = errorModel?.copy(message = errorLabelMapping?.message, header = errorLabelMapping?.header)
        }
        return this
    }
}
