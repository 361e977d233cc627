/*
 * Pairs each supported view model class with the factory that builds its presenter, through
 * overloaded default methods an implementing class inherits. Each call returns the view model's
 * KClass as key and the given factory as value, ready to collect into a class-keyed lookup. The
 * overload is chosen by the argument's static type, so a factory typed only as Presenter.Factory
 * matches none of them.
 */
package app.di7

import app.evvelia.TeldetraCommunicationViewModel
import app.evvelia.TeldetraDetailsViewModel
import app.evvelia.TeldetraListViewModel
import app.evvelia.TeldetraListingViewModel
import app.evvelia.PostReviewViewModel
import app.evvelia.PlacesSearchViewModel
import app.evvelia.VerifyMobileNumberViewModel
import kotlin.reflect.KClass
import mvi.binding.Presenter

interface ComponentRegistry {

    /**
     * The key is the view model class, not the factory's own class, so a lookup by view model
     * class finds this factory.
     */
    fun bindFactory(factory: TeldetraListingViewModel.ViewModelFactory): Pair<KClass<*>, Presenter.Factory> {
        return TeldetraListingViewModel::class to factory
    }
    fun bindFactory(factory: TeldetraDetailsViewModel.ViewModelFactory): Pair<KClass<*>, Presenter.Factory> {
        return TeldetraDetailsViewModel::class to factory
    }
    fun bindFactory(factory: TeldetraCommunicationViewModel.ViewModelFactory): Pair<KClass<*>, Presenter.Factory> {
        return TeldetraCommunicationViewModel::class to factory
    }
    fun bindFactory(factory: TeldetraListViewModel.ReactionModule): Pair<KClass<*>, Presenter.Factory> {
        return TeldetraListViewModel::class to factory
    }
    fun bindFactory(factory: PostReviewViewModel.DataModule): Pair<KClass<*>, Presenter.Factory> {
        return PostReviewViewModel::class to factory
    }
    fun bindFactory(factory: PlacesSearchViewModel.Factory): Pair<KClass<*>, Presenter.Factory> {
        return PlacesSearchViewModel::class to factory
    }
    fun bindFactory(factory: VerifyMobileNumberViewModel.VerifyMobileNumberViewModelFactory): Pair<KClass<*>, Presenter.Factory> {
        return VerifyMobileNumberViewModel::class to factory
    }
}
