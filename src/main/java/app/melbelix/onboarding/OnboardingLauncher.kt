/*
 * Decides whether onboarding can be shown by counting rows in the matches table whose MATCHES_TYPE
 * column equals "8". If any exist, it starts OnBoardingActivity with the stop-page flag and the
 * trigger type. If there are none, or the lookup fails, it runs the caller's onNoData instead, so
 * each call takes exactly one of the two paths.
 */
package app.melbelix.onboarding

import android.content.Context
import android.content.Intent
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.on_boarding.OnBoardingActivity

class OnboardingLauncher {

    companion object {
        private fun hasMatches(): Boolean {
            // Any exception from the database manager or DAO is printed and reported as no
            // matches, which sends the caller down the onNoData path instead of crashing.
            return try {
                val matchTableDAO = MatchesTableModelDao(DatabaseManager.getInstance().db, MatchesTableModelDao::class.java)
                val rowCount = matchTableDAO.getDataCount(AbstractDao.ColumnPair("MATCHES_TYPE", "8"))
                rowCount > 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        fun showOnboarding(
            context: Context,
            onNoData: () -> Unit,
            isStopPage: Boolean,
            triggerType: OnboardingRepo.TriggerType
        ) {
            if (hasMatches()) {
                with(Intent(context, OnBoardingActivity::class.java))
                {
                    putExtra("IS_STOPPAGE", isStopPage)
                    // The trigger type travels as its enum name string, not as the enum value.
                    putExtra(OnBoardingActivity.EXTRA_TRIGGER_TYPE, triggerType.name)
                    context.startActivity(this)
                }
            } else {
                onNoData()
            }
        }
    }
}
