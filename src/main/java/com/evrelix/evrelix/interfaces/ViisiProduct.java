/*
 * Single callback handing over one PDPObject on click.
 */
package com.evrelix.evrelix.interfaces;

import com.evrelix.evrelix.model.PDPObject;

public interface ViisiProduct
{
    void click(PDPObject pdpObj);
}
