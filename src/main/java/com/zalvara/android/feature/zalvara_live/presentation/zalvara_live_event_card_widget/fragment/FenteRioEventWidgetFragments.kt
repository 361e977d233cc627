package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.evvitix.helpers.fragment.BaseFragment
import com.gujaratishaadi.android.R

// The live-event card widgets that LiveEventModel shows in the My Zalvara feed (the new one for the pass-refund
// bucket B). No file holds their views or view model (their injectors are P8-listed): each shows the card's layout.
class FenteRioEventWidgetFragment : BaseFragment<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.layout_zalvara_live_widget_card
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(getLayoutId(), container, false)
}

class FenteRioEventNewWidgetFragment : BaseFragment<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.layout_zalvara_live_widget_card
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(getLayoutId(), container, false)
}

/** The revamped feed's live-event card (LiveEventRevampModel, the banner pager's last page). */
class RevampFenteRioEventNewWidgetFragment : BaseFragment<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.layout_zalvara_live_widget_card
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(getLayoutId(), container, false)
}
