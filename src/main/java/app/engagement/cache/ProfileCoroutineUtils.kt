package app.engagement.cache

// Waits for the first emission of the query as a flow, then reads its result
suspend fun  <T : Any> eq1.c_2<out T>.firstOrNull(): T? {
     val flow = iq1.a_2.c(this)
    val model = it1.k_2.E(flow)
    // A null from it1.k_2.E is passed on as null instead of failing.
    return model?.e()
}
