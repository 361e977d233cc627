/*
 * Shows a bottom sheet for complimenting a profile's About Me text or hobbies, either with a typed
 * personal note or, for free members, with a default compliment. onCreate injects dependencies and
 * connects the connector, so view model states reach onStateChanged, which fills either the About
 * Me card or the hobby chips. onViewCreated wires the input listeners, focuses the message field
 * after a short delay, then sends Init with the location and profile id read lazily from the
 * arguments. Results leave only through the callback given to setResultCallback, and each send
 * path ends by dismissing the sheet.
 */
package com.zalvara.android.feature.compliments.presentation

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberFree
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.ComplimentsChipItemBinding
import databinding.FragmentComplimentsPersonalNoteBottomSheetBinding
import databinding.PersonalNoteComposeBinding
import compliments.ComplimentResult
import connector.StateEventObserver
import di.InjectionComponentProvider
import icons.SectionIconProvider
import personalnote.ComplimentsPersonalNoteViewModel
import personalnote.ComplimentsPersonalNoteViewModel.Action
import personalnote.ComplimentsPersonalNoteViewModel.Event
import personalnote.ComplimentsPersonalNoteViewModel.State
import personalnote.ComplimentsPersonalNoteViewModelImpl
import viewmodel.ViewModelFactory
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComplimentsPersonalNoteBottomsheet : BaseBottomSheetDialogFragment<FragmentComplimentsPersonalNoteBottomSheetBinding>() , StateEventObserver<State, Event> {

    companion object {

        /**
         * The argument keys written here are the ones complimentLocation and profileId read back.
         * An instance built without this factory falls back to ABOUT_ME and an empty profile id.
         */
        fun create(complimentLocation: ComplimentLocation, profileId : String) : ComplimentsPersonalNoteBottomsheet {
            return ComplimentsPersonalNoteBottomsheet().apply {
                arguments = Bundle().apply {
                    putSerializable("COMPLIMENT_LOCATION", complimentLocation)
                    putString("PROFILE_ID", profileId)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compliments_personal_note_bottom_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ComplimentBottomSheetTheme)
        // Injection must come before bindConnector. Connecting reads the lazy connector, which
        // builds viewModel, whose factory calls viewModelProvider.get(); an uninjected lateinit
        // would throw there.
        injectDependencies()
        bindConnector()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        lifecycleScope.launch {
            // The wait runs in lifecycleScope, so focusing and showing the keyboard are skipped if
            // the fragment is destroyed within these 200 ms.
            delay(200)
            binding.composeLayout.msgtext.requestFocus()
            ZalvaraUtils.showKeyboard(binding.composeLayout.msgtext)
        }

        // Init is sent only after the listeners are attached. The location falls back to ABOUT_ME
        // when the argument is missing.
        viewModel.add(Action.Init(location = complimentLocation ?: ComplimentLocation.ABOUT_ME, profileId = profileId))
    }

    private fun bindConnector() {
        connector.connect(lifecycleScope)
    }

    private fun injectDependencies() {
        InjectionComponentProvider.getComponent().inject(this)
    }

    @Inject
    lateinit var viewModelProvider: Provider<ComplimentsPersonalNoteViewModelImpl>

    private val connector: FlowVMConnector2<State, Event, Action> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Events from the view model are received but ignored; only state drives this screen.
     */
    override fun onEvent(event: Event) {
    }

    private val viewModel: ComplimentsPersonalNoteViewModel by viewModels<ComplimentsPersonalNoteViewModelImpl> {
        ViewModelFactory { viewModelProvider.get() }
    }

    /**
     * Main.immediate runs the update at once when already on the main thread. Only AboutMe and
     * Hobbies states change the views; any other state is ignored.
     */
    override fun onStateChanged(state: State) {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            if(state is State.AboutMe){
                binding.cardAboutMe.visibility = View.VISIBLE
                binding.title.text = state.title
                binding.subtitle.text = state.subtitle
                binding.aboutMe.text = state.aboutMe
            } else if(state is State.Hobbies){
                binding.cardHobbies.visibility = View.VISIBLE
                binding.hobbiesSubtitle.text = state.subtitle
                binding.title.text = state.title
                state.hobbies.forEach {
                    // Each hobby inflates one chip and attaches it straight to chipGroup, since
                    // attachToRoot is true.
                    val chip = ComplimentsChipItemBinding.inflate(LayoutInflater.from(context),binding.chipGroup,true)
                    chip.chip.text = it.label
                    // The icon is looked up only while the fragment has a context; without one the
                    // chip icon is set to null.
                    chip.chip.chipIcon = context?.let { it1 -> SectionIconProvider.getIcon(it, state.iconKey, it1) }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.composeLayout.run {
            msgtext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // The send icon is grey while the text is null or blank and active otherwise. This
                // runs after every edit, including those made programmatically.
                override fun afterTextChanged(p0: Editable?) {
                    if(p0.isNullOrBlank()){
                        sendButton.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_send_compliment_light_grey)
                        )
                    }
                    else{
                        sendButton.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_send_compliment)
                        )
                    }
                    // Free members cannot write a note: any input sends the default compliment and closes the sheet.
                    if (isMemberFree(preferenceHelper)) {
                        if (p0 != null && p0.isNotBlank()) {
                            // The first non-blank edit clears submitFlag, sends the default
                            // result, and restores the flag after 450 ms before dismissing. For
                            // example, typing "hi" quickly sends once on "h", and the "i" inside
                            // that window is skipped.
                            if(submitFlag.get()) {
                                lifecycleScope.launch {
                                    submitFlag.set(false)
                                    emitDefaultResult()
                                    delay(450)
                                    submitFlag.set(true)
                                    this@ComplimentsPersonalNoteBottomsheet.dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
            })

            sendButton.setOnClickListener { view ->
                onSendClick(this, view)
            }

            msgtext.setOnClickListener {view ->
                onMessageClick(view)
            }
        }
    }

    /**
     * Blank text does nothing. Otherwise the tick icon shows, and after 800 ms the text is read
     * again, so edits made during the wait are what gets sent.
     */
    private fun onSendClick(compose: PersonalNoteComposeBinding, view: View) {
        if (compose.msgtext.text.toString().isNotBlank()) {
            compose.sendButton.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_tick_green_wrapped)
            )
            lifecycleScope.launch {
                delay(800)
                emitPersonalNote(personalNote = compose.msgtext.text.toString())
                this@ComplimentsPersonalNoteBottomsheet.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * For free members, tapping the field sends the default compliment and closes at once. This
     * path does not check submitFlag, so a tap and a keystroke can each send one result.
     */
    private fun onMessageClick(view: View) {
        if (isMemberFree(preferenceHelper)) {
            lifecycleScope.launch {
                emitDefaultResult()
                this@ComplimentsPersonalNoteBottomsheet.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A default result carries no note, only the type and the location.
     */
    private fun emitDefaultResult() {
        resultCallback?.invoke(
            ComplimentResult(
                type = ComplimentType.DEFAULT,
                location = complimentLocation ?: ComplimentLocation.ABOUT_ME
            )
        )
    }

    private fun emitPersonalNote(personalNote: String) {
        resultCallback?.invoke(ComplimentResult(
            type = ComplimentType.PERSONAL_NOTE,
            location = complimentLocation ?: ComplimentLocation.ABOUT_ME,
            note = personalNote
        ))
    }

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * The callback is held only in this field. While it is null, the send paths still dismiss the
     * sheet but deliver nothing.
     */
    private var resultCallback : ((ComplimentResult) -> Unit)? = null

    fun setResultCallback(callback: ((ComplimentResult) -> Unit)?) {
        resultCallback = callback
    }

    /**
     * API 33 and later use the typed getSerializable overload; older versions cast the untyped
     * result. A missing key yields null, which every caller replaces with ABOUT_ME.
     */
    private val complimentLocation : ComplimentLocation? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("COMPLIMENT_LOCATION", ComplimentLocation::class.java)
        } else {
            arguments?.getSerializable("COMPLIMENT_LOCATION") as ComplimentLocation?
        }
    }

    /**
     * Falls back to an empty string when the argument is absent.
     */
    private val profileId : String by lazy {
        arguments?.getString("PROFILE_ID") ?: ""
    }

    // Guards against sending the default compliment more than once while the sheet is closing.
    private val submitFlag : AtomicBoolean by lazy { AtomicBoolean(true) }

}
