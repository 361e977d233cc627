/*
 * Keeps per-SDK-instance UI state and repository wrappers, each created lazily and cached by the
 * instance's id. Both getters use the same pattern: an unlocked lookup, then on a miss a locked
 * re-check and insert. Both share one lock object.
 */
package inbox.ui

import android.content.Context
import app.time2.getAppContext
import inbox.repository.LocalInboxRepository
import sdk.SdkInstance

object InboxRegistry {
    /**
     * Entries are never removed, so each id keeps its first state and repository for the life of
     * the process.
     */
    private val stateCache = mutableMapOf<String, InboxComponents>()
    private val repositoryCache = mutableMapOf<String, LocalRepositoryWrapper>()


    /**
     * This function returns state specific to one SDKInstance
     *
     * @param sdkInstance current SDK instance
     */
    fun getState(sdkInstance: SdkInstance): InboxComponents {
        var state = stateCache[sdkInstance.getInstanceMeta().getId()]
        // The second lookup inside the lock means two callers racing on a miss both get the entry
        // made by whichever entered first.
        if (state == null) {
            synchronized(LocalRepositoryWrapper::class.java) {
                state = stateCache[sdkInstance.getInstanceMeta().getId()]
                if (state == null) {
                    state = InboxComponents()
                }
                // This also runs when the re-check found an entry, simply storing the same object
                // again.
                stateCache[sdkInstance.getInstanceMeta().getId()] = state!!
            }
        }

        return state!!
    }


    fun getRepository(
        context: Context,
        sdkInstance: SdkInstance
    ): LocalRepositoryWrapper {
        var repository = repositoryCache[sdkInstance.getInstanceMeta().getId()]
        if (repository == null) {
            synchronized(LocalRepositoryWrapper::class.java) {
                repository = repositoryCache[sdkInstance.getInstanceMeta().getId()]
                if (repository == null) {
                    // The wrapper holds the result of getAppContext rather than the passed
                    // context, built once per instance id.
                    repository = LocalRepositoryWrapper(
                        LocalInboxRepository(
                            context.getAppContext(), sdkInstance
                        )
                    )
                }
                repositoryCache[sdkInstance.getInstanceMeta().getId()] = repository!!
            }
        }
        return repository!!
    }


}
