/*
 * Inflates the hidden-member card for a MemberHiddenState and binds the state as its item. The
 * layout therefore reads everything it shows from that state, and no other input changes the
 * result.
 */
package relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.MemberHiddenState
import app.databinding.InboxHiddenCardBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class FooterCtaViewFactory :
    BaseRelationshipView.SceneFinder<MemberHiddenState> {
    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val footerCta = InboxHiddenCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        footerCta.item = viewState
        return footerCta
    }
}
