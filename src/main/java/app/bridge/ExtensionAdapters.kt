/*
 * Turns each concrete remote data source, repository or client into the interface type it
 * implements, returning the receiver unchanged. The functions are member extensions, so they
 * resolve only inside a scope whose receiver is an ExtensionAdapters, such as an implementing
 * class. Each interface view is the same instance as its source, so state held by the source is
 * shared with every caller of the view.
 */
package app.bridge

// Exposes implementations under the interfaces they implement.
interface ExtensionAdapters {

    /**
     * Every function here is a plain upcast with no wrapper, so the compiler rejects the
     * declaration if the receiver stops implementing the returned interface.
     */
    fun app.astrologers.remote.DetailDataSource.asTeldetraDetailsApi(): app.astrologers.remote.TeldetraDetailsApi = this


    fun app.review2.DataSourceFactory.asReviewPageFetcher(): app.review2.ReviewPageFetcher = this


    fun app.review2.ReviewApiClient.asReviewSubmitter(): app.review2.ReviewSubmitter = this


    fun wallet2.ProfileDataSourceImpl.asWalletBalanceApi(): wallet2.WalletBalanceApi = this


    fun app.wallet.AddonRepository.asAddonsSource(): app.wallet.AddonsSource = this


    fun app.wallet.CardTokenRepository.asCardTokenizer(): app.wallet.CardTokenizer = this


    fun app.wallet.MopDowntimeDataSource.asPaymentMethodsSource(): app.wallet.PaymentMethodsSource = this


    fun app.wallet.CartDataSource.asCartSource(): app.wallet.CartSource = this


    fun app.wallet.PendingOrderCancelServiceImpl.asPendingOrderCancelService(): app.wallet.PendingOrderCancelService = this


    fun app.wallet.NetBankingBanksApi.asNetBankingStatusService(): app.wallet.NetBankingStatusService = this


    fun app.wallet.GatewayResponseApiImpl.asPaytmVerifyOrderApi(): app.wallet.PaytmVerifyOrderApi = this


    fun app.wallet.PlaceOrderClient.asPlaceOrderApi(): app.wallet.PlaceOrderApi = this


    fun app.wallet.CartSubmitRepository.asCartCheckoutService(): app.wallet.CartCheckoutService = this


    fun app.wallet.WalletTransactionsRepository.asTransactionsGateway(): app.wallet.TransactionsGateway = this


    fun api.config.MyConfigApiImpl.asMyConfigApi(): api.config.MyConfigApi = this


    fun app.api.OtpClient.asApiService(): app.api.ApiService = this


    fun teldetra.remote.ListDataSource.asTeldetraListingApi(): teldetra.remote.TeldetraListingApi = this


    fun migration.download.SocketConfig.asDownloadLinkApi(): migration.download.DownloadLinkApi = this


    fun app.commerce.fetch.ReactionDataSource.asAdBannerApi(): app.commerce.fetch.AdBannerApi = this


    fun app.waittime.WaitTimeFetcher.asWaitTimeService(): app.waittime.WaitTimeService = this


    fun app.config3.ConfigFetcher.asConfigService(): app.config3.ConfigService = this


    /**
     * Profile data and form submission come from two different classes, ProfileDataSource and
     * UserDetailsRepository, under the two user-details interfaces.
     */
    fun app.userdetails.ProfileDataSource.asUserDetailsProvider(): app.userdetails.UserDetailsProvider = this


    fun app.userdetails.UserDetailsRepository.asUserFormApi(): app.userdetails.UserFormApi = this


    fun app.campaign.network.CampaignApiImpl.asCampaignApi(): app.campaign.network.CampaignApi = this
}
