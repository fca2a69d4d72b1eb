package com.evrelix.evrelix.model.ratings;

/**
 * One scores entry of a product's reviews; no field of it is read yet.
 */
public class ScoresItem {
}
