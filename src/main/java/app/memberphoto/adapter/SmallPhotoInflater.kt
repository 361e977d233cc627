/*
 * Supplies a LayoutInflater from the parent view's context for the small photo delegate.
 */
package app.memberphoto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SmallPhotoInflater: (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
