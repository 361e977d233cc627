package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource

/** Observer for action responses whose result needs no handling. */
internal val notInterestedObserveCallback: (Resource<ActionResponse>) -> Unit = {}
