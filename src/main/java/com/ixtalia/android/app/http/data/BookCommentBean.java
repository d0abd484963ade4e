/*
 * Reply data of getBookComments: read-only fields filled from JSON, with one Items object per
 * comment.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a book's comments, the total count and whether more pages follow.
 */
public class BookCommentBean implements Serializable {
    private int totalCount;
    private List<Items> items;
    private boolean hasNextPages;

    public int getTotalCount() {
        return totalCount;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * True while another page can be requested; false on the last page.
     */
    public boolean getHasNextPages() {
        return hasNextPages;
    }

    /**
     * One comment: the author's avatar and nickname, the comment text, and a long time value.
     */
    public static class Items implements Serializable {
        private String avatar;
        private String nickname;
        private String content;
        private long time;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }
    }
}
