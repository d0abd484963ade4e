/*
 * Holds one speed option as text, with a choose flag that stays false until set.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

public class ChangSpeedBean implements Serializable {

    /**
     * Kept as a String, so any numeric use must parse it first.
     */
    private String  speed;
    private boolean choose;

    public String getSpeed(){
        return speed;
    }

    public boolean isChoose(){
        return choose;
    }

    public void setChoose(boolean choose){
        this.choose = choose;
    }

    public void setSpeed(String speed){
        this.speed = speed;
    }
}
