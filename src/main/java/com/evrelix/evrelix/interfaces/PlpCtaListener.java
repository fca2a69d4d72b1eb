/*
 * Two overloads of ctaClick: one with a CTAFilter and position, one with position only.
 */
package com.evrelix.evrelix.interfaces;

import com.evrelix.evrelix.model.plp.CTAFilter;

public interface PlpCtaListener
{

    void ctaClick(CTAFilter ctaFilterr,int position);
    void ctaClick(int position);

}
