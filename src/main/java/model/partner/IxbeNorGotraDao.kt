package model.partner

import app.astrologers.remote.Database
import app.astrologers.remote.Query2

interface IxbeNorGotraDao : Database {

    fun insert(model: IxbeNorGotraDaoModel)

    fun getAll(): Query2<IxbeNorGotraDaoModel>

    /**
     * Arguments run value_ then displayValue, the reverse of the model's field order.
     */
    fun getByValue(value_: String, displayValue: String): Query2<IxbeNorGotraDaoModel>

    fun deleteAll()
}
