/*
 * Closed set of profile form states: Error and Exception carry a message, and every other subclass
 * carries one mutable boolean flag.
 */
package app.advancedsearch.viewmodel

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch, so a new
 * subclass must be handled there.
 */
sealed class ProfileFormState {
    /**
     * Only this message may be null; Exception requires a non-null one.
     */
    data class Error(var errorMessage: String?) : ProfileFormState()
    data class Exception(var errorMessage: String) : ProfileFormState()
    /**
     * Fields are var, so equals and hashCode change if an instance is mutated after use as a key.
     */
    data class Loading(var loading: Boolean) : ProfileFormState()
    data class ShowSalaryRangeOfSelectedCountry(var show: Boolean) : ProfileFormState()
    data class AnnualIncomeDoesntMatter(var show: Boolean) : ProfileFormState()
    data class ShowManglikChevvaiDosham(var show: Boolean) : ProfileFormState()
    data class ShowEggeterian(var show: Boolean) : ProfileFormState()
    data class ShowCommunity(var show: Boolean) : ProfileFormState()
    data class ShowIncludeManglikProfile(var show: Boolean) : ProfileFormState()
    data class ShowWorkingAs(var show: Boolean) : ProfileFormState()
    data class ShowState(var show: Boolean) : ProfileFormState()
    data class ShowCity(var show: Boolean) : ProfileFormState()
    data class ShowIncludeProfileSalaryNotSpecifiedRange(var show: Boolean) : ProfileFormState()
    data class HaveChildren(var have: Boolean) : ProfileFormState()
}
