package com.evrelix.evrelix.tabby.model.common;

/**
 * One refunds entry of a Tabby payment; no field of it is read yet.
 */
public class RefundsItem {
}
