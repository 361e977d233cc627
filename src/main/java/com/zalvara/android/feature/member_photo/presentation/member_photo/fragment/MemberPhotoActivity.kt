package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import androidx.appcompat.app.AppCompatActivity

/**
 * The member's photos screen (extras is_first_time_reg, evt_ref, evt_loc; results 200/2007). It holds nothing yet: its page
 * MemberPhotoFragment is in no file, and what the tree holds for that page waits on other lists (its members-injector
 * app.injectors.photo.MemberPhotoMembersInjector is P11-listed; its view model member.photo.screen.MemberPhotoScreenViewModel
 * is P2-listed, and app.member.photo.UploadEligibility, IMemberPhotoScreenViewModel.Label and the PhotoScreenState it builds are in no file).
 */
class MemberPhotoActivity : AppCompatActivity()
