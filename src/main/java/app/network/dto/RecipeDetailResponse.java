package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class RecipeDetailResponse {
	@b_2("success")
	private boolean success;

	@b_2("code")
	private int code;

	@b_2("locale")
	private String locale;

	@b_2("message")
	private String message;

	@b_2("data")
	private RecipeDetailData data;

	/**
	 * The domain type shares this class's simple name, so it is written fully qualified. A missing
	 * data object throws NullPointerException.
	 */
	public final app.domain.result.RecipeDetailResponse toDomain() {
		return new app.domain.result.RecipeDetailResponse(success, code, locale, message,
				data.toDomain());
	}

	public static final class RecipeDetailData {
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

		@b_2("name")
		private String name;

		@b_2("photo")
		private String photo;

		@b_2("likes")
		private int likes;

		@b_2("count")
		private int count;

		@b_2("is_favorite")
		private boolean isFavorite;

		@b_2("created_at_for_humans")
		private String createdAt;

		@b_2("type")
		private int type;

		@b_2("list_ingredients")
		private List<IngredientItem> listIngredients;

		@b_2("user_identifier")
		private String userIdentifier;

		/**
		 * ingredients and photo are defaulted to "". steps, title, name and the other strings pass
		 * through and may be null.
		 */
		public final app.domain.result.RecipeDetailResponse.RecipeDetail toDomain() {
			String ingredients1 = ingredients;
			if (ingredients1 == null) {
				ingredients1 = "";
			}
			String photo1 = photo;
			if (photo1 == null) {
				photo1 = "";
			}
			// A null ingredient list becomes ViewState.EMPTY. Otherwise each entry is mapped in
			// order, using a capacity hint from c_2.r.
			final Iterable ingredientList = listIngredients;
			final List list1;
			if (ingredientList == null) {
				list1 = null;
			} else {
				final Collection list = new ArrayList(c_2.r(ingredientList, 10));
				for (final Object next : ingredientList) {
					list.add(((IngredientItem)next).toDomain());
				}
				list1 = (List)list;
			}
			List list = list1;
			if (list1 == null) {
				list = ViewState.EMPTY;
			}
			return new app.domain.result.RecipeDetailResponse.RecipeDetail(
					id,
					title,
					cover,
					ingredients1,
					steps,
					name,
					photo1,
					likes,
					count,
					isFavorite,
					createdAt,
					type,
					list,
					userIdentifier
			);
		}

		/**
		 * Maps to IngredientEntity. All twelve fields pass through unchanged, so qty and
		 * currentQty stay separate and nulls stay null.
		 */
		public static final class IngredientItem {
			@b_2("id")
			private int id;

			@b_2("id_product")
			private int idProduct;

			@b_2("id_recipe")
			private int idRecipe;

			@b_2("qty")
			private int qty;

			@b_2("name")
			private String name;

			@b_2("cover")
			private String cover;

			@b_2("price")
			private int price;

			@b_2("weight")
			private double weight;

			@b_2("type_qty")
			private String typeQty;

			@b_2("type_weight")
			private String typeWeight;

			@b_2("current_qty")
			private int currentQty;

			@b_2("discount")
			private double discount;

			public final app.domain.result.IngredientEntity toDomain() {
				return new app.domain.result.IngredientEntity(
						id,
						idProduct,
						idRecipe,
						qty,
						name,
						cover,
						price,
						weight,
						typeQty,
						typeWeight,
						currentQty,
						discount);
			}
		}
	}
}
