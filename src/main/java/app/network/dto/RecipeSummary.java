/*
 * Holds one recipe list entry parsed by Gson and converts it to StepItem. Here ingredients is an
 * int rather than text, and createdAt comes from created_at_for_humans.
 */
package app.network.dto;

import app.domain.result.StepItem;

import com.google.gson.annotations.SerializedName;

public final class RecipeSummary {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("cover")
    private String cover;

    @SerializedName("likes")
    private int likes;

    @SerializedName("ingredients")
    private int ingredients;

    @SerializedName("created_at_for_humans")
    private String createdAt;

    public final StepItem toDomain() {
        return new StepItem(id, title, cover, likes, ingredients, createdAt);
    }
}
