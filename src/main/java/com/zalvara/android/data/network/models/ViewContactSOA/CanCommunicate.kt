package com.zalvara.android.data.network.models.ViewContactSOA

/**
 * The can_communicate block of the contact details answer; Details keeps it, and no caller reads
 * its fields.
 */
class CanCommunicate
