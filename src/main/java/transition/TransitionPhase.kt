/*
 * Names a transition phase. Because the constructor is private, Enter and Exit are the only
 * values, and toString prints the phase name.
 */
package transition

@JvmInline
value class TransitionPhase private constructor(val phase: String) {
    companion object {
        val Enter = TransitionPhase("Enter")
        val Exit = TransitionPhase("Exit")
    }

    override fun toString(): String = phase
}
