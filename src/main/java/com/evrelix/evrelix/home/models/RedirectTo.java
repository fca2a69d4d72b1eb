/*
 * Gson-mapped redirect target read by HomeBrandLogosAdapter when a logo is tapped.
 */
package com.evrelix.evrelix.home.models;

import com.google.gson.annotations.SerializedName;

public class RedirectTo {

    @SerializedName("sort")
    public String sort;
    /**
     * The false default holds only when the key is absent; an explicit JSON null sets null.
     */
    @SerializedName("is_sis_redirect")
    public Boolean isSisRedirect = false;
    @SerializedName("q")
    public String queryParameter;
    @SerializedName("filters")
    public Object filters;
    @SerializedName("cgid")
    public String cgid;
    @SerializedName("cgid_name")
    public String cgidName;

}
