/*
 * Declares four text getters (title, subtitle, action label and footer label), each resolved
 * against an Android Context by the implementing class.
 */
package app.resources5

import android.content.Context

interface ScreenLabelProvider {

    fun getTitle(context: Context): String

    fun getSubtitle(context: Context): String

    fun getActionLabel(context: Context): String

    fun getFooterLabel(context: Context): String
}
