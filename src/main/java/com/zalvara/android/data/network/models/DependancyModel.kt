package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The pieces of a batch request's "dependency" section. */
class DependancyModel {

    /** A condition on another entry's answer: its operator (such as "success") and operands. */
    class Criteria {
        @Expose
        @SerializedName("operator")
        var operator: String? = null

        @Expose
        @SerializedName("operands")
        var operands: Operands? = null
    }

    /** The operands of a criterion; "success" takes none, so it is sent as an empty object. */
    class Operands

    /** The "dependency" section of the listing batch (Batch); no caller sets or reads a member of it. */
    class ToggleUpdateDependencyModel
}
