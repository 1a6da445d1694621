package com.ixvivan.yssa.main.DbUtils.dbbean;

public class VideoDownloadInfo {

    /**
     * 视频下载地址
     */
    private String Url;
    /**
     * 视频名字
     */
    private String videoname;
    /**
     * 分段下载时切割开始位置
     */
    private int startPos;
    /**
     * 分段下载时切割结束位置
     */
    private String endPos;
    /**
     * 文件大小
     */
    private int filesize;

    public String getUrl() {
        return Url;
    }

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
