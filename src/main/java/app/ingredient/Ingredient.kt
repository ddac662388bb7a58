package app.ingredient

/** An ingredient of the recipe form, under the name the form imports. */
typealias Ingredient = app.recipe.ingredient.IngredientItem
