/*
 * Static helpers that build the parts of a recommendation HTTP call. getArgoidURL returns a URL
 * template with a {usecase} placeholder, getPathParameter supplies the value for it, and
 * getQueryParameter builds the query map. getArgoidRequest builds the JSON body by serializing
 * ArgoidRequest, Filters and UserIds with Gson, then editing the text with org.json to add
 * "others". The class keeps no state, so each call is independent.
 */
package com.evrelix.evrelix.argoid;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArgoidManager {

	// For constructing Argoid URL
	public static String getArgoidURL(final String baseURL) {
		// The base URL is joined as given, and the literal {usecase} is left for the caller to
		// replace with the value from getPathParameter.
		return baseURL + "/evrelix/v2/recommendations/{usecase}";
	}

	// For constructing Argoid Query Parameters
	public static HashMap<String, String> getQueryParameter(final String userId, final String numOfRecommendation,
	                                                        final String country,
	                                                        final String category, final String brand) {
		// Only null values are skipped here; an empty string is still added. getArgoidRequest, by
		// contrast, skips empty values too.
		HashMap<String, String> queryParamMap = new HashMap<>();
		if (userId != null) {
			queryParamMap.put("user_id", userId);
		}
		if (country != null) {
			queryParamMap.put("country", country);
		}
		if (numOfRecommendation != null) {
			queryParamMap.put("num_recos", String.valueOf(numOfRecommendation));
		}
		if (category != null) {
			queryParamMap.put("category", category);
		}

		if (brand != null) {
			queryParamMap.put("brand", brand);
		}
		return queryParamMap;
	}

	// For constructing Argoid Path Parameters
	public static HashMap<String, String> getPathParameter(final String usecase) {
		HashMap<String, String> queryParamMap = new HashMap<>();
		queryParamMap.put("usecase", usecase);
		return queryParamMap;
	}

	public static String getArgoidRequest(final String appSource, final String country,
	                                      final int numberOfRecommendation, final String brand,
	                                      final String category, final String priceType,
	                                      final String other, final String userId) {

		ArgoidRequest argoidRequest = new ArgoidRequest();

		Filters filters = new Filters();

		// A skipped filter field stays null, and Gson leaves null fields out by default, so for
		// example brand "" produces no "brand" key.
		if (brand != null && !TextUtils.isEmpty(brand)) {
			filters.brand = brand;
		}
		if (priceType != null && !TextUtils.isEmpty(priceType)) {
			filters.priceType = priceType;
		}
		if (category != null && !TextUtils.isEmpty(category)) {
			filters.category = category;
		}
		// filters is always set, so the JSON always has a "filters" object, even if it is just {}.
		// This is why addOtherFilter finds "filters" for requests built here.
		argoidRequest.filters = filters;

		if (userId != null && !TextUtils.isEmpty(userId)) {
			UserIds userIds = new UserIds();
			userIds.registeredUserId = userId;
			argoidRequest.userIds = userIds;
		}

		if (appSource != null && !TextUtils.isEmpty(appSource)) {
			argoidRequest.appSource = appSource;
		}
		// If the count is 0 or negative the field keeps its default of 0. Gson still writes a
		// primitive, so the body then contains "numberOfRecommendations":0.
		if (numberOfRecommendation > 0) {
			argoidRequest.numberOfRecommendations = numberOfRecommendation;
		}
		if (country != null && !TextUtils.isEmpty(country)) {
			argoidRequest.country = country;
		}
		// Filters.other is transient and never reaches this JSON. When other is non-empty, it is
		// added afterwards as the "others" key.
		String request = new Gson().toJson(argoidRequest);
		if (other != null && !TextUtils.isEmpty(other)) {
			request = addOtherFilter(request, other);
		}

		return request;
	}

	/**
	 * For example, {"filters":{"brand":"b"}} with other "x" gives
	 * {"filters":{"brand":"b","others":"x"}}. If the input is not JSON or has no "filters" key,
	 * the input string comes back unchanged.
	 */
	public static String addOtherFilter(String argoidRequest, String other) {
		try {
			JSONObject jsonObject = new JSONObject(argoidRequest);
			if (jsonObject.has("filters")) {
				JSONObject subObject = jsonObject.getJSONObject("filters");
				subObject.put("others", other);
				return jsonObject.toString();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return argoidRequest;
	}

	// Copies every key of the "other" JSON object into the request's "filters" object
	public static String setOtherFilter(String argoidRequest, String other) {
		Map<String, String> otherFilterList = new HashMap<>();
		try {
			JSONObject jsonObject = new JSONObject(other);
			// names() is null for an empty object {}, which counts as zero filters.
			int totalFilters = jsonObject.names() == null ? 0 : jsonObject.names().length();
			if (totalFilters > 0) {
				JSONArray otherArray = jsonObject.names();
				if (otherArray != null) {
					for (int i = 0; i < otherArray.length(); i++) {
						String key = (String) otherArray.get(i);
						Object val = jsonObject.get(key);
						// Every value is stored as text, so {"minPrice":10} becomes
						// "minPrice":"10". A nested object becomes its JSON text as a string.
						otherFilterList.put(String.valueOf(key), String.valueOf(val));
					}
				}
			}

			JSONObject jsonObject1 = new JSONObject(argoidRequest);
			if (otherFilterList.size() > 0) {
				if (jsonObject1.has("filters")) {
					for (String key : otherFilterList.keySet()) {
						JSONObject subObject = jsonObject1.getJSONObject("filters");
						// A key already in filters, such as "brand", is overwritten by the value
						// from other.
						subObject.put(key, otherFilterList.get(key));
					}
				}
			}
			return jsonObject1.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return argoidRequest;
	}
}
