package app.registration.label

import app.convert.RegViewData
import app.privacy.ConfirmationState
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

/**
 * Binder class for registration widget callbacks that handles state preservation
 * and updates when new view data is received.
 */
class WidgetCallbackBinder : VersionChangeTracker<RegViewData>() {
    // Store callbacks to reattach them when view data changes
    private var booleanCallback: ((BooleanWidgetData) -> Unit)? = null
    /**
     * Each slot holds at most one callback. A second set replaces the first, and every slot starts
     * null.
     */
    private var textInputCallback: ((TextInputWidgetData) -> Unit)? = null
    private var ethnicityCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var residencyCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var maritalStatusCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var numberOfChildrenCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var grewUpInCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var cityCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var stateCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var districtCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var livingSinceCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    /**
     * This is the only slot typed on MultiSelectionWidgetData. All other selection slots share one
     * function type, so mixing up two setters would not fail to compile.
     */
    private var multiSelectionCallback: ((MultiSelectionWidgetData<ConfirmationState>) -> Unit)? =
        null
    private var heightCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var dietCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null
    private var childrenOptionCallback: ((SelectionWidgetData<ConfirmationState>) -> Unit)? = null

    // Internal field to store last view data
    private var lastViewData: RegViewData? = null

    /**
     * Notifies all callbacks with the current view data values.
     */
    private fun notifyCallbacks(viewData: RegViewData) {
        // Only callbacks that are set get invoked
        stateCallback?.invoke(viewData.state)
        cityCallback?.invoke(viewData.city)
        districtCallback?.invoke(viewData.district)
        livingSinceCallback?.invoke(viewData.livingSince)
        grewUpInCallback?.invoke(viewData.grewUpIn)
        residencyCallback?.invoke(viewData.residency)
        maritalStatusCallback?.invoke(viewData.maritalStatus)
        childrenOptionCallback?.invoke(viewData.childrenOption)
        booleanCallback?.invoke(viewData.boolean)
        numberOfChildrenCallback?.invoke(viewData.numberOfChildren)
        multiSelectionCallback?.invoke(viewData.multiSelection)
        dietCallback?.invoke(viewData.diet)
        ethnicityCallback?.invoke(viewData.ethnicity)
        heightCallback?.invoke(viewData.height)
        textInputCallback?.invoke(viewData.textInput)
    }

    /**
     * Sets callback for boolean widget.
     */
    fun setBooleanCallback(callback: ((BooleanWidgetData) -> Unit)?) {
        // Passing null clears the slot. Setting a callback does not replay the stored data, so it
        // first runs on the next accepted update that changes its field.
        booleanCallback = callback
    }

    /**
     * Sets callback for text input widget.
     */
    fun setTextInputCallback(callback: ((TextInputWidgetData) -> Unit)?) {
        textInputCallback = callback
    }

    /**
     * Sets callback for ethnicity widget.
     */
    fun setEthnicityCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        ethnicityCallback = callback
    }

    /**
     * Sets callback for residency widget.
     */
    fun setResidencyCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        residencyCallback = callback
    }

    /**
     * Sets callback for marital status widget.
     */
    fun setMaritalStatusCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        maritalStatusCallback = callback
    }

    /**
     * Sets callback for number of children widget.
     */
    fun setNumberOfChildrenCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        numberOfChildrenCallback = callback
    }

    /**
     * Sets callback for state widget.
     */
    fun setStateCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        stateCallback = callback
    }

    /**
     * Sets callback for city widget.
     */
    fun setCityCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        cityCallback = callback
    }

    /**
     * Sets callback for livingSince widget.
     */
    fun setLivingSinceCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        livingSinceCallback = callback
    }

    /**
     * Sets callback for grew up in widget.
     */
    fun setGrewUpInCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        grewUpInCallback = callback
    }

    /**
     * Sets callback for height widget.
     */
    fun setHeightCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        heightCallback = callback
    }

    /**
     * Sets callback for diet widget.
     */
    fun setDietCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        dietCallback = callback
    }


    /**
     * Same rules as the other setters: the last assignment wins, and nothing is replayed.
     */
    fun setChildrenOptionCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        childrenOptionCallback = callback
    }

    fun setDistrictCallback(callback: ((SelectionWidgetData<ConfirmationState>) -> Unit)?) {
        districtCallback = callback
    }

    fun setMultiSelectionCallback(callback: ((MultiSelectionWidgetData<ConfirmationState>) -> Unit)?) {
        multiSelectionCallback = callback
    }

    /**
     * Updates all widgets with new view data while preserving callbacks.
     * Uses version tracking to determine which fields have changed and need updates;
     * the stored view data is replaced only when at least one field was updated.
     */
    override fun updateViewData(viewData: RegViewData) {
        // Captured before any branch, so every comparison below is against the last stored
        // snapshot, not against whatever was passed in most recently.
        val previousViewData = lastViewData

        // Only reapply all values if no previous data exists
        if (previousViewData == null) {
            // On the first data every set callback receives its value, whatever versions the
            // fields carry. Callbacks still null at this point are skipped and get nothing until a
            // later update changes their field.
            notifyCallbacks(viewData)
            // Stored unconditionally here. Later snapshots are stored only when a field reports a
            // change.
            lastViewData = viewData
            return
        }
        // Skip if view data is not newer
        if (previousViewData.version >= viewData.version) {
            // Equal or older data is dropped whole. For example, stored version 4 with incoming 4
            // or 3 notifies nothing and keeps the snapshot.
            return
        }

        // Non-short-circuit `or` so every changed field gets notified
        val hasUpdates = VersionChangeTracker.notifyIfVersionChanged(previousViewData.state, viewData.state) {
            // Each callback is read through its getter when the block runs. Clearing one with a
            // null setter makes that field's change go unnotified, but the change still counts
            // toward hasUpdates.
            getStateCallback()?.invoke(viewData.state)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.city, viewData.city) {
            getCityCallback()?.invoke(viewData.city)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.district, viewData.district) {
            getDistrictCallback()?.invoke(viewData.district)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.livingSince, viewData.livingSince) {
            getLivingSinceCallback()?.invoke(viewData.livingSince)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.residency, viewData.residency) {
            getResidencyCallback()?.invoke(viewData.residency)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.grewUpIn, viewData.grewUpIn) {
            getGrewUpInCallback()?.invoke(viewData.grewUpIn)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.maritalStatus, viewData.maritalStatus) {
            getMaritalStatusCallback()?.invoke(viewData.maritalStatus)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.childrenOption, viewData.childrenOption) {
            getChildrenOptionCallback()?.invoke(viewData.childrenOption)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.boolean, viewData.boolean) {
            getBooleanCallback()?.invoke(viewData.boolean)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.numberOfChildren, viewData.numberOfChildren) {
            getNumberOfChildrenCallback()?.invoke(viewData.numberOfChildren)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.multiSelection, viewData.multiSelection) {
            getMultiSelectionCallback()?.invoke(viewData.multiSelection)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.diet, viewData.diet) {
            getDietCallback()?.invoke(viewData.diet)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.ethnicity, viewData.ethnicity) {
            getEthnicityCallback()?.invoke(viewData.ethnicity)
        } or VersionChangeTracker.notifyIfVersionChanged(previousViewData.height, viewData.height) {
            getHeightCallback()?.invoke(viewData.height)
        }

        // Only update state once at the end if anything was modified
        if (VersionChangeTracker.notifyIfVersionChanged(previousViewData.textInput, viewData.textInput) {
                getTextInputCallback()?.invoke(viewData.textInput)
            } or hasUpdates
        ) {
            // If no field reported a change, the old snapshot stays even though the incoming
            // version is newer. For example, with stored 3, incoming 4 changing nothing, then
            // incoming 5, version 5 is compared against 3's fields.
            lastViewData = viewData
        }
    }

    /**
     * Returns the stored lambda or null. updateViewData relies on these getters rather than on the
     * fields.
     */
    fun getBooleanCallback() = booleanCallback
    fun getTextInputCallback() = textInputCallback
    fun getEthnicityCallback() = ethnicityCallback
    fun getResidencyCallback() = residencyCallback
    fun getMaritalStatusCallback() = maritalStatusCallback
    fun getNumberOfChildrenCallback() = numberOfChildrenCallback
    fun getGrewUpInCallback() = grewUpInCallback
    fun getLivingSinceCallback() = livingSinceCallback
    fun getCityCallback() = cityCallback
    fun getHeightCallback() = heightCallback
    fun getDietCallback() = dietCallback
    fun getStateCallback() = stateCallback
    fun getChildrenOptionCallback() = childrenOptionCallback
    fun getDistrictCallback() = districtCallback
    fun getMultiSelectionCallback() = multiSelectionCallback

}
