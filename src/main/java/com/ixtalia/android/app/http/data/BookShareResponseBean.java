/*
 * Carries a book-share result: the book and user ids, a code, and a list of images. Each
 * ShareImage has a URL, a shareId and an isDefalt flag. Both classes implement Serializable.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;
import java.util.List;

public class BookShareResponseBean implements Serializable {

    private String bookId        ;
    private String code;
    /**
     * Null until set. Code that picks an image should check for null and should expect that no
     * entry may have isDefalt set.
     */
    private List<ShareImage> shareImages;
    private String userId;

    public String getBookId() {
        return bookId;
    }

    public String getCode() {
        return code;
    }

    public List<ShareImage> getShareImages() {
        return shareImages;
    }

    public String getUserId() {
        return userId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setShareImages(List<ShareImage> shareImages) {
        this.shareImages = shareImages;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public static class ShareImage implements Serializable {
        private String imgUrl;
        /**
         * Reads false until setDefalt is called.
         */
        private boolean isDefalt;
        private String shareId;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getShareId() {
            return shareId;
        }

        public boolean isDefalt() {
            return isDefalt;
        }

        public void setDefalt(boolean defalt) {
            isDefalt = defalt;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }
}
