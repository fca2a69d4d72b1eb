/*
 * Builds the home screen's section list by calling the home service in order: first the offer
 * timer, then every page of home data. The offer section, when present, comes first, followed by
 * the page sections in request order. Each section is then tagged in place with a component name,
 * an emptiness flag and its list position as id. The finished list is emitted once, and the
 * requests run only when the returned flow is collected.
 */
package com.evrelix.evrelix.repository

import android.content.Context

import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.api.home.HomeService
import com.evrelix.evrelix.home.RetrofitApiClient
import com.evrelix.evrelix.model.newHome.HomePageSection
import com.evrelix.evrelix.utils.CountryUtil
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.ServerHost

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewHomeRepository {

    /**
     * Created once per repository instance and shared by both fetches in getHomeData.
     */
    var homeService = RetrofitApiClient.getRetrofitInstance(
        ModistApplication.getInstance(),
        ServerHost.of("https://www.evrelix.com")
    ).create(
        HomeService::class.java
    )

    val baseUrlHomeRequest = CountryUtil.getBaseURL(
        ModistApplication.getInstance(),
        "CUSTOM"
    ) + "/Mobile-NewHomePageData"

    val offerTimeRequest = CountryUtil.getBaseURL(
        ModistApplication.getInstance(),
        "CUSTOM"
    ) + "/Mobile-NewHomePage"

    //***************************
    // Home Flow
    //***************************
    suspend fun getHomeData(
        applicationContext: Context,
    ): Flow<List<HomePageSection>> = flow {
        // Both preferences fall back to "AE" and are uppercased with the device locale before they
        // are sent.
        val preferedCountryCode =
            PreferenceData.getPreference(applicationContext, "preferedcountrycode", "AE")
                .toString().uppercase(Locale.getDefault())
        val preferedCountryCurrency =
            PreferenceData.getPreference(applicationContext, "preferedcountrycurrency", "AE")
                .toString().uppercase(Locale.getDefault())

        var finalList = emptyList<HomePageSection>()

        // fetch Offer Timer value
        val offerData =
            homeService.fetchOfferTimer(
                offerTimeRequest,
                preferedCountryCode,
                preferedCountryCurrency
            )

        val offerSection = HomePageSection()
        // A section is added only for a non-empty timer, so when present it is always first in the
        // list.
        if (offerData.isNotEmpty()) {
            offerSection.limitedOfferTimerDetails = offerData
            finalList = finalList + offerSection
        }

        // fetch Home Data; the total page count comes from the first response
        var iterateValue = 1
        // Because iterateValue starts at 1, the first page is always requested, and page numbers
        // are 1-based (i + 1). If the first response reports totalPageCount 3, pages 1, 2 and 3
        // are fetched; a count of 0 or 1 stops after page 1.
        var i = 0
        while (i < iterateValue) {

            val data = homeService.fetchHomeData(
                baseUrlHomeRequest,
                preferedCountryCode,
                i + 1
            )

            if (i == 0) {
                iterateValue = data.totalPageCount
            }

            finalList = finalList + data.data
            i++
        }

        // The mapped result is discarded, so the block only mutates each section. The checks run
        // in order, so when several fields are non-null, the last matching one sets componentName
        // and isEmpty.
        finalList.mapIndexed { index, homeData ->

            if (homeData.limitedOfferTimerDetails != null)
                homeData.componentName = "Offer Counter"

            // main banner section
            homeData.bannerItems?.let {
                homeData.componentName = "Main Carousal"
                homeData.isEmpty = it.isEmpty()
            }

            // circular section
            homeData.circularItems?.let {
                homeData.componentName = "Circular Item"
                homeData.isEmpty = it.isEmpty()
            }

            // category section
            homeData.categorySection?.let {
                homeData.componentName = "Category Item"
                homeData.isEmpty = it.areAllPropertiesEmpty()
            }

            // Strip Banner section
            homeData.stripBannerItems?.let {
                homeData.componentName = "Strip Banner"
                homeData.isEmpty = it.isEmpty()
            }

            // edit banner
            homeData.editBannerItem?.let {
                homeData.componentName = "Edit Banner"
                homeData.isEmpty = it.isEmpty()
            }

            // edit section
            homeData.editSectionItems?.let {
                homeData.componentName = "Edit Section"
                homeData.isEmpty = it.areAllPropertiesEmpty()
            }

            // Brand Carousal Section
            homeData.brandItems?.let {
                homeData.componentName = "Brand Carousel"
                homeData.isEmpty = it.areAllPropertiesEmpty()
            }

            // VUE recommendation
            homeData.vueRecommendationConfig?.let {
                homeData.componentName = "RECOMMENDATION"
                homeData.isEmpty = it.areAllPropertiesEmpty()
            }

            // Ids follow list position, including the offer section: with an offer present, the
            // offer gets "0" and the first page section gets "1".
            homeData.id = index.toString()

        }

        // Emitted a single time, only after all pages have loaded.
        emit(
            finalList
        )
    }
}
