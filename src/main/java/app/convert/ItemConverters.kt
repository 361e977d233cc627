package app.convert

import app.privacy.ChildrenOptions
import app.privacy.City
import app.privacy.Country2
import app.privacy.Diet2
import app.privacy.District2
import app.privacy.Ethnicity2
import app.privacy.Height2
import app.privacy.LivingSinceOption
import app.privacy.MaritalStatus2
import app.privacy.NumberOfChildrenOption
import app.privacy.ResidencyStatusOption
import app.privacy.Selection2
import app.privacy.States
import app.privacy.SubCommunity

// Conversion extensions from option lists to selection lists
@JvmName("numberOfChildrenOptionsToSummaries")
fun List<NumberOfChildrenOption>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("childrenOptionsToSummaries")
fun List<ChildrenOptions>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
/**
 * Each mapping keeps list order and size, and an empty list yields an empty list.
 */
@JvmName("citiesToSummaries")
fun List<City>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("countriesToSummaries")
fun List<Country2>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("dietsToSummaries")
fun List<Diet2>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("districtsToSummaries")
fun List<District2>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("ethnicitiesToSummaries")
fun List<Ethnicity2>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
/**
 * Heights have no string value, so the selection value is the inch count as decimal text: 70
 * inches becomes "70".
 */
@JvmName("heightsToSummaries")
fun List<Height2>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.valueInInches.toString(), it.category) }
@JvmName("livingSinceOptionsToSummaries")
fun List<LivingSinceOption>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("maritalStatusesToSummaries")
fun List<MaritalStatus2>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("residencyStatusOptionsToSummaries")
fun List<ResidencyStatusOption>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("statesToSummaries")
fun List<States>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
@JvmName("subCommunitiesToSummaries")
fun List<SubCommunity>.toSummaries(): List<Selection2> = map { Selection2(it.displayValue, it.value, it.category) }
