package app.personality.tags

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.activity.AddDravoTroActivity
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source

class DravoTroIntentFactory {
    companion object {
    }

    /**
     * Method to get the appropriate activity class
     *
     * @return The activity class for the personality tags flow
     */
    private fun getActivityClass(): Class<AddDravoTroActivity> {
        // This is the same activity for every source. The source reaches it only as an extra.
        return AddDravoTroActivity::class.java
    }

    /**
     * Creates an Intent with the appropriate activity class
     *
     * @param context The context to use for creating the intent
     * @param source  The source of the intent
     * @return An Intent with the appropriate activity class
     */
    fun createIntent(context: Context, source: Source): Intent {
        return Intent(context, getActivityClass()).apply {
            // The key "source" must match the key the activity reads back. Source must be a type
            // that putExtra accepts.
            putExtra("source", source)
        }
    }
}
