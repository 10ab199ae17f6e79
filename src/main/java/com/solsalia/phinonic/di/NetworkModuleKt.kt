/*
 * Registers network request objects and use cases with Koin, resolving each constructor argument
 * by type from definitions in other modules. Requests declared with single share one instance
 * across the app, while factory entries build a new object on every injection.
 */
package com.solsalia.phinonic.di

import app.usecase.BarcodeAddressUseCase
import app.usecase.BirdsUseCase
import app.usecase.FeedbackUseCase
import app.usecase.LeaderboardUseCase
import app.usecase.RedeemUseCase
import com.solsalia.phinonic.network.notification.ActivitiesRequest
import com.solsalia.phinonic.network.notification.BannerDetailsRequest
import com.solsalia.phinonic.network.notification.EventNewsCampaignRequest
import com.solsalia.phinonic.network.notification.EventNewsDetailsRequest
import com.solsalia.phinonic.network.notification.ProfileTask
import org.koin.core.module.Module
import org.koin.dsl.module

private val networkModule: Module =
      module {
          // get() resolves the constructor argument by type when this is first requested; a
          // missing definition fails at that point.
          single { EventNewsCampaignRequest(get()) }
          single { BannerDetailsRequest(get()) }
          single { EventNewsDetailsRequest(get()) }
          // factory means each injection site receives its own instance.
          factory { BirdsUseCase(get()) }
          factory { LeaderboardUseCase(get()) }
          factory { FeedbackUseCase(get()) }
          factory { RedeemUseCase(get()) }
          factory { BarcodeAddressUseCase(get()) }
          factory { ActivitiesRequest(get()) }
          single { ProfileTask(get()) }
      }

/**
 * Exposes the private module so it can be loaded into Koin at startup.
 */
fun getNetworkModule() = networkModule
