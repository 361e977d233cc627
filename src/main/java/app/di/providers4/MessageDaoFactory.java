/*
 * Builds a MessageDao from an AppDatabase and a DispatcherProvider, which get() resolves and
 * FeatureModule.provideCountryDao receives in that order through the static provideMessageDao.
 */
package app.di.providers4;

import app.chat.store.MessageDao;
import app.database2.AppDatabase;
import app.dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDaoFactory implements Factory<MessageDao> {
    private final FeatureModule module;
    private final Provider<DispatcherProvider> interceptorProvider;
    private final Provider<AppDatabase> retrofitProvider;

    /**
     * Takes the database provider first and the dispatcher provider second, the reverse of the
     * field declarations; get() resolves them in this parameter order.
     */
    public MessageDaoFactory(FeatureModule module2, Provider<AppDatabase> retrofitProvider2, Provider<DispatcherProvider> interceptorProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
        this.interceptorProvider = interceptorProvider2;
    }

    @Override
    public MessageDao get() {
        return provideMessageDao(this.module, this.retrofitProvider.get(), this.interceptorProvider.get());
    }

    public static MessageDaoFactory create(FeatureModule module2, Provider<AppDatabase> retrofitProvider2, Provider<DispatcherProvider> interceptorProvider2) {
        return new MessageDaoFactory(module2, retrofitProvider2, interceptorProvider2);
    }

    public static MessageDao provideMessageDao(FeatureModule module2, AppDatabase database, DispatcherProvider logger) {
        // The DispatcherProvider arrives under the parameter name logger; a null DAO from the
        // module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.provideCountryDao(database, logger));
    }
}
