package com.evvitix.helpers.arch

/** The state of a request's result: done, failed, answered with a refusal, or still running. */
enum class Status {
    SUCCESS,
    ERROR,
    UNSUCCESSFUL,
    LOADING
}
