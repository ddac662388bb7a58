package app.network.dto;

import app.domain.result.StepItem;

import u8.b_2;

public final class RecipeSummary {
    @b_2("id")
    private int id;

    @b_2("title")
    private String title;

    @b_2("cover")
    private String cover;

    @b_2("likes")
    private int likes;

    @b_2("ingredients")
    private int ingredients;

    @b_2("created_at_for_humans")
    private String createdAt;

    /**
     * createdAt and the other fields pass to StepItem unchanged and in this order; nulls stay
     * null.
     */
    public final StepItem toDomain() {
        return new StepItem(id, title, cover, likes, ingredients, createdAt);
    }
}
