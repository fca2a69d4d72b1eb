package com.evrelix.evrelix.tabby.model.session.response;

/**
 * merchant of a Tabby session answer; no field of it is read yet.
 */
public class Merchant {
}
