/*
 * Supplies a YearOptionSource by giving a DateProvider2 to
 * FeatureModule.provideLivingSincePopulator through the static provideYearOptionSource.
 */
package app.di.providers4;

import app.birthyear.YearOptionSource;
import app.date.DateProvider2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearOptionSourceFactory implements Factory<YearOptionSource> {
    private final FeatureModule module;
    /**
     * DateProvider2 here is app.date.DateProvider2, a different type from the dates.DateProvider2
     * that RegPageTimestampsFactory takes, so the two providers are not interchangeable.
     */
    private final Provider<DateProvider2> storeProvider;

    public YearOptionSourceFactory(FeatureModule module2, Provider<DateProvider2> storeProvider2) {
        this.module = module2;
        this.storeProvider = storeProvider2;
    }

    @Override
    public YearOptionSource get() {
        return provideYearOptionSource(this.module, this.storeProvider.get());
    }

    public static YearOptionSourceFactory create(FeatureModule module2, Provider<DateProvider2> storeProvider2) {
        return new YearOptionSourceFactory(module2, storeProvider2);
    }

    public static YearOptionSource provideYearOptionSource(FeatureModule module2, DateProvider2 store) {
        return Preconditions.checkNotNullFromProvides(module2.provideLivingSincePopulator(store));
    }
}
