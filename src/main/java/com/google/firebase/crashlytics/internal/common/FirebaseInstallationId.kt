/*
 * Pairs a nullable installation ID with a nullable auth token.
 */
package com.google.firebase.crashlytics.internal.common

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
