package com.evrelix.evrelix.fragment.plp

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.adapter.PLPAdapter
import com.evrelix.evrelix.dialog.BottomSheetSizeFragment
import com.evrelix.evrelix.dialog.SortBottomSheetListener
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener
import com.evrelix.evrelix.interfaces.DeleteWishlistListenerPLP
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.interfaces.PlpCtaListener
import com.evrelix.evrelix.interfaces.WishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.AddWishlistListener
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.manager.WishlistManager
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.ImageGroup
import com.evrelix.evrelix.model.PDPResponse
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.VariationAttributeValue
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import com.evrelix.evrelix.vue.ai.VueManager
import java.util.ArrayList
import java.util.Objects

class NewPLPFragment : Fragment(), PLPItemClickListener, SignInResponseListener,
    AddWishlistListener, DeleteWishlistListenerPLP,
    BottomSheetSizeFragment.OnItemSelectedListener, RefreshTokenListener,
    PlpCtaListener, WishlistListener, SortBottomSheetListener {

    private var view: View? = null
    private var mPlpAdapter: PLPAdapter? = null
    var mContext: Context? = null
    var customProgressDialog: CustomProgressDialog? = null
    var vueCorrelationID: String? = ""
    var plpList: List<Hit>? = null
    var categoryName: String? = null
    var category1: String? = null
    var category2: String? = null
    var category3: String? = null
    var category4: String? = null
    var category5: String? = null
    private var selectedVttributeValue: VariationAttributeValue? = null
    private var selectedSizeAttribute: VariationAttributeValue? = null
    private var selectedColor: Boolean = false
    private var bottomSheetFragment: BottomSheetSizeFragment? = null

    /**
     * adapterPosition indexes plpList, so it must be the hit's position in that list. A stale
     * position after the list changes would throw, or would track the wrong product.
     */
    override fun wishlistAddedSuccess(isSuccess: Boolean, adapterPosition: Int) {
        refreshAdapter(isSuccess)
        activity?.let {
            plpList?.let { response ->
                VueManager.trackAddToWishlistEvent(
                    it, "addToWishlist", "plp", vueCorrelationID ?: "", response[adapterPosition].productId,
                    if (response[adapterPosition].c_SalePrice == 0.0)
                        response[adapterPosition].c_StandartPrice!!.toDouble()
                    else
                        response[adapterPosition].c_SalePrice!!.toDouble(),
                    ModistApplication.getInstance().geoCountryCurrency,
                    if (selectedSizeAttribute != null) selectedSizeAttribute?.name else "",
                    VueManager.getCategoryBreadCrumbs(
                        category1,
                        category2,
                        category3,
                        category4,
                        category5,
                        categoryName
                    )
                )
            }
        }
        Toast.makeText(mContext, mContext?.getString(R.string.product_added_to_wishlist), Toast.LENGTH_SHORT).show()
    }

    override fun wishlistAddedFailure(error: String) {
        // The listener may call back off the main thread, so the dialog is posted to the UI
        // thread. requireActivity throws if the fragment is already detached.
        requireActivity().runOnUiThread {
            val dialog = Util.alertDialog(mContext, null, mContext?.getString(R.string.something_went_wrong))
            dialog.setPositveButton(mContext?.getString(R.string.ok)) { dialog.dismiss() }
            dialog.show()
        }

    }

    override fun wishlistAddedFailureAnError(error: ANError) {
        handleNegativeResponse(error.errorCode, error.errorBody)
    }

    /**
     * Redraws the rows only on success, so the wishlist state shown stays as it was after a failed
     * call.
     */
    fun refreshAdapter(isSuccess: Boolean) {
        if (isSuccess) {
            if (mPlpAdapter != null) {
                mPlpAdapter!!.notifyDataSetChanged()
            }

        }
    }

    override fun wishlistDeletedSuccess(
        isSuccess: Boolean,
        masterProductId: String,
        position: Int
    ) {
        refreshAdapter(isSuccess)
        // Both the tracking event and the toast need an attached activity. When the fragment is
        // detached, they are skipped, but the adapter is still refreshed.
        activity?.let {
            plpList?.let { response ->
                VueManager.trackRemoveFromWishlistEvent(
                    it, "removeFromWishlist", "plp", vueCorrelationID
                        ?: "", if (response[position].c_SalePrice == 0.0)
                        response[position].c_StandartPrice!!.toDouble()
                    else
                        response[position].c_SalePrice!!.toDouble(),
                    masterProductId,
                    VueManager.getCategoryBreadCrumbs(
                        category1,
                        category2,
                        category3,
                        category4,
                        category5,
                        categoryName
                    )
                )
            }
            Toast.makeText(
                activity,
                R.string.item_removed_from_wishlist,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only the progress dialog is closed; the user gets no message for this failure.
     */
    override fun wishlistDeletedFailure(error: String) {
        customProgressDialog?.hideDialog()
    }


    override fun wishlistDeletedFailureAnError(error: ANError) {
        handleNegativeResponse(error.errorCode, error.errorBody)
    }

    private fun getPDPData(productItem: Hit, position: Int) {

        try {
            // The dialog is shown before the request. Every exit path (success, parse failure, or
            // setup failure) hides it, except onError, which relies on handleNegativeResponse.
            customProgressDialog?.showDialog()
            // requireNonNull makes a null request throw at once. The outer catch turns that into a
            // log entry and closes the dialog.
            Objects.requireNonNull(
                APIClient.getAnRequestForProduct(
                    mContext, ProductsManager.getPDPApi(
                        productItem.productId, true,
                        "availability,images,prices,variations,set_products",
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycode", "AE"
                        ) as String,
                        PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycurrency", "AED"
                        ) as String,
                        null,
                        activity
                    )
                    , this@NewPLPFragment, "getpdp"
                )
            )
                .getAsObject(
                    PDPResponse::class.java,
                    object : ParsedRequestListener<PDPResponse?> {
                        override fun onResponse(pdpResponse: PDPResponse?) {
                            try {
                                customProgressDialog?.hideDialog()
                                if (pdpResponse != null) {
                                    // Only master hits need a variant chosen before they are
                                    // added. Any other hit type goes straight to the wishlist with
                                    // its own productId.
                                    if (productItem.hitType == "master") {
                                        val sizeArrayList: MutableList<VariationAttributeValue> =
                                            ArrayList()
                                        val colorArrayList: MutableList<VariationAttributeValue> =
                                            ArrayList()
                                        // Both lists stay empty when the response has no variation
                                        // attributes. The flow then takes the last branch, which
                                        // adds the master product itself.
                                        if (pdpResponse.variationAttributes != null && pdpResponse.variationAttributes.size > 0) {
                                            for (i in pdpResponse.variationAttributes.indices) {
                                                if (pdpResponse.variationAttributes[i].id == "size"
                                                    && pdpResponse.variationAttributes[i].variationAttributeValues != null
                                                ) {
                                                    for (variationAttributeValue in pdpResponse.variationAttributes[i].variationAttributeValues) {
                                                        val sizeAttributeValue =
                                                            VariationAttributeValue()
                                                        sizeAttributeValue.name =
                                                            variationAttributeValue.name
                                                        sizeAttributeValue.value =
                                                            variationAttributeValue.value
                                                        sizeAttributeValue.orderable =
                                                            variationAttributeValue.orderable
                                                        // This links each size value to a concrete variant
                                                        // by comparing the variant's size with the value,
                                                        // ignoring case. If nothing matches, productID stays
                                                        // unset. Picking that size later would then hit the
                                                        // !! in selectedSize, and the exception is only
                                                        // logged, so nothing is added.
                                                        for (i1 in pdpResponse.variants.indices) {
                                                            if (pdpResponse.variants[i1].variationValues.size.equals(
                                                                    variationAttributeValue.value,
                                                                    ignoreCase = true
                                                                )
                                                            ) {
                                                                sizeAttributeValue.productID =
                                                                    pdpResponse.variants[i1].productId
                                                                break
                                                            }
                                                        }
                                                        sizeArrayList.add(sizeAttributeValue)
                                                    }
                                                    // Only the first attribute with id "size" is used.
                                                    // Any later attribute with the same id is ignored.
                                                    break
                                                }
                                            }
                                            for (i in pdpResponse.variationAttributes.indices) {
                                                if (pdpResponse.variationAttributes[i].id == "color"
                                                    && pdpResponse.variationAttributes[i].variationAttributeValues != null
                                                ) {
                                                    for (variationAttributeValue in pdpResponse.variationAttributes[i].variationAttributeValues) {
                                                        val colorAttributeValue =
                                                            VariationAttributeValue()
                                                        colorAttributeValue.name =
                                                            variationAttributeValue.name
                                                        colorAttributeValue.value =
                                                            variationAttributeValue.value
                                                        colorAttributeValue.orderable =
                                                            variationAttributeValue.orderable
                                                        colorArrayList.add(colorAttributeValue)
                                                    }
                                                    // Only the first attribute with id "color" is used.
                                                    // Colour values carry no productID; the variant is
                                                    // resolved at selection time by matching
                                                    // variationValues.color.
                                                    break
                                                }
                                            }
                                        }
                                        // The sheet is built and configured even when it is never
                                        // shown. selectedSize reads productId, selectedPosition
                                        // and pdpResponse back from it, so every field must be set
                                        // before any selectedSize call below.
                                        bottomSheetFragment = BottomSheetSizeFragment()
                                        bottomSheetFragment?.fromPdp = false
                                        bottomSheetFragment?.productId = productItem.productId
                                        bottomSheetFragment?.setNoNeedtoStrikeThroughInCaseOfWishlistAdd(
                                            true
                                        )
                                        bottomSheetFragment?.selectedPosition = position
                                        bottomSheetFragment?.pdpResponse = pdpResponse
                                        bottomSheetFragment?.setOnItemSelectedListener(this@NewPLPFragment)
                                        var sizeUrl = ""
                                        // Exactly one attribute list decides the flow. Colour only
                                        // goes into the sheet when the product has no sizes. A
                                        // product that has both colours and sizes always shows
                                        // sizes here, and selectedColor stays false.
                                        if (colorArrayList.size > 0 && sizeArrayList.size == 0) {
                                            // selectedSize reads this flag to know how to resolve
                                            // a variant. When it is true, a variant is matched by
                                            // colour; when it is false, the chosen value's
                                            // productID or the master id is used. The flag must be
                                            // set before either selectedSize or the sheet can run.
                                            selectedColor = true
                                            if (colorArrayList.size == 1) {
                                                // A single option needs no choice, so it is added
                                                // straight away. This still works because
                                                // bottomSheetFragment was assigned above, and
                                                // selectedSize does nothing while that field is
                                                // null.
                                                selectedSize(colorArrayList[0])
                                            } else {
                                                bottomSheetFragment?.sizeGuideUrl = ""
                                                bottomSheetFragment?.setSizeList(colorArrayList)
                                                bottomSheetFragment?.setTitle(mContext?.getString(R.string.choose_your_color))
                                                bottomSheetFragment?.show(
                                                    parentFragmentManager, bottomSheetFragment?.tag
                                                )
                                            }
                                        } else if (sizeArrayList.size > 0) {
                                            // The size-chart link is only passed on when several
                                            // sizes are shown. It is unused when a single size is
                                            // added directly.
                                            if (pdpResponse.c_sizeChart != null) {
                                                sizeUrl = pdpResponse.c_sizeChart.url
                                            }

                                            if (sizeArrayList.size == 1) {
                                                selectedSize(sizeArrayList[0])
                                            } else {
                                                bottomSheetFragment?.setSizeList(sizeArrayList)
                                                bottomSheetFragment?.setTitle(mContext?.getString(R.string.choose_your_size))
                                                bottomSheetFragment?.setSizeGuideUrl(sizeUrl)
                                                selectedColor = false
                                                bottomSheetFragment?.show(
                                                    parentFragmentManager, bottomSheetFragment?.tag
                                                )
                                            }
                                        } else {
                                            selectedColor = false
                                            // With neither sizes nor colours, selectedSize gets
                                            // null and falls back to
                                            // bottomSheetFragment.productId, which is the master
                                            // product id.
                                            selectedSize(null)

                                        }


                                    } else {
                                        WishlistManager.addWishlistAPI(
                                            mContext, position, "product",
                                            productItem.productId, 1,
                                            this@NewPLPFragment,
                                            if (pdpResponse.name != null) pdpResponse.name else "",
                                            categoryName,
                                            getBrand(pdpResponse),
                                            getC_SalePrice(pdpResponse),
                                            ModistApplication.getInstance().geoCountryCurrency,
                                            this@NewPLPFragment,
                                            "addwishlist",
                                            if (pdpResponse.c_refinementColor != null) pdpResponse.c_refinementColor else "",
                                            if (pdpResponse.price != null) pdpResponse.price else 0.0,
                                            if (pdpResponse.c_url != null) pdpResponse.c_url else "",
                                            if (pdpResponse.imageGroups != null && pdpResponse.imageGroups != null) (pdpResponse.imageGroups[0] as ImageGroup?)!!.images[0].link else "",
                                            "",
                                            "", pdpResponse.cSuperStore
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                customProgressDialog?.hideDialog()
                                CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
                                CrashlyticsManager.recordException(e)
                            }
                        }

                        // Network failures go to handleNegativeResponse. That call does not hide
                        // the progress dialog here.
                        override fun onError(anError: ANError) {
                            handleNegativeResponse(anError.errorCode, anError.errorBody)
                        }

                    }
                )
        } catch (e: Exception) {
            customProgressDialog?.hideDialog()
            CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }

    }

    /**
     * This is called from the bottom sheet and directly from getPDPData when there is one option
     * or none. It does nothing unless bottomSheetFragment is set. It clears that field at the end,
     * so each sheet leads to at most one add.
     */
    override fun selectedSize(attributeValue: VariationAttributeValue?) {
        // This is kept even when no add happens, because wishlistAddedSuccess reports its name as
        // the size in the tracking event.
        selectedSizeAttribute = attributeValue
        try {
            if (bottomSheetFragment != null) {
                if (!selectedColor) {
                    selectedVttributeValue = attributeValue
                    var productId1 = ""
                    if (attributeValue != null) {
                        // The !! throws when the chosen size matched no variant in getPDPData. The
                        // catch below only logs it, so no add request is sent.
                        productId1 = attributeValue.productID!!
                    } else {
                        productId1 = bottomSheetFragment?.productId ?: ""
                    }

                    val pdpResponse = bottomSheetFragment?.pdpResponse
                    val countryCurrency: String = PreferenceData.getPreference(
                        mContext,
                        "preferedcountrycurrency", "AED"
                    ) as String
                    WishlistManager.addWishlistAPI(
                        mContext, bottomSheetFragment?.selectedPosition ?: 0, "product",
                        productId1, 1,
                        this,
                        if (pdpResponse != null) pdpResponse.name else "",
                        categoryName,
                        getBrand(pdpResponse),
                        getC_SalePrice(pdpResponse),
                        countryCurrency,
                        this,
                        "addwishlist",
                        if (pdpResponse != null) pdpResponse.c_refinementColor else "",
                        pdpResponse?.price,
                        pdpResponse?.c_url,
                        if (pdpResponse?.imageGroups != null) (pdpResponse.imageGroups[0] as ImageGroup?)!!.images[0].link else "",
                        "",
                        "", pdpResponse?.cSuperStore
                    )
                } else {
                    if (bottomSheetFragment != null) {
                        // Despite its name, this holds the whole PDPResponse, not an id.
                        val productId = bottomSheetFragment!!.pdpResponse
                        var productId1: String? = null
                        // Find the variant whose colour matches the chosen value
                        for (i in bottomSheetFragment!!.pdpResponse.variants.indices) {
                            // Variants are matched by exact, case-sensitive colour. When nothing
                            // matches, or attributeValue is null, productId1 stays null and is
                            // still passed to addWishlistAPI.
                            if (bottomSheetFragment!!.pdpResponse.variants[i].variationValues.color == attributeValue?.value) {
                                productId1 =
                                    bottomSheetFragment!!.pdpResponse.variants[i].productId
                                break
                            }
                        }
                        val countryCurrency: String = PreferenceData.getPreference(
                            mContext,
                            "preferedcountrycurrency", "AED"
                        ) as String
                        WishlistManager.addWishlistAPI(
                            mContext, bottomSheetFragment!!.selectedPosition,
                            "product",
                            productId1, 1,
                            this,
                            if (productId != null) productId.name else "",
                            categoryName,
                            getBrand(productId),
                            getC_SalePrice(productId),
                            countryCurrency,
                            this,
                            "addwishlist",
                            if (productId != null) productId.c_refinementColor else "",
                            if (productId != null) productId.price else 0.0,
                            if (productId != null) productId.c_url else "",
                            if (productId?.imageGroups != null) (productId.imageGroups[0] as ImageGroup?)!!.images[0].link else "",
                            "",
                            "", productId?.cSuperStore
                        )
                    }
                }
                // Clearing the field makes a repeated callback from the same sheet a no-op.
                bottomSheetFragment = null
            }
        } catch (e: Exception) {
            CrashlyticsManager.log(NewPLPFragment::class.java, e.message)
            CrashlyticsManager.recordException(e)
        }
    }

}
