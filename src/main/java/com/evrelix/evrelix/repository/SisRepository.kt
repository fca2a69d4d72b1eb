/*
 * Loads the content of one category page by fetching three page responses for the same category
 * and country, in sequence, through a Retrofit service. It then merges them into one list in page
 * order. Each component gets a type name and an empty flag from whichever content field it
 * carries, and an id from its position. The components not marked empty are emitted once to the
 * collector.
 */
package com.evrelix.evrelix.repository

import android.content.Context
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.api.sis.SisService
import com.evrelix.evrelix.home.RetrofitApiClient
import com.evrelix.evrelix.model.sis.SisComponent
import com.evrelix.evrelix.utils.CountryUtil
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.ServerHost
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SisRepository {

    /**
     * Built in init and shared by all three requests in getSisData.
     */
    var sisService: SisService

    init {
        sisService = RetrofitApiClient.getRetrofitInstance(ModistApplication.getInstance(), ServerHost.of("https://www.retailer.example")).create(SisService::class.java)
    }

    /**
     * The three endpoints share the base URL for "CUSTOM" and differ only by suffix; each is
     * evaluated once when the repository is constructed.
     */
    internal val baseUrlSISRequest1 = CountryUtil.getBaseURL(ModistApplication.getInstance(),"CUSTOM")+ "/Mobile-GetCatSISPageResponse1"
    internal val baseUrlSISRequest2 = CountryUtil.getBaseURL(ModistApplication.getInstance(),"CUSTOM")+ "/Mobile-GetCatSISPageResponse2"
    internal val baseUrlSISRequest3 = CountryUtil.getBaseURL(ModistApplication.getInstance(),"CUSTOM")+ "/Mobile-GetCatSISPageResponse3"

    /**
     * The flow is cold: nothing runs until it is collected, and every collection repeats all three
     * requests and emits exactly one list.
     */
    suspend fun getSisData(applicationContext: Context, catId: String): Flow<List<SisComponent>> {
        return flow {
            // Falls back to "AE" when no country preference is stored; the result is upper-cased
            // with the default locale before being sent.
            val countryCode = PreferenceData.getPreference(applicationContext,"preferedcountrycode","AE").toString()
            val countryCodeFormatted: String = countryCode.uppercase(Locale.getDefault())
            // The requests run one after another; if any of them throws, the exception reaches the
            // collector and nothing is emitted.
            val sisPage1Items = sisService.fetchSisData(baseUrlSISRequest1,
                countryCodeFormatted,catId,"YOUR_CLIENT_ID")
            val sisPage2Items = sisService.fetchSisData(baseUrlSISRequest2,
                countryCodeFormatted,catId,"YOUR_CLIENT_ID")
            val sisPage3Items = sisService.fetchSisData(baseUrlSISRequest3,
                countryCodeFormatted,catId,"YOUR_CLIENT_ID")

            // Page 1 items come first, then page 2, then page 3, so positions follow that order.
            val sisItems = mutableListOf<SisComponent>()
            sisItems.addAll(sisPage1Items)
            sisItems.addAll(sisPage2Items)
            sisItems.addAll(sisPage3Items)
            sisItems.forEachIndexed { index, sisComponent ->
                // Every check runs; a later matching type overrides the earlier name and empty flag
                if (sisComponent.topBanner != null) {
                    sisComponent.componentName = "TOP_BANNER"
                    sisComponent.isEmpty = sisComponent.topBanner!!.isEmpty()
                }
                if (sisComponent.imageCarousel != null) {
                    sisComponent.componentName = "CAROUSEL"
                    sisComponent.isEmpty = sisComponent.imageCarousel!!.isEmpty()
                }
                if (sisComponent.recommendationConfig != null) {
                    sisComponent.componentName = "RECOMMENDATION_CONFIG"
                    sisComponent.isEmpty = sisComponent.recommendationConfig!!.areAllPropertiesEmpty()
                }
                if (sisComponent.vueRecommendationConfig != null) {
                    sisComponent.componentName = "VUE_RECOMMENDATION_CONFIG"
                    sisComponent.isEmpty = sisComponent.vueRecommendationConfig!!.areAllPropertiesEmpty()
                }
                if (sisComponent.sideBySideImages != null) {
                    sisComponent.componentName = "GRID"
                    sisComponent.isEmpty = sisComponent.sideBySideImages!!.isEmpty()
                }
                if (sisComponent.brandLogos != null) {
                    sisComponent.componentName = "BRAND_LOGOS"
                    sisComponent.isEmpty = sisComponent.brandLogos!!.isEmpty()
                }
                // Ids come from positions before filtering, so emitted ids can skip numbers: if
                // item 1 is empty, the output has ids "0", "2" and so on.
                sisComponent.id = index.toString()
            }
            emit(sisItems.filter { !it.isEmpty })
        }

    }
}
