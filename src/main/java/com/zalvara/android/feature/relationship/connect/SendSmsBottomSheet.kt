/*
 * Builds an SMS bottom sheet from the arguments that newInstance flattens into a Bundle: the
 * draft, profile id, gender, source and the three parts of the MetaKey. onAttach injects
 * viewModelFactory, and onViewCreated then fills the title and the editable message. The send
 * button rebuilds a MetaKey from the stored parts and passes it, with the edited text, to
 * ViewContactViewModel.sendMessageWithMetaKey before dismissing. Injection has to happen before
 * the view model is requested, and the order onAttach then onViewCreated ensures that.
 */
package com.zalvara.android.feature.relationship.connect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.di5.InjectorHolder
import app.viewcontact.ViewContactViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.himOrHer
import di.factories.TrackingParams

/**
 * The SMS sheet that the view-contact dialog's message button opens (ViewContactHelper, the chat's view-contact dialog;
 * in no file: written from their newInstance call and its members-injector): the member's draft, which they may
 * edit, sent to the profile through ViewContactViewModel with the profile, its tracking key and search key.
 */
class SendSmsBottomSheet : BottomSheetDialogFragment() {

    /**
     * The injector sets this field in onAttach, so it is filled by the time onViewCreated reads
     * it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_send_sms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // The view model is scoped to this fragment, so it lives only as long as the sheet does.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ViewContactViewModel::class.java]
        val message = view.findViewById<EditText>(R.id.sms_message)
        view.findViewById<TextView>(R.id.sms_title).text =
            getString(R.string.send_sms_to, GenderEnum.getEnum(args.getString(GENDER)).himOrHer)
        message.setText(args.getString(MESSAGE))
        view.findViewById<View>(R.id.btn_send_sms).setOnClickListener {
            // The MetaKey is rebuilt here because newInstance stores its parts separately. The
            // cast throws if the prino_van entry is missing or is not a TrackingParams. A missing
            // from_action or temp falls back to an empty string.
            val metaKey = MetaKey(args.getSerializable(PRINO_VAN) as TrackingParams, args.getString(PROFILE_ID),
                args.getString(FROM_ACTION).orEmpty(), args.getString(TEMP).orEmpty())
            // A missing profile id or source becomes an empty string here, while the MetaKey above
            // keeps the raw, possibly null profile id.
            viewModel.sendMessageWithMetaKey(args.getString(PROFILE_ID).orEmpty(), message.text.toString(), args.getString(SOURCE).orEmpty(), metaKey)
            dismiss()
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val PROFILE_ID = "profile_id"
        private const val GENDER = "gender"
        private const val SOURCE = "source"
        /**
         * Holds metaKey.prinoVan, which the send handler reads back with getSerializable and casts
         * to TrackingParams.
         */
        private const val PRINO_VAN = "prino_van"
        private const val FROM_ACTION = "from_action"
        private const val TEMP = "temp"

        /**
         * Splits the MetaKey into three separate entries, which the send handler later puts back
         * together.
         */
        fun newInstance(message: String, metaKey: MetaKey, profileId: String, gender: String, source: String) = SendSmsBottomSheet().apply {
            arguments = bundleOf(
                MESSAGE to message, PROFILE_ID to profileId, GENDER to gender, SOURCE to source,
                PRINO_VAN to metaKey.prinoVan, FROM_ACTION to metaKey.from_action, TEMP to metaKey.temp,
            )
        }
    }
}
