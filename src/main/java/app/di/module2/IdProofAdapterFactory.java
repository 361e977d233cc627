/*
 * Holds only a static helper and no Factory instance: it passes a GalteTecViewModelFactoryImpl to
 * the module's provideGalteTec and rejects a null result through checkNotNull.
 */
package app.di.module2;

import com.zalvara.android.feature.rog.idproof.GalteTecViewModel;
import com.zalvara.android.feature.rog.idproof.GalteTecViewModelFactoryImpl;

import dagger.internal.Preconditions;

public final class IdProofAdapterFactory {

    public static GalteTecViewModel.GalteTecViewModelFactory provideIdProof(ApiModule module,
                                                                                GalteTecViewModelFactoryImpl idProofViewModelFactory) {
        return Preconditions.checkNotNull(module.provideGalteTec(idProofViewModelFactory));
    }
}
