package com.zalvara.kmm.members.registration.domain.usecase.qualification_level

/**
 * Tells the level of a qualification from its name, to decide which college fields to ask for.
 */
interface IQualificationLevelFinderUsercase {

    fun findLevel(request: QualificationLevelRequest): QualificationLevelResult

    data class QualificationLevelRequest(val text: String)

    data class QualificationLevelResult(val level: QualificationLevel)

    enum class QualificationLevel {
        School,
        Diploma,
        Bachelors,
        Masters,
        PHD
    }
}
