/*
 * Holds one play record as eighteen public fields, each with a getter and a setter that only read
 * or assign it. A record is either built whole through the eighteen-argument constructor or made
 * empty and filled by setters. RecordDaoSession registers this class against PlayRecordDao in each
 * session it builds.
 */
package app.playrecord;

/**
 * Plain holder for one play record. The fields are public, so the getters and setters can be
 * bypassed. No setter checks ranges or nulls.
 */
public class PlayRecord  {
   public String bookId ;

    public String cover;

    public String source;

    public String name;

    /**
     * preTextUrl, preAudioUrl and preAudioTime match textUrl, audioUrl and audioTime in type, but
     * no code links a pre field to its partner, so setting one leaves the other as it was.
     */
    public String preTextUrl;

    public int preAudioTime ;

    public String subName;

    public String preAudioUrl;

    public String textUrl;

    public double score;

    public int audioTime;

    public String detail;

    public String author;

    public String audioUrl;

    public long lastPlayTime;

    public String introduction;

    public long currPosition;

    /**
     * Read through isCompleted rather than a get-prefixed getter, unlike the other seventeen
     * fields.
     */
    public boolean completed;

    /**
     * The parameters follow the table's column order, not the field order. Many neighbouring
     * parameters are String, so swapped arguments still compile.
     */
    public PlayRecord(String bookId, String cover, String source, String name, String textUrl, String preAudioUrl, int audioTime,String preTextUrl,int preAudioTime,String audioUrl,String subName,String introduction,
                      String detail,String author,double score,long lastPlayTime,long currPosition, boolean completed) {
        // Each assignment copies the parameter of the same name, so every field is set exactly
        // once even though the order differs from the field declarations.
        this.bookId = bookId;
        this.cover = cover;
        this.source = source;
        this.name = name;
        this.textUrl = textUrl;
        this.preAudioUrl = preAudioUrl;
        this.audioTime = audioTime;
        this.preTextUrl=preTextUrl;
        this.preAudioTime=preAudioTime;
        this.audioUrl=audioUrl;
        this.subName=subName;
        this.introduction=introduction;
        this.detail=detail;
        this.author=author;
        this.score=score;
        this.lastPlayTime=lastPlayTime;
        this.currPosition=currPosition;
        this.completed = completed;
    }
    /**
     * Leaves every string null, the int, long and double fields 0 and completed false; for example
     * new PlayRecord() then setBookId("b1") gives getBookId() "b1", getAudioTime() 0 and
     * isCompleted() false.
     */
    public PlayRecord(){}

    /**
     * These setters and the ones after getTextUrl together cover all eighteen fields, and each
     * only assigns, so a later call simply overwrites an earlier value.
     */
    public void setCompleted(boolean completed){
        this.completed=completed;
    }
    public void setLastPlayTime(long lastPlayTime){
        this.lastPlayTime=lastPlayTime;
    }
    public void setName(String name){
        this.name=name;
    }
    public void setPreAudioTime(int preAudioTime){
        this.preAudioTime=preAudioTime;
    }
    public void setPreAudioUrl(String preAudioUrl){
        this.preAudioUrl=preAudioUrl;
    }
    public void setPreTextUrl(String preTextUrl){
        this.preTextUrl=preTextUrl;
    }
    public void setScore(double score){
        this.score=score;
    }
    public void setSource(String source){
        this.source=source;
    }
    public void setSubName(String subName){
        this.subName=subName;
    }
    public void setTextUrl(String textUrl){
        this.textUrl=textUrl;
    }

    /**
     * Getters hand back the stored value as it is, with no fallback, so a null set earlier comes
     * back as null.
     */
    public int getAudioTime() {
        return  audioTime;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCover() {
        return cover;
    }

    public long getCurrPosition() {
        return currPosition;
    }

    public String getDetail() {
        return detail;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isCompleted() {
        return completed;
    }

    public long getLastPlayTime() {
        return   lastPlayTime;
    }

    public String getName() {
        return name;
    }

    public int getPreAudioTime() {
        return preAudioTime;
    }

    public String getPreAudioUrl() {
        return preAudioUrl;
    }

    public String getPreTextUrl() {
        return preTextUrl;
    }

    public double getScore() {
        return score;
    }

    public String getSource() {
        return source;
    }

    public String getSubName() {
        return subName;
    }

    public String getTextUrl() {
        return textUrl;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrPosition(long currPosition) {
        this.currPosition = currPosition;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
