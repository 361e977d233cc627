/*
 * Inflates ProfilePageSectionMessageBinding for the footer delegate. attachToParent is false
 * because the RecyclerView attaches item views itself.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProfilePageSectionMessageBinding

object FooterBindingInflater: ((LayoutInflater, ViewGroup) -> ProfilePageSectionMessageBinding) {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ProfilePageSectionMessageBinding {
        return ProfilePageSectionMessageBinding.inflate(layoutInflater,parent,false)
    }
}
