/*
 * Shows the signed-in user's saved addresses as a paged list and lets the user add, edit, delete
 * or mark one as default. Pages are fetched from the URL held in batchURL, and each response
 * replaces it with the next page's URL. Scrolling near the end fetches another page, and
 * bindAdapter either creates the adapter or appends to it. Adding an address, changing the default
 * and some edit results set the adapter to null, reset the paging state and reload from the first
 * page. Failed calls go through handleNegativeResponse, which may start a token refresh;
 * TokenRefresh then repeats the request named by its tag ("get", "default" or "delete"), using the
 * stored selection for default and delete.
 */
package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.AddressbookAdapter;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.AddressData;
import com.evrelix.evrelix.model.AddressManager;
import com.evrelix.evrelix.model.BlankResponse;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.ViewAddressResponse;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerHeadersDecoration;
import com.evrelix.evrelix.ui.AlphaIndexRecyclerView;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * A Screen displays all added address in a list.
 * Here user can remove address, edit address and select any address as default delivery address.
 * */
public class AddressBookActivity extends BaseActivity implements AddressbookAdapter.ItemClickListener, SignInResponseListener, RefreshTokenListener
{
    /**
     * Recycler that carries an index bar; the bar is turned off in onCreate and rows are shown as
     * a plain list.
     */
    private AlphaIndexRecyclerView recyclerView;
    /**
     * Null until the first page arrives, and set back to null before every full reload so the next
     * bindAdapter builds a fresh adapter instead of appending to the old rows.
     */
    private AddressbookAdapter addressbookAdapter;
    /**
     * Kept so the previous header decoration can be removed when a new adapter is bound; without
     * that, decorations would pile up across reloads.
     */
    private AlphaIndexRecyclerHeadersDecoration headersDecor;
    private TextView mTextEmptyView;
    /**
     * selectedPosition holds the address chosen for delete or default, together with
     * selectedAddressData, so TokenRefresh can repeat that request after a token refresh;
     * updatedPosition is set when editing starts.
     */
    private int selectedPosition,updatedPosition;
    private AddressData selectedAddressData;
    /**
     * batchURL is the URL of the next page to fetch, and a null or empty value means no further
     * pages. countryCode is read once in onCreate and reused to rebuild the first-page URL on
     * every reload.
     */
    private String batchURL,countryCode;
    /**
     * isLoading blocks a second page fetch while one is in flight. EOL is set once no next-page
     * URL remains, and it stops all scroll fetches until a reload clears it.
     */
    private boolean isLoading = false,EOL = false;
    /**
     * Total reported by the last page response; it is passed to the add and edit screens as
     * "address_count".
     */
    private int totalAddressCount=0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);

        mTextEmptyView = findViewById(R.id.text_empty_view);
        // Header of address book screen
        TextView mTextViewTitle = findViewById(R.id.text_underline_title);
        mTextViewTitle.setText(getString(R.string.address_book));

        ImageView imageViewBack = findViewById(R.id.image_wishlist);
        // Custome implement method for back icon
        setToolbarWithBackButtonLogo(imageViewBack);

        ImageView imageViewCart = findViewById(R.id.image_cart);
        imageViewCart.setImageResource(R.drawable.ic_add_black_24dp);
        imageViewCart.setVisibility(View.VISIBLE);
        // For add address press on plus icon will move to add address screen
        imageViewCart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The result comes back through onActivityResult under RC_ADD_ADDRESS, which
                // reloads the list from the first page.
                Intent intent = new Intent(AddressBookActivity.this, AddAddressNewActivity.class);
                intent.putExtra("address_count",totalAddressCount);
                startActivityForResult(intent, Constants.RC_ADD_ADDRESS);


            }
        });

        recyclerView = findViewById(R.id.recycler_address_book);
        recyclerView.setNestedScrollingEnabled(true);
        // Set the same orientation as current orientation.
        int orientation = Util.getLayoutManagerOrientation(getResources().getConfiguration().orientation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, orientation, false);
        recyclerView.setLayoutManager(layoutManager);

        //disable indexbar
        recyclerView.setIndexBarVisibility(false);
        // Add line between the each item
        recyclerView.addItemDecoration(new DividerDecoration(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy)
            {
                super.onScrolled(rv, dx, dy);
                // The paging check below runs on every scroll event, including upward ones, and
                // the flags make it a no-op while a fetch is pending or paging has ended.
                LinearLayoutManager recyclerLayoutManager = (LinearLayoutManager) rv.getLayoutManager();

                /*
                 * Scrolling down of address Recycler view will retrieve next group of address if available.
                 * */
                if (!isLoading && !EOL && recyclerLayoutManager !=null && addressbookAdapter!=null && addressbookAdapter.getItemCount() > 0) {
                    // Fetching starts once the last visible row is within three of the end.
                    if (recyclerLayoutManager.findLastVisibleItemPosition() >= addressbookAdapter.getItemCount() - 3)
                    {
                        // The flag is raised before the request, so further scroll events cannot
                        // start a second fetch of the same page. It is cleared again when the
                        // request completes.
                        isLoading = true;
                        // With no next-page URL, EOL is set and isLoading stays true, so both
                        // flags keep later scroll events from fetching until a reload resets them.
                        if (!TextUtils.isEmpty(batchURL))
                        {
                            getAddressesAPI(false);
                        } else {
                            EOL = true;
                        }
                    }
                }
            }
        });


        // The preferred country code falls back to the literal "AE" when none is stored, and it
        // selects the first-page URL.
        countryCode = (String) PreferenceData.getPreference(getApplicationContext(),"preferedcountrycode","AE");
        // Only the first page URL is built locally; every later page URL comes from the previous
        // response's next field.
        batchURL = AddressManager.getAddViewAddressUrl(this, countryCode);
        // Retrieve first tranch of Addresses
        getAddressesAPI(true);
    }

    /*
     * Sets "AddressBookAdapter" with list of address
     * @param list : List of address.
     * */
    private void bindAdapter(List<AddressData> list)
    {
        // The first bind creates the adapter and swaps in a header decoration built on it. Later
        // binds, while the adapter exists, append the new page, so rows appear in fetch order.
        if (addressbookAdapter == null)
        {
            addressbookAdapter = new AddressbookAdapter(this, list, this);
            recyclerView.setAdapter(addressbookAdapter);

            if (headersDecor != null) {
                recyclerView.removeItemDecoration(headersDecor);
            }
            headersDecor = new AlphaIndexRecyclerHeadersDecoration(addressbookAdapter);
            recyclerView.addItemDecoration(headersDecor);
        } else {
            /*
             * Add more Addresses in the list when AddressBook screen is already in opened state
             * */
            addressbookAdapter.addAddress(list);
        }
        // Clearing isLoading here lets the next scroll event fetch another page; showing the list
        // also removes any earlier empty message.
        isLoading = false;
        hidePlaceholder();

        // The logo listener is set again on every bind. Tapping it starts the home screen in a new
        // task and clears this one, so back does not return here.
        ImageView imageViewLogo = findViewById(R.id.image_logo);
        /*
         * Redirect to Home screen if press on logo is happen anywhere.
         * */
        imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddressBookActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }

    /*
     * Show message "No Address Available"
     * */
    private void showPlaceholder() {
        // The empty message replaces the list only when nothing is loaded, so a failed later page
        // leaves the rows already shown.
        if (addressbookAdapter == null || addressbookAdapter.isListEmpty()) {
            recyclerView.setVisibility(View.GONE);
            mTextEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Hide message "No Address Available"
     * */
    private void hidePlaceholder()
    {
        mTextEmptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    /*
     * Prompt message when user press on delete icon
     * @param position : Position of selected address item
     * @param addressData: Object of "AddressData" class
     * */
    @Override
    public void onClickRemove(final int position, final AddressData addressData)
    {
        // Nothing is stored or sent until the user confirms in this dialog.
        final CustomDialog mAlertDialog = new CustomDialog(this);
        mAlertDialog.setLayout(R.layout.dialog_simple_text);
        mAlertDialog.setmLayoutType(mAlertDialog.LAYOUT_TYPE_TEXT);
        mAlertDialog.setMessage(getString(R.string.do_you_want_to_delete_address));
        mAlertDialog.setTitle(null);
        mAlertDialog.setDisplayEditText(false);
        mAlertDialog.setPositveButton(getString(R.string.yes), v ->
        {
            mAlertDialog.dismiss();
            // Stored only on confirmation, so a "delete" retry from TokenRefresh removes the same
            // address at the same position.
            selectedPosition = position;
            selectedAddressData = addressData;
            deleteAddressesAPI(position, addressData);
        });
        mAlertDialog.setNegativeButton(getString(R.string.no), v -> mAlertDialog.dismiss());
        mAlertDialog.show();
    }

    /*
     * Move user to Edit address screen on press of Edit Icon.
     * Here selected address and it's position are passed to next screen.
     * @param position : position of selected address item.
     * @param addressData: Object of selected address item
     * */
    @Override
    public void onClickEdit(int position, AddressData addressData) {

        // Only the position is kept here; the edited address is later matched in onActivityResult
        // by the previous id the edit screen returns.
        updatedPosition = position;

        Intent intent = new Intent(this, AddAddressNewActivity.class);
        intent.putExtra("edit",true);
        intent.putExtra("address_count",totalAddressCount);
        intent.putExtra("addressobj", addressData);
        startActivityForResult(intent, Constants.RC_UPDATE_ADDRESS);
    }

    @Override
    public void onClickDefault(int position, AddressData addressData) {
        selectedPosition = position;
        // Currently selected / default selected delivery address.
        selectedAddressData = addressData;

        // The selection is stored before the request so that a "default" retry in TokenRefresh can
        // call this method again; every field is forwarded because defaultAddressAPI resends the
        // whole address.
        defaultAddressAPI(selectedAddressData.getAddressId(),
                selectedAddressData.getTitle(),
                selectedAddressData.getFirstName(),
                selectedAddressData.getLastName(),
                selectedAddressData.getPhone(),
                selectedAddressData.getCountryCode(),
                selectedAddressData.getStateCode(),
                selectedAddressData.getCity(),
                selectedAddressData.getPostalCode(),
                selectedAddressData.getAddress1(),
                selectedAddressData.getAddress2(),
                selectedAddressData.getCAddress3(),
                selectedAddressData.getcArea(),
                selectedAddressData.getZoneNumber(),
                selectedAddressData.getStreetNumber(),
                selectedAddressData.getBuildingNumber(),
                selectedAddressData.getUnitNumber(),
                selectedAddressData.getDistrict());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either screen leave the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == Constants.RC_ADD_ADDRESS && data != null) {
            // Dropping the adapter and clearing both paging flags makes the reload start at page
            // one, with bindAdapter building a new list. This reload shows no progress dialog, so
            // a page with null data does not show the empty message.
            addressbookAdapter = null;
            isLoading = false;
            EOL = false;
            batchURL =AddressManager.getAddViewAddressUrl(this, countryCode);
            getAddressesAPI(false);

        } else if (requestCode == Constants.RC_UPDATE_ADDRESS && data != null) {

            String addressPreviousId = data.getStringExtra("addresspreviousid");
            boolean updateDefault = data.getBooleanExtra("addressdefault", false);
            // When the edit screen returns true for "addressdefault", the whole list is reloaded
            // as after an add; otherwise only the row matching the previous id is replaced in
            // place.
            if(updateDefault)
            {
                addressbookAdapter = null;
                isLoading = false;
                EOL = false;
                batchURL =AddressManager.getAddViewAddressUrl(this, countryCode);
                getAddressesAPI(false);
            }
            else
            {
                AddressData addressData = data.getParcelableExtra("addressobj");
                // With no adapter loaded there is no row to update, so the returned address is
                // dropped.
                if (addressData != null && addressbookAdapter != null) {
                    // Update address as per edit by user.
                    addressbookAdapter.updateAddress(addressData,addressPreviousId);
                }
            }



        }
    }

    /*
     * Check the MoEInapp on resume of current activity
     * */
    @Override
    protected void onResume() {
        super.onResume();

        // Asks the in-app messaging helper to show any pending message for this screen each time
        // it comes to the front.
        MoEInAppHelper.getInstance().showInApp(this);
    }


    /*
     * Get all address details of current logged in user
     * @param showCustomDialog : flag weather to show progress dialog or not
     * */
    public void getAddressesAPI(boolean showCustomDialog)
    {
        try
        {
            // Only onCreate and the "get" retry pass true. Page fetches and reloads run without
            // the dialog.
            if (showCustomDialog)
            {
                showProgressDialog();
            }

            // Get Address of current logged in user
            APIClient.getAnRequest(this, batchURL, AddressBookActivity.this, "get").getAsObject(ViewAddressResponse.class, new ParsedRequestListener<ViewAddressResponse>()
            {
                @Override
                public void onResponse(ViewAddressResponse viewAddressResponse)
                {
                    try
                    {
                        hideProgressDialog();
                        if (viewAddressResponse != null)
                        {
                            // The next-page URL replaces batchURL even when data is null, and a
                            // null or empty value ends paging at the next scroll check.
                            batchURL = viewAddressResponse.getNext();

                            if (viewAddressResponse.getData() != null)
                            {
                                // Bind the Adapter with Address list
                                bindAdapter(viewAddressResponse.getData());
                            } else {
                                // With no data, the loading flag is cleared here instead of in
                                // bindAdapter, and the empty message shows only for a load that
                                // showed the dialog.
                                isLoading = false;
                                if (showCustomDialog) {
                                    showPlaceholder();
                                }
                            }

                            // Read after binding, so an exception thrown while binding leaves the
                            // previous total in place.
                            totalAddressCount = viewAddressResponse.getTotal();

                        }
                    } catch (Exception ex)
                    {
                        hideProgressDialog();
                        showPlaceholder();
                        CrashlyticsManager.log(AddressBookActivity.class, ex.getMessage());
                        CrashlyticsManager.recordException(ex);
                    }
                }

                @Override
                public void onError(ANError anError)
                {
                    // batchURL was not advanced, so clearing the flag lets a later scroll request
                    // the same page again.
                    isLoading = false;
                    showPlaceholder();
                    handleNegativeResponse(anError);
                }
            });

        } catch (Exception ex)
        {
            hideProgressDialog();
            showPlaceholder();
            CrashlyticsManager.log(AddressBookActivity.class, ex.getMessage());
            CrashlyticsManager.recordException(ex);
        }
    }

    /*
     * Delete selected address
     * @param position : Position of selected address
     * @param addressData : Object of selected address
     * */
    public void deleteAddressesAPI(final int position, final AddressData addressData)
    {
        try
        {

            showProgressDialog();
            try {

                // The request carries a fixed placeholder JSON body; the address itself is named
                // only in the URL.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("json", "empty");
                // The URL-encoded address id is appended after the path separator, which is "/" on
                // Android. requireNonNull turns a null request into an exception, which the inner
                // catch below handles.
                Objects.requireNonNull(APIClient.deleteAnRequest(this, AddressManager.getUpdateAddressUrl(this) + File.separator + Uri.encode(addressData.getAddressId()), jsonObject, AddressBookActivity.this, "delete")).getAsObject(BlankResponse.class, new ParsedRequestListener<BlankResponse>()
                {
                    @Override
                    public void onResponse(BlankResponse blankResponse)
                    {
                        // onResponse only hides the dialog; the row is removed only from onError.
                        try {
                            hideProgressDialog();
                        }
                        catch (Exception ex)
                        {
                            hideProgressDialog();
                            CrashlyticsManager.log(AddressBookActivity.class, ex.getMessage());
                            CrashlyticsManager.recordException(ex);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleNegativeResponse(anError);
                        // The row is removed only for error code 204, or for code 0 with a detail
                        // other than the connection-error constant. For example, code 204 removes
                        // the row and hides the dialog, while code 0 with the connection-error
                        // detail keeps it.
                        if ((anError.getErrorCode() == 204 || (anError.getErrorCode() == 0 && !ANConstants.CONNECTION_ERROR.equals(anError.getErrorDetail()))) && addressbookAdapter != null) {
                            addressbookAdapter.deleteAddress(position, addressData);
                            hideProgressDialog();

                            // Deleting the last row switches to the empty message.
                            if (addressbookAdapter.getItemCount() == 0) {
                                showPlaceholder();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception ex)
        {
            hideProgressDialog();
            CrashlyticsManager.log(AddressBookActivity.class, ex.getMessage());
            CrashlyticsManager.recordException(ex);
        }
    }

    @Override
    public void onPreExecute() {
        /*
         * Nothing to do here
         * */
    }

    @Override
    public void onResponseSuccess(SigninResponse signinResponse, boolean isEmailValid)
    {
        // A sign-in success callback simply closes this screen.
        hideProgressDialog();
        finish();
    }

    @Override
    public void onResponseError(ANError anError)
    {
        hideProgressDialog();
        if(anError != null && !TextUtils.isEmpty(anError.getErrorBody()))
        {
            // The error body is parsed as JSON into ErrorResponse; a null error or one with no
            // body only hides the progress dialog.
            final ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            // An error body without a fault object shows no dialog.
            if (errorResponse != null && errorResponse.getFault() != null && !TextUtils.isEmpty(errorResponse.getFault().getMessage()))
            {
                // The dialog is built and shown on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final CustomDialog dialog = Util.alertDialog(AddressBookActivity.this,getString(R.string.sorry),errorResponse.getFault().getMessage());
                        dialog.setPositveButton(getString(R.string.ok), new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }

    }

    /*
     * If there is an error occurred while calling web API then either refresh the token
     * or display the error message.
     * @param anError : Error object contains the error message.
     * */
    private void handleNegativeResponse(ANError anError)
    {
        // An error with no body, or a body without a fault, only hides the progress dialog.
        if(!TextUtils.isEmpty(anError.getErrorBody()))
        {
            final ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            if (errorResponse != null && errorResponse.getFault() != null)
            {
                // A fault with an empty message neither hides the progress dialog nor shows a
                // dialog.
                if (!TextUtils.isEmpty(errorResponse.getFault().getMessage()))
                {
                    // Display the error message with Dailog when no token refresh was started.
                    if(!Util.refreshTokenApiCall(this, AddressBookActivity.this, errorResponse.getFault().getMessage()))
                    {
                        // Reached only when no token refresh was started; otherwise this method
                        // leaves the progress dialog as it is.
                        hideProgressDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final CustomDialog dialog = Util.alertDialog(AddressBookActivity.this,getString(R.string.sorry),errorResponse.getFault().getMessage());
                                dialog.setPositveButton(getString(R.string.ok), new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });

                    }
                }
            } else {
                hideProgressDialog();
            }
        }
        else
        {
            hideProgressDialog();
        }
    }


    /**
     * Resends the whole address, with a literal true among the builder arguments, tagged
     * "default". The builder takes the address lines and area before city, state, postal code and
     * country code, unlike this method's own parameter order.
     */
    public void defaultAddressAPI(String addressId,String title,String firstName,String lastName,String phone,
                                  String countryCode,String stateCode,String city,String postalCode,String address1,
                                  String address2,String cAddress3,String cArea,String zoneNumber,String streetNumber,String buildingNumber,
                                  String unitNumber,String district )
    {
        try
        {
            showProgressDialog();

            Objects.requireNonNull(APIClient.postAnRequest(this, AddressManager.getUpdateAddressUrl(this) + File.separator + addressId , AddressManager.buildAddAddressRequest(addressId,title,firstName,lastName,phone,address1,address2,cAddress3,cArea,city,stateCode,postalCode,countryCode,true,zoneNumber,streetNumber,buildingNumber,unitNumber,district), false,true,true,true,false,true, null, this, "default")).getAsObject(AddressData.class, new ParsedRequestListener<AddressData>()
            {
                @Override
                public void onResponse(AddressData addressData)
                {
                    try
                    {
                        // On success the adapter and paging flags are reset and the list reloads
                        // silently, as after an add, so every row is rebuilt from the server's
                        // list.
                        addressbookAdapter = null;
                        batchURL =AddressManager.getAddViewAddressUrl(getApplicationContext(), countryCode);
                        isLoading = false;
                        EOL = false;
                        getAddressesAPI(false);

                    } catch (Exception ex) {
                        hideProgressDialog();
                        CrashlyticsManager.log(AddressBookActivity.class, ex.getMessage());
                        CrashlyticsManager.recordException(ex);
                    }
                }

                @Override
                public void onError(ANError anError)
                {
                    // On failure the list is left as it was, and the "default" tag lets a token
                    // refresh repeat the call.
                    handleNegativeResponse(anError);

                }
            });

        } catch (Exception ex) {
            hideProgressDialog();
            CrashlyticsManager.log(AddressBookActivity.class, ex.getMessage());
            CrashlyticsManager.recordException(ex);
        }
    }

    /*
     * When the token is refreshed successfully then the request named by requestType is repeated.
     * */
    @Override
    public void TokenRefresh(String requestType) {
        /*
         * requestType : get => retrieve the addresses again
         * */
        if(requestType.equals("get"))
        {
            // Retries the load with the progress dialog, starting from whatever URL batchURL holds
            // at that moment.
            getAddressesAPI(true);
        }
        /*
         * requestType : default => set the selected address as default again
         * */
        else if(requestType.equals("default"))
        {
            // Goes through onClickDefault again, so the stored position and address are sent
            // unchanged.
            onClickDefault(selectedPosition,selectedAddressData);
        }
        /*
         * requestType : delete => delete the selected address again
         * */
        else if(requestType.equals("delete"))
        {
            // Repeats the delete for the address confirmed in onClickRemove; request types other
            // than these three are ignored.
            deleteAddressesAPI(selectedPosition,selectedAddressData);
        }
    }
}
