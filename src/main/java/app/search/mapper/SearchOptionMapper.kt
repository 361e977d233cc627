/*
 * Converts lists of QueryResponseModel rows into lists of option entities, with one function per
 * entity type. Each function turns a row's value and display_value into strings and builds one
 * entity from them. All functions behave alike: a null list gives an empty list, order and
 * duplicates are kept, and each call builds a new ArrayList.
 */
package app.search.mapper

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import profile.options.BodyTypeEntity
import profile.options.CasteEntity
import profile.options.ChildrenEntity
import profile.options.CityEntity
import profile.options.CountryEntity
import profile.options.DietEntity
import profile.options.DrinkEntity
import profile.options.EducationAreaEntity
import profile.options.EducationEntity
import profile.options.ManglikEntity
import profile.options.MaritialEntity
import profile.options.MotherTongueEntity
import profile.options.PhotographEntity
import profile.options.ProfessionalAreaEntity
import profile.options.ReligionEntity
import profile.options.SkinToneEntity
import profile.options.SmokeEntity
import profile.options.StateEntity
import profile.options.WorkingAsEntity
import profile.options.WorkingWithEntity

object SearchOptionMapper {

    /**
     * Builds SmokeEntity items; a row with value 3 and display_value "Any" becomes
     * SmokeEntity("3", "Any").
     */
    fun toProfileCreatedByOptions(status: List<QueryResponseModel>?): List<SmokeEntity> {
        val options = ArrayList<SmokeEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                SmokeEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }


    /**
     * Returns WorkingAsEntity items for gender rows; passing null instead of a list returns an
     * empty list rather than null.
     */
    fun toGenderOptions(status: List<QueryResponseModel>?): List<WorkingAsEntity> {
        val options = ArrayList<WorkingAsEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                WorkingAsEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Produces ManglikEntity items; for an empty input list the loop body never runs and the
     * result is empty.
     */
    fun toAgeOptions(status: List<QueryResponseModel>?): List<ManglikEntity> {
        val options = ArrayList<ManglikEntity>()
        status?.forEachIndexed { index, qr ->
            options?.add(
                ManglikEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Produces EducationEntity items in input order: rows a then b give entities built from a then
     * b.
     */
    fun toHeightOptions(status: List<QueryResponseModel>?): List<EducationEntity> {
        val options = ArrayList<EducationEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                EducationEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Builds one EducationAreaEntity per row; two identical rows yield two identical entities,
     * since nothing is deduplicated.
     */
    fun toIncomeOptions(status: List<QueryResponseModel>?): List<EducationAreaEntity> {
        val options = ArrayList<EducationAreaEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                EducationAreaEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Maps to DrinkEntity; because both fields go through toString, a numeric value such as 42
     * arrives as the text "42".
     */
    fun toOccupationOptions(status: List<QueryResponseModel>?): List<DrinkEntity> {
        val options = ArrayList<DrinkEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                DrinkEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Maps to DietEntity; if the model allows a null value or display_value, Kotlin's toString
     * stores it as the text "null".
     */
    fun toEducationOptions(status: List<QueryResponseModel>?): List<DietEntity> {
        val options = ArrayList<DietEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                DietEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Maps to CountryEntity; the output is sized only by the input, so three rows give exactly
     * three entities.
     */
    fun toCityOptions(status: List<QueryResponseModel>?): List<CountryEntity> {
        val options = ArrayList<CountryEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                CountryEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Maps to CityEntity; the returned ArrayList is created on each call, so a caller keeping it
     * is not affected by later calls.
     */
    fun toStateOptions(status: List<QueryResponseModel>?): List<CityEntity> {
        val options = ArrayList<CityEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                CityEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Maps to ChildrenEntity, passing value first and display_value second, the same argument
     * order used throughout.
     */
    fun toCountryOptions(status: List<QueryResponseModel>?): List<ChildrenEntity> {
        val options = ArrayList<ChildrenEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                ChildrenEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Language rows become PhotographEntity items; value 1 with display_value "English" gives
     * PhotographEntity("1", "English").
     */
    fun toLanguageOptions(status: List<QueryResponseModel>?): List<PhotographEntity> {
        val options = ArrayList<PhotographEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                PhotographEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Maps subcaste rows to StateEntity; the input list is only read, never modified.
     */
    fun toSubcasteOptions(status: List<QueryResponseModel>?): List<StateEntity> {
        val options = ArrayList<StateEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                StateEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }


    /**
     * Returns WorkingWithEntity items, reading the rows in a single pass over the list.
     */
    fun toProfileTypeOptions(status: List<QueryResponseModel>?): List<WorkingWithEntity> {
        val options = ArrayList<WorkingWithEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                WorkingWithEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Maps to MaritialEntity; a null list and an empty list both give an empty result, so the
     * output cannot tell them apart.
     */
    fun toMaritalStatusOptions(status: List<QueryResponseModel>?): List<MaritialEntity> {
        val options = ArrayList<MaritialEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                MaritialEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Yields SkinToneEntity items for manglik rows; each entity holds only strings, whatever types
     * value and display_value have on the model.
     */
    fun toManglikOptions(status: List<QueryResponseModel>?): List<SkinToneEntity> {
        val options = ArrayList<SkinToneEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                SkinToneEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Drinking rows become ReligionEntity items; rows with values 1 and 2 give entities holding
     * "1" and "2" in that order.
     */
    fun toDrinkingOptions(status: List<QueryResponseModel>?): List<ReligionEntity> {
        val options = ArrayList<ReligionEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                ReligionEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Diet rows become MotherTongueEntity items; the result has as many entries as the input, or
     * none for null.
     */
    fun toDietOptions(status: List<QueryResponseModel>?): List<MotherTongueEntity> {
        val options = ArrayList<MotherTongueEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                MotherTongueEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Smoking rows become ProfessionalAreaEntity items; the list is built eagerly, so every entity
     * exists before the call returns.
     */
    fun toSmokingOptions(status: List<QueryResponseModel>?): List<ProfessionalAreaEntity> {
        val options = ArrayList<ProfessionalAreaEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                ProfessionalAreaEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Caste rows become BodyTypeEntity items; value 9 with display_value "X" gives
     * BodyTypeEntity("9", "X").
     */
    fun toCasteOptions(status: List<QueryResponseModel>?): List<BodyTypeEntity> {
        val options = ArrayList<BodyTypeEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                BodyTypeEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }

    /**
     * Religion rows become CasteEntity items, built like the rest: one entity per row, strings
     * only, and an empty result for null.
     */
    fun toReligionOptions(status: List<QueryResponseModel>?): List<CasteEntity> {
        val options = ArrayList<CasteEntity>()
        status?.forEachIndexed { index, qr ->
            options.add(
                CasteEntity(
                    qr.value.toString(),
                    qr.display_value.toString()
                )
            )
        }
        return options
    }



}
