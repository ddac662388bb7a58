/*
 * Describes one ingredient with key, amount, weight and three text fields; the constructor passes
 * the text to ParamChecks before storing anything.
 */
package app.domain.result;

public final class IngredientItem {
    public final int ingredientKey, amount; public final String name, cover, category; public final double weight;
    /**
     * Name, cover and category are checked as
     * value-then-name pairs.
     */
    public IngredientItem(int ingredientKey, String name, String cover, int amount, double weight, String category) {
        ParamChecks.checkAll(name,"name",cover,"cover",category,"category");
        // weight keeps fractions such as 0.5, while amount is a whole int.
        this.ingredientKey=ingredientKey; this.name=name; this.cover=cover; this.amount=amount; this.weight=weight; this.category=category;
    }
}
