/*
 * Shows the first guide page as a muted video looping in the fragment_guide_one layout. initView
 * builds the video's resource Uri from the package name and starts playback. It clears the view
 * background once frames begin to render and registers prepared listeners for looping and muting.
 * On completion it reloads the same Uri and starts again. onResume calls start so playback
 * continues when the fragment returns.
 */
package com.example.zqyears_java.view.fragment;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.UIUtils;

public class GuideOneFragment extends BaseFragment {

    @BindView(R.id.fragment_guide_one_video)
    IVideoView videoView;

    /**
     * No presenter backs this page, so null is returned.
     */
    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_one;
    }



    @Override
    protected void initView(View view) {
        // The android.resource scheme addresses a resource packaged in this app by package name
        // and numeric id.
        final Uri uri = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820551");
        videoView.setVideoURI(uri);
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//真正的开始渲染显示给用户
                    videoView.setBackgroundColor(Color.TRANSPARENT);//播放器背景展示透明色。
                }
                // Returning true reports the info event as handled.
                return true;
            }
        });
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0, 0); //静音
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Setting the Uri again before start replays the clip from its beginning after it
                // ends.
                videoView.setVideoURI(uri);
                videoView.start();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling start after super.onResume resumes playback each time the fragment is shown
        // again.
        videoView.start();
    }
}
