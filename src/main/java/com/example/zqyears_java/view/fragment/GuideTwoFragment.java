/*
 * Shows the second guide page with a looping muted video and two text links. initView builds the
 * video's resource Uri from the package name, starts playback and registers prepared listeners for
 * looping and muting. On completion it reloads the Uri and starts again, and onResume calls start
 * so playback continues. Taps on the two bottom texts reach OnClick, which tells them apart by
 * view id. It passes ZQWebViewActivity.getClassIntent the host activity, a fixed page address and
 * a page title.
 */
package com.example.zqyears_java.view.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.UIUtils;
import com.example.zqyears_java.view.activity.ZQWebViewActivity;

public class GuideTwoFragment extends BaseFragment {


    @BindView(R.id.fragment_guide_two_videoView)
    IVideoView videoView;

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
        return R.layout.fragment_guide_two;
    }


    @Override
    protected void initView(View view) {
        // The android.resource scheme addresses a video packaged in this app by package name and
        // numeric resource id.
        final Uri uri = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820553");
        videoView.setVideoURI(uri);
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
                // Reloading the Uri before start plays the clip again from its first frame.
                videoView.setVideoURI(uri);
                videoView.start();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        videoView.start();
    }

    @OnClick({R.id.fragment_guide_two_bottom_text1, R.id.fragment_guide_two_bottom_text2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_guide_two_bottom_text1:
                // The first text leads to the user agreement page, titled accordingly.
                ZQWebViewActivity.getClassIntent(getLifecycleActivity(), "http://legal.example/terms/userPolicy.html", "用户协议");
                break;
            case R.id.fragment_guide_two_bottom_text2:
                // The second text leads to the privacy policy page, titled accordingly.
                ZQWebViewActivity.getClassIntent(getLifecycleActivity(), "http://legal.example/privacy/privacyPolicy.html", "隐私政策");
                break;
        }
    }

}
