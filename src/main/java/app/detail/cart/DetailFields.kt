package app.detail.cart

import app.domain.result.RecipeCard

// The product detail (RecipeCard, read as DetailEntity) under the names the detail screens use.

val RecipeCard.recipeKey: Int get() = recipe_key

/** Units in stock. */
val RecipeCard.cookTime: Int get() = views

/** Cash on delivery. */
val RecipeCard.published: Boolean get() = active

val RecipeCard.weightType: String get() = type_weight

val RecipeCard.quantityType: String get() = type_qty
