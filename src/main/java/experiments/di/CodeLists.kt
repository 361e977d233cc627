/*
 * Keeps hard-coded campaign code strings in one object as two batches and an empty list. Callers
 * read them as plain List<String> values with no lookup or validation.
 */
package experiments.di

/** The campaign codes whose experiment buckets and analytics the app asks the backend for. */
object CodeLists {

/**
 * First batch of 14 codes, kept in the listed order rather than sorted.
 */
val firstCodes: List<String> =
    listOf(
        "CA000476", "CA000565", "CA000732", "CA000787",
        "CA000689",
        "CA000785", "CA000574", "CA000644", "CA000531",
        "CA000848",
        "CA000567", "CA000697", "CA000900", "CA000873",
    )

/**
 * Order here is not numeric (CA001225 comes before CA000878), and LEGAL_DISCLAIMER_V1_ANDROID does
 * not follow the CA pattern, so code reading these must not assume a numeric suffix.
 */
val secondCodes: List<String> =
    listOf(
        "CA001225", "CA000878",
        "CA000892", "CA001047", "CA000909", "CA000992", "CA000932", "CA000931", "CA000954", "CA000979", "CA000950", "CA000951",
        "CA000958", "CA001037", "CA000994", "CA001031",
        "CA001029", "CA001024", "CA001081", "CA001016", "CA001045", "CA001049", "CA001068", "CA001032", "CA001107",
        "CA001134", "CA001135", "CA001126", "CA001120", "CA001119", "CA001274", "CA001132", "CA001193", "CA001000",
        "CA001161", "CA001165", "CA001276", "CA001167", "CA001187", "CA001185", "CA001189", "CA001221", "CA001198",
        "CA001200", "CA001196", "CA001257", "CA001229", "CA001266", "CA001333", "CA001237", "CA001248", "CA001281",
        "CA001283", "CA001293", "CA001092", "CA001324", "CA001300", "CA001688", "CA001388", "CA001310", "CA001301",
        "CA001336", "CA001350", "CA001687", "CA001354", "CA001706", "CA001340", "CA001337", "CA001355", "CA001326",
        "CA001431", "CA001432", "CA001439", "CA001534", "CA001488", "CA001366", "CA001423", "CA001483", "CA001434",
        "CA001463", "CA001468", "CA001458", "CA001475", "CA001548", "CA001492", "CA001496", "CA001498", "CA001508",
        "CA001522", "CA001611", "CA001523", "CA001577", "CA001620", "CA001529", "CA001536", "CA001539", "CA001542",
        "CA001558",
        "CA001570",
        "CA001587",
        "CA001500",
        "CA001572",
        "CA001583",
        "CA001624",
        "CA001595",
        "CA001603",
        "CA001605",
        "CA001593",
        "LEGAL_DISCLAIMER_V1_ANDROID", "CA001586", "CA001637", "CA001649", "CA001663", "CA001643", "CA001665", "CA001520", "CA001679",
        "CA001670", "CA001680", "CA001684", "CA001625", "CA001669", "CA001651",
        "CA001707",
    )

/**
 * Joining two empty lists yields an empty list, so callers get a batch with no codes.
 */
val emptyCodes: List<String> =
    emptyList<String>() +
        emptyList()
}
