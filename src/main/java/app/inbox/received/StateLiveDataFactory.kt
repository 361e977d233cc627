package app.inbox.received

import androidx.lifecycle.k0_2
import app.inbox.card.ListViewState

object StateLiveDataFactory : () -> (k0_2<ListViewState>) {
    /**
     * Each call constructs and returns a new instance.
     */
    override fun invoke(): k0_2<ListViewState> = k0_2()
}
