/*
 * Gson-mapped link entry holding its text, a link string, an image URL and nested RedirectTo data.
 */
package com.evrelix.evrelix.home.models;

import com.google.gson.annotations.SerializedName;

public class LinkItem {

    @SerializedName("link_text")
    public String linkText;
    @SerializedName("redirect_to")
    public RedirectTo redirectTo;
    @SerializedName("link")
    public String link;
    @SerializedName("link_img_url")
    public String LinkImageUrl;

}
