/*
 * Immutable recipe row that serves as a list item and can be written through Java serialization.
 */
package app.recipe.item;

import java.io.Serializable;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeItem implements ListItem, Serializable {

  public final String title;
  public final String cover;
  public final int likes;
  public final int cookTime;
  public final int servings;
  public final int recipeId;
  public final double rating;
  public final double weight;

  /**
   * The parameter order differs from the field order (servings before cookTime, rating before
   * likes), so positional calls must follow this signature.
   */
  public RecipeItem(
    final int recipeId,
    final String title,
    final String cover,
    final int servings,
    final int cookTime,
    final double rating,
    final int likes,
    final double weight
  ) {
    // Only cover is null-checked; title is stored as given.
    Intrinsics.checkNotNullParameter(cover, "cover");
    this.recipeId = recipeId;
    this.title = title;
    this.cover = cover;
    this.servings = servings;
    this.cookTime = cookTime;
    this.rating = rating;
    this.likes = likes;
    this.weight = weight;
  }
}
