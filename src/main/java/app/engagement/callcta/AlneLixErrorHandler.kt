/*
 * Rolls back a relationship call-to-action after a failed request, calling dismiss() on the
 * injected Dismissable only for countable errors, then always running the base rollback. An error
 * counts when its message is the no-connection text, or the generic retry text while isAlneLix is
 * true, and its short code is neither limit-exceeded code.
 */
package app.engagement.callcta

import app.engagement.rollback.RollbackCoordinator
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.logging.ILogger
import engagement.reminder.UpdateRelationshipStatus
import interaction.Dismissable

class AlneLixErrorHandler(
  private val errorModel: ErrorModel?,
  private val isAlneLix: Boolean,
  private val alneLixCountRepository: Dismissable,
  profileId: String,
  rollbackCoordinator: RollbackCoordinator,
  updateRelationshipStatus: UpdateRelationshipStatus,
  private val logger: ILogger
) : RelationshipCtaBase(profileId, rollbackCoordinator, updateRelationshipStatus) {

  override suspend fun rollback() {
    try {
      // A null errorModel yields empty strings here, which match neither message, so nothing is
      // dismissed.
      val errorMessage = errorModel?.message ?: ""
      val messageShortCode = errorModel?.messageShortcode ?: ""
      if (isCountableError(errorMessage, messageShortCode)) {
        alneLixCountRepository.dismiss()
      }
    } catch (e: Exception) {
      logger.logException(e)
    } finally {
      // In finally so that a throwing check or dismiss never skips the base rollback.
      super.rollback()
    }
  }

  private fun isCountableError(
    errorMessage: String,
    messageShortCode: String
  ): Boolean {
    return (("No Internet Connection!" == errorMessage || (
      "Something went wrong! Please try again later." == errorMessage && isAlneLix
      ))
      && isNotLimitError(messageShortCode)
      )
  }

  private fun isNotLimitError(s: String): Boolean {
    return s !in setOf(
      "request_super_connect_limit_exceeded_premium",
      "request_super_connect_limit_exceeded_free"
    )
  }
}
