/*
 * Pairs a String id with an int mediaButtonRes value, both settable.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class MediaButtonResData implements Serializable {
    private String id;
    /**
     * An int, so it reads 0 until set.
     */
    private int mediaButtonRes;

    public String getId(){
        return id;
    }

    public int getMediaButtonRes(){
        return mediaButtonRes;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setMediaButtonRes(int mediaButtonRes){
        this.mediaButtonRes = mediaButtonRes;
    }
}
