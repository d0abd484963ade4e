/*
 * Holds a book's details as plain fields, each with a getter and setter: ids and text, cover,
 * audio and text URLs, durations, a score, and a list of chapters. The class implements
 * Serializable, and so does the nested ChapterDuration, so a whole instance can be written with
 * Java serialization. That works only if the runtime class of the chapter list is serializable
 * too.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;
import java.util.List;

public class BookDetailBean implements Serializable {
    private String   bookId;
    private String   name;
    private String   author;
    private String   title;
    private String   imgUrl;
    private String   audioUrl;
    /**
     * audioTime and preAudioTime are ints and read 0 until set; their unit is not fixed here.
     */
    private int      audioTime;
    private String   introduction;
    private String   detail;
    private double   score;
    private String   textUrl;
    /**
     * preAudioUrl, preTextUrl and preAudioTime form a second set that parallels audioUrl, textUrl
     * and audioTime.
     */
    private String   preAudioUrl;
    private String   preTextUrl;
    private int      preAudioTime;
    /**
     * Null until set, so code that reads it must handle a missing list.
     */
    private List<ChapterDuration> chapterDuration;
    /**
     * Starts at -1 rather than 0, so a status that was never set stays distinct from a real status
     * of 0.
     */
    private int memberStatus = -1;

    public int getAudioTime(){
        return audioTime;
    }

    public String getAudioUrl(){
        return audioUrl;
    }

    public String getAuthor(){
        return author;
    }

    public String getBookId(){
        return bookId;
    }

    public List<ChapterDuration> getChapterDuration(){
        return chapterDuration;
    }

    public String getDetail(){
        return detail;
    }

    public String getImgUrl(){
        return imgUrl;
    }

    public String getIntroduction(){
        return introduction;
    }

    public int getMemberStatus(){
        return memberStatus;
    }

    public String getName(){
        return name;
    }

    public int getPreAudioTime(){
        return preAudioTime;
    }

    public String getPreAudioUrl(){
        return preAudioUrl;
    }

    public String getPreTextUrl(){
        return preTextUrl;
    }

    public double getScore(){
        return score;
    }

    public String getTextUrl(){
        return textUrl;
    }

    public String getTitle(){
        return title;
    }

    public void setAudioTime(int audioTime){
        this.audioTime = audioTime;
    }

    public void setAudioUrl(String audioUrl){
        this.audioUrl = audioUrl;
    }

    public void setAuthor(String author){
        this.author = author;
    }

    public void setBookId(String bookId){
        this.bookId = bookId;
    }

    public void setChapterDuration(List<ChapterDuration> chapterDuration){
        this.chapterDuration = chapterDuration;
    }

    public void setDetail(String detail){
        this.detail = detail;
    }

    public void setImgUrl(String imgUrl){
        this.imgUrl = imgUrl;
    }

    public void setIntroduction(String introduction){
        this.introduction = introduction;
    }

    public void setMemberStatus(int memberStatus){
        this.memberStatus = memberStatus;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setPreAudioTime(int preAudioTime){
        this.preAudioTime = preAudioTime;
    }

    public void setPreAudioUrl(String preAudioUrl){
        this.preAudioUrl = preAudioUrl;
    }

    public void setPreTextUrl(String preTextUrl){
        this.preTextUrl = preTextUrl;
    }

    public void setScore(double score){
        this.score = score;
    }

    public void setTextUrl(String textUrl){
        this.textUrl = textUrl;
    }

    public void setTitle(String title){
        this.title = title;
    }

    /**
     * One chapter entry, pairing content text with an int second; these read null and 0 until set.
     */
    public static class ChapterDuration implements Serializable{
        private String content;
        private int second;

        public String getContent(){
            return content;
        }

        public int getSecond(){
            return second;
        }

        public void setContent(String content){
            this.content = content;
        }

        public void setSecond(int second){
            this.second = second;
        }
    }
}
