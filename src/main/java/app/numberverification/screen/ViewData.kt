/*
 * Returns a copy whose version is replaced by nextVersion().
 */
package app.numberverification.screen

import registration.versioning.nextVersion

fun NumberVerificationScreen.withComputedVersion(): NumberVerificationScreen =
    copy(version = this.nextVersion())
