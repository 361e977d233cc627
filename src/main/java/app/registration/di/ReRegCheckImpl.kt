package app.registration.di

import app.rereg.ReRegCheck
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * The remove-optional-fields case (RegistrationModule.provideRemoveOptionalFieldsCheck): a re-registering member is in
 * it when the experiment, read at each call, gives bucket B.
 */
class ReRegCheckImpl(private val removeOptionalFieldsExp: Provider<ExperimentBucket>) : ReRegCheck {
    override fun isEligibleForReReg(isReReg: Boolean): Boolean =
        isReReg && removeOptionalFieldsExp.get() == ExperimentBucket.B
}
