/*
 * One page of books returned by the list endpoints, such as latest, hottest, favorites and
 * bookshelf; all fields are read-only and filled from JSON.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of books and whether more pages follow.
 */
public class BookInfoBean implements Serializable {
    private List<Data> data;
    private boolean hasNextPages;

    public List<Data> getData() {
        return data;
    }

    public boolean isHasNextPages() {
        return hasNextPages;
    }

    /**
     * One book; BookRecommendBean extends this class, so recommendations have the same fields.
     */
    public static class Data implements Serializable {
        private String bookId;
        private String name;
        private String imgUrl;
        private double score;
        private String introduction;
        private String author;
        private String title;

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

        public String getTitle() {
            return title;
        }
    }
}
