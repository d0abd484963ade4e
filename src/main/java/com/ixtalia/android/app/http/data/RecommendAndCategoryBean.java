/*
 * Groups three parts of one response: a single BookDay, a list of Category entries and a list of
 * Rotation entries. Every nested class implements Serializable, so the whole object can be
 * serialized as long as the list instances are too.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;
import java.util.List;

public class RecommendAndCategoryBean implements Serializable {


    /**
     * Null until set, and so are both lists.
     */
    private BookDay bookDay;
    private List<Category> categorys;
    private List<Rotation> rotation;

    public BookDay getBookDay() {
        return bookDay;
    }

    public List<Category> getCategorys() {
        return categorys;
    }

    public List<Rotation> getRotation() {
        return rotation;
    }

    public void setBookDay(BookDay bookDay) {
        this.bookDay = bookDay;
    }

    public void setCategorys(List<Category> categorys) {
        this.categorys = categorys;
    }

    public void setRotation(List<Rotation> rotation) {
        this.rotation = rotation;
    }

    public static class BookDay implements Serializable{
        private String bookId;
        private String shareUrl;

        public String getBookId() {
            return bookId;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
    public static class Category implements Serializable{
        private String categoryId;
        private String icon;
        private String name;
        /**
         * weight is a String, so ordering by it needs parsing; as text, "10" sorts before "9".
         */
        private String weight;

        public String getCategoryId() {
            return categoryId;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getWeight() {
            return weight;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
    public static class Rotation implements Serializable{
        private String bookId;
        /**
         * An int that reads 0 until set; nothing here maps its values.
         */
        private int type;
        /**
         * url and bookId are both kept, and this class does not decide which one applies.
         */
        private String url;

        public String getBookId() {
            return bookId;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
