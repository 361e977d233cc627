/*
 * Builds a Page2x2FieldsFiller by passing a RegInputDataHolder to
 * RegistrationModule.createLocalRestore and rejecting a null result. The holder is fetched from
 * its provider on each get() call, and this class keeps no instance between calls.
 */
package app.di.providers4;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import member.registration.autofill.Page2x2FieldsFiller;
import registration.profile.RegInputDataHolder;

/**
 * Dagger's Factory extends Provider, so an instance can be handed to any consumer that expects a
 * Provider of Page2x2FieldsFiller.
 */
public final class AddressSectionFactory implements Factory<Page2x2FieldsFiller> {

    private final RegistrationModule module;

    /**
     * Each get() asks this provider again, so whether repeated calls see the same holder is up to
     * the provider.
     */
    private final Provider<RegInputDataHolder> addressInputProvider;

    public AddressSectionFactory(RegistrationModule module,
                                 Provider<RegInputDataHolder> addressInputProvider) {
        this.module = module;
        this.addressInputProvider = addressInputProvider;
    }

    public static AddressSectionFactory create(RegistrationModule module,
                                               Provider<RegInputDataHolder> addressInputProvider) {
        return new AddressSectionFactory(module, addressInputProvider);
    }

    /**
     * Static so a caller that already holds the module and input can build the filler without a
     * factory instance. checkNotNullFromProvides throws NullPointerException if createLocalRestore
     * returns null.
     */
    public static Page2x2FieldsFiller provideAddressSection(RegistrationModule module,
                                                            RegInputDataHolder addressInput) {
        return Preconditions.checkNotNullFromProvides(module.createLocalRestore(addressInput));
    }

    @Override
    public Page2x2FieldsFiller get() {
        return provideAddressSection(module, addressInputProvider.get());
    }
}
