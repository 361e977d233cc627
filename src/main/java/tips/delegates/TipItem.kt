/*
 * Row models for a tips list: a heading, or a title with a subtitle.
 */
package tips.delegates

sealed class TipItem {
    data class DetailsTips(
        val title: String,
        val subTitle: String
    ) : TipItem()

    data class HeadingTips(
        val title: String
    ) : TipItem()
}
