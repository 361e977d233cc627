/*
 * Keeps a local config and wallet cache in step with network services and exposes them as flows
 * that are gated by one shared load state. The refresh methods fetch config, my-config, ad
 * banners, experiments and wallet balance on the IO dispatcher. They write the results to the
 * config store and the balance repository, then publish a Unit Resource2 into a single
 * MutableStateFlow. The observe methods combine the stored data with that state, so observers get
 * real data only after a refresh has set a successful state and the stored config has an app id.
 * refreshWalletBalance runs refreshMyConfig before fetching the wallet, so the wallet's result is
 * the last state published.
 */
package app.config.wallet

import app.commerce.fetch.AdBannerApi
import com.zalvara.kmm.core.helpers.network.State
import com.zaltedor.data.FieldSet
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.my_config.model.MyConfig
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.data.wallet_balance.model.WalletBalance
import app.config3.ConfigService
import app.config4.ConfigStore
import app.teldetra.db.ImagePreloader
import app.dispatch.AppCoroutineDispatchers
import experiment2.ExperimentRepository
import experimentkeys.ExperimentKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.mapper.toConfigData
import app.mapper.toConfigEntity
import api.config.MyConfigApi
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import wallet2.WalletBalanceApi
import app.wallet2.BalanceRepository
import wallet.mapping.toWalletBalance
import io.ktor.http.HttpStatusCode

class DashboardRepositoryImpl(
    private val configApi: ConfigService,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val coreDataDao: ConfigStore,
    private val walletBalanceApi: WalletBalanceApi,
    private val walletBalanceDao: BalanceRepository,
    private val adBannerApi: AdBannerApi,
    private val myConfigAPI: MyConfigApi,
    private val imagePrefetcher: ImagePreloader,
    private val experimentRepository: ExperimentRepository,
    private val coroutineScope: CoroutineScope,
) : ConfigRepository {


    /** Lazy-initialized mutable state flow for tracking resource load status or result. */
    private val stateHolder = lazy { MutableStateFlow<Resource2<Unit>>(Loading()) }
    /**
     * Every observer shares this one flow, created on first use. It starts as Loading, so
     * observers see Loading until a refresh publishes a result.
     */
    private val stateFlow: MutableStateFlow<Resource2<Unit>> get() = stateHolder.value

    /** Combines the cached config with the API state; emits an empty config unless the state is successful and the app id is set. */
    override suspend fun observeConfig(): Flow<Resource2<ConfigData>> =
        combine(
            flow = coreDataDao.observeConfig(),
            flow2 = stateFlow
        ) { dashboardData, apiState ->
            val conf = dashboardData.toConfigData()
            // A successful state alone is not enough: if the stored config has an empty appId,
            // observers still get a default ConfigData. The same default is used while the state
            // is Loading, Failure or ErrorResult.
            val result: Resource2<ConfigData> = if (apiState.state == State.SUCCESS && conf.appId.isNotEmpty()) {
                apiState.transform { conf
                }
            } else {
                apiState.transform { ConfigData() }
            }
            result
        }

    /** Merges config and wallet balance flows into a paired resource state. */
    override suspend fun observeConfigAndWallet(): Flow<Resource2<Pair<ConfigData, WalletBalance>>> =
       combine(
            flow = coreDataDao.observeConfig(),
            flow2 = walletBalanceDao.observeBalance(),
            flow3 = stateFlow
        ) { configEntity, balanceEntity, apiState ->
            val config = configEntity.toConfigData()
            // Both stores are read on every emission, but the pair is built only from the latest
            // values of all three flows.
            val wallet = balanceEntity.toWalletBalance()

            // The wallet is blanked together with the config. A stored balance is therefore hidden
            // whenever the shared state is not successful or the app id is empty.
            val pairData: Pair<ConfigData, WalletBalance> =
                if (apiState.state == State.SUCCESS && config.appId.isNotEmpty()) {
                    config to wallet
                } else {
                    ConfigData() to WalletBalance()
                }

            apiState.transform { pairData }
        }

    /** Fetches dashboard data from network and caches the configuration. */
    override suspend fun refreshConfig() {
        // All network calls and cache writes run on the IO dispatcher. The caller suspends until
        // the cache write finishes.
        withContext(appCoroutineDispatchers.io) {
            val fields = listOf(FieldSet.COUPON_OFFER.value)
            val myConfigDeferred = async {
                myConfigAPI.fetchMyConfig(fields.joinToString(","))
            }
            // This is awaited before the other two requests start, so the my-config call finishes
            // first. Only the config and ad banner requests run concurrently.
            val myConfigResponse = myConfigDeferred.await()
            val fetchConfigDeferred = async { configApi.fetchConfig() }
            val adBannerDeferred = async { adBannerApi.fetchCommerceItems() }
            val adsResponse = adBannerDeferred.await()
            // The ad response is used whatever its state. When its data is null, find is never
            // reached, and the copy receives two empty strings.
            val response = fetchConfigDeferred.await().transform {
                // The first ad item for the teldetra listing page supplies the image and
                // campaign. If there is no match or no data, both become empty strings.
                val imageUrl = adsResponse.data?.find { item -> item.page == ListingTypeConstant.TELDETRA_LISTING.value }
                it.copy(
                    displayImage = imageUrl?.image.orEmpty(),
                    campaign = imageUrl?.campaign.orEmpty()
                )
            }
            // For any result other than Success, the shared state keeps its previous value and
            // nothing is cached.
            if (response is Success) {
                stateFlow.value = Success(Unit, response.code)
                // The my-config data is attached here even if that request did not succeed,
                // because its result is never checked.
                cacheConfig(response.data.copy(myConfig = myConfigResponse.data))
            }
        }
    }

    /** Returns the cached configuration data. */
    override fun getCachedConfig(): ConfigData = coreDataDao.config.toConfigData()

    /** Refreshes wallet balance by combining wallet and my-config APIs. */
    override suspend fun refreshWalletBalance() {
        // Observers see Loading from this point until the wallet result is handled.
        stateFlow.value = Loading()
        withContext(appCoroutineDispatchers.io) {
            // This returns once refreshMyConfig has collected its combine. Its state emission
            // therefore happens before handleWalletResult below.
            async { refreshMyConfig() }.await()
            val walletResult = walletBalanceApi.fetchWalletBalance()
            // This overwrites the state that refreshMyConfig published. For example, a config
            // ErrorResult followed by a wallet Success ends as Success.
            handleWalletResult(walletResult)
        }
    }

    /** Fetches experiments, config and my-config, then publishes their combined state. */
    suspend fun refreshMyConfig() {
        withContext(appCoroutineDispatchers.io) {
            stateFlow.value = Loading()
            // Experiments are fetched before any config request, and their result does not affect
            // the published state.
            experimentRepository.fetchExperiments(ExperimentKeys.allKeys())
            val fields = listOf(FieldSet.COUPON_OFFER.value)
            // fetchConfig runs right here, not inside the flow. Each flowOf emits exactly one
            // value, so the two requests run one after the other and combine produces a single
            // result.
            val configDeferred = flowOf(configApi.fetchConfig())
            val walletDeferred = flowOf(myConfigAPI.fetchMyConfig(fields.joinToString(",")))
             combine<Resource2<ConfigData>, Resource2<MyConfig>, Resource2<Unit>>(
                 flow = configDeferred,
                 flow2 = walletDeferred
            ) { configResource, myConfigResource ->
                 when{
                     // The branch order sets the priority: Loading from either source wins, then
                     // both Success, then any ErrorResult, and Failure last.
                     configResource is Loading ||
                             myConfigResource is Loading -> Loading()
                     configResource is Success && myConfigResource is Success-> {
                         val updated = configResource.data.copy(
                             myConfig = myConfigResource.data
                         )
                         // The cache is written only when both requests succeed.
                         cacheConfig(
                             updated,
                         )
                         Success(Unit, HttpStatusCode.OK)
                     }
                     configResource is ErrorResult || myConfigResource is ErrorResult -> {
                         // When both sides are ErrorResult, the config error is the one reported.
                         val errorResource = if (configResource is ErrorResult) {
                             configResource
                         } else {
                             myConfigResource as ErrorResult
                         }
                         ErrorResult(code = errorResource.code, message = errorResource.message, exception =  errorResource.exception)
                     }
                     else ->{
                         // This branch is reached only when no source is Loading or ErrorResult
                         // and at least one is not Success. For example, a successful config with
                         // a my-config Failure gives a Failure carrying my-config's code.
                         val errorResource = if (configResource is Failure) {
                             configResource
                         } else {
                             myConfigResource as Failure
                         }
                         Failure(code = errorResource.code)
                     }

                 }
            }
                .flowOn(appCoroutineDispatchers.io)
                .onEach(stateFlow::emit)
                .collect()
        }
    }

    /** Handles wallet balance result and updates emitted state. */
    private fun handleWalletResult(result: Resource2<WalletBalance>) {
        // Every resource kind is mapped to a Unit state, so the wallet data itself reaches
        // observers only through the balance repository.
        when (result) {
            is Loading -> stateFlow.value = Loading()
            is ErrorResult -> stateFlow.value = ErrorResult(code = result.code, message = result.message, exception = result.exception)
            is Success -> {
                // The state is set before the balance is stored. Observers may therefore briefly
                // pair Success with the old balance.
                stateFlow.value = Success(Unit, result.code)
                walletBalanceDao.updateBalance(result.data.amount, result.data.currencySymbol)
            }
            is Failure -> stateFlow.value = Failure(code = result.code)
        }
    }

    /** Caches config data and preloads required images. */
    private fun cacheConfig(data: ConfigData) {
        // The session detail title is added to the preload list as if it were an image.
        val sessionType = data.myConfig?.couponOffer?.sessionDetail(data.sessionType)?.title
        val list = ArrayList<String>()
        // An empty display image is skipped, so the list can hold zero, one or two entries.
        data.displayImage.let {
            if (it.isNotEmpty()) {
                list.add(it)
            }
        }
        sessionType?.let {
            list.add(it)
        }
        // Preloading is started before the save, so the config emitted to observers already has
        // its image requested.
        imagePrefetcher.loadImages(list)
        coreDataDao.saveConfig(data.toConfigEntity())
    }
}
