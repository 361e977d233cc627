package model.partner

import app.astrologers.remote.Database
import app.astrologers.remote.Query2

interface IxbeNorManglikDao:Database {

    fun getAll(): Query2<IxbeNorManglikDaoModel>

    /**
     * Arguments run value_ then displayValue, the reverse of the model's field order.
     */
    fun getByValue(value_: String, displayValue: String):Query2<IxbeNorManglikDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorManglikDaoModel)
}
