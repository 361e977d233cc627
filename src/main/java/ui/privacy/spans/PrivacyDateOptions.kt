/*
 * Builds the two date-of-birth privacy choices as labels in which each key phrase is set in bold.
 */
package ui.privacy.spans

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.text.CustomTypefaceSpan

object PrivacyDateOptions {
    @JvmStatic
    fun buildDateOptionLabels(context: Context): Array<CharSequence> {
        val fullText = arrayOf(
            "\nShow my full Date of Birth\n(dd/mm/yyyy)\n",
            "Show only the Month & Year\n(mm/yyyy)"
        )
        val majorText = arrayOf(
            "Date of Birth",
            "Month & Year"
        )

        // Renders the highlighted part of each option in bold
        fun CharSequence.asSpannable(start: Int, major: String) = SpannableString(this).apply {
            // INCLUSIVE_INCLUSIVE means text inserted at either edge of the range also becomes
            // bold.
            setSpan(
                CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)),
                start,
                start + major.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Each bold range starts where its phrase first appears in the label. For example, "Date
        // of Birth" begins at index 14 of the first text and covers 13 characters, ending at 27.
        return fullText.mapIndexed { i, text ->
            text.asSpannable(text.indexOf(majorText[i]), majorText[i])
        }.toTypedArray<CharSequence>()
    }
}
