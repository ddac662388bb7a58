package app.domain.result;

public final class IngredientItem {
    public final int ingredient_key, amount; public final String name, icon, category; public final double weight;
    /**
     * The cover argument is stored as icon. Name, cover and category are checked as
     * value-then-name pairs.
     */
    public IngredientItem(int ingredientKey, String name, String cover, int amount, double weight, String category) {
        ParamChecks.checkAll(name,"name",cover,"cover",category,"category");
        this.ingredient_key=ingredientKey; this.name=name; this.icon=cover; this.amount=amount; this.weight=weight; this.category=category;
    }
}
