/*
 * Removes deprecated analytics events, and deprecated parameters of other events, using rules
 * parsed from a JSON string in the fetched app settings. enable() sets a flag and loads the rules.
 * Until it runs, both filter methods return without touching their input. Loading sorts each JSON
 * entry into one of two sets of shared state: an event name to drop outright, or a rule listing
 * parameter names to strip for that event. filterEvents and filterParameters then change the
 * caller's collections in place.
 */
package analytics.events

import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONObject

object DeprecatedEventFilter {
    /**
     * False until enable() runs; both filter methods return at once while it is false.
     */
    private var enabled = false
    /**
     * Per-event parameter rules. loadRules clears this list and refills it whenever it parses a
     * non-empty settings string.
     */
    private val rules: MutableList<DeprecatedEventRule> = ArrayList()
    /**
     * Names of events that filterEvents drops entirely, filled by loadRules.
     */
    private val deprecatedEvents: MutableSet<String> = HashSet()
    @JvmStatic
    fun enable() {
        if (jk.a.d(DeprecatedEventFilter::class.java)) return
        try {
            // The flag is set before the load, so the filters are active even when loading finds
            // no rules; with empty rules they remove nothing.
            enabled = true
            loadRules()
        } catch (t: Throwable) {
            jk.a.b(t, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * deprecateParams is a var so loadRules can replace the empty list it starts with by the
     * parsed array.
     */
    class DeprecatedEventRule(val eventName: String, var deprecateParams: List<String>)

    @Synchronized
    private fun loadRules() { // load from server settings and create rules
        if (jk.a.d(this)) return
        try {
            val applicationId = com.facebook.h.g()
            val settings =
                FetchedAppSettingsManager.o(applicationId, false)
            settings?.let {
                val restrictedString = it.k()
                restrictedString?.let {
                    // An empty string is skipped before rules.clear(), so rules from an earlier
                    // load stay in place.
                    if (it.isNotEmpty()) {
                        val json = JSONObject(it)
                        rules.clear()
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val eventInfo = json.getJSONObject(key)
                            if (eventInfo != null) {
                                // Example:
                                // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                                // adds "a" to deprecatedEvents and a rule (b, [x]) to rules; an
                                // entry flagged as deprecated gets no parameter rule.
                                if (eventInfo.optBoolean("is_deprecated_event")) {
                                    deprecatedEvents.add(key)
                                } else {
                                    val deprecatedParamsJsonArray =
                                        eventInfo.optJSONArray("deprecated_param")
                                    // An entry with no deprecated_param array still gets a rule,
                                    // with an empty list, which removes nothing.
                                    val deprecatedParams = ArrayList<String>()
                                    val rule = DeprecatedEventRule(key, deprecatedParams)
                                    deprecatedParamsJsonArray?.let {
                                        rule.deprecateParams =
                                            ek.i0.j(it)
                                    }
                                    rules.add(rule)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            jk.a.b(t, this)
        }
    }

    /**
     * @param parameters the parameters to filter
     * @param eventName  the event related to parameters
     */
    @JvmStatic
    fun filterParameters(parameters: MutableMap<String, String>, eventName: String) {
        if (jk.a.d(DeprecatedEventFilter::class.java)) return
        try {
            if (!enabled) return

            // Keys are copied so that removing entries from parameters inside the loop does not
            // change the collection being iterated.
            val keySet: List<String> = ArrayList(parameters.keys)
            // The loop runs over a snapshot of the shared rules list rather than over the list
            // itself.
            val copiedRules: List<DeprecatedEventRule> = ArrayList<DeprecatedEventRule>(rules)
            // Every rule whose name matches is applied. Example: eventName "b" with parameters
            // {x=1, y=2} and rule (b, [x]) leaves {y=2}.
            for (rule in copiedRules) {
                if (rule.eventName != eventName) {
                    continue
                }
                for (key in keySet) {
                    if (rule.deprecateParams.contains(key)) {
                        parameters.remove(key)
                    }
                }
            }
        } catch (t: Throwable) {
            jk.a.b(t, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * @param events the list of events to filter
     */
    @JvmStatic
    fun filterEvents(events: MutableList<jh.c>) {
        if (jk.a.d(DeprecatedEventFilter::class.java)) return
        try {
            if (!enabled) return

            // Removal goes through the iterator, so entries are deleted in place while the loop
            // walks the list.
            val iter = events.iterator()
            while (iter.hasNext()) {
                val event = iter.next()
                // Matching is an exact string comparison against the names collected by loadRules.
                if (deprecatedEvents.contains(event.getName())) {
                    iter.remove()
                }
            }
        } catch (t: Throwable) {
            jk.a.b(t, DeprecatedEventFilter::class.java)
        }
    }
}
