/*
 * Single callback delivering DetailsResponse and PdpItem lists together with a title string and an
 * icon string.
 */
package com.evrelix.evrelix.interfaces;

import com.evrelix.evrelix.model.viisidetails.DetailsResponse;
import com.evrelix.evrelix.model.viisidetails.PdpItem;

import java.util.List;

public interface VissiInterface
{
    void vissi(List<DetailsResponse> vissiDetails,List<PdpItem> vissiProducts,String vissiTitle, String vissiIcon);
}
