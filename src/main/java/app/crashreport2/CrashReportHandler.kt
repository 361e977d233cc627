/*
 * Installs a process-wide uncaught-exception handler that logs and saves reportable crashes, then
 * passes every crash on to the handler it replaced. install is synchronized. When automatic
 * app-event logging is enabled, it first uploads stored reports, and it does so on every call. The
 * handler is created and set as default only while the companion's instance is null. Uploads load
 * stored report files, keep the valid ones, sort them and send at most five, and UploadCallback
 * clears those same reports once the response signals success.
 */
package app.crashreport2

import com.facebook.GraphRequest
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.GraphResponse
import instrument.CrashLogger
import instrument.CrashReportStore
import org.json.JSONArray
import org.json.JSONException
import util.JsonUtils
import kotlin.math.min

class CrashReportHandler private constructor(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Throwables that are not reportable are neither logged nor saved, but they still reach
        // the previous handler below.
        if (CrashReportStore.isReportable(e)) {
            CrashLogger.log(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }

        // Hand the crash on to the handler that was installed before this one
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        private val TAG = CrashReportHandler::class.java.canonicalName
        /**
         * Null until the first install, and set only to a non-null handler after that.
         */
        private var instance: CrashReportHandler? = null

        @JvmStatic
        @Synchronized
        fun install() {
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendCrashReports()
            }

            // Returning early stops the handler from wrapping an earlier instance of itself, which
            // would save each crash twice.
            if (getInstance() != null) {
                getTag()
                return
            }
            // Captured before it is replaced so uncaughtException can forward to it, and it may be
            // null.
            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
            setInstance(CrashReportHandler(currentHandler))
            Thread.setDefaultUncaughtExceptionHandler(getInstance())
        }

        private fun sendCrashReports() {
            if (JsonUtils.isRestricted()) return
            // Only reports whose isValid() holds are kept, then ordered by compareTo.
            val reports = CrashReportStore.listReportFiles().map { f -> InstrumentData.Builder.load(f) }.filter { it.isValid() }.sortedWith(ReportComparator)

            // At most the first five sorted reports are sent
            val params = JSONArray()
            // With eight valid reports, indices 0 to 4 are sent; with three, all three are.
            for (i in 0 until min(reports.size, 5)) {
                params.put(reports[i])
            }

            // The callback gets the same first five reports that went into params, so only the
            // reports that were sent can be cleared.
            CrashReportStore.sendReports("crash_reports", params, UploadCallback(reports.take(5)))
        }

        private object ReportComparator : Comparator<InstrumentData> {
            override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
                return compareReports(o1, o2)
            }

            fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
                return o1.compareTo(o2)
            }
        }

        private class UploadCallback(private val list: List<InstrumentData>) :
            GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                try {
                    // Reports are cleared only when the response has no error and "success" is
                    // true. A missing "success" key throws JSONException, which is swallowed, so
                    // no report is touched.
                    if (response.error == null) {
                        val graphObject = response.jsonObject
                        if (graphObject != null && graphObject.getBoolean("success")) {
                            list.forEach {
                                it.clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }

        private fun getInstance(): CrashReportHandler? {
            return instance
        }

        private fun getTag(): String? {
            return TAG
        }

        private fun setInstance(handler: CrashReportHandler?) {
            instance = handler
        }
    }
}
