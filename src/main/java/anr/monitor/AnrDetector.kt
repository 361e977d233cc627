/*
 * Polls for processes in an error state and saves a report when this app's process is flagged as
 * not responding. start runs AnrCheckTask every 500 ms on a single-thread scheduler. Each run
 * passes the ActivityManager to checkProcessErrors, which filters the error entries, captures the
 * main thread's stack and saves it through InstrumentData. lastMessage is the only mutable state.
 */
package anr.monitor

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import fensatix.FensaTix
import instrument.CrashReportStore
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AnrDetector {
    private var lastMessage = ""
    /**
     * Read once when the object initialises, then matched against each error entry's uid so that
     * other processes' errors are skipped.
     */
    private val appUid = Process.myUid()
    private val checkTask: Runnable = AnrCheckTask
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun start() {
        if (FensaTix.isIgnored(AnrDetector::class.java)) return
        try {
            // There is no initial delay and the task repeats every 500 ms. Each call adds another
            // repeating task, and AnrReportSender.initialize calls this at most once.
            executor.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun checkProcessErrors(am: ActivityManager?) {
        if (FensaTix.isIgnored(AnrDetector::class.java)) return
        try {
            if (am == null) {
                return
            }
            val processes = am.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                if (process.uid != appUid) {
                    continue
                }
                val thread = Looper.getMainLooper().thread
                val message = CrashReportStore.getStackTrace(thread)
                // A trace equal to the last saved one is skipped. A main thread stuck at the same
                // spot across several polls therefore produces one report.
                if (message != lastMessage && CrashReportStore.shouldReport(thread)) {
                    lastMessage = message
                    InstrumentData.Builder.build(process.shortMsg, message).save()
                }
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, AnrDetector::class.java)
        }
    }

    private object AnrCheckTask : Runnable {
        override fun run() {
            if (FensaTix.isIgnored(this)) return

            try {
                val am = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
                // A null service makes the cast throw, and the empty Exception branch swallows it.
                // Only Throwables that are not Exceptions reach reportCrash.
                checkProcessErrors(am as ActivityManager)
            } catch (e: Exception) {
            } catch (e: Throwable) {
                FensaTix.reportCrash(e, this)
            }
        }
    }
}
