package app.profile.di;

import app.network.batch.BatchMessagesService;
import app.network.batch.QuaveVelByMeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dates.DateProvider2;

import app.member.profile.MemberRepository;

import app.profile.messages.ProfileMessageStore;

import app.pagemeta.MetaResolver;

import app.engagement.cache.ProfileRepository;

import app.relationship.RelationshipManagerFactory;

import contact.sms.SmsDraftService;

public final class MatchRepositoryFactory implements Factory<SmsDraftService> {

    public static SmsDraftService provide(
            ProfileModule profileModule,
            ProfileRepository api, ProfileMessageStore apiRemote, MemberRepository apiLocal,
            QuaveVelByMeService matchProvider, BatchMessagesService headerProvider,
            DateProvider2 preferenceHelper, MetaResolver apiService,
            RelationshipManagerFactory localMatch
    ) {
        // Go by the types, not the parameter names: api is a ProfileRepository and
        // preferenceHelper is a DateProvider2. Each value reaches the module in this order.
        return Preconditions.checkNotNull(profileModule.provideQuaveVelRepository(api,
                apiRemote, apiLocal, matchProvider, headerProvider,

                preferenceHelper, apiService, localMatch
        ));
    }


}
