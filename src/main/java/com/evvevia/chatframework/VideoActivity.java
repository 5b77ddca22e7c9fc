package com.evvevia.chatframework;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevia.R;

/**
 * Plays a chat video (extra VIDEO_PATH: a local path or a URL) full screen with the platform
 * controls; the back arrow closes it.
 */
@Route(path = "/chat/VideoActivity")
public class VideoActivity extends AppCompatActivity {

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_d);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mVideoView = findViewById(R.id.videoview_video);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setVideoPath(getIntent().getStringExtra("VIDEO_PATH"));
        mVideoView.setOnPreparedListener(mp -> mVideoView.start());
    }

    @Override
    protected void onDestroy() {
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
