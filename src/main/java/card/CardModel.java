/*
 * Immutable home-screen category card, passed whole to the card binding and to the category click
 * listener.
 */
package card;

import app.ui.ListItem;

/** A category card of the home screen: id, icon URL and caption. */
public final class CardModel implements ListItem {
    public final int id;
    public final String imageUrl;
    public final String caption;

    public CardModel(int id, String imageUrl, String caption) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }
}
