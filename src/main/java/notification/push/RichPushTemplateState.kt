/*
 * Template flags; the defaults assume no custom layouts and re-rendering the backup template.
 */
package notification.push

internal data class RichPushTemplateState(
    val hasCustomCollapsedTemplate: Boolean = false,
    val hasCustomExpandedTemplate: Boolean = false,
    val shouldReRenderBackupTemplate: Boolean = true
)
