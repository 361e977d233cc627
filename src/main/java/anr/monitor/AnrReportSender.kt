/*
 * Sends stored ANR reports and then starts AnrDetector, once per process. initialize guards the
 * whole sequence with the sent flag. sendReports loads the report files, keeps the valid ones,
 * sorts them and posts at most five as a JSON array under "anr_reports". The callback clears
 * exactly those posted reports after a successful response, so unsent or failed ones stay stored
 * for a later run.
 */
package anr.monitor

import com.facebook.GraphRequest
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.GraphResponse
import fensatix.FensaTix
import instrument.CrashReportStore
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import util.JsonUtils

object AnrReportSender {
    /**
     * Set by the first call to initialize that gets past the isIgnored check. Later calls return
     * before sending or scheduling anything.
     */
    private val sent = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (FensaTix.isIgnored(AnrReportSender::class.java)) {
            return
        }
        try {
            // getAndSet plus @Synchronized lets only one caller proceed, even if two threads call
            // initialize at once.
            if (sent.getAndSet(true)) {
                return
            }
            // Sending depends on the auto-log setting, but the detector starts either way.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendReports()
            }
            AnrDetector.start()
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (FensaTix.isIgnored(AnrReportSender::class.java)) {
            return
        }
        try {
            // When processing is restricted, nothing is loaded or sent, and stored files stay as
            // they are.
            if (JsonUtils.isProcessingRestricted()) {
                return
            }
            val reports: MutableList<InstrumentData> = ArrayList()
            for (report in CrashReportStore.listAnrReportFiles()) {
                reports.add(InstrumentData.Builder.load(report))
            }
            val validReports: MutableList<InstrumentData> = ArrayList()
            for (report in reports) {
                // Only reports for which isValid() returns true go on to be sorted and sent.
                if (report.isValid()) {
                    validReports.add(report)
                }
            }
            // The order comes from InstrumentData.compareTo, so that method decides which reports
            // fill the five slots.
            Collections.sort(validReports, ReportTimeComparator)
            // For example, 8 valid reports give a limit of 5, and reports 6 to 8 wait for a later
            // send.
            val limit = min(validReports.size, 5)
            val reportArray = JSONArray()
            for (i in 0 until limit) {
                reportArray.put(validReports[i])
            }
            CrashReportStore.sendReports("anr_reports", reportArray, object : GraphRequest.Callback {
                override fun onCompleted(response: GraphResponse) {
                    try {
                        // Reports are cleared only when the error is null and the response body has
                        // "success" set to true. A JSONException leaves them untouched.
                        if (response.error == null) {
                            val success = response.jsonObject
                            if (success != null && success.getBoolean("success")) {
                                // This is the same range that was put into reportArray, so only
                                // reports the server accepted are cleared.
                                for (report in validReports.subList(0, limit)) {
                                    report.clear()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }
            })
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, AnrReportSender::class.java)
        }
    }

    /**
     * Delegates entirely to InstrumentData's natural ordering and adds no rule of its own.
     */
    private object ReportTimeComparator : Comparator<InstrumentData> {
        override fun compare(a: InstrumentData, b: InstrumentData): Int {
            return a.compareTo(b)
        }
    }
}
