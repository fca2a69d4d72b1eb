package com.evrelix.evrelix.tabby.model.common;

/**
 * attachment of a Tabby payment; no field of it is read yet.
 */
public class Attachment {
}
