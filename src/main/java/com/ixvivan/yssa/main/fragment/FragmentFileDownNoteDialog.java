/*
 * Shows a cancel/confirm dialog that, besides an optional note and phone field, reports how much
 * data a list of remote files still needs. A caller gets it from getInstance, sets titles, note,
 * type, plan id, URL list and listener, then shows it. onCreateView sizes the window, binds the
 * views and runs initData. initData puts a placeholder size in the note and starts a background
 * thread that totals the server lengths through DownloadVideoSizeTest and posts the sum to
 * mhandler. mhandler rewrites the note only while Thread_Tag is set, that is from initData until
 * onPause, and button taps go to the listener.
 */
package com.ixvivan.yssa.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.FileSizeUtil;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 取消 和 确定 DialogFragment
 */
public class FragmentFileDownNoteDialog extends DialogFragment {
    private   String LOG_TAG ="LOG_FragmentFileDownNoteDialog";
    /**
     * Receives button taps. While it is null, taps do nothing.
     */
    private OnCancleFirmClick listener;
    @InjectView(R.id.tv_dialog_note)
    TextView tvDialogNote;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.bt_cancle)
    TextView btCancle;
    @InjectView(R.id.bt_firm)
    TextView btFirm;
    @InjectView(R.id.ll_login_regist)
    LinearLayout llLoginRegist;
    @InjectView(R.id.tv_ed_line)
    TextView tvEdLine;
    /**
     * 取消按钮显示文字
     */
    private String CancleTitle;
    /**
     * 确定按钮显示文字
     */
    private String FirmTitle;
    /**
     * 提示语言
     */
    private String DialogNote;
    /**
     * 用来多种框用户区分
     */
    private boolean EditVisiable =true;
    /**
     * 接口传入区分Type 或  其他消息内容（int）
     */
    private int Type =0;
    /**
     * Passed unchanged to OnCancleFirmClick.onFirm together with Type.
     */
    private int UPlanId =0;

    /**
     * Set true in initData and false in onPause. mhandler checks it, so a size result that arrives
     * after the dialog is paused leaves the note untouched.
     */
    private boolean Thread_Tag = false;

    public void setUPlanId(int UPlanId) {
        this.UPlanId = UPlanId;
    }

    /**
     * 需要下载的文件地址
     */
    private List<String> listUrl = new ArrayList<>();

    public void setType(int type) {
        Type = type;
    }

    public void setTvDialogNote(TextView tvDialogNote) {
        this.tvDialogNote = tvDialogNote;
    }

    public void setDialogNote(String dialogNote) {
        DialogNote = dialogNote;
    }

    public void setCancleTitle(String cancleTitle) {
        CancleTitle = cancleTitle;
    }

    public void setFirmTitle(String firmTitle) {
        FirmTitle = firmTitle;
    }

    /**
     * True hides the phone field and its underline, and false shows them (see initData).
     */
    public void setEditVisiable(boolean editVisiable) {
        EditVisiable = editVisiable;
    }

    public OnCancleFirmClick getListener() {
        return listener;
    }
    /**
     * Returns a new dialog on every call, and nothing is cached.
     */
    public static final FragmentFileDownNoteDialog getInstance() {
        FragmentFileDownNoteDialog fragmentDialog = new FragmentFileDownNoteDialog();
        return fragmentDialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Network state read in initData, and -1 until then. Only 0 and 1 select a note string.
     */
    private  int NetStatus =-1;

    @Override
    public void onPause() {
        super.onPause();
        Thread_Tag = false;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window attributes are set before inflating. getDialog() is non-null here only when
        // the fragment is shown as a dialog.
        Window window =  getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.verticalMargin = 0.05f;
        window.setAttributes(wlp);
        View view = inflater.inflate(R.layout.fragemt_dialog_cancle_firm, container);
        ButterKnife.inject(this, view);
        initData();
        return view;
    }
    /**
     * Must run after ButterKnife.inject because it writes to the bound views. An empty title or
     * note keeps the layout's own text.
     */
    private void initData() {
        Thread_Tag = true;
        if (!TextUtils.isEmpty(CancleTitle))
        {
            btCancle.setText(CancleTitle);
        }
        if (!TextUtils.isEmpty(FirmTitle))
        {
            btFirm.setText(FirmTitle);
        }
        if (!TextUtils.isEmpty(DialogNote))
        {
            tvDialogNote.setText(DialogNote);
        }
        if (EditVisiable)
        {
            edRegistPhone.setVisibility(View.GONE);
            tvEdLine.setVisibility(View.GONE);
        }else
        {
            edRegistPhone.setVisibility(View.VISIBLE);
            tvEdLine.setVisibility(View.VISIBLE);
        }

        // When the state is 0 or 1, the network-specific text replaces any DialogNote set above.
        // "(0.0k)" fills the size slot until the real total arrives.
        NetStatus = PublicMethodUtils.GetNetWorkState(getActivity());
        if(NetStatus != -1)
        {
            if (NetStatus == 0)
            {
                tvDialogNote.setText(String.format(getActivity().getResources().getString(R.string.condition_hole_video_download_note2),"(0.0k)")) ;
            }else if (NetStatus == 1)
            {
                tvDialogNote.setText(String.format(getActivity().getResources().getString(R.string.condition_hole_video_download_note1),"(0.0k)")) ;
            }
        }

        // A null list (possible through setListUrl) or an empty one starts no thread, so the
        // placeholder size stays.
        if (listUrl!=null)
        {
            if (listUrl.size()>0)
            {
                // The network calls run off the UI thread, and the result returns through mhandler
                // because views may only be changed on the thread that owns them.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = SIZE_TAG;
                        message.obj = DownloadVideoSizeTest(listUrl);
                        mhandler.sendMessage(message);
                    }
                }).start();
            }
        }



    }
    /**
     * Must be called before the dialog's view is created, since initData reads the list only then.
     */
    public void setListUrl(List<String> listUrl) {
        this.listUrl = listUrl;
    }

    // 获取文件的大小
    public int DownloadVideoSizeTest(List<String> listUrl) {
        int totalsize = 0;
        try {

            // 打开连接
            for (int i =0 ;i<listUrl.size();i++)
            {
                String videourl= "";
                try {
                    // URLEncoder turns spaces into '+' and escapes ':' and '/'. The replacements
                    // turn '+' into %20 and restore ':' and '/', so a path "/a b.mp4" becomes the
                    // prefix plus "/a%20b.mp4".
                    videourl = URLEncoder.encode("http://file.example"+listUrl.get(i),"utf-8").replaceAll("\\+","%20").replaceAll("%3A",":").replaceAll("%2F","/");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                URL myURL = new URL(videourl);
                URLConnection conn = myURL.openConnection();
                conn.connect();
                // 获取文件大小
                InputStream is = conn.getInputStream();
                // The length comes from the response headers, and the body is never read; the
                // stream is closed at once.
                int singlesize = conn.getContentLength();
                if (is != null) {
                    is.close();
                }
                if (conn instanceof HttpURLConnection) {
                    ((HttpURLConnection) conn).disconnect();
                }
                // A missing or zero length throws. That, like any I/O failure, is caught below and
                // ends the loop, so the total counted so far is returned.
                if(singlesize <= 0){
                    throw new RuntimeException("can not know the file`s size");
                }
                if(is == null){
                    throw new RuntimeException("stream is null");
                }
                Log.e(LOG_TAG,"第几个视频i="+i+"长度="+singlesize);

                if (!PublicMethodUtils.IsExitVideo(listUrl.get(i)))
                {
                    totalsize = totalsize+= singlesize;
                }else
                {
                    // A local copy whose size differs from the server's is deleted so that it is
                    // fetched again, and its full length is counted.
                    if (singlesize!=FileSizeUtil.getFileSize(SDBFile.DB_DIR+listUrl.get(i)))
                    {
                        Log.e(LOG_TAG,"视频存在，但长度与服务器长度不等,删除并重新下载！");
                        File file = new File(SDBFile.DB_DIR+listUrl.get(i));
                        file.delete();
                        totalsize = totalsize+= singlesize;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(LOG_TAG,"下载视频总长度.list.size="+listUrl.size()+":totalsize="+totalsize);
        return totalsize;
    }
    /**
     * 视频下载大小设置
     * */
    private final int SIZE_TAG = 561;
    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs the fragment. That is how the background total gets back to the views.
     * super.dispatchMessage still routes to any callback or handleMessage.
     */
    private Handler mhandler =new Handler()
    {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what)
            {
                case SIZE_TAG:
                    // Skipped once onPause has cleared Thread_Tag. If NetStatus is neither 0 nor
                    // 1, the note becomes an empty string. Otherwise the total, for example 2048,
                    // is passed through PublicMethodUtils.GetSize, wrapped in parentheses and
                    // formatted into the chosen string.
                    if (Thread_Tag)
                    {
                        Log.e(LOG_TAG,"下载文件总大小="+(Integer)msg.obj);
                        String NoteTitle ="";
                        if (NetStatus !=-1)
                        {
                            if (NetStatus == 0)
                            {
                                NoteTitle = (String.format(getActivity().getResources().getString(R.string.condition_hole_video_download_note2),"("+ PublicMethodUtils.GetSize((Integer)msg.obj)+")")) ;
                            }else if (NetStatus == 1)
                            {
                                NoteTitle = (String.format(getActivity().getResources().getString(R.string.condition_hole_video_download_note1),"("+PublicMethodUtils.GetSize((Integer)msg.obj)+")")) ;
                            }
                        }
                        tvDialogNote.setText(NoteTitle);
                    }
                    break;
            }
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A size message dispatched later is kept off them only by
        // Thread_Tag, which onPause has already cleared.
        ButterKnife.reset(this);
    }

    public void setListener(OnCancleFirmClick listener) {
        this.listener = listener;
    }

    /**
     * Neither branch dismisses the dialog, so closing it is left to the listener.
     */
    @OnClick({R.id.bt_cancle, R.id.bt_firm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancle:
                if (listener != null) {
                    listener.onCancle(view);
                }
                break;
            case R.id.bt_firm:
                if (listener != null) {
                    listener.onFirm(view,Type,UPlanId);

                }
                break;
        }
    }
    /**
     * Implemented by the caller. onFirm receives the values given to setType and setUPlanId.
     */
    public interface OnCancleFirmClick {
        void onCancle(View view);

        void onFirm(View view, int type,int uPlanId);
    }
}
