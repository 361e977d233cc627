package com.zalvara.android.data.network.models

/** The toggle-status entry of the listing batch. */
class UpdateToggleStatus {

    /** The get_toggleStatus entry of a batch and of its answer; no caller sets or reads a member of it. */
    class ToggleStatusBodyModel
}
