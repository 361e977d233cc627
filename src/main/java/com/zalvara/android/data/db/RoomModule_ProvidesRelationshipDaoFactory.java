/*
 * Dagger factory that supplies a RelationshipDao by asking RoomModule to build one from a
 * RoomAppDatabase. The database is fetched from the provider on every get, and no DAO is cached
 * here, so any scoping is left to the provider or component.
 */
package com.zalvara.android.data.db;

import javax.inject.Provider;

import app.profile.db.RelationshipDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesRelationshipDaoFactory implements Factory<RelationshipDao> {

    private final RoomModule module;

    private final Provider<RoomAppDatabase> dbProvider;

    public RoomModule_ProvidesRelationshipDaoFactory(RoomModule roomModule, Provider<RoomAppDatabase> provider) {
        this.module = roomModule;
        this.dbProvider = provider;
    }

    public static RoomModule_ProvidesRelationshipDaoFactory create(RoomModule roomModule, Provider<RoomAppDatabase> provider) {
        return new RoomModule_ProvidesRelationshipDaoFactory(roomModule, provider);
    }

    public static RelationshipDao providesRelationshipDao(RoomModule roomModule, RoomAppDatabase roomAppDatabase) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null DAO.
        return Preconditions.checkNotNullFromProvides(roomModule.providesRelationshipDao(roomAppDatabase));
    }

    @Override // javax.inject.Provider
    public RelationshipDao get() {
        return providesRelationshipDao(this.module, this.dbProvider.get());
    }
}
