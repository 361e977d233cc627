/*
 * Declares one inject overload per class, five in all, so each gets its own injection entry point;
 * Kotlin picks the overload from the argument's compile-time type, so a subclass passed as its
 * parent type reaches the parent's overload.
 */
package app.rating

import com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.inbox.base.InboxFragment
import com.zalvara.android.feature.monetization_of_accept.free.CalroNoActivity

interface AppRatingViewInjector {
    fun inject(calroNoActivity: CalroNoActivity)
    fun inject(privateChatActivity: PrivateChatActivity)
    fun inject(congratulationAppRatingDialog: CongratulationAppRatingDialog)
    fun inject(appRatingBottomSheetDialog: AppRatingBottomSheetDialog)
    fun inject(inboxFragment: InboxFragment)
}
