/*
 * Creates an UpgradeCardBinding for one row with attachToParent false, so the RecyclerView adds
 * the view; used as the upgrade banner delegate's binding factory.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.UpgradeCardBinding

internal object UpgradeBannerBindingInflater : (
    LayoutInflater,
    ViewGroup,
) -> UpgradeCardBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): UpgradeCardBinding =
        UpgradeCardBinding.inflate(layoutInflater, parent, false)
}
