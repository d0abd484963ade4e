package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * A recommended book.
 */
public class BookRecommendBean implements Serializable {
    private String bookId;
    private String name;
    private String imgUrl;
    private double score;
    private String introduction;
    private String author;

    public String getBookId() {
        return bookId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getScore() {
        return score;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getAuthor() {
        return author;
    }
}
