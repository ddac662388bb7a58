package app.network.dto;

import app.domain.result.RecipeSummaryResponse;

import u8.b_2;

public final class RecipeStepsResponse {
	@b_2("success")
	private boolean success;

	@b_2("code")
	private int code;

	@b_2("locale")
	private String locale;

	@b_2("message")
	private String message;

	@b_2("data")
	private RecipeStepsData data;

	/**
	 * Throws NullPointerException when data is absent.
	 */
	public final RecipeSummaryResponse toDomain() {
		return new RecipeSummaryResponse(success, code, locale, message,
				data.toDomain());
	}

	public static final class RecipeStepsData {

		@b_2("id")
		private int id;

		@b_2("title")
		private String title;

		@b_2("cover")
		private String cover;

		@b_2("ingredients")
		private String ingredients;

		@b_2("steps")
		private String steps;

		/**
		 * Here ingredients and steps are plain strings and, unlike in the detail response, are not
		 * defaulted, so null passes through.
		 */
		public final RecipeSummaryResponse.RecipeSummary toDomain() {
			return new RecipeSummaryResponse.RecipeSummary(id, title, cover,
					ingredients, steps);
		}
	}
}
