package com.evrelix.evrelix.tabby.model.common;

/**
 * buyer of a Tabby payment; no field of it is read yet.
 */
public class Buyer {
}
