package app.di.providers

import com.zalvara.android.feature.digital_id_verification.IdOption

/*
* Once option has been selected, pass the control to the create/add ID for verification page.
*/
data class OpenEvtaLixPage(
    val option: IdOption
) : LayerEvent()
