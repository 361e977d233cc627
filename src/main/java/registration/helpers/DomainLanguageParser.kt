package registration.helpers

// Takes the host label carrying the brand suffix and returns what precedes it.
fun getLanguageFromDomain(domain: String): String? {
    return domain.split(".").firstOrNull { it.contains("nuptia") }
        ?.removeSuffix("nuptia")
        ?.let { if (it == "malayalee") "malayalam" else it }
}
