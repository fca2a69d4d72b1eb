/*
 * Jackson-mapped configuration holding two lists of PdpItem entries, one under "cart" and one
 * under "pdp". Unknown keys are ignored when reading, and a null list is left out when writing.
 */
package com.evrelix.evrelix.model.viisidetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class CJsonConfiguration
{
    @JsonProperty("cart")
    private List<PdpItem> cart;

    @JsonProperty("pdp")
    private List<PdpItem> pdp;

    public void setPdp(List<PdpItem> pdp) {
        this.pdp = pdp;
    }
     
    public List<PdpItem> getPdp() {
        return this.pdp;
    }

    public List<PdpItem> getCart() { return this.cart; }

    public void setCart(List<PdpItem> cart) { this.cart = cart; }

    /**
     * The text shows only the pdp list, built from each PdpItem's own toString; cart does not
     * appear.
     */
    @Override
    public String toString() {
        return "CJsonConfiguration{" +
                "pdp = '" + pdp + '\'' +
                "}";
    }
}
