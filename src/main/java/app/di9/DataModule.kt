/*
 * Builds the deep-link processing graph by hand. The Base64Codec passed in goes to all three URL
 * resolvers. The tracking sender wraps the HTTP client provider and is given only to
 * TrackingUrlResolver. provideAstroProcessor hands the resolver list and the handler list to
 * AstroPipeline. Only DailyRecommendationsHandler, InboxReplyHandler and MemberProfileHandler take
 * the member repository; the other handlers take no arguments.
 */
package app.di9

import app.deeplink.handlers.AddHoroscopeHandler
import app.deeplink.handlers.ZalvaraAdsHandler
import app.deeplink.handlers.TeldetraListingHandler
import app.deeplink.handlers.BlueTickHandler
import app.deeplink.handlers.ChatHandler
import app.deeplink.handlers.DailyRecommendationsHandler
import app.deeplink.handlers.DeeplinkHandler
import app.deeplink.handlers.DiscoverHandler
import app.deeplink.handlers.InboxHandler
import app.deeplink.handlers.InboxReplyHandler
import app.deeplink.handlers.FenteRioHandler
import app.deeplink.handlers.MemberProfileHandler
import app.deeplink.handlers.MyZalvaraHandler
import app.deeplink.handlers.NotificationHandler
import app.deeplink.handlers.PartnerProfileHandler
import app.deeplink.handlers.PaymentHandler
import app.deeplink.handlers.PhotoHandler
import app.deeplink.handlers.ProfileViewHandler
import app.deeplink.handlers.RateUsHandler
import app.deeplink.handlers.RecentVisitorsHandler
import app.deeplink.handlers.SearchProfileIdHandler
import app.deeplink.handlers.SettingsPathHandler
import app.deeplink.handlers.SubTabHandler
import app.deeplink.handlers.SubTabPathHandler
import interaction.request.AstroPipeline
import interaction.request.AstroProcessor
import app.member.profile.MemberRepository
import app.network2.HttpClientProvider
import app.redirect.AppSchemeUrlResolver
import app.redirect.Base64Codec
import app.redirect.Base64CodecImpl
import app.redirect.BaseUrlResolver
import app.redirect.DeepLinkUrlResolver
import app.redirect.TrackingRequester
import app.redirect.TrackingSender
import app.redirect.TrackingUrlResolver

internal class DataModule {

    /**
     * Returns a new instance on every call, so callers that want one shared codec must reuse the
     * result.
     */
    fun provideBase64Encoder(): Base64Codec = Base64CodecImpl()

    fun provideTrackingGateway(
        networkGateway: HttpClientProvider
    ): TrackingSender = TrackingRequester(networkGateway)

    fun provideAstroProcessor(
        base64: Base64Codec,
        tracking: TrackingSender,
        memberRepository: MemberRepository
    ): AstroProcessor {
        // The resolvers are listed in this order, and AstroPipeline receives the list as built.
        val resolvers = listOf<BaseUrlResolver>(
            DeepLinkUrlResolver(base64),
            TrackingUrlResolver(base64, tracking),
            AppSchemeUrlResolver(base64)
        )

        // Twenty-three handlers are created fresh on each call. The three that take
        // memberRepository all share the one instance passed in.
        val handlers = listOf<DeeplinkHandler>(
            ProfileViewHandler(),
            TeldetraListingHandler(),
            ChatHandler(),
            DailyRecommendationsHandler(memberRepository),
            AddHoroscopeHandler(),
            InboxReplyHandler(memberRepository),
            RecentVisitorsHandler(),
            DiscoverHandler(),
            NotificationHandler(),
            PartnerProfileHandler(),
            MyZalvaraHandler(),
            MemberProfileHandler(memberRepository),
            PaymentHandler(),
            PhotoHandler(),
            SearchProfileIdHandler(),
            RateUsHandler(),
            SettingsPathHandler(),
            FenteRioHandler(),
            SubTabHandler(),
            SubTabPathHandler(),
            ZalvaraAdsHandler(),
            BlueTickHandler(),
            InboxHandler()
        )

        // Handlers are registered only through the list above, so a new handler needs both an
        // import and an entry there.
        return AstroPipeline(resolvers, handlers)
    }
}
