package app.swipe.gate

import app.matches.swipe.MatchesLocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Decides whether the swipe banner and the swipe feed can be shown, based on the user's gender,
 * the locally stored swipe flags and the swipe experiment buckets.
 */
class SwipeExperimentGate(
    private val prefs: IPreferenceHelper,
    private val unifyingMatchesLocalStorage: MatchesLocalStorage,
    private val unifyingSwipeListState: Provider<ExperimentBucket>,
    private val removeSwipeGestureExp: Provider<ExperimentBucket>,
) {

    private val isMatchesStoredLocally: Boolean
        get() = unifyingMatchesLocalStorage.shouldShowSwipeParadigmForMale()

    /**
     * Outside bucket B the swipe list is always enabled. In bucket B it follows the locally stored
     * matches-stack flag.
     */
    private val isSwipeListEnabled: Boolean
        get() = if (unifyingSwipeListState.get() == ExperimentBucket.B) {
            unifyingMatchesLocalStorage.isGalneRioEnabled()
        } else true

    /**
     * True only when the gesture experiment is in bucket B and the swipe gesture is flagged
     * as disabled in local storage.
     */
    val isSwipeGestureEnabled: Boolean
        get() = removeSwipeGestureExp.get() == ExperimentBucket.B && unifyingMatchesLocalStorage.isSwipeGestureDisabled()

    /**
     * The when has no else branch, so a new GenderEnum value will not compile until it is handled
     * here and in canEnableSwipe. Female users always see the banner.
     */
    fun canShowSwipeBanner(): Boolean = when (prefs.getGender()) {
        GenderEnum.FEMALE -> true
        GenderEnum.MALE -> isMatchesStoredLocally
    }

    /**
     * Male users need both the local swipe-paradigm flag and the list check. Female users need
     * only the list check.
     */
    fun canEnableSwipe(): Boolean = when (prefs.getGender()) {
        GenderEnum.MALE -> isMatchesStoredLocally && isSwipeListEnabled
        GenderEnum.FEMALE -> isSwipeListEnabled
    }

    /**
     * Writes the flag read by isSwipeListEnabled, so it changes canEnableSwipe only while the list
     * experiment is in bucket B.
     */
    fun setShouldShow(shouldShow: Boolean) {
        unifyingMatchesLocalStorage.setGalneRioEnabled(shouldShow)
    }

}
