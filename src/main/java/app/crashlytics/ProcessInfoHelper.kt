/*
 * Builds CrashlyticsReport ProcessDetails records for the app's processes. getRunningProcesses
 * asks ActivityManager for running processes, keeps those with this app's UID and flags as default
 * the one whose name matches the application's process name. getCurrentProcessInfo looks up the
 * calling pid in that list and, when it is absent, falls back to buildProcessInfo with a name from
 * the platform API. buildProcessInfo delegates to createProcessInfo with the default flag set to
 * false.
 */
package app.crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import kotlin.jvm.JvmOverloads
import report.CrashlyticsReport

/**
 * Helper for extracting process information for Crashlytics crash reports.
 */
object ProcessInfoHelper {

    /**
     * Process.myProcessName needs API 33 and Application.getProcessName needs API 28; below 28, or
     * when the latter returns null, the name is an empty string.
     */
    private fun getProcessName(): String =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Application.getProcessName() ?: ""
            else -> ""
        }

    /**
     * Creates a list of ProcessDetails for the running processes that share this app's UID.
     */
    fun getRunningProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        // UID associated with this app.
        val thisAppUid = context.applicationInfo.uid
        // Each running process name is compared with this value to set its default-process flag.
        val thisProcessName = context.applicationInfo.processName

        val activityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list yields an empty list, and null entries
        // are dropped before the UID filter.
        return (activityManager?.runningAppProcesses ?: emptyList())
                .filterNotNull()
                .filter { it.uid == thisAppUid }
                .map { runningProcess ->
                    CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
                            .setProcessName(runningProcess.processName)
                            .setPid(runningProcess.pid)
                            .setImportance(runningProcess.importance)
                            .setDefaultProcess(runningProcess.processName == thisProcessName)
                            .build()
                }
    }

    /**
     * Returns a ProcessDetails object for the current process.
     */
    fun getCurrentProcessInfo(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val pid = Process.myPid()
        // When the current pid is not in the running list, the fallback record has importance 0
        // and is not flagged as default.
        return getRunningProcesses(context).firstOrNull { it.pid == pid } ?: buildProcessInfo(
            getProcessName(), pid
        )
    }

    /**
     * Builds a ProcessDetails for the specified process.
     */
    @JvmOverloads
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        // Always passes false, so records built here are never flagged as default.
        return createProcessInfo(processName, pid, importance, false)
    }

    /**
     * Creates a ProcessDetails with the specified values.
     */
    @JvmOverloads
    fun createProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        return CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
                .setProcessName(processName)
                .setPid(pid)
                .setImportance(importance)
                .setDefaultProcess(isDefaultProcess)
                .build()
    }
}
