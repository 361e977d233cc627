package com.zalvara.kmm.members.registration.domain.usecase.qualification_level

import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevel
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevelRequest
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase.QualificationLevelResult

/**
 * The first matching keyword group wins, checked on lowercased text in the order school,
 * bachelors, masters, PhD.
 */
internal class QualificationLevelFinder : IQualificationLevelFinderUsercase {

    private fun hasBachelorsKeyword(input: String): Boolean {
        // The bare "b" check matches text that starts or ends with b, such as "bsc" or "llb".
        return  input.contains("bachelor") or
                input.contains("mbbs") or
                input.contains("b.") or
                input.startsWith("b") or input.endsWith("b") or
                input.contains("m.eng(hons)") or
                input.contains("m.eng (hons)") or
                // This matches "ca" only as a whole word.
                Regex("\\bCA\\b").containsMatchIn(input.uppercase())
    }

    private fun hasPhdKeyword(input: String): Boolean {
        return input.contains("phd") or
                input.contains("doctorate") or
                input.contains("ph.")
    }

    private fun hasMastersKeyword(input: String): Boolean {
        return input.contains("master") or input.contains("pgd") or input.contains("m.") or
                // The bare "m" check matches remaining text that starts or ends with m.
                input.startsWith("m") or input.endsWith("m")
    }

    private fun hasSchoolKeyword(input: String): Boolean {
        return input.contains("school") or input.contains("high school") or
                input.contains("less than high school")
    }

    override fun findLevel(request: QualificationLevelRequest): QualificationLevelResult {
        when {
            hasSchoolKeyword(request.text.lowercase()) -> {
                return QualificationLevelResult(QualificationLevel.School)
            }
            hasBachelorsKeyword(request.text.lowercase()) -> {
                return QualificationLevelResult(QualificationLevel.Bachelors)
            }
            hasMastersKeyword(request.text.lowercase()) -> {
                return QualificationLevelResult(QualificationLevel.Masters)
            }
            // PhD is reached only when no earlier keyword group matches, as with "phd" or "doctorate".
            hasPhdKeyword(request.text.lowercase()) -> {
                return QualificationLevelResult(QualificationLevel.PHD)
            }
            else -> {
                // Text matching no keyword group falls back to Diploma.
                return QualificationLevelResult(QualificationLevel.Diploma)
            }
        }
    }
}
