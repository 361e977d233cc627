/*
 * Builds the same-gender CTA scene: it inflates TitleMessageSameGenderBinding, binds the state,
 * and fills the title and message with he or she strings chosen by isMale.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.SameGenderState
import app.databinding.TitleMessageSameGenderBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

internal class SameGenderCtaViewFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<SameGenderState> {

    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {

        // Passing false for attachToParent leaves adding the view to the caller; sceneRoot only
        // supplies layout params.
        val viewBinding = TitleMessageSameGenderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        viewBinding.item = viewState

        // isMale true picks the he header and description; false picks the she pair.
        viewBinding.titleText.text = if (isMale) context.getString(R.string.cta_header_he_same_gender) else context.getString(
            R.string.cta_header_she_same_gender
        )

        viewBinding.messageText.text = if (isMale) context.getString(R.string.cta_message_he_description) else context.getString(
            R.string.cta_message_she_description
        )


        return viewBinding

    }

}
