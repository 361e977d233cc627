/*
 * Builds the batch of count queries that the home screen sends in one request, one entry per list
 * whose count it needs. The public property returns a fresh lambda, and each lambda call creates a
 * new BatchCountRequestBuilder. That builder's block reads the stored member login through the
 * private URL providers and checks the experiment bucket through the injected Provider, so a batch
 * built later picks up changed preferences or a changed bucket. Each entry pairs a CountQueryType
 * with a get request to one of four URL kinds and a query model set up by applyCountType.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import app.requestpaths.RequestUrl
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.ResultOptionsFieldSets
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Both dependencies are held, not read, at construction; the login and the bucket are read only
 * when the builder block runs.
 */
class CountRequestProviders(
    val preferenceHelper: IPreferenceHelper,
    val promoteMyProfileExperiment: Provider<ExperimentBucket>
) {

    /**
     * Supplies the member login stored in the preferences.
     */
    private val memberLoginProvider: () -> String
        get() = {
            preferenceHelper.memberLogin
        }

    /**
     * Supplies the request URL for the invitations count request.
     */
    private val connectionUrlProvider: () -> RequestUrl.Inbox
        get() = {
            RequestUrl.Inbox(memberLogin = memberLoginProvider.invoke())
        }

    /**
     * Supplies the request URL for the blocked and ignored count requests.
     */
    private val countUrlProvider: () -> RequestUrl.Intent
        get() = {
            RequestUrl.Intent(memberLogin = memberLoginProvider.invoke())
        }

    /**
     * Supplies the request URL for the near-me count request.
     */
    private val profileUrlProvider: () -> RequestUrl.NearMe
        get() = {
            RequestUrl.NearMe(memberLogin = memberLoginProvider.invoke())
        }

    /**
     * Supplies the request URL for the remaining profile list count requests.
     */
    private val photoUrlProvider: () -> RequestUrl.Search
        get() = {
            RequestUrl.Search(memberLogin = memberLoginProvider.invoke())
        }

    /**
     * Supplies a builder for the batch count request. The premium discovery count is only
     * requested in bucket B of the promote-my-profile experiment.
     */
    val batchCountRequestProvider: () -> BatchCountRequestBuilder
        get() = {
            BatchCountRequestBuilder {
                // Broader and BroaderSecond use the same search URL and result options and differ
                // only in the viewed flag, false here and true below.
                buildRequest(queryType = CountQueryType.Broader) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setViewed(this, false)
                            setResultOptions(this, ResultOptionsFieldSets.Count)
                        }
                    }
                }

                buildRequest(queryType = CountQueryType.BroaderSecond) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setViewed(this, true)
                            setResultOptions(this, ResultOptionsFieldSets.Count)
                        }
                    }
                }

                // This entry and DiscoveryRecentVisitors have the same URL and query model as
                // Broader, so the query type is the only thing that tells these three entries
                // apart in the batch.
                buildRequest(queryType = CountQueryType.DiscoveryNewlyJoined) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setViewed(this, false)
                            setResultOptions(this, ResultOptionsFieldSets.Count)

                        }
                    }
                }

                buildRequest(queryType = CountQueryType.DiscoveryRecentVisitors) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setViewed(this, false)
                            setResultOptions(this, ResultOptionsFieldSets.Count)

                        }
                    }
                }

                // The invitations entry is the only one that uses the inbox URL and the only one
                // that names its fields one by one instead of using ResultOptionsFieldSets. Its
                // nine names cover connect and photo new and total counts plus filtered and
                // accepted splits.
                buildRequest(queryType = CountQueryType.Invitations2) {
                    method = "get"
                    relativeURL = connectionUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            addFieldSets(
                                this, "connect_pending_new",
                                "connect_pending_total",
                                "photo_pending_new",
                                "photo_pending_total",
                                "connect_accepted_new",
                                "connect_accepted_total",
                                "connect_filtered_total",
                                "connect_accepted_by_them",
                                "connect_accepted_by_me"
                            )
                        }
                    }
                }

                // Near-me is the only entry that uses the near-me URL. Its query model matches the
                // unviewed search entries above.
                buildRequest(queryType = CountQueryType.NearMe) {
                    method = "get"
                    relativeURL = profileUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setViewed(this, false)
                            setResultOptions(this, ResultOptionsFieldSets.Count)
                        }
                    }
                }

                // Preferred sets no viewed flag, so unlike Broader it does not filter on whether a
                // profile was viewed.
                buildRequest(queryType = CountQueryType.Preferred) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setResultOptions(this, ResultOptionsFieldSets.Count)
                        }
                    }
                }

                buildRequest(queryType = CountQueryType.RecentlyJoined) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setResultOptions(this, ResultOptionsFieldSets.Count)
                            // Recently joined narrows by preferred selection "setting" and sorts
                            // by "recorddate". Both values are passed as raw strings, so a typo is
                            // not caught at compile time.
                            setPreferredSelection(this, "setting")
                            setSort(this, "recorddate")
                        }
                    }
                }

                buildRequest(queryType = CountQueryType.Shortlisted) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            // Shortlisted is the only entry that asks for the Criteria field set
                            // as well as Count, and the only one that also sets mode to "count".
                            setResultOptions(this, ResultOptionsFieldSets.Criteria, ResultOptionsFieldSets.Count)
                            setMode(this, "count")
                        }
                    }
                }

                buildRequest(queryType = CountQueryType.RecentlyViewed) {
                    method = "get"
                    relativeURL = photoUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            setResultOptions(this, ResultOptionsFieldSets.Count)
                        }
                    }
                }

                // Blocked and Ignored share the intent URL and have identical query models. They
                // add Count with addFieldSetString rather than setResultOptions.
                buildRequest(queryType = CountQueryType.Blocked) {
                    method = "get"
                    relativeURL = countUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            addFieldSetString(this, ResultOptionsFieldSets.Count)
                        }
                    }
                }

                buildRequest(queryType = CountQueryType.Ignored) {
                    method = "get"
                    relativeURL = countUrlProvider.invoke()
                    queryModel = {
                        applyCountType {
                            addFieldSetString(this, ResultOptionsFieldSets.Count)
                        }
                    }
                }

                // The premium discovery entry is added only when the bucket is B. In every other
                // bucket the batch holds 12 entries instead of 13, so code reading the response
                // must not expect a DiscoveryPremium count.
                if (promoteMyProfileExperiment.get() == ExperimentBucket.B) {
                    buildRequest(queryType = CountQueryType.DiscoveryPremium) {
                        method = "get"
                        relativeURL = photoUrlProvider.invoke()
                        queryModel = {
                            applyCountType {
                                // The day limit is passed as the string "30", not as a number. It
                                // is the only entry in the batch that limits results by days.
                                setDaysLimit(this, "30")
                                setResultOptions(this, ResultOptionsFieldSets.Count)
                            }
                        }
                    }
                }
            }
        }
}
