package app.playrecord;

/**
 * Plain holder for one play record. The fields are public, so the getters and setters can be
 * bypassed. No setter checks ranges or nulls, and percent and progress are stored independently of
 * each other.
 */
public class PlayRecord  {
   public String bookId ;

    public String bookTitle;

    public String author;

    public String cover;

    public String sourceUrl;

    public int status ;

    public String siteName;

    public String chapterId;

    public String chapterName;

    public double percent;

    public int progress;

    public String remark;

    public String summary;

    public String lastChapter;

    public long lastReadTime;

    public String chapterUrl;

    public long duration;

    public boolean completed;

    /**
     * The parameter order differs from the field order: chapterName comes before chapterId, and
     * remark, summary and percent come late. Many neighbouring parameters are String, so swapped
     * arguments still compile.
     */
    public PlayRecord(String bookId, String bookTitle, String author, String cover, String chapterName, String chapterId, int progress,String sourceUrl,int status,String lastChapter,String siteName,String chapterUrl,
                      String remark,String summary,double percent,long lastReadTime,long duration, boolean completed) {
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        this.author = author;
        this.cover = cover;
        this.chapterName = chapterName;
        this.chapterId = chapterId;
        this.progress = progress;
        this.sourceUrl=sourceUrl;
        this.status=status;
        this.lastChapter=lastChapter;
        this.siteName=siteName;
        this.chapterUrl=chapterUrl;
        this.remark=remark;
        this.summary=summary;
        this.percent=percent;
        this.lastReadTime=lastReadTime;
        this.duration=duration;
        this.completed = completed;
    }
    /**
     * Leaves every String null, the numbers 0 and completed false.
     */
    public PlayRecord(){}

    public void setCompleted(boolean completed){
        this.completed=completed;
    }
    public void setLastReadTime(long lastReadTime){
        this.lastReadTime=lastReadTime;
    }
    public void setCover(String cover){
        this.cover=cover;
    }
    public void setStatus(int status){
        this.status=status;
    }
    public void setChapterId(String chapterId){
        this.chapterId=chapterId;
    }
    public void setSourceUrl(String sourceUrl){
        this.sourceUrl=sourceUrl;
    }
    public void setPercent(double percent){
        this.percent=percent;
    }
    public void setAuthor(String author){
        this.author=author;
    }
    public void setSiteName(String siteName){
        this.siteName=siteName;
    }
    public void setChapterName(String chapterName){
        this.chapterName=chapterName;
    }

    public int getProgress() {
        return  progress;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public String getSummary() {
        return summary;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public long getDuration() {
        return duration;
    }

    public String getRemark() {
        return remark;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public boolean isCompleted() {
        return completed;
    }

    public long getLastReadTime() {
        return   lastReadTime;
    }

    public String getCover() {
        return cover;
    }

    public int getStatus() {
        return status;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public double getPercent() {
        return percent;
    }

    public String getAuthor() {
        return author;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }
}
