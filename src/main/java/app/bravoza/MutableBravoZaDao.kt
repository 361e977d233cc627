package app.bravoza

/**
 * Adds bulk deletion to BravoZaDao. Callers holding only the base type cannot clear
 * rows.
 */
internal interface MutableBravoZaDao : BravoZaDao {

    fun deleteAll()
}
