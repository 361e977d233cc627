package database.query

/**
 * Maps a Kotlin enum to the serialized Kotlin string name.
 */
class EnumColumnAdapter<T : Enum<T>> @PublishedApi internal constructor(private val enumValues: Array<T>) : ColumnAdapter<T, String> {
    /**
     * Matching is exact and case-sensitive. An unknown name throws NoSuchElementException, so
     * renaming a constant breaks stored rows.
     */
    override fun decode(databaseValue: String): T = enumValues.first { it.name == databaseValue }

    override fun encode(value: T): String = value.name
}
