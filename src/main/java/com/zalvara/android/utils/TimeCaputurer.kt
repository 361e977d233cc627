/*
 * Keeps per-label timing entries in a shared map kept in insertion order, and gathers device build
 * fields into a string map. Each capture runs on a background executor and, while holding the
 * map's lock, either creates an entry or updates the existing one; reset removes an entry under
 * the same lock.
 */
package com.zalvara.android.utils

import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

object TimeCaputurer {
    /**
     * Every read and write goes through synchronized(capturer), because captures run on background
     * threads.
     */
    val capturer: MutableMap<String, Item> = LinkedHashMap<String, Item>()

    fun capture(label: String) {
        // The time is taken here on the caller's thread, so any delay before the queued task runs
        // is not counted.
        this.capture(label, System.currentTimeMillis())
    }

    fun reset(label: String) {
        // This runs on the caller's thread, so a capture still queued for this label can run
        // afterwards and create a fresh entry.
        synchronized(capturer) { capturer.remove(label) }
    }

    fun capture(label: String, time: Long) {
        AsyncTask.execute {
            synchronized(capturer) {
                if (capturer.containsKey(label)) {
                    capturer[label]?.apply { end = time;times++ }
                } else
                    capturer[label] = Item(label, time)

                printToLog(capturer[label])
            }
        }
    }

    private fun printToLog(it: Item?) {
        it?.let { item ->
            item.getDuration()
        }
    }

    val TAG = "TimeCaputurer"

    private fun file(): File {
        val df = SimpleDateFormat("dd-MMM-yyyy_hh_mm_ss")
        val file_name = "perf_detail_" + df.format(Date()) + ".txt"
        return File(Environment.getDataDirectory(), file_name)
    }
     fun deviceInfo():Map<String,String>{
        val deviceInfo = HashMap<String,String>()
         deviceInfo["BRAND"] = Build.BRAND
         deviceInfo["MANUFACTURER"] = Build.MANUFACTURER
         deviceInfo["MODEL"] = Build.MODEL
         deviceInfo["OS"] = Build.VERSION.RELEASE
         deviceInfo["APP_VERSION"] = "10.11.2"
         return deviceInfo
    }

    fun printFile() {
    }
}
