/*
 * Supplies MemberFilter by passing a MemberRepository, resolved on each get(), to the module's
 * provideMyMatchesSwipeParadigmCase. The static provideMemberFilter is this file's single call
 * site for that module method and rejects a null result, so both the graph and direct callers get
 * a NullPointerException instead of a null filter.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.profile.MemberRepository;
import engagement.swipedemo.MemberFilter;

import javax.inject.Provider;

public final class MemberFilterFactory implements Factory<MemberFilter> {
    private final ProfileEngagementModule module;
    private final Provider<MemberRepository> preferenceCache;

    public MemberFilterFactory(ProfileEngagementModule module, Provider<MemberRepository> preferenceCache) {
        this.module = module;
        this.preferenceCache = preferenceCache;
    }

    public static MemberFilterFactory create(ProfileEngagementModule module, Provider<MemberRepository> preferenceCache) {
        return new MemberFilterFactory(module, preferenceCache);
    }

    public static MemberFilter provideMemberFilter(ProfileEngagementModule instance, MemberRepository preferenceCache) {
        return Preconditions.checkNotNull(instance.provideMyMatchesSwipeParadigmCase(preferenceCache));
    }

    @Override
    public MemberFilter get() {
        return provideMemberFilter(module, this.preferenceCache.get());
    }
}
