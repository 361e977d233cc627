/*
 * Shows a cancelable, title-less dialog listing shared match names under a gender-dependent title,
 * with one circular photo for the member and one for the profile. onCreate injects the member
 * repository before it inflates the binding and calls bindContent, because bindContent reads both.
 * The dialog closes on the close icon, on back, or on a tap outside it.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.extensions.loadCircularImageOfMember
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import app.databinding.YouAndMeDialogBinding
import app.di5.InjectorHolder
import javax.inject.Inject
import app.member.profile.MemberRepository
import recycler.bind
import registration.helpers.GenderMapper

class CommonMatchesDialog(
    context: Context,
    private val gender: String,
    private val matches: List<String>,
    private val memberPhoto: String?,
    private val profilePhoto: String?
) : Dialog(context) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: YouAndMeDialogBinding

    @Inject
    lateinit var iMemberRepository: MemberRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window can be null, and then the transparent background and animation are skipped.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes?.windowAnimations = R.style.DialogAnimation_2
        }

        binding = YouAndMeDialogBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        bindContent()
    }

    private fun bindContent() {
        with(binding) {
            // Any value for which fromName does not give MALE, including an unrecognised one, gets
            // the her title.
            if (GenderMapper.fromName(gender) == GenderEnum.MALE) {
                titleText.setText(R.string.dialog_you_him)
            } else {
                titleText.setText(R.string.dialog_you_her)
            }

            closeIcon.setOnClickListener {
                dismiss()
            }

            // the member photo is only passed on for these photo statuses
            val photoStatus = iMemberRepository.getPhotographStatus()
            // Matching ignores case, so COMING_SOON also counts; a null status gives false, and
            // the member image loader then gets null.
            val hidePhotographs = photoStatus != null && listOf(
                "comingsoon",
                "coming_soon",
                "none",
                "show_photo").any { photoStatus.equals(it, ignoreCase = true) }

            backIcon.loadCircularImageOfMember(if (hidePhotographs) memberPhoto else null)
            infoIcon.loadCircularImageOfProfile(profilePhoto)

            // Each string in matches is bound to a row inflated from row_you_and_me, and that
            // row's name TextView is set to the string.
            itemsList.bind(matches).map(R.layout.row_you_and_me, { _, _ -> true }) { data ->
                findViewById<TextView>(R.id.name).text = data
            }
        }
    }
}
