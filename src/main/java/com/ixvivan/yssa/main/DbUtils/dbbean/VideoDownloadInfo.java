/*
 * Maps one row of the VideoDownloadInfo table through xUtils annotations: the download URL is the
 * key column, and the other columns hold the video name, a segment's start and end position and
 * the file size. Each getter and setter only reads or writes its field, and nothing here touches
 * the database itself.
 */
package com.ixvivan.yssa.main.DbUtils.dbbean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "VideoDownloadInfo")
public class VideoDownloadInfo {

    /**
     * 视频下载地址
     */
    @Column(name = "Url", isId = true)
    private String Url;
    /**
     * 视频名字
     */
    @Column(name = "videoname")
    private String videoname;
    /**
     * 分段下载时切割开始位置
     */
    @Column(name = "startPos")
    private int startPos;
    /**
     * 分段下载时切割结束位置
     */
    @Column(name = "endPos")
    private String endPos;
    /**
     * 文件大小
     */
    @Column(name = "filesize")
    private int filesize;

    public String getUrl() {
        return Url;
    }

    /**
     * Changes the key column value; because Url carries isId, rows are told apart only by this
     * string.
     */
    public void setUrl(String url) {
        Url = url;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public String getEndPos() {
        return endPos;
    }

    public void setEndPos(String endPos) {
        this.endPos = endPos;
    }

    public int getFilesize() {
        return filesize;
    }

    public void setFilesize(int filesize) {
        this.filesize = filesize;
    }
}
