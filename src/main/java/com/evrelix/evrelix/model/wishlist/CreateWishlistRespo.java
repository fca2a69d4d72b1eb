/*
 * Gson model of a created wishlist as returned. Every field is marked @Expose, so all of them are
 * read even by a Gson instance that skips unexposed fields.
 */
package com.evrelix.evrelix.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateWishlistRespo {

	@SerializedName("creation_date")
	@Expose
	public String creationDate;
	/**
	 * A boxed Boolean, so an absent "public" key leaves null rather than false.
	 */
	@SerializedName("public")
	@Expose
	public Boolean _public;
	@SerializedName("last_modified")
	@Expose
	public String lastModified;
	@SerializedName("_resource_state")
	@Expose
	public String resourceState;
	@SerializedName("id")
	@Expose
	public String id;
	@SerializedName("type")
	@Expose
	public String type;
	@SerializedName("_v")
	@Expose
	public String v;
}
