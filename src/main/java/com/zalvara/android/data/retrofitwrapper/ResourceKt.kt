/*
 * Converts between the app's Resource wrapper and the shared-module Resource2 result types, and
 * between their two error models. Both result conversions go through Unit or Void, so status,
 * message, code and error details can cross over but payload data never does. The error-model
 * mappings copy field by field; flags exist only on Resource.Error, so they are dropped on the way
 * out and set to null on the way back.
 */
@file:JvmName("ResourceKt")

package com.zalvara.android.data.retrofitwrapper

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import com.evvitix.helpers.arch.Status
import app.network.resource.Resource2
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful

/**
 * Returns a resource carrying the given data, keeping status, message and error model
 */
fun <From, To> Resource<From>.map(data: To): Resource<To> {
    return Resource(status, data, message, errorModel)
}


fun Resource.Error.toErrorModel(): ErrorModel {
    return ErrorModel(
            status = this.status,
            message = this.message,
            messageShortcode = this.message_shortcode,
            datetime = this.datetime,
            url = this.url,
            qs = this.qs,
            type = this.type,
            group = this.group,
            header = this.header
    )
}

fun ErrorModel.toResourceErrorModel(): Resource.Error {
    return Resource.Error(
            status = this.status,
            message = this.message,
            message_shortcode = this.messageShortcode,
            datetime = this.datetime,
            url = this.url,
            qs = this.qs,
            type = this.type,
            group = this.group,
            header = this.header,
            flags = null
    )
}

/**
 * Each Status maps to the matching Resource2 subtype. ERROR keeps only the message, wrapped in an
 * Exception, with a default text when the message is null.
 */
fun <T> Resource<T>.toUnitAppNetworkResult(): Resource2<Unit> {
    return when (this.status) {
        Status.LOADING -> {
            Loading(Unit)
        }

        Status.ERROR -> {
            val error = this.message ?: "Something went wrong"
            NetworkError(Unit, Exception(error), error)
        }

        Status.SUCCESS -> {
            Success(Unit, this.code, this.message)
        }

        Status.UNSUCCESSFUL ->{
            val errorModel = this.errorModel?.toErrorModel()
            Unsuccessful(
                    Unit,
                    this.code,
                    errorModel?.run { AppServerError(errorModel) },
                    this.message
            )
        }
    }
}

/**
 * This direction loses the HTTP code, and for SUCCESS and UNSUCCESSFUL it also loses the Resource2
 * message. UNSUCCESSFUL gets Resource's fixed fallback message instead.
 */
fun Resource2<Unit>.toVoidResource(): Resource<Void> {
    return when (this.state) {

        State.LOADING -> Resource.loading<Void>()

        State.ERROR -> Resource.error(this.message)

        State.SUCCESS -> Resource.success()

        State.UNSUCCESSFUL -> {
            // A missing outer or nested error leaves errorModel null. Because the argument is
            // typed Resource.Error?, this call uses the Error overload, not the ResponseBody one.
            val errorModel = this.error?.error?.toResourceErrorModel()
            Resource.unsuccessful<Void>(errorData = errorModel)
        }
    }
}
