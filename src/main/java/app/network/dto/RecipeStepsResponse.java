/*
 * Converts a single-recipe reply into RecipeSummaryResponse carrying id, title, cover, ingredients
 * and steps. Here ingredients and steps are plain strings.
 */
package app.network.dto;

import app.domain.result.RecipeSummaryResponse;

import com.google.gson.annotations.SerializedName;

public final class RecipeStepsResponse {
	@SerializedName("success")
	private boolean success;

	@SerializedName("code")
	private int code;

	@SerializedName("locale")
	private String locale;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private RecipeStepsData data;

	/**
	 * data has no null check, so a reply without it throws NullPointerException.
	 */
	public final RecipeSummaryResponse toDomain() {
		return new RecipeSummaryResponse(success, code, locale, message,
				data.toDomain());
	}

	public static final class RecipeStepsData {

		@SerializedName("id")
		private int id;

		@SerializedName("title")
		private String title;

		@SerializedName("cover")
		private String cover;

		@SerializedName("ingredients")
		private String ingredients;

		@SerializedName("steps")
		private String steps;

		/**
		 * Unlike RecipeDetailData, no string is defaulted here, so absent keys arrive as null.
		 */
		public final RecipeSummaryResponse.RecipeSummary toDomain() {
			return new RecipeSummaryResponse.RecipeSummary(id, title, cover,
					ingredients, steps);
		}
	}
}
