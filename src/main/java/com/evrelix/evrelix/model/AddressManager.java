/*
 * Builds customer address endpoint URLs and assembles address request bodies. Each URL starts from
 * CountryUtil's base URL for OCAPI. The customer-scoped URLs then add the customer_id stored in
 * preferences, which is read through the application instance rather than the passed Context. The
 * two builders copy their arguments into new request objects; this is the only shown way to fill
 * them, since those types have package-private constructors and fields.
 */
package com.evrelix.evrelix.model;

import android.content.Context;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;

public class AddressManager {
    /**
     * Country address mapping endpoint; it is not tied to a customer, so it reads no stored id.
     */
    public static String getCountryURL(Context context){
        return CountryUtil.getBaseURL(context,"OCAPI")+"/content/countryAddressMappingJSON?client_id=YOUR_CLIENT_ID";
    }

    /**
     * Lists up to 100 addresses from offset 0, filtered by country. With base B, customer id 42
     * and code QA, it yields B/customers/42/addresses?start=0&count=100&c_countryCode=QA. If no
     * customer_id is stored, the null default is joined in as the text null.
     */
    public static String getAddViewAddressUrl(Context context,String countryCode){
        return CountryUtil.getBaseURL(context, "OCAPI")+"/customers/"+PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id",null)+"/addresses?start=0&count=100&c_countryCode="+countryCode;
    }

    /**
     * Collection URL for the stored customer's addresses, with no paging or country query.
     */
    public static String getUpdateAddressUrl(Context context){
        return CountryUtil.getBaseURL(context, "OCAPI")+"/customers/"+PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id",null)+"/addresses";
    }

    /**
     * Produces exactly the same string as getAddViewAddressUrl for the same inputs.
     */
    public static String getCheckoutAddressUrl(Context context,String countryCode){
        return CountryUtil.getBaseURL(context, "OCAPI")+"/customers/"+PreferenceData.getPreference(ModistApplication.getInstance(), "customer_id",null)+"/addresses?start=0&count=100&c_countryCode="+countryCode;
    }


    /**
     * Copies every argument into the matching field of a new AddAddressRequest without checking
     * it; country_code is stored as given, not upper-cased.
     */
    public static AddAddressRequest buildAddAddressRequest( String address_id,
            String title,
            String first_name,
            String last_name,
            String phone,
             String address1,
           String address2,
            String c_address3,
            String c_area,
            String city,
            String state_code,
            String postal_code,
            String country_code,
            boolean preferred,
            String c_zone_number,
       String c_street_number,
            String c_building_number,
            String c_unit_number,
            String c_district){
        AddAddressRequest addAddressRequest=new AddAddressRequest();
        addAddressRequest.address_id=address_id;
        addAddressRequest.title=title;
        addAddressRequest.first_name=first_name;
        addAddressRequest.last_name=last_name;
        addAddressRequest.phone=phone;
        addAddressRequest.address1=address1;
        addAddressRequest.address2=address2;
        addAddressRequest.c_address3=c_address3;
        addAddressRequest.c_area=c_area;
        addAddressRequest.city=city;
        addAddressRequest.state_code=state_code;
        addAddressRequest.country_code=country_code;
        addAddressRequest.postal_code=postal_code;
        addAddressRequest.preferred=preferred;
        addAddressRequest.c_zone_number=c_zone_number;
        addAddressRequest.c_street_number=c_street_number;
        addAddressRequest.c_building_number=c_building_number;
        addAddressRequest.c_unit_number=c_unit_number;
        addAddressRequest.c_district=c_district;
        return addAddressRequest;
    }

    /**
     * Copies the arguments into a new AddShippingAddressRequest; this type has no address_id or
     * preferred field to set.
     */
    public static AddShippingAddressRequest buildAddShippingAddressRequest(
             String title,
             String first_name,
             String last_name,
             String phone,
             String address1,
            String address2,
            String c_address3,
             String city,
             String state_code,
             String postal_code,
            String countryCode,
String countryName,
            String c_zone_number,
            String c_street_number,
            String c_building_number,
            String c_unit_number,
            String c_district,
            String cArea){
        AddShippingAddressRequest addAddressRequest=new AddShippingAddressRequest();
        addAddressRequest.title=title;
        addAddressRequest.first_name=first_name;
        addAddressRequest.last_name=last_name;
        addAddressRequest.phone=phone;
        addAddressRequest.address1=address1;
        addAddressRequest.address2=address2;
        addAddressRequest.c_address3=c_address3;
        addAddressRequest.c_zone_number=c_zone_number;
        addAddressRequest.c_street_number=c_street_number;
        addAddressRequest.c_building_number=c_building_number;
        addAddressRequest.c_unit_number=c_unit_number;
        addAddressRequest.c_district=c_district;
        addAddressRequest.cArea=cArea;
        addAddressRequest.city=city;
        addAddressRequest.state_code=state_code;
        // Upper-cases with the default locale, so qa becomes QA; a null countryCode throws
        // NullPointerException here, and no object is returned.
        addAddressRequest.country_code=countryCode.toUpperCase();
        addAddressRequest.postal_code=postal_code;
        return addAddressRequest;

    }
}
