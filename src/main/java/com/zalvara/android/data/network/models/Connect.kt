/*
 * Holds one connection record that Gson parses from a network response, with every value,
 * including dates, timestamps and flags, kept as a raw string.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

data class Connect(

		val type: String,
		val accepted_date: String,
		@SerializedName("accepted_view")
		val accepted_view: String,
		val viewed: String,
		val temp: String,
		val filtered: String,
		@SerializedName("connect_status")
		val connectStatus: String,
		val status: String,
		@SerializedName("record_date")
		val recordDate: String,
		@SerializedName("viewed_date")
		val viewedDate: String,
		@SerializedName("deleted_by_to")
		val deletedByTo: String,
		@SerializedName("deleted_by_from")
		val deletedByFrom: String,
		val status_updated_date: String,
		val from: String,
		val to: String,
		@SerializedName("accept_viewed")
		val acceptViewed: String,
		val can_cancel: String,
		val can_unblock: String,
		val record_date_uts: String,
		val viewed_date_uts: String
)
