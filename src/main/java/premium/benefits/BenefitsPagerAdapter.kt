/*
 * A pager adapter with one page for each pair of benefits, where the two lines of a page show the
 * pair's descriptions with HTML stripped. Each page's root view is added to the container and also
 * returned as the page object, and isViewFromObject and destroyItemObject both rely on that.
 */
package premium.benefits

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.OrderSummaryBenefitsBinding
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.utils.ObjectAtPositionPagerAdapter

class BenefitsPagerAdapter(
  private val benefits: List<Pair<Benefit?, Benefit?>>
) : ObjectAtPositionPagerAdapter() {
  /**
   * If HTML parsing throws, it falls back to the raw text, so a malformed description still shows.
   */
  private fun stripHtml(src: String?): String? {
    val result: String?
    result = try {
      Html.fromHtml(src, Html.FROM_HTML_MODE_LEGACY).toString()
    } catch (ex: Exception) {
      ex.printStackTrace()
      src
    }
    return result
  }

  override fun destroyItemObject(
    container: ViewGroup?,
    position: Int,
    item: Any?
  ) {
    (item as? View)?.let {
      container?.removeView(it)
    }
  }

  override fun getCount(): Int = benefits.size

  override fun isViewFromObject(
    view: View,
    objectAtPosition: Any
  ): Boolean = view == objectAtPosition

  override fun instantiateItemObject(
    container: ViewGroup?,
    position: Int
  ): Any {
    val layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // The binding is inflated unattached, so addView below can apply explicit match-parent width
    // and wrap-content height.
    val viewBinding = OrderSummaryBenefitsBinding.inflate(
      /* inflater = */
      LayoutInflater.from(container?.context),
      /* parent = */
      container,
      /* attachToParent = */
      false
    )

    with(benefits[position]) {
      // A null side of the pair passes a null description to stripHtml.
      viewBinding.setFirstLine(stripHtml(first?.description))
      viewBinding.setSecondLine(stripHtml(second?.description))
    }

    container?.addView(viewBinding.root, layoutParams)

    return viewBinding.root
  }
}
