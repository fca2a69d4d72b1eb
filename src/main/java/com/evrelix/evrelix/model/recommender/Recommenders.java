/*
 * Maps a recommender configuration whose JSON nests under "c_jsonConfiguration", with separate
 * recommender lists for the cart and the product detail page. Each Cart or PDP entry carries the
 * same five keys: recommender, title, context_object, text_color and position. The two entry
 * classes differ only in how their accessors are named: Cart uses snake-case getters, and PDP uses
 * camel-case ones bound with explicit annotations.
 */
package com.evrelix.evrelix.model.recommender;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Recommenders {

	@JsonProperty("c_jsonConfiguration")
	private CJSONConfiguration c_jsonConfiguration;

	@JsonProperty("c_jsonConfiguration")
	public CJSONConfiguration getCjsonConfiguration() {
		return c_jsonConfiguration;
	}

	@JsonProperty("c_jsonConfiguration")
	public void setCjsonConfiguration(CJSONConfiguration c_jsonConfiguration) {
		this.c_jsonConfiguration = c_jsonConfiguration;
	}

	/**
	 * This inner class is non-static, so each instance needs an enclosing Recommenders.
	 */
	public class CJSONConfiguration {

		/**
		 * Accessor without an annotation; Jackson derives "cart" from its name, which matches the
		 * key annotated on the field.
		 */
		public List<Cart> getCart() {
			return cart;
		}

		public void setCart(List<Cart> cart) {
			this.cart = cart;
		}

		@JsonProperty("cart")
		private List<Cart> cart;

		@JsonProperty("pdp")
		private List<PDP> pdp;

		@JsonProperty("pdp")
		public List<PDP> getPDP() {
			return pdp;
		}

		@JsonProperty("pdp")
		public void setPDP(List<PDP> pdp) {
			this.pdp = pdp;
		}
	}

	/**
	 * Static nested class, so its instances need no enclosing Recommenders.
	 */
	public static class Cart {
		public String getRecommender() {
			return recommender;
		}

		public void setRecommender(String recommender) {
			this.recommender = recommender;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * Jackson derives the name "context_object" from this getter, which matches the field's
		 * annotated key, so both bind to one property.
		 */
		public String getContext_object() {
			return context_object;
		}

		public void setContext_object(String context_object) {
			this.context_object = context_object;
		}

		public String getText_color() {
			return text_color;
		}

		public void setText_color(String text_color) {
			this.text_color = text_color;
		}

		/**
		 * Primitive int: an entry without a position key keeps 0.
		 */
		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}

		@JsonProperty("recommender")
		private String recommender;
		@JsonProperty("title")
		private String title;
		@JsonProperty("context_object")
		private String context_object;
		@JsonProperty("text_color")
		private String text_color;
		@JsonProperty("position")
		private int position;

	}

	public static class PDP {

		@JsonProperty("recommender")
		private String recommender;
		@JsonProperty("title")
		private String title;
		@JsonProperty("context_object")
		private String context_object;
		@JsonProperty("text_color")
		private String text_color;
		/**
		 * Primitive as in Cart, so a missing position reads as 0.
		 */
		@JsonProperty("position")
		private int position;

		@JsonProperty("recommender")
		public String getRecommender() {
			return recommender;
		}

		@JsonProperty("recommender")
		public void setRecommender(String recommender) {
			this.recommender = recommender;
		}

		@JsonProperty("title")
		public String getTitle() {
			return title;
		}

		@JsonProperty("title")
		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * The annotation keeps one key here; without it, the camel-case getter would expose a
		 * second property named contextObject next to the field's context_object.
		 */
		@JsonProperty("context_object")
		public String getContextObject() {
			return context_object;
		}

		@JsonProperty("context_object")
		public void setContextObject(String context_object) {
			this.context_object = context_object;
		}

		@JsonProperty("text_color")
		public String getTextColor() {
			return text_color;
		}

		@JsonProperty("text_color")
		public void setTextColor(String text_color) {
			this.text_color = text_color;
		}

		@JsonProperty("position")
		public int getPosition() {
			return position;
		}

		@JsonProperty("position")
		public void setPosition(int position) {
			this.position = position;
		}

	}
}
