package app.registration2

import com.zalvara.kmm.members.registration.data.model.RegDraft

interface RegDraftStore {

    /**
     * set [RegDraft] null for reset
     */
    fun saveDraft(draft: RegDraft?)

    /**
     * Returns null when nothing is stored or after a reset.
     */
    fun get(): RegDraft?
}
