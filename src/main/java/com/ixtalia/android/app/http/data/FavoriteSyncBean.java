/*
 * Body of syncFavorite; it has no getters and carries only the book id.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * Toggles a book in the user's favorites.
 */
public class FavoriteSyncBean implements Serializable {
    private String bookId;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
