package com.evrelix.evrelix.tabby.model.ordernote;

/**
 * One note of an order-note request; no field of it is set yet.
 */
public class Note {
}
