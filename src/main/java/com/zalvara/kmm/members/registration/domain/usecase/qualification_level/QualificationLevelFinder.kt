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
        // The bare "b" check matches any text containing b, so "mba" yields Bachelors before
        // masters is tried.
        return  input.contains("bachelor") or
                input.contains("mbbs") or
                input.contains("b.") or
                input.contains("b") or
                input.contains("m.eng(hons)") or
                input.contains("m.eng (hons)") or
                // The input is already lowercased, so this matches any "ca" substring.
                input.uppercase().contains("CA")
    }

    private fun hasPhdKeyword(input: String): Boolean {
        return input.contains("phd") or
                input.contains("doctorate") or
                input.contains("ph.")
    }

    private fun hasMastersKeyword(input: String): Boolean {
        return input.contains("master") or input.contains("pgd") or input.contains("m.") or
                // The bare "m" check matches any remaining text containing m.
                input.contains("m")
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
            // PhD is reached only when the text has neither b nor m, as with "phd" or "doctorate".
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
