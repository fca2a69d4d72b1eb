package com.evrelix.evrelix.tabby.model.ordernote;

/**
 * Answer of the APPOrder-AddNotesToOrder call; no field of it is read yet.
 */
public class OrderNoteResponse {
}
