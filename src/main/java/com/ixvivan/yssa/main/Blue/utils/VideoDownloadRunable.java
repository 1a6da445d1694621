/*
 * Downloads a list of server paths one at a time into SDBFile.DB_DIR plus the same path. run first
 * asks DownloadVideoSize for the byte total of paths missing on disk and reports it. It then walks
 * listUrl with the position field and calls down_file, which streams the response to disk, reports
 * progress and advances position. Past the end, run clears both static flags, drops the list and
 * reports completion. The total counts only missing files, while run fetches every path.
 */
package com.ixvivan.yssa.main.Blue.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixvivan.yssa.main.Utils.FileSizeUtil;
import com.ixvivan.yssa.main.Utils.SDBFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class VideoDownloadRunable implements Runnable {
    public static volatile boolean Run_Tag = true;//线程可用状态
    /**
     * Checked after each chunk in down_file. run sets it false when done, so it must be set true
     * again before another instance runs, or each file stops after its first chunk.
     */
    public static volatile boolean Download_Tag =true;//下载是否继续
    private String LOG_TAG = "LOG_VideoDownloadRunable";


    // 增加一个listener属性, 这样可以动态指定代码实现
    public OnDownloadVideoCallback mcallback;


    public List<String> getListUrl() {
        return listUrl;
    }

    /**
     * Replaced by the constructor's list and set to null when run finishes, so getListUrl then
     * returns null.
     */
    private List<String> listUrl = new ArrayList<>();
    private Handler handler;
    /**
     * Index of the next path. down_file advances it on success and run advances it on IOException,
     * and it is never reset.
     */
    private int position = 0;


    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public VideoDownloadRunable(List<String> listUrl) {
        this.listUrl = listUrl;
    }

    /**
     * Uses the handler passed in, not the stored one; a null handler throws NullPointerException.
     */
    public void SendMessage(Handler handler, int TAG, String Msg) {
        Message message = new Message();
        message.what = TAG;
        message.obj = Msg;
        handler.sendMessage(message);
    }

    @Override
    public void run() {
        int TotalSize = DownloadVideoSize(listUrl);
        if (mcallback != null) {
            mcallback.onAllVideoDownloadSize(TotalSize);
        }
        while (Run_Tag) {
            // position advances when down_file completes; on an IOException the path is skipped
            // and the next one is tried on the next pass.
            if (position < listUrl.size() && listUrl != null && listUrl.get(position) != null) {
                try {
                    down_file(listUrl.get(position), position);
                } catch (IOException e) {
                    Log.e(LOG_TAG,"下载失败="+e.toString());
                    e.printStackTrace();
                    position++;
                }
            } else {
                // Reached when position passes the last index or the current path is null, so a
                // null entry ends the run instead of being skipped.
                Download_Tag =false;
                //下载完成
                listUrl = null;
                Run_Tag = false;
                if (mcallback!=null){
                    mcallback.onSingleDownloadAllFinish();
                }
            }
        }


    }

    /**
     * Fetches one path on the calling thread and writes it to SDBFile.DB_DIR plus that path;
     * connection, size and file errors surface as IOException for run to skip. postion only labels
     * callbacks, while the position field is what advances.
     */
    public void down_file(String path, int postion) throws IOException {
        String videourl = "";
        try {
            // Encoding the whole address escapes everything, so the + from each space becomes %20
            // and colons and slashes are restored; a path /upload/a b.mp4 ends as
            // /upload/a%20b.mp4. If encoding failed, the empty string would make new URL throw
            // MalformedURLException, an IOException.
            videourl = URLEncoder.encode("http://file.example" + path, "utf-8").replaceAll("\\+", "%20").replaceAll("%3A", ":").replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //http地址
        URL myURL = new URL(videourl);
        URLConnection conn = myURL.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestProperty("Accept",
                "*/*");
        conn.setRequestProperty("Accept-Language", "zh-CN");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.connect();
        InputStream is = conn.getInputStream();
        FileOutputStream fos = null;
        try {
        int fileSize = conn.getContentLength();// 根据响应获取文件大小
        // A missing or zero Content-Length throws IOException, so run() skips this path.
        if (fileSize <= 0)
            throw new IOException("can not know the file`s size");
        if (is == null)
            throw new RuntimeException("stream is null");
        // Only the upload folder is created; a path in another missing folder makes
        // FileOutputStream throw FileNotFoundException, which run skips.
        File dbFolder = new File(SDBFile.DB_DIR + "/upload");
        if (!dbFolder.exists()) {
            dbFolder.mkdirs();
        }
        fos = new FileOutputStream(SDBFile.DB_DIR + path);
        byte buf[] = new byte[1024];
        int downLoadFileSize = 0;
        Log.e(LOG_TAG,"开始下载穴位视频Url="+"http://file.example"+path+":fileSize="+fileSize);
        // The do-while writes at least one chunk before testing Download_Tag; with full reads a
        // 2500-byte file reports 1024, 2048, then 2500.
        do {
            int numread = is.read(buf);
            if (numread == -1) {
                break;
            }
            fos.write(buf, 0, numread);
            downLoadFileSize += numread;
            if (mcallback != null) {
                mcallback.onSingleDownloading(postion, downLoadFileSize);
            }

        } while (Download_Tag);

        // Also reported when Download_Tag cut the copy short, with the bytes written so far.
        if (mcallback != null) {
            mcallback.onSingleDownloadFinish(postion, downLoadFileSize);
        }
        // Reached only without an exception; otherwise run's catch advances position, so each path
        // gets one attempt.
        position++;
        Log.e(LOG_TAG,"下载完成downLoadFileSize："+downLoadFileSize);
        } finally {
        // Close errors are logged, not thrown, so they cannot replace an exception from the copy.
        try {
            if (fos != null) fos.close();
        } catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage(), ex);
        }
        try {
            if (is != null) is.close();
        } catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage(), ex);
        }
        }
    }

    /**
     * 回调接口
     */
    public interface OnDownloadVideoCallback {

        void onSingleDownloadFinish(int postion, long downLoadFileSize);
        void onSingleDownloading(int postion, long downLoadFileSize);
        void onAllVideoDownloadSize(long TotalSize);
        void onSingleDownloadAllFinish();
    }


    /**
     * 设置回调接口
     */
    public void SetOnDownloadCallback(OnDownloadVideoCallback listener) {
        this.mcallback = listener;
    }

    /**
     * True when SDBFile.DB_DIR plus the path names an existing file, whatever its size; it also
     * creates the upload folder, and an exception yields false.
     */
    public boolean IsExitVideo(String VideoPath) {
        boolean Exit_Tag = false;
        try {
            File dbFolder = new File(SDBFile.DB_DIR + "/upload/");
            if (!dbFolder.exists()) {
                dbFolder.mkdirs();
            }
            File f = new File(SDBFile.DB_DIR + VideoPath);
            if (f.exists()) {
                Exit_Tag = true;
            }
        } catch (Exception e) {
            return Exit_Tag;
        }
        return Exit_Tag;
    }

    /**
     * Adds the Content-Length of each path with no local file, closing each stream unread. The
     * first IOException stops the loop and returns the sum so far. Example: sizes 300 and 500 with
     * the first already on disk return 500.
     */
    public int DownloadVideoSize(List<String> listUrl) {
        int TotalSize = 0;
        int singlesize = 0;
        URLConnection conn;
        try {
            // i advances at the bottom after either branch, so a file already present costs no
            // request.
            for (int i = 0; i < listUrl.size(); ) {
                if (IsExitVideo(listUrl.get(i))) {
                    //视频已经存在
                } else {
                    //穴位视频不存在，获取视频长度
                    String videourl = "";
                    try {
                        videourl = URLEncoder.encode("http://file.example" + listUrl.get(i), "utf-8").replaceAll("\\+", "%20").replaceAll("%3A", ":").replaceAll("%2F", "/");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    //http地址
                    URL myURL = new URL(videourl);
                    conn = myURL.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    singlesize = conn.getContentLength();// 根据响应获取文件大小
                    if (is != null) is.close();
                    // A size of zero or less throws IOException, which ends the count here.
                    if (singlesize <= 0)
                        throw new IOException("can not know the file`s size");
                    if (is == null)
                        throw new RuntimeException("stream is null");
                    Log.e(LOG_TAG, "第几个视频i=" + i + "长度=" + singlesize);
                    TotalSize += singlesize;
                }
                i++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(LOG_TAG, "下载视频总长度.list.size=" + listUrl.size() + ":totalsize=" + TotalSize);
        return TotalSize;
    }

    /**
     * Requests every path, sums the sizes of missing files, and deletes a local file whose size
     * differs from the reported length. Any exception, including a size of zero or less, ends the
     * loop and returns the sum so far.
     */
    public int DownloadVideoSizeTest(List<String> listUrl) {
        int TotalSize = 0;
        int singlesize = 0;
        URLConnection conn;
        try {
            for (int i = 0; i < listUrl.size(); i++) {
                String videourl = "";
                try {
                    videourl = URLEncoder.encode("http://file.example" + listUrl.get(i), "utf-8").replaceAll("\\+", "%20").replaceAll("%3A", ":").replaceAll("%2F", "/");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //http地址
                URL myURL = new URL(videourl);
                conn = myURL.openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                singlesize = conn.getContentLength();// 根据响应获取文件大小
                if (is != null) is.close();
                if (singlesize <= 0)
                    throw new RuntimeException("can not know the file`s size");
                if (is == null)
                    throw new RuntimeException("stream is null");
                Log.e(LOG_TAG, "第几个视频i=" + i + "长度=" + singlesize);

                if (!IsExitVideo(listUrl.get(i))) {
                    //视频不存在
                    TotalSize += singlesize;
                } else {
                    // 已存在的视频大小不一致时删除
                    if (singlesize != FileSizeUtil.getFileSize(SDBFile.DB_DIR + listUrl.get(i))) {
                        // A file deleted here is not added to TotalSize in this call; a later
                        // count treats it as missing.
                        File file = new File(SDBFile.DB_DIR + listUrl.get(i));
                        file.delete();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(LOG_TAG, "下载视频总长度.list.size=" + listUrl.size() + ":totalsize=" + TotalSize);
        return TotalSize;
    }
}
