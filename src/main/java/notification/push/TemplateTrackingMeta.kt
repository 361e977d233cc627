/*
 * Identifies a template by name, card id and widget id, with a readable toString.
 */
package notification.push

internal class TemplateTrackingMeta(
    val templateName: String,
    val cardId: Int,
    val widgetId: Int
) {
    override fun toString(): String =
        "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
}
