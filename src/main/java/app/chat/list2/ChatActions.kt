package app.chat.list2

/**
 * Two argument-free action hooks; each implementer decides the behaviour.
 */
interface ChatActions {
    fun onActionOne()
    fun onActionTwo()
}
