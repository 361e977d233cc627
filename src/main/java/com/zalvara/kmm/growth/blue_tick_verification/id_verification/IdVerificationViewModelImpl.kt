/*
 * Builds the state of the ID-proof widgets by pairing each widget's data with the currently chosen
 * proof type. Each checkbox type has two forms. One is a Flow that re-emits the widget data
 * whenever either input changes, with isSelected true only when the chosen proof matches that
 * checkbox. The other is a function object that computes the same value once from two StateFlows'
 * current values, without suspending. The text-input variants pass both values to the view model's
 * applyNameField or applyIdField instead of setting a flag. Every Flow class goes through
 * combineInternal and reuses FlowValuesFactory, and this suppression is what lets the code call
 * those library-internal declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Acts only as a namespace for the nested combiners; the text-input ones also receive an instance
 * of it to reach its apply methods.
 */
class IdVerificationViewModelImpl {


    // Creates the buffer that holds the latest value of each combined flow.
    class FlowValuesFactory(
        private val flows: Array<Flow<Any?>>
    ) : () -> Array<Any?> {
        /**
         * Sizing by flows.size keeps one slot per input flow, so index 0 and index 1 in the
         * transforms match the order of the flows array.
         */
        override fun invoke(): kotlin.Array<Any?> = arrayOfNulls(flows.size)
    }


    class PanCardCombinedFlow(
        private val panCardCheckboxSelectedFlow: Flow<BooleanWidgetData>,
        private val selectedProofType: Flow<BlueTickVerificationDetails.VerificationProofType>
    ) : Flow<BooleanWidgetData> {
        /**
         * Collection starts both upstream flows; combineInternal emits only after each has
         * produced a value, then again on every later change of either.
         */
        override suspend fun collect(collector: FlowCollector<BooleanWidgetData>) {
            // The casts widen both flows to a common element type so they fit one array; the
            // transform casts each slot back.
            val flows = arrayOf<Flow<Any?>>(panCardCheckboxSelectedFlow as Flow<Any?>, selectedProofType as Flow<Any?>)

            collector.combineInternal(flows, FlowValuesFactory(flows)) { arr ->
                arr.let {
                    // Slot 0 is the checkbox flow because it comes first in the array built above.
                    val panCardCheckbox = it[0] as BooleanWidgetData
                    // Example: if slot 1 holds DRIVING_LICENSE, the copy emitted below has
                    // isSelected false while the other fields of the checkbox data stay unchanged.
                    val selectedVerificationProof = it[1] as BlueTickVerificationDetails.VerificationProofType?

                    emit(panCardCheckbox.copy(
                        isSelected = selectedVerificationProof == BlueTickVerificationDetails.VerificationProofType.PAN_CARD
                    ))
                }
            }
        }
    }

    /**
     * Synchronous counterpart of PanCardCombinedFlow: it reads StateFlow.value directly, so it can
     * give the combined value at any moment without collecting.
     */
    class PanCardWidgetCombiner(
        private val panCardWidgetData: StateFlow<BooleanWidgetData>,
        private val selectedProofType: StateFlow<BlueTickVerificationDetails.VerificationProofType?>,
    ) : () -> BooleanWidgetData {
        /**
         * A null proof type never equals PAN_CARD, so the result is unselected until a proof is
         * chosen.
         */
        override fun invoke(): BooleanWidgetData =
            panCardWidgetData.value.copy(
                isSelected = selectedProofType.value == BlueTickVerificationDetails.VerificationProofType.PAN_CARD
            )
    }



    class DrivingLicenseCombinedFlow(
        private val drivingLicenseCheckboxSelectedFlow: Flow<BooleanWidgetData>,
        private val selectedProofType: Flow<BlueTickVerificationDetails.VerificationProofType>
    ) : Flow<BooleanWidgetData> {
        /**
         * Same combining scheme as the PAN card flow; only the matched constant differs.
         */
        override suspend fun collect(collector: FlowCollector<BooleanWidgetData>) {
            val flows = arrayOf<Flow<Any?>>(drivingLicenseCheckboxSelectedFlow as Flow<Any?>, selectedProofType as Flow<Any?>)


            collector.combineInternal(flows, FlowValuesFactory(flows)) { arr ->
                arr.let {
                    // Slot order follows the flows array, with the checkbox data first and the
                    // proof type second.
                    val drivingLicenseCheckbox = it[0] as BooleanWidgetData
                    // Example: choosing DRIVING_LICENSE makes this flow emit isSelected true while
                    // the PAN card flow emits false for the same selection.
                    val selectedVerificationProof = it[1] as BlueTickVerificationDetails.VerificationProofType?

                    emit(drivingLicenseCheckbox.copy(
                        isSelected = selectedVerificationProof == BlueTickVerificationDetails.VerificationProofType.DRIVING_LICENSE
                    ))
                }
            }
        }
    }

    class DrivingLicenseWidgetCombiner(
        private val drivingLicenseWidgetData: StateFlow<BooleanWidgetData>,
        private val selectedProofType: StateFlow<BlueTickVerificationDetails.VerificationProofType?>,
    ) : () -> BooleanWidgetData {
        /**
         * Reads both current values on every call, so each call reflects the latest state of the
         * two StateFlows.
         */
        override fun invoke(): BooleanWidgetData =
            drivingLicenseWidgetData.value.copy(
                isSelected = selectedProofType.value == BlueTickVerificationDetails.VerificationProofType.DRIVING_LICENSE
            )
    }


    class VoterIdCombinedFlow(
        private val voterIdCheckboxSelectedFlow: Flow<BooleanWidgetData>,
        private val selectedProofType: Flow<BlueTickVerificationDetails.VerificationProofType>
    ) : Flow<BooleanWidgetData> {
        /**
         * Mirrors the other checkbox flows, matching the VoterID constant.
         */
        override suspend fun collect(collector: FlowCollector<BooleanWidgetData>) {
            val flows = arrayOf<Flow<Any?>>(
                voterIdCheckboxSelectedFlow as Flow<Any?>,
                selectedProofType as Flow<Any?>
            )
            collector.combineInternal(
                flows, FlowValuesFactory(flows)
            ) { arr ->
                arr.let {
                    val voterIdCheckbox = it[0] as BooleanWidgetData
                    val selectedVerificationProof = it[1] as BlueTickVerificationDetails.VerificationProofType?

                    emit(voterIdCheckbox.copy(
                        isSelected = selectedVerificationProof == BlueTickVerificationDetails.VerificationProofType.VoterID
                    ))
                }
            }
        }
    }

    class VoterIdWidgetCombiner(
        private val voterIdWidgetData: StateFlow<BooleanWidgetData>,
        private val selectedProofType: StateFlow<BlueTickVerificationDetails.VerificationProofType?>,
    ) : () -> BooleanWidgetData {
        /**
         * A null selection leaves the voter ID widget unselected.
         */
        override fun invoke(): BooleanWidgetData =
            voterIdWidgetData.value.copy(
                isSelected = selectedProofType.value == BlueTickVerificationDetails.VerificationProofType.VoterID
            )
    }



    class TextInputCombinedFlow(
        private val textInputWidgetData: Flow<TextInputWidgetData>,
        private val selectedProofType: Flow<BlueTickVerificationDetails.VerificationProofType>,
        private val viewModel: IdVerificationViewModelImpl
    ) : Flow<TextInputWidgetData> {
        /**
         * Instead of setting a flag, each pair of latest values is passed to
         * viewModel.applyNameField, and its result is what gets emitted.
         */
        override suspend fun collect(collector: FlowCollector<TextInputWidgetData>) {
            val flows = arrayOf<Flow<Any?>>(textInputWidgetData as Flow<Any?>, selectedProofType as Flow<Any?>)


            collector.combineInternal(flows, FlowValuesFactory(flows)) { arr ->
                arr.let {
                    // This local shadows the constructor property of the same name, so inside the
                    // lambda it refers to the unpacked slot value.
                    val textInputWidgetData = it[0] as TextInputWidgetData
                    val selectedVerificationProof = it[1] as BlueTickVerificationDetails.VerificationProofType?
                    emit(viewModel.applyNameField(textInputWidgetData, selectedVerificationProof))
                }
            }
        }
    }


    /**
     * Even though its parameter is named panCardWidgetData, it holds text-input data and goes
     * through applyNameField just like TextInputCombinedFlow.
     */
    class TextInputProofCombiner(
        private val panCardWidgetData: StateFlow<TextInputWidgetData>,
        private val selectedProofType: StateFlow<BlueTickVerificationDetails.VerificationProofType?>,
        private val viewModel: IdVerificationViewModelImpl
    ) : () -> TextInputWidgetData {
        override operator fun invoke(): TextInputWidgetData =
            viewModel.applyNameField(
                panCardWidgetData.value,
                selectedProofType.value
            )
    }

    /**
     * Identical wiring to TextInputCombinedFlow, except that it delegates to applyIdField.
     */
    class TextInputCombinedFlowAlt(
        private val textInputWidgetData: Flow<TextInputWidgetData>,
        private val selectedProofType: Flow<BlueTickVerificationDetails.VerificationProofType>,
        private val viewModel: IdVerificationViewModelImpl
    ) : Flow<TextInputWidgetData> {
        override suspend fun collect(collector: FlowCollector<TextInputWidgetData>) {
            val flows = arrayOf<Flow<Any?>>(
                textInputWidgetData as Flow<Any?>,
                selectedProofType as Flow<Any?>
            )


            collector.combineInternal(flows, FlowValuesFactory(flows)) { arr ->
                arr.let {
                    val textInputWidgetData = it[0] as TextInputWidgetData
                    // The proof type is read as nullable here, so applyIdField receives null
                    // whenever that slot holds no value.
                    val selectedVerificationProof = it[1] as BlueTickVerificationDetails.VerificationProofType?
                    emit(viewModel.applyIdField(textInputWidgetData, selectedVerificationProof))
                }
            }
        }
    }

    class TextInputProofCombinerAlt(
        private val panCardWidgetData: StateFlow<TextInputWidgetData>,
        private val selectedProofType: StateFlow<BlueTickVerificationDetails.VerificationProofType?>,
        private val viewModel: IdVerificationViewModelImpl
    ) : () -> TextInputWidgetData {
        /**
         * Computes the current value synchronously through applyIdField, matching what
         * TextInputCombinedFlowAlt would emit for the same inputs.
         */
        override operator fun invoke(): TextInputWidgetData =
            viewModel.applyIdField(
                panCardWidgetData.value,
                selectedProofType.value
            )
    }
}
