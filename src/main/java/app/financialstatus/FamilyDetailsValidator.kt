package app.financialstatus

// True when at least one of the family details is filled in.
fun hasBlankFamilyDetails(
    fatherDetails: String?,
    motherDetails: String?,
    noOfBrothers: String?,
    noOfSisters: String?
): Boolean {
    // Whitespace-only values count as empty; e.g. only brothers "2" still gives true.
    return (fatherDetails != null && fatherDetails.isNotBlank()) ||
            (motherDetails != null && motherDetails.isNotBlank()) ||
            (noOfBrothers != null && noOfBrothers.isNotBlank()) ||
            (noOfSisters != null && noOfSisters.isNotBlank())
}
