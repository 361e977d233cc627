package com.zalvara.android.feature.my_profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import familydetails.FamilyDetailsIntentFactory

/**
 * The native edit-profile screen (EditProfileRouter, every bucket but B). No file holds its sections; the one editor
 * that the tree opens from it is the family details page (referrer FamilyDetailsReferrer.EditProfileScreen), which
 * its row opens.
 */
class EditProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        findViewById<View>(R.id.tv_edit_family_details).setOnClickListener {
            startActivity(FamilyDetailsIntentFactory().createIntent(this, FamilyDetailsReferrer.EditProfileScreen))
        }
    }
}
