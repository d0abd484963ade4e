/*
 * Body of syncBookSelf; it has no getters and carries the list of book ids.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;
import java.util.List;

/**
 * Book ids to put on the user's bookshelf.
 */
public class SyncBookSelfRequestBean implements Serializable {
    private List<String> bookIds;

    public void setBookIds(List<String> bookIds) {
        this.bookIds = bookIds;
    }
}
