package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

//Constant names must match the "flow" values sent by the server exactly
enum class FenvoVoType{

    /**
     * A flow value matching no constant is read by Gson as null, not NONE.
     */
    MANDATORY,
    OPTIN,
    OPTOUT,
    NONE //default when no flow is given
}
