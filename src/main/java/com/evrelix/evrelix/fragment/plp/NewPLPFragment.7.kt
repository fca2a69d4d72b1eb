package com.evrelix.evrelix.fragment.plp

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.interfaces.ParsedRequestListener
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.adapter.PlpCtaAdapter
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.fragment.sis.SISFragment
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.CategoryLevel
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.PDPResponse
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.VariationAttributeValue
import com.evrelix.evrelix.model.plp.CTAFilter
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.CountryUtil
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays

class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener, AddWishlistListener, BottomSheetSizeFragment.OnItemSelectedListener,
    RefreshTokenListener, PlpCtaListener, WishlistListener, SortBottomSheetListener, DeleteWishlistListenerPLP {
    private var refineIndex = 2
    private var plpWithInterruptorsAdded = false
    var seoCategoryList: MutableList<String>? = null

    private var selectedVttributeValue: VariationAttributeValue? = null
    private var selectedHit: Hit? = null
    private var selectedPos = 0

    private var batchURL: String? = null

    var sort = ""
    private var filterCount = 0
    private var searchQuery: String? = null
    var plpCtaRecyclerview: RecyclerView? = null
    private var searchPhrase = false

    var mContext: Context? = null
    var customProgressDialog: CustomProgressDialog? = null

    private fun getBrand(pdpResponse: PDPResponse?): String {
        return if (pdpResponse != null && pdpResponse.brand != null) pdpResponse.brand else ""
    }

    private fun getC_SalePrice(pdpResponse: PDPResponse?): Double {
        return if (pdpResponse != null && pdpResponse.c_SalePrice != null) pdpResponse.c_SalePrice!! else 0.0
    }

    /**
     * Each tag replays the action that needed a fresh token, using the state saved before the
     * request. That state is cleared afterwards, so a second refresh does not repeat the action.
     */
    override fun TokenRefresh(tag: String) {
        when (tag) {
            "getplp" -> {
                // The flag is reset before the reload so interruptors are added again to the
                // refetched list.
                plpWithInterruptorsAdded = false
                getPLPData(batchURL, true, false, false)
            }

            "getpdp" -> {
                if (selectedHit != null) {
                    onClickWishItem(selectedPos, selectedHit!!)
                }
                // The value -1 marks no pending position; selectedHit is cleared with it.
                selectedPos = -1
                selectedHit = null
            }

            "addwishlist" -> {
                if (selectedVttributeValue != null) {
                    selectedSize(selectedVttributeValue!!)
                }
                selectedVttributeValue = null
            }

            "deletewishlist" -> {
                if (selectedHit != null) {
                    onClickWishItem(selectedPos, selectedHit!!)
                }
                selectedPos = -1
                selectedHit = null
            }
        }
    }

    // Uses the cached hidden category list until it expires or the country changes; otherwise fetches it again.
    private fun callSeoCategoryHideListDailyAPICall() {
            val hideSeoCateogries =
                PreferenceData.getPreference(mContext, "hide_seo_cateogries", System.currentTimeMillis()) as Long
            val countryChangedSeo =
                PreferenceData.getPreference(mContext, "countryChangedSEOLHN", false) as Boolean
            // The cache is used only while the stored expiry lies ahead and the country flag is
            // unset. With no stored expiry, the default is the current time read a moment earlier,
            // so the check fails and a fetch follows.
            if (System.currentTimeMillis() < hideSeoCateogries && !countryChangedSeo) {
                val hideCategoryList =
                    (PreferenceData.getPreference(mContext, "hide_seo_categories_list", null) as String).split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                // This list is fixed-size, so later add calls on seoCategoryList throw until a
                // fetch replaces it with an ArrayList.
                seoCategoryList = Arrays.asList(*hideCategoryList)
            } else {
                // The fetch runs only when the current country has a content asset suffix.
                // Otherwise seoCategoryList stays as it was and nothing is requested.
                if (CountryUtil.getCurrentCountryCurrency(requireActivity()) != null && CountryUtil.getCurrentCountryCurrency(
                        requireActivity())!!.contentAssetSuffix != null
                ) {
                    callingHidingSEOCategories(requireActivity())
                }
            }
    }

    private fun callingHidingSEOCategories(mContext: Context) {
        if (customProgressDialog != null) customProgressDialog!!.showDialog()
        AndroidNetworking.get(ProductsManager.hideSEOCategories(mContext)).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // The country flag is cleared on any successful response, even when the
                    // configuration is empty. The expiry, however, is refreshed only when
                    // categories are parsed, so an empty configuration triggers a fetch on the
                    // next call.
                    PreferenceData.savePreference(this@NewPLPFragment.mContext, "countryChangedSEOLHN", false)
                    try {
                        val objectConfig = response.getJSONObject("c_jsonConfiguration")
                        if (objectConfig != null) {
                            // With an empty configuration object, the previous list and expiry are
                            // left untouched.
                            if (objectConfig.length() > 0) {
                                val arrayCategories = objectConfig.getJSONArray("LHNHiddenCategoryIDs")
                                val savedHidingCateogry = StringBuilder()
                                // The list is rebuilt from scratch, so a response replaces earlier
                                // entries instead of merging with them.
                                seoCategoryList = ArrayList()
                                for (i in 0 until arrayCategories!!.length()) {
                                    seoCategoryList!!.add(arrayCategories[i].toString())
                                    savedHidingCateogry.append(arrayCategories[i]).append(",")
                                }
                                // The cached list stays valid for 6 h: 6 * 60 * 60 * 1000 =
                                // 21,600,000 ms are added to the current time, and the sum is
                                // stored under "hide_seo_cateogries" as the expiry.
                                val refreshTime: Long = 6 * 60 * 60 * 1000 // 6 hours in milliseconds
                                val hideSEOCategoryUpdateTime = System.currentTimeMillis() + refreshTime
                                PreferenceData.savePreference(this@NewPLPFragment.mContext, "hide_seo_categories_list", savedHidingCateogry.toString())
                                PreferenceData.savePreference(this@NewPLPFragment.mContext, "hide_seo_cateogries", hideSEOCategoryUpdateTime)
                            }
                        }
                    } catch (e: JSONException) {
                        CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
                        CrashlyticsManager.recordException(e)
                    }
                    // The dialog is hidden after parsing whether it succeeded or threw a
                    // JSONException.
                    if (customProgressDialog != null) customProgressDialog!!.hideDialog()
                }

                override fun onError(anError: ANError) {
                    if (customProgressDialog != null) customProgressDialog!!.hideDialog()
                    CrashlyticsManager.log(NewPLPFragment::class.java, anError.message)
                    CrashlyticsManager.recordException(anError)
                }
            })
    }

    override fun ctaClick(position: Int) {
        // Each CTA click starts refinement from index 2 again.
        refineIndex = 2
        if (plpCtaRecyclerview?.adapter != null) {
            val ctaAdapter = (plpCtaRecyclerview?.adapter as PlpCtaAdapter?)
            if (ctaAdapter != null) {
                callAPIForPLPCTAClickCatgegory(
                    ctaAdapter.getRefinedParticularCategoriesValue(position),
                    ctaAdapter.getRefinedParticularCategoriesLabel(position),
                    searchQuery
                )
            }
        }
    }
    override fun ctaClick(ctaFilter: CTAFilter?, bindingAdapterPosition: Int) {
        // isSisRedirect is a nullable Boolean, so only an explicit true leads to SIS, and only
        // with a non-empty category id.
        val isSis = ctaFilter?.cta?.isSisRedirect != null && ctaFilter?.cta?.isSisRedirect == true
        val categoryId = ctaFilter?.cta?.cgid
        val title = ctaFilter?.name
        val filterJson = ctaFilter?.cta?.filters
        val queryParameter = ctaFilter?.cta?.queryParameter

        // Precedence is SIS first, then the query-parameter path, then the category filter path.
        if (isSis && !categoryId.isNullOrEmpty()) {
            // SIS
            SISFragment.loadSisFragment(
                requireActivity(),
                requireActivity().supportFragmentManager,
                categoryId,
                Util.getSisFilterJson(filterJson)
            )
        } else if (!queryParameter.isNullOrEmpty()) {
            Companion.displayFiltersOnPLPCTA(
                activity,
                requireActivity().supportFragmentManager,
                categoryId,
                title,
                false,
                (requireActivity() as HomeActivity).getResultantFilters(filterJson),
                false,
                true,
                queryParameter,
                sort,
                filterCount
            )
        } else {
            Companion.displayFiltersPLPFragment(
                requireActivity(),
                parentFragmentManager,
                categoryId ?: "",
                title ?: "",
                false,
                true,
                false,
                (activity as HomeActivity?)?.getResultantFilters(filterJson),
                sort
            )
        }
    }

    private fun callAPIForPLPCTAClickCatgegory(
        cgid: String?, label: String?,
        searchQuery: String?
    ) {
        if (customProgressDialog != null) {
            customProgressDialog!!.showDialog()
        }
        try {

            // The !! assumes a request is always built. If it throws, the catch below records the
            // error, but the progress dialog shown above is not hidden.
            APIClient.getRequestNoAuth(
                activity,
                ProductsManager.getCTAClickSubCategoryURL(
                    activity, cgid
                )
            )!!.getAsObject(CategoryLevel::class.java,
                object : ParsedRequestListener<CategoryLevel> {
                    override fun onResponse(response: CategoryLevel?) {
                        // A null parsed response leaves the progress dialog showing and opens
                        // nothing.
                        if (response != null) {
                            if (customProgressDialog != null) {
                                customProgressDialog!!.hideDialog()
                            }
                            // A non-empty redirection id replaces the clicked category, and the
                            // redirection name is used as the title when there is no search query.
                            if (response.c_appCategoryRedirectionID != null && !TextUtils.isEmpty(
                                    response
                                        .c_appCategoryRedirectionID
                                )
                            ) {

                                Companion.displayFiltersOnPLPCTA(
                                    activity,
                                    fragmentManager,
                                    response.c_appCategoryRedirectionID,
                                    if (TextUtils.isEmpty(
                                            searchQuery
                                        ))
                                        response.c_appRedirectionCategoryName
                                    else searchQuery,
                                    true,
                                    getCurrentSelectedRefinementString(
                                        searchQuery?.trim { it <= ' ' } ?: ""
                                    ),
                                    false,
                                    searchPhrase,
                                    searchQuery?.trim { it <= ' ' } ?: "",
                                    sort,
                                    filterCount
                                )
                            } else {
                                Companion.displayFiltersOnPLPCTA(
                                    activity,
                                    fragmentManager,
                                    cgid,
                                    if (TextUtils.isEmpty(
                                            searchQuery
                                        )
                                    ) label else searchQuery,
                                    true,
                                    getCurrentSelectedRefinementString(
                                        searchQuery?.trim { it <= ' ' } ?: ""
                                    ),
                                    false,
                                    searchPhrase,
                                    searchQuery?.trim { it <= ' ' } ?: "",
                                    sort,
                                    filterCount
                                )
                            }
                        }
                    }

                    override fun onError(anError: ANError) {
                        if (customProgressDialog != null) {
                            customProgressDialog!!.hideDialog()
                        }
                        // On error the clicked category is opened anyway. Unlike the success path,
                        // a null query passes null for both the refinement and the query instead
                        // of an empty string.
                        Companion.displayFiltersOnPLPCTA(
                            activity, fragmentManager, cgid,
                            if (TextUtils.isEmpty(searchQuery)) label else searchQuery,
                            true,
                            searchQuery?.trim { it <= ' ' }?.let { getCurrentSelectedRefinementString(it) },
                            false, searchPhrase,
                            searchQuery?.trim { it <= ' ' }, sort,
                            filterCount
                        )
                    }
                })
        } catch (e: Exception) {
            CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

}
