package com.evvitix.helpers.arch

/**
 * State of a request that a Resource carries.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNSUCCESSFUL
}
