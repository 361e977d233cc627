/*
 * Holds one page of onboarding matches: a paginator and the profile list, which Gson reads from
 * the "data" key. Setters are private, so values arrive only through deserialization; equality and
 * hashing compare paginator, profiles and code together.
 */
package app.onboarding

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.Profile

class LiveOnboardingMatches {

    var paginator: Paginator? = null
        private set
  @SerializedName("data") var profiles: List<Profile>? = null
      private set
    /**
     * Never assigned here, so it stays 0 unless Gson fills it.
     */
    private var code = 0
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LiveOnboardingMatches) return false
    if (paginator != other.paginator) return false
    if (profiles != other.profiles) return false
    if (code != other.code) return false
    return true
  }

  override fun hashCode(): Int {
    var result = paginator?.hashCode() ?: 0
    result = 31 * result + (profiles?.hashCode() ?: 0)
    result = 31 * result + code
    return result
  }

  override fun toString(): String {
    return "FenteRioOnboardingMatches(paginator=$paginator, profiles=$profiles, code=$code)"
  }

}
