package app.ui.drawing

/**
 * A [DrawCallback] that also receives [DrawParams].
 */
internal interface DrawParamsListener : DrawCallback {
    fun updateParams(params: DrawParams)
}
