/*
 * Contract that turns a settings request into a response holding validated settings.
 */
package chat.meet.settings2

interface VideoSettingsValidator {
    fun validate(requestDTO: RequestDTO): ResponseDTO
}
