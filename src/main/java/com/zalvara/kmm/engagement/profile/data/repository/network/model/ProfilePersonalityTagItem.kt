/*
 * Models one personality tag as six optional strings: ids, category and tag names, each with a
 * display form. It serializes through the nested Serializer object. Serializer.serialize opens a
 * structure and passes the work to Companion.write, which emits a field only when it is non-null
 * or the format asks for defaults. Serializer.deserialize reads fields either in order or by index
 * and records each field that arrived as a bit in seen1. It then hands the values and the mask to
 * the marker constructor. The descriptor, write, deserialize, childSerializers and the bit
 * positions all use the same field order, indices 0 to 5.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlin.jvm.JvmStatic

/**
 * Binds the class to the nested Serializer object, so the keys used on the wire are the ones added
 * in Serializer.descriptor; keep them aligned with the SerialName values below.
 */
@kotlinx.serialization.Serializable(with = ProfilePersonalityTagItem.Serializer::class)
class ProfilePersonalityTagItem {
    /**
     * All six fields are nullable and default to null, so an input object with no keys yields an
     * item whose every field is null.
     */
    @kotlinx.serialization.SerialName("tag_id")
    private val tagId: String?

    @kotlinx.serialization.SerialName("category_id")
    private val categoryId: String?

    @kotlinx.serialization.SerialName("category")
    private val category: String?

    @kotlinx.serialization.SerialName("category_display")
    private val categoryDisplay: String?

    @kotlinx.serialization.SerialName("tag")
    private val tag: String?

    @kotlinx.serialization.SerialName("tag_display")
    private val tagDisplay: String?

    constructor(
        tagId: String? = null,
        categoryId: String? = null,
        category: String? = null,
        categoryDisplay: String? = null,
        tag: String? = null,
        tagDisplay: String? = null,
    ) {
        // Primary constructor for code; any argument left out stays null.
        this.tagId = tagId
        this.categoryId = categoryId
        this.category = category
        this.categoryDisplay = categoryDisplay
        this.tag = tag
        this.tagDisplay = tagDisplay
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    constructor(
        seen1: Int,
        tagId: String?,
        categoryId: String?,
        category: String?,
        categoryDisplay: String?,
        tag: String?,
        tagDisplay: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) {
        // seen1 and 0 is always 0, so this check never throws; no field is required, which matches
        // the optional flag passed to every addElement.
        if ((seen1 and 0) != 0) {
            kotlinx.serialization.internal.throwMissingFieldException(
                seen1,
                0,
                ProfilePersonalityTagItem.Serializer.descriptor,
            )
        }
        // Each field keeps its decoded value only when its bit is set. For example, seen1 = 17 (16
        // + 1) keeps tagId and tag and sets the other four to null.
        this.tagId = if ((seen1 and 1) != 0) tagId else null
        this.categoryId = if ((seen1 and 2) != 0) categoryId else null
        this.category = if ((seen1 and 4) != 0) category else null
        this.categoryDisplay = if ((seen1 and 8) != 0) categoryDisplay else null
        this.tag = if ((seen1 and 16) != 0) tag else null
        this.tagDisplay = if ((seen1 and 32) != 0) tagDisplay else null
    }

    /**
     * Only tag and tagDisplay have getters; the id and category fields are reached only through
     * equals, hashCode, toString and serialization.
     */
    fun getTag(): String? {
        return tag
    }

    fun getTagDisplay(): String? {
        return tagDisplay
    }

    companion object {
        /**
         * Writes elements 0 to 5 in descriptor order. A null field is skipped unless
         * shouldEncodeElementDefault reports that the format wants defaults, in which case an
         * explicit null is written. With default encoding off, an item with only tag = "x" writes
         * element 4 and nothing else.
         */
        @JvmStatic
        fun write(
            self: ProfilePersonalityTagItem,
            output: kotlinx.serialization.encoding.CompositeEncoder,
            serialDesc: kotlinx.serialization.descriptors.SerialDescriptor,
        ) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.tagId != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    0,
                    String.serializer(),
                    self.tagId,
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.categoryId != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    1,
                    String.serializer(),
                    self.categoryId,
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.category != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    2,
                    String.serializer(),
                    self.category,
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.categoryDisplay != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    3,
                    String.serializer(),
                    self.categoryDisplay,
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.tag != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    4,
                    String.serializer(),
                    self.tag,
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.tagDisplay != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    String.serializer(),
                    self.tagDisplay,
                )
            }
        }

    }

    /**
     * Compares all six fields, including those with no getter; a null field equals only a null
     * field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePersonalityTagItem) return false
        if (this.tagId != other.tagId) return false
        if (this.categoryId != other.categoryId) return false
        if (this.category != other.category) return false
        if (this.categoryDisplay != other.categoryDisplay) return false
        if (this.tag != other.tag) return false
        if (this.tagDisplay != other.tagDisplay) return false

        return true
    }

    /**
     * A null field adds 0 before the next multiply by 31, so an item whose fields are all null
     * hashes to 0; the fold follows the same field order as equals.
     */
    override fun hashCode(): Int {
        var result = 0

        result = (31 * result) + (tagId?.hashCode() ?: 0)
        result = (31 * result) + (categoryId?.hashCode() ?: 0)
        result = (31 * result) + (category?.hashCode() ?: 0)
        result = (31 * result) + (categoryDisplay?.hashCode() ?: 0)
        result = (31 * result) + (tag?.hashCode() ?: 0)
        result = (31 * result) + (tagDisplay?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields appear as the text null.
     */
    override fun toString(): String {
        return "ProfilePersonalityTagItem(" +
            "tagId=" + tagId + ", " +
            "categoryId=" + categoryId + ", " +
            "category=" + category + ", " +
            "categoryDisplay=" + categoryDisplay + ", " +
            "tag=" + tag + ", " +
            "tagDisplay=" + tagDisplay +
            ")"
    }

    /**
     * The serializer named by the class annotation. Its descriptor, element indices, bit mask and
     * childSerializers must agree on the six fields in one order.
     */
    object Serializer : kotlinx.serialization.internal.GeneratedSerializer<ProfilePersonalityTagItem> {
        /**
         * Declares six elements, each flagged optional by the second addElement argument, so a
         * missing key is never an error while decoding.
         */
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfilePersonalityTagItem",
                ProfilePersonalityTagItem.Serializer,
                6,
            ).apply {
                // Each name is the wire key, and the call order sets the index: tag_id is 0 and
                // tag_display is 5.
                addElement("tag_id", true)
                addElement("category_id", true)
                addElement("category", true)
                addElement("category_display", true)
                addElement("tag", true)
                addElement("tag_display", true)
            }

        /**
         * beginStructure and endStructure must bracket write, because write only emits elements.
         */
        override fun serialize(
            encoder: kotlinx.serialization.encoding.Encoder,
            value: ProfilePersonalityTagItem,
        ) {
            val output = encoder.beginStructure(descriptor)
            ProfilePersonalityTagItem.Companion.write(value, output, descriptor)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProfilePersonalityTagItem {
            // The locals start as null, so any element absent from the input stays null.
            var tagId: String? = null
            var categoryId: String? = null
            var category: String? = null
            var categoryDisplay: String? = null
            var tag: String? = null
            var tagDisplay: String? = null
            var seen1 = 0
            val input = decoder.beginStructure(descriptor)
            // In sequential mode, which the decoder chooses, all six elements are read in index
            // order without asking for indices, so every bit is set and seen1 ends at 63.
            if (input.decodeSequentially()) {
                // The current local value is passed as the old value that the decoder may merge
                // with.
                tagId = input.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    tagId,
                )
                seen1 = seen1 or 1
                categoryId = input.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    categoryId,
                )
                seen1 = seen1 or 2
                category = input.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    category,
                )
                seen1 = seen1 or 4
                categoryDisplay = input.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    categoryDisplay,
                )
                seen1 = seen1 or 8
                tag = input.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    tag,
                )
                seen1 = seen1 or 16
                tagDisplay = input.decodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    tagDisplay,
                )
                seen1 = seen1 or 32
            } else {
                // Otherwise the decoder names the next element by index, in any order, until it
                // returns -1.
                var it: Int
                READ@ while (true) {
                    it = input.decodeElementIndex(descriptor)
                    // Indices 0 to 5 map to the fields; any other value except -1 raises
                    // UnknownFieldException. A repeated index decodes again and overwrites the
                    // earlier value, and its bit is simply set again.
                    when (it) {
                        0 -> {
                            tagId = input.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                tagId,
                            )
                            seen1 = seen1 or 1
                        }

                        1 -> {
                            categoryId = input.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                categoryId,
                            )
                            seen1 = seen1 or 2
                        }

                        2 -> {
                            category = input.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                String.serializer(),
                                category,
                            )
                            seen1 = seen1 or 4
                        }

                        3 -> {
                            categoryDisplay = input.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                String.serializer(),
                                categoryDisplay,
                            )
                            seen1 = seen1 or 8
                        }

                        4 -> {
                            tag = input.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                String.serializer(),
                                tag,
                            )
                            seen1 = seen1 or 16
                        }

                        5 -> {
                            tagDisplay = input.decodeNullableSerializableElement(
                                descriptor,
                                5,
                                String.serializer(),
                                tagDisplay,
                            )
                            seen1 = seen1 or 32
                        }

                        -1 -> {
                            // -1 means no elements remain in this object.
                            break@READ
                        }

                        else -> throw kotlinx.serialization.UnknownFieldException(it)
                    }
                }
            }
            // The structure is closed before the result is built, so the decoder finishes
            // consuming this object first.
            input.endStructure(descriptor)
            // Passes the bit mask to the marker constructor, which sets any field whose bit is
            // unset to null; the marker argument is always null here.
            return ProfilePersonalityTagItem(
                seen1,
                tagId,
                categoryId,
                category,
                categoryDisplay,
                tag,
                tagDisplay,
                null,
            )
        }

        /**
         * One nullable String serializer per element, in index order, matching the nullable
         * fields.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
            )
        }
    }
}
