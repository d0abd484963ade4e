/*
 * Body of getShareInfo; it has no getters and carries only the book id.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * Asks for a book's share info.
 */
public class BookShareRequestBean implements Serializable {
    private String bookId;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
