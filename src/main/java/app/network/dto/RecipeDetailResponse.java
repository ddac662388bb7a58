/*
 * Converts a recipe detail reply into the domain RecipeDetailResponse of the same simple name,
 * which is why fully qualified names are used. RecipeDetailData defaults ingredients and photo to
 * empty strings, maps list_ingredients through the nested IngredientItem into IngredientEntity
 * values, and passes every other field as received. The nested IngredientItem is a different class
 * from the domain IngredientItem used by other replies.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class RecipeDetailResponse {
	@SerializedName("success")
	private boolean success;

	@SerializedName("code")
	private int code;

	@SerializedName("locale")
	private String locale;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private RecipeDetailData data;

	/**
	 * data is read without a check, so a reply lacking it throws NullPointerException.
	 */
	public final app.domain.result.RecipeDetailResponse toDomain() {
		return new app.domain.result.RecipeDetailResponse(success, code, locale, message,
				data.toDomain());
	}

	public static final class RecipeDetailData {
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

		@SerializedName("name")
		private String name;

		@SerializedName("photo")
		private String photo;

		@SerializedName("likes")
		private int likes;

		@SerializedName("count")
		private int count;

		@SerializedName("is_favorite")
		private boolean isFavorite;

		/**
		 * Filled from the created_at_for_humans key and passed on as a raw string; it is null when
		 * the key is absent.
		 */
		@SerializedName("created_at_for_humans")
		private String createdAt;

		@SerializedName("type")
		private int type;

		@SerializedName("list_ingredients")
		private List<IngredientItem> listIngredients;

		@SerializedName("user_identifier")
		private String userIdentifier;

		public final app.domain.result.RecipeDetailResponse.RecipeDetail toDomain() {
			// Only ingredients and photo are defaulted. Title, cover, steps, name, createdAt and
			// userIdentifier reach RecipeDetail unchanged, null included.
			String ingredients1 = ingredients;
			if (ingredients1 == null) {
				ingredients1 = "";
			}
			String photo1 = photo;
			if (photo1 == null) {
				photo1 = "";
			}
			// A null ingredient list becomes CollectionsKt.emptyList(). Otherwise each entry is mapped in
			// order, using a capacity hint from c_2.r.
			final Iterable ingredientList = listIngredients;
			final List list1;
			if (ingredientList == null) {
				list1 = null;
			} else {
				final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(ingredientList, 10));
				for (final Object next : ingredientList) {
					list.add(((IngredientItem)next).toDomain());
				}
				list1 = (List)list;
			}
			List list = list1;
			if (list1 == null) {
				list = CollectionsKt.emptyList();
			}
			// The arguments follow the RecipeDetail constructor order. Several neighbours share a
			// type (likes and count are both ints), so a reorder would compile yet swap their
			// values.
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

		public static final class IngredientItem {
			@SerializedName("id")
			private int id;

			@SerializedName("id_product")
			private int idProduct;

			@SerializedName("id_recipe")
			private int idRecipe;

			@SerializedName("qty")
			private int qty;

			@SerializedName("name")
			private String name;

			@SerializedName("cover")
			private String cover;

			@SerializedName("price")
			private int price;

			@SerializedName("weight")
			private double weight;

			@SerializedName("type_qty")
			private String typeQty;

			@SerializedName("type_weight")
			private String typeWeight;

			@SerializedName("current_qty")
			private int currentQty;

			@SerializedName("discount")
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
