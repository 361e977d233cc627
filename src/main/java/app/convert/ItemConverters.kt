/*
 * Turns lists of option records into lists of Selection, keeping their order and size, so an empty
 * list gives an empty list. Every function builds each Selection from the item's display value, a
 * value string and its category, in that constructor order. All the functions are named
 * toSummaries on List receivers, which erase to one JVM signature. The @JvmName annotations give
 * each one a distinct JVM name so they can coexist.
 */
package app.convert

import app.privacy.ChildrenOptions
import app.privacy.City
import app.privacy.Country
import app.privacy.Diet
import app.privacy.District
import app.privacy.Ethnicity
import app.privacy.Height
import app.privacy.LivingSinceOption
import app.privacy.MaritalStatus
import app.privacy.NumberOfChildrenOption
import app.privacy.ResidencyStatusOption
import app.privacy.Selection
import app.privacy.States
import app.privacy.SubCommunity

// Conversion extensions from option lists to selection lists
@JvmName("numberOfChildrenOptionsToSummaries")
fun List<NumberOfChildrenOption>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("childrenOptionsToSummaries")
fun List<ChildrenOptions>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("citiesToSummaries")
fun List<City>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("countriesToSummaries")
fun List<Country>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("dietsToSummaries")
fun List<Diet>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("districtsToSummaries")
fun List<District>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("ethnicitiesToSummaries")
fun List<Ethnicity>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
/**
 * Heights supply no value string, so the inch count is turned into its decimal text, for example
 * 70 becomes "70", and that text becomes the Selection's value.
 */
@JvmName("heightsToSummaries")
fun List<Height>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.valueInInches.toString(), it.category) }
@JvmName("livingSinceOptionsToSummaries")
fun List<LivingSinceOption>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("maritalStatusesToSummaries")
fun List<MaritalStatus>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("residencyStatusOptionsToSummaries")
fun List<ResidencyStatusOption>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("statesToSummaries")
fun List<States>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
@JvmName("subCommunitiesToSummaries")
fun List<SubCommunity>.toSummaries(): List<Selection> = map { Selection(it.displayValue, it.value, it.category) }
