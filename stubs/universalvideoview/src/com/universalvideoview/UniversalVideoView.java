/*
 * Stand-in for com.universalvideoview.UniversalVideoView (UniversalVideoView library), written from
 * this app's callers: a video view on android.widget.VideoView that works with a
 * UniversalMediaController (setMediaController), tells a VideoViewCallback of start, pause and
 * buffering, and hands playback errors to the controller, which reports them to the app's
 * VideoErrorCallback. Called members: setMediaController, setVideoViewCallback, setVideoPath,
 * requestFocus, start, pause.
 */
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private UniversalMediaController mediaController;
    private VideoViewCallback videoViewCallback;
    /** The player of the current video, known once it is prepared. */
    private MediaPlayer mediaPlayer;

    public UniversalVideoView(Context context) {
        super(context);
        listen();
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listen();
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listen();
    }

    private void listen() {
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
            }
        });
        setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (videoViewCallback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    videoViewCallback.onBufferingStart(mp);
                } else if (videoViewCallback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    videoViewCallback.onBufferingEnd(mp);
                }
                return false;
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaController != null) {
                    mediaController.setPlaying(false);
                }
            }
        });
        // The controller shows the error and tells the app; no system error dialog is shown.
        setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mediaController == null) {
                    return false;
                }
                mediaController.showError();
                return true;
            }
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        mediaController = controller;
        controller.setMediaPlayer(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        videoViewCallback = callback;
    }

    @Override
    public void setVideoPath(String path) {
        mediaPlayer = null;
        if (mediaController != null) {
            mediaController.hideError();
        }
        super.setVideoPath(path);
    }

    @Override
    public void start() {
        super.start();
        if (mediaController != null) {
            mediaController.setPlaying(true);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onStart(mediaPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mediaController != null) {
            mediaController.setPlaying(false);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onPause(mediaPlayer);
        }
    }
}
