package model.partner

import app.astrologers.remote.Database
import app.astrologers.remote.Query2

interface IxbeNorMotherTongueDao : Database {

    fun insert(model: IxbeNorMotherTongueDaoModel)

    fun getAll(): Query2<IxbeNorMotherTongueDaoModel>

    /**
     * Arguments run value_ then displayValue; category is not a lookup argument.
     */
    fun getByValue(
        value_: String,
        displayValue: String
    ): Query2<IxbeNorMotherTongueDaoModel>

    fun deleteAll()
}
