package app.onboarding.storage

/**
 * Which contextual layers were shown in this session (in no file: written from its callers, the free-to-free draft
 * layer and the blue tick checker); ContextualLayerExtraDataHolder keeps it.
 */
interface ContextualLayerState {
    fun setConnectMessageLayerShown(show: Boolean)
    fun getConnectCounter(): Int
    fun isPhotoLayerShown(): Boolean
}
