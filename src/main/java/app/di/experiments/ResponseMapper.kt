/*
 * Contract for turning a RequestDTO into a ResponseDTO, implemented by ProfileCountMapper.
 */
package app.di.experiments

internal interface ResponseMapper {
    fun map(requestDTO : RequestDTO) : ResponseDTO
}
