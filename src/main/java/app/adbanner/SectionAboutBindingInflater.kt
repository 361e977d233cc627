/*
 * Inflates ProfileMessageSectionBinding for the about-section delegate, unattached, because the
 * RecyclerView adds item views to the parent itself.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProfileMessageSectionBinding

object SectionAboutBindingInflater: ((LayoutInflater, ViewGroup) -> ProfileMessageSectionBinding) {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ProfileMessageSectionBinding {
        return ProfileMessageSectionBinding.inflate(layoutInflater,parent,false)
    }
}
