package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.DependancyModel.Criteria

/** The batch's "dependency" section: memberships runs only when user_contacts meets its criteria. */
class ViewContactDependencyModel {
    @Expose
    @SerializedName("memberships")
    var memberships: ViewContactCriterian? = null
}

/** The sub-requests one entry of the dependency waits on. */
class ViewContactCriterian {
    @Expose
    @SerializedName("user_contacts")
    var userContacts: UserContactsCriterian? = null
}

/** What user_contacts must answer for the dependent entry to run. */
class UserContactsCriterian {
    @Expose
    @SerializedName("criteria")
    var criteria: Criteria? = null
}
