/*
 * Read-only extension properties give the recipe result types the names the detail screens use.
 * Each getter forwards to the underlying property on every read, so nothing is stored, and a
 * change in the source object shows through at once.
 */
package app.detail.cart

import app.domain.result.ImageFile
import app.domain.result.IngredientItem
import app.domain.result.PagedRecipeResponse
import app.domain.result.RecipeCard
import app.domain.result.Setting

// The product detail (RecipeCard, read as DetailEntity) under the names the detail screens use.

val RecipeCard.recipeKey: Int get() = recipe_key

/** Units in stock. */
val RecipeCard.cookTime: Int get() = views

/** Cash on delivery. */
val RecipeCard.published: Boolean get() = active

/**
 * Forwards type_weight with no change.
 */
val RecipeCard.weightType: String get() = type_weight

/**
 * Forwards type_qty with no change.
 */
val RecipeCard.quantityType: String get() = type_qty

/**
 * The image's file value, unchanged.
 */
val ImageFile.path: String get() = file

// A pack (Setting) as the detail screen lists it: its label, lower and upper value.
val Setting.quantity: String get() = name

/**
 * Returns minValue as it is, with no formatting.
 */
val Setting.price: Int get() = minValue

/**
 * Returns maxValue as it is; there is no arithmetic with price.
 */
val Setting.discount: Int get() = maxValue

/**
 * Returns items as they are, with no filtering or sorting.
 */
val PagedRecipeResponse.PagedRecipeData.products: List<IngredientItem> get() = items
