package com.zalvara.kmm.core.helpers.network

/**
 * The state a network resource is in; each Resource2 variant fixes one.
 */
enum class State {
    SUCCESS,
    UNSUCCESSFUL,
    LOADING,
    ERROR,
}
