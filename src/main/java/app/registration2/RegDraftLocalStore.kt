/*
 * Keeps a single registration draft as JSON under one local-storage key, encoding it on save and
 * decoding it on read.
 */
package app.registration2

import app.prefs.LocalStorage
import com.zalvara.kmm.members.registration.data.model.RegDraft
import kotlinx.serialization.json.Json

class RegDraftLocalStore(
    private val localStorage: LocalStorage,
) : RegDraftStore {

    override fun saveDraft(draft: RegDraft?) {
        if (draft != null) {
            val draftString = Json.encodeToString(RegDraft.Factory.serializer(), draft)
            localStorage.putString(REG_DRAFT_KEY, draftString)
        } else {
            // Writing null clears the draft, so get then returns null.
            localStorage.putString(REG_DRAFT_KEY, null)
        }
    }

    override fun get(): RegDraft? {
        val draftJson = localStorage.getString(REG_DRAFT_KEY) ?: return null
        // Malformed or mismatched JSON makes decoding throw rather than return null.
        return Json.decodeFromString(RegDraft.Factory.serializer(), draftJson)
    }

    companion object {
        private const val REG_DRAFT_KEY: String = "reg_draft"
    }
}
