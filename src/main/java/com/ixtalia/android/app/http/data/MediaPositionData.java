/*
 * Pairs an id and a book name with a long mediaPosition.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class MediaPositionData implements Serializable {
    private String id;
    /**
     * A long that reads 0 until set, so a new instance looks like position zero.
     */
    private long   mediaPosition;
    private String bookName;

    public String getBookName(){
        return bookName;
    }

    public String getId(){
        return id;
    }

    public long getMediaPosition(){
        return mediaPosition;
    }

    public void setBookName(String bookName){
        this.bookName = bookName;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setMediaPosition(long mediaPosition){
        this.mediaPosition = mediaPosition;
    }
}
