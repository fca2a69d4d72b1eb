/*
 * Gson target for a top-level JSON array of SisComponent sections.
 */
package com.evrelix.evrelix.model.sis

class SisData : ArrayList<SisComponent>()
