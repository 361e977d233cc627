/*
 * Models a profile's professional details as non-null strings that default to empty, and
 * serializes them through the nested Serializer object. Eight fields travel on the wire under
 * their SerialName keys. incomeMonthly and incomeYearly are Transient: Companion.write never
 * writes them, and the constructor that deserialize calls always sets them to empty.
 * Serializer.serialize wraps Companion.write in a structure, while deserialize collects the eight
 * strings and a seen1 bit mask and passes them to that constructor. The wire indices 0 to 7 skip
 * the two transient fields, so they differ from the order in which fields are declared.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.builtins.serializer
import kotlin.jvm.JvmStatic

/**
 * Binds the class to the nested Serializer object; the wire keys come from Serializer.descriptor,
 * which matches the SerialName values here.
 */
@kotlinx.serialization.Serializable(with = ProfileProfession.Serializer::class)
class ProfileProfession {

    /**
     * Every field uses the empty string as its default, and write omits a field equal to "" unless
     * defaults are requested, so an empty value and a missing key decode the same way.
     */
    @kotlinx.serialization.SerialName("employer")
    private val employer: String

    @kotlinx.serialization.SerialName("income")
    private val income: String

    /**
     * Kept only in memory and set only through the primary constructor, so every decoded instance
     * has it empty; it still counts in equals, hashCode and toString.
     */
    @kotlinx.serialization.Transient
    private val incomeMonthly: String

    /**
     * Like incomeMonthly, this is never encoded and is empty after decoding.
     */
    @kotlinx.serialization.Transient
    private val incomeYearly: String

    @kotlinx.serialization.SerialName("industry")
    private val industry: String

    @kotlinx.serialization.SerialName("occupation")
    private val occupation: String

    @kotlinx.serialization.SerialName("working_with")
    private val workingWith: String

    @kotlinx.serialization.SerialName("derived_annual_income")
    private val derivedAnnualIncome: String

    @kotlinx.serialization.SerialName("derived_career")
    private val derivedCareer: String

    @kotlinx.serialization.SerialName("derived_income")
    private val derivedIncome: String

    /**
     * Primary constructor for code and the only way to set incomeMonthly and incomeYearly.
     */
    constructor(
        employer: String = "",
        income: String = "",
        incomeMonthly: String = "",
        incomeYearly: String = "",
        industry: String = "",
        occupation: String = "",
        workingWith: String = "",
        derivedAnnualIncome: String = "",
        derivedCareer: String = "",
        derivedIncome: String = "",
    ) {
        this.employer = employer
        this.income = income
        this.incomeMonthly = incomeMonthly
        this.incomeYearly = incomeYearly
        this.industry = industry
        this.occupation = occupation
        this.workingWith = workingWith
        this.derivedAnnualIncome = derivedAnnualIncome
        this.derivedCareer = derivedCareer
        this.derivedIncome = derivedIncome
    }

    // Used by the serializer; monthly and yearly income are never read from the input.
    constructor(
        seen1: Int,
        employer: String,
        income: String,
        industry: String,
        occupation: String,
        workingWith: String,
        derivedAnnualIncome: String,
        derivedCareer: String,
        derivedIncome: String,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) {
        // seen1 and 0 is always 0, so no field is required and this check never throws.
        if ((seen1 and 0) != 0) {
            kotlinx.serialization.internal.throwMissingFieldException(
                seen1,
                0,
                ProfileProfession.Serializer.descriptor,
            )
        }
        // Bits follow wire indices, not declaration order, so industry is bit 4 (index 2) even
        // though two transient fields are declared before it. For example, seen1 = 5 keeps
        // employer and industry and sets the rest to empty.
        this.employer = if ((seen1 and 1) != 0) employer else ""
        this.income = if ((seen1 and 2) != 0) income else ""
        // Because these are not parameters here, a decoded instance is unequal to one built in
        // code with a non-empty monthly or yearly value, even when all wire fields match.
        this.incomeMonthly = ""
        this.incomeYearly = ""
        this.industry = if ((seen1 and 4) != 0) industry else ""
        this.occupation = if ((seen1 and 8) != 0) occupation else ""
        this.workingWith = if ((seen1 and 16) != 0) workingWith else ""
        this.derivedAnnualIncome = if ((seen1 and 32) != 0) derivedAnnualIncome else ""
        this.derivedCareer = if ((seen1 and 64) != 0) derivedCareer else ""
        this.derivedIncome = if ((seen1 and 128) != 0) derivedIncome else ""
    }

    /**
     * Getters exist only for the derived fields and employer; income, industry, occupation and
     * workingWith have none here.
     */
    fun getDerivedAnnualIncome(): String {
        return derivedAnnualIncome
    }

    fun getDerivedCareer(): String {
        return derivedCareer
    }

    fun getDerivedIncome(): String {
        return derivedIncome
    }

    fun getEmployer(): String {
        return employer
    }

    companion object {
        /**
         * Writes wire indices 0 to 7; the transient fields have no index and are never written. A
         * field equal to "" is skipped unless shouldEncodeElementDefault asks for defaults. With
         * defaults off, an instance with only employer = "x" writes a single element.
         */
        @JvmStatic
        fun write(
            self: ProfileProfession,
            output: kotlinx.serialization.encoding.CompositeEncoder,
            serialDesc: kotlinx.serialization.descriptors.SerialDescriptor,
        ) {
            // The fields are non-null, so each is written directly with encodeStringElement, with
            // no nullable wrapper.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.employer != "") {
                output.encodeStringElement(serialDesc, 0, self.employer)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.income != "") {
                output.encodeStringElement(serialDesc, 1, self.income)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.industry != "") {
                output.encodeStringElement(serialDesc, 2, self.industry)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.occupation != "") {
                output.encodeStringElement(serialDesc, 3, self.occupation)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.workingWith != "") {
                output.encodeStringElement(serialDesc, 4, self.workingWith)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.derivedAnnualIncome != "") {
                output.encodeStringElement(serialDesc, 5, self.derivedAnnualIncome)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.derivedCareer != "") {
                output.encodeStringElement(serialDesc, 6, self.derivedCareer)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.derivedIncome != "") {
                output.encodeStringElement(serialDesc, 7, self.derivedIncome)
            }
        }

    }

    /**
     * Compares all ten fields, the transient ones included, so two objects with the same wire
     * content can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileProfession) return false
        if (this.employer != other.employer) return false
        if (this.income != other.income) return false
        if (this.incomeMonthly != other.incomeMonthly) return false
        if (this.incomeYearly != other.incomeYearly) return false
        if (this.industry != other.industry) return false
        if (this.occupation != other.occupation) return false
        if (this.workingWith != other.workingWith) return false
        if (this.derivedAnnualIncome != other.derivedAnnualIncome) return false
        if (this.derivedCareer != other.derivedCareer) return false
        if (this.derivedIncome != other.derivedIncome) return false

        return true
    }

    /**
     * Folds all ten field hashes with multiplier 31, starting from 0. When every field is empty
     * each term is 0, because "".hashCode() is 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = 0

        result = (31 * result) + (employer.hashCode())
        result = (31 * result) + (income.hashCode())
        result = (31 * result) + (incomeMonthly.hashCode())
        result = (31 * result) + (incomeYearly.hashCode())
        result = (31 * result) + (industry.hashCode())
        result = (31 * result) + (occupation.hashCode())
        result = (31 * result) + (workingWith.hashCode())
        result = (31 * result) + (derivedAnnualIncome.hashCode())
        result = (31 * result) + (derivedCareer.hashCode())
        result = (31 * result) + (derivedIncome.hashCode())
        return result
    }

    /**
     * The labels use snake_case names, including for the two transient fields that have no wire
     * key.
     */
    override fun toString(): String {
        return "ProfileProfession(" +
            "employer=" + employer + ", " +
            "income=" + income + ", " +
            "income_monthly=" + incomeMonthly + ", " +
            "income_yearly=" + incomeYearly + ", " +
            "industry=" + industry + ", " +
            "occupation=" + occupation + ", " +
            "working_with=" + workingWith + ", " +
            "derived_annual_income=" + derivedAnnualIncome + ", " +
            "derived_career=" + derivedCareer + ", " +
            "derived_income=" + derivedIncome +
            ")"
    }

    /**
     * Declares 8 elements, two fewer than the class has fields, because the transient income
     * fields have no place in the wire format.
     */
    object Serializer : kotlinx.serialization.internal.GeneratedSerializer<ProfileProfession> {
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileProfession",
                ProfileProfession.Serializer,
                8,
            ).apply {
                // The call order sets the index: employer is 0, income 1 and industry 2, through
                // derived_income at 7. write, deserialize, the seen1 bits and childSerializers all
                // use these indices.
                addElement("employer", true)
                addElement("income", true)
                addElement("industry", true)
                addElement("occupation", true)
                addElement("working_with", true)
                addElement("derived_annual_income", true)
                addElement("derived_career", true)
                addElement("derived_income", true)
            }

        /**
         * Brackets write between beginStructure and endStructure, because write only emits
         * elements.
         */
        override fun serialize(
            encoder: kotlinx.serialization.encoding.Encoder,
            value: ProfileProfession,
        ) {
            val output = encoder.beginStructure(descriptor)
            ProfileProfession.Companion.write(value, output, descriptor)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProfileProfession {
            // The locals start empty, so a key missing from the input decodes to "".
            var employer: String = ""
            var income: String = ""
            var industry: String = ""
            var occupation: String = ""
            var workingWith: String = ""
            var derivedAnnualIncome: String = ""
            var derivedCareer: String = ""
            var derivedIncome: String = ""
            var seen1 = 0
            val input = decoder.beginStructure(descriptor)
            // Sequential mode reads all eight elements in index order and sets every bit, leaving
            // seen1 at 255.
            if (input.decodeSequentially()) {
                employer = input.decodeStringElement(descriptor, 0)
                seen1 = seen1 or 1
                income = input.decodeStringElement(descriptor, 1)
                seen1 = seen1 or 2
                industry = input.decodeStringElement(descriptor, 2)
                seen1 = seen1 or 4
                occupation = input.decodeStringElement(descriptor, 3)
                seen1 = seen1 or 8
                workingWith = input.decodeStringElement(descriptor, 4)
                seen1 = seen1 or 16
                derivedAnnualIncome = input.decodeStringElement(descriptor, 5)
                seen1 = seen1 or 32
                derivedCareer = input.decodeStringElement(descriptor, 6)
                seen1 = seen1 or 64
                derivedIncome = input.decodeStringElement(descriptor, 7)
                seen1 = seen1 or 128
            } else {
                // Otherwise elements arrive by index in any order until -1. An index outside 0 to
                // 7 throws UnknownFieldException, and a repeated index overwrites the earlier
                // value.
                var it: Int
                READ@ while (true) {
                    it = input.decodeElementIndex(descriptor)
                    when (it) {
                        0 -> {
                            employer = input.decodeStringElement(descriptor, 0)
                            seen1 = seen1 or 1
                        }

                        1 -> {
                            income = input.decodeStringElement(descriptor, 1)
                            seen1 = seen1 or 2
                        }

                        2 -> {
                            industry = input.decodeStringElement(descriptor, 2)
                            seen1 = seen1 or 4
                        }

                        3 -> {
                            occupation = input.decodeStringElement(descriptor, 3)
                            seen1 = seen1 or 8
                        }

                        4 -> {
                            workingWith = input.decodeStringElement(descriptor, 4)
                            seen1 = seen1 or 16
                        }

                        5 -> {
                            derivedAnnualIncome = input.decodeStringElement(descriptor, 5)
                            seen1 = seen1 or 32
                        }

                        6 -> {
                            derivedCareer = input.decodeStringElement(descriptor, 6)
                            seen1 = seen1 or 64
                        }

                        7 -> {
                            derivedIncome = input.decodeStringElement(descriptor, 7)
                            seen1 = seen1 or 128
                        }

                        -1 -> {
                            // -1 marks the end of this object's elements.
                            break@READ
                        }

                        else -> throw kotlinx.serialization.UnknownFieldException(it)
                    }
                }
            }
            // The structure is closed before the result is built.
            input.endStructure(descriptor)
            // The transient fields are not passed; the constructor sets them to empty and uses
            // seen1 to blank any wire field whose bit is unset. The marker argument is null.
            return ProfileProfession(
                seen1,
                employer,
                income,
                industry,
                occupation,
                workingWith,
                derivedAnnualIncome,
                derivedCareer,
                derivedIncome,
                null,
            )
        }

        /**
         * Eight non-nullable String serializers, one per wire element in index order, matching the
         * non-null fields.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
            return arrayOf(
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
            )
        }
    }
}
