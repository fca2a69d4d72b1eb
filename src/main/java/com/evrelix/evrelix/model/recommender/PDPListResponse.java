/*
 * Wraps a list of product-detail responses with type and version strings and an inventory block;
 * Jackson reads it from JSON and it passes between components as a Parcelable. Besides the mapped
 * keys it holds a colour code and a list position that callers set. The parcel round trip writes
 * _v, _type, then data, and reads them back in that order. Inventory, colour code and position are
 * not part of it, so a rebuilt copy holds null, null and 0 for them.
 */
package com.evrelix.evrelix.model.recommender;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelix.evrelix.model.Inventory;
import com.evrelix.evrelix.model.PDPResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PDPListResponse implements Parcelable{

	@JsonProperty("_type")
	private String _type;
	@JsonProperty("_v")
	private String _v;
	@JsonProperty("data")
	private List<PDPResponse> data;
	@JsonProperty("inventory")
	private Inventory inventory;

	@JsonIgnoreProperties("_colorCode")
	private String _colorCode;

	public Inventory getInventory() {
		return inventory;
	}

	public void setInventory(Inventory inventory) {
		this.inventory = inventory;
	}

	public String get_colorCode() {
		return _colorCode;
	}

	public void set_colorCode(String _colorCode) {
		this._colorCode = _colorCode;
	}

	@JsonIgnoreProperties("position")
	private int position;

	@JsonIgnoreProperties("position")
	public int getPosition() {
		return position;
	}

	@JsonIgnoreProperties("position")
	public void setPosition(int position) {
		this.position = position;
	}

	@JsonProperty("_v")
	public String get_v() {
		return _v;
	}

	@JsonProperty("_v")
	public void set_v(String _v) {
		this._v = _v;
	}

	@JsonProperty("_type")
	public String get_type() {
		return _type;
	}

	@JsonProperty("_type")
	public void set_type(String _type) {
		this._type = _type;
	}

	@JsonProperty("data")
	public List<PDPResponse> getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(List<PDPResponse> data) {
		this.data = data;
	}

	public PDPListResponse() {
	}

	protected PDPListResponse(Parcel in) {
		_v = in.readString();
		_type = in.readString();
		// createTypedArrayList pairs with writeTypedList and uses PDPResponse.CREATOR to rebuild
		// each element into a new ArrayList. A null list is written as -1 and read back as null.
		data = in.createTypedArrayList(PDPResponse.CREATOR);

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(_v);
		dest.writeString(_type);
		dest.writeTypedList(data);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PDPListResponse> CREATOR = new Creator<PDPListResponse>() {
		@Override
		public PDPListResponse createFromParcel(Parcel in) {
			return new PDPListResponse(in);
		}

		@Override
		public PDPListResponse[] newArray(int size) {
			return new PDPListResponse[size];
		}
	};
}
