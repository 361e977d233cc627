package ef1

/**
 * The family details a member gives (filled from the member's own profile and then by the
 * family-details pages): who posted the profile, the parents' professions, the siblings, the
 * family's affluence and native place.
 */
data class FamilyDetailsInputData(
    val gender: String? = null,
    val postedBy: String? = null,
    val fatherProfession: String? = null,
    val motherProfession: String? = null,
    val noOfBrothers: String? = null,
    val noOfSisters: String? = null,
    val affluence: Int? = null,
    val nativePlace: String? = null,
    val nativeCity: String? = null,
    val nativeState: String? = null,
    val nativeCountry: String? = null,
    val alneVikStatus: Boolean? = null
)
