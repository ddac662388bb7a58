package app.recipe.ingredient

import app.ui.ListItem

/** An ingredient of the recipe form: catalogue product, its image, name and label, and the amount chosen. */
data class IngredientItem(
    @JvmField val ingredientId: Int,
    @JvmField val image: String,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField var amount: Int,
) : ListItem {
    /** The same amount under the name the form reads and sends it by. */
    val price: Int get() = amount
}
