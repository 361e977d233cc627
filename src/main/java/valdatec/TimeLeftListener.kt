/*
 * Callback contract for a countdown and for whether not-contacted profiles are available.
 */
package valdatec

public interface TimeLeftListener {
    fun onTimeLeftChanged(timeLeft: Long)
    fun onTimeLeftReached(timeLeft: Long)
    fun onNotContactedAvailable(notContactedProfilesAvailable: Boolean)
    fun onNotContactedUnavailable(notContactedProfilesAvailable: Boolean)
}
