package app.chat2

import com.squareup.sqldelight.Transacter

/** The chat counters of ChatDataDaoModel. */
interface ChatDataQueries : Transacter {
    fun deleteAll()
    fun flushPending()
    fun insert(ChatDataDaoModel: ChatDataDaoModel2)
}
