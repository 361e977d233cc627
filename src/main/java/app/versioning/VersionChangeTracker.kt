package app.versioning

import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

abstract class VersionChangeTracker<T : Versionable> {
    companion object {
        // Runs the listener only when newData carries a higher version than oldData.
        fun notifyIfVersionChanged(
            oldData: Versionable,
            newData: Versionable,
            onChangedListener: () -> Unit
        ): Boolean {
            // Equal or lower new versions count as unchanged, so the listener never runs and false
            // is returned.
            if (oldData.version >= newData.version) {
                return false
            }
            onChangedListener()
            return true
        }
    }
}
