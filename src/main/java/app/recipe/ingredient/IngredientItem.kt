package app.recipe.ingredient

import app.ui.ListItem

/** An ingredient of the recipe form: catalogue product, its label and price, and the amount chosen. */
data class IngredientItem @JvmOverloads constructor(
    @JvmField val ingredientId: Int,
    @JvmField val image: String,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField val price: Int,
    @JvmField var amount: Int = 1,
) : ListItem
