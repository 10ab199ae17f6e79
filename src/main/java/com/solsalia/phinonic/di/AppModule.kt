/*
 * Builds one Koin module holding the JSON mapper, storage, session, HTTP client and two Retrofit
 * services, together with the view models built from them. install starts Koin with this module
 * and the network module. The HTTP parts reuse the Dagger factory classes by passing them lambdas
 * as providers. Singles are built once, on first request. Factories build a new instance on each
 * request.
 */
package com.solsalia.phinonic.di

import app.data.DataManager
import app.util.AppConfig
import app.util.PathResolver
import com.fasterxml.jackson.databind.ObjectMapper
import com.solsalia.lib.bird.BirdViewModel
import com.solsalia.lib.bird.contract.BirdViewContract
import com.solsalia.lib.bird.detail.BirdDetailViewModel
import com.solsalia.lib.bird.leaderboard.LeaderboardViewModel
import com.solsalia.lib.feedback.FeedbackContract
import com.solsalia.lib.feedback.FeedbackViewModel
import com.solsalia.phinonic.MyApplication
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.data.FeedbackUserInfo
import com.solsalia.phinonic.data.FileUploadResolver
import com.solsalia.phinonic.data.ProfileDetailsProvider
import com.solsalia.phinonic.data.ProfileRepository
import com.solsalia.phinonic.data.UserDisplayNameProvider
import com.solsalia.phinonic.di.subcomponent.ApiClientModule
import com.solsalia.phinonic.di.subcomponent.ApiServiceModule
import com.solsalia.phinonic.di.subcomponent.ObjectMapperModule
import com.solsalia.phinonic.network.ApiRepository
import com.solsalia.phinonic.network.notification.BannerCampaignRequest
import com.solsalia.phinonic.records.ActivitiesViewModel
import com.solsalia.phinonic.screens.campaign.CampaignViewModel
import com.solsalia.phinonic.ui.barcode.update.UpdateBarcodeViewModel
import com.solsalia.phinonic.ui.campaignDetail.CampaignDetailViewModel
import com.solsalia.phinonic.util.PreferenceStore
import com.solsalia.phinonic.util.UserSession
import com.solsalia.redemption.payment.RedemptionViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import com.solsalia.phinonic.di.subcomponent.AppModule as ClientModule
import app.data.ApiService as AmApiService
import com.solsalia.phinonic.network.api.ApiService as PhinonicApiService

/**
 * Starts Koin, which serves the view models of the Koin-side screens (ambase fragments and
 * activities) and what they are built from.
 */
object AppModule {

    private fun appModule(application: MyApplication) = module {
        // One instance serves the mapper and client factories. It has no instance fields, only the
        // static base URL that its client methods set.
        val clients = ClientModule()
        single { ObjectMapperModule.create(clients).get() }
        single { DatabaseBoxes(androidContext()) }
        single { PreferenceStore(androidContext(), get()) }
        // The session reads the stored user each time, so it follows the Dagger-side logins.
        factory { UserSession(androidContext(), get(), get()) }
        // The lambdas act as javax.inject.Provider. The session factory is resolved only when this
        // single is first built, so the client's interceptors keep that one UserSession. Building
        // the client also sets the static base URL.
        single { ApiClientModule.create(clients, { application }, { get<UserSession>() }).get() }
        // ApiServiceModule.get() resolves this client before calling provideApiService, so the
        // base URL is already set when Retrofit reads it.
        single<PhinonicApiService> { ApiServiceModule.create({ get<OkHttpClient>() }, { get<ObjectMapper>() }).get() }
        single { ApiRepository(get()) }
        // A second service interface on the same OkHttpClient and mapper. Its base URL comes
        // directly from the resource.
        single {
            Retrofit.Builder()
                .baseUrl(androidContext().getString(R.string.api_base_url))
                .client(get())
                .addConverterFactory(JacksonConverterFactory.create(get<ObjectMapper>()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AmApiService::class.java)
        }
        single { DataManager(get()) }
        single { BannerCampaignRequest(get()) }
        factory { ProfileRepository(androidContext(), get(), get(), get(), get()) }
        // Code that asks for AppConfig, BirdViewContract, FeedbackContract or PathResolver gets
        // these implementations, built anew on each request.
        factory<AppConfig> { ProfileDetailsProvider(get(), get()) }
        factory<BirdViewContract> { UserDisplayNameProvider(get(), get()) }
        factory<FeedbackContract> { FeedbackUserInfo(androidContext(), get()) }
        factory<PathResolver> { FileUploadResolver() }

        // Each view model is kept per ViewModelStore owner. androidApplication() supplies the
        // Application that these constructors take.
        viewModel { BirdViewModel(androidApplication(), get(), get()) }
        viewModel { BirdDetailViewModel(androidApplication()) }
        viewModel { LeaderboardViewModel(androidApplication(), get(), get()) }
        viewModel { FeedbackViewModel(androidApplication(), get(), get(), get()) }
        viewModel { RedemptionViewModel(androidApplication(), get(), get()) }
        viewModel { UpdateBarcodeViewModel(androidApplication(), get()) }
        viewModel { ActivitiesViewModel(androidApplication(), get(), get()) }
        viewModel { CampaignViewModel(androidApplication(), get(), get(), get(), get()) }
        viewModel { CampaignDetailViewModel(androidApplication(), get(), get()) }
    }

    @JvmStatic
    fun install(application: MyApplication) {
        // Koin's global context can be started only once per process, so call install once, at
        // application startup.
        startKoin {
            // Sets the context that androidContext() and androidApplication() return inside the
            // definitions.
            androidContext(application)
            modules(listOf(appModule(application), getNetworkModule()))
        }
    }
}
