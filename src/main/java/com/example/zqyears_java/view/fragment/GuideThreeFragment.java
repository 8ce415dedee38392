/*
 * Shows the third guide page as a video sized to a 3:4 width-to-height frame and replayed whenever
 * it ends. initView sets the view height and stores the video's resource Uri in the uri field. It
 * then starts playback with a completion listener that reloads the Uri and starts again. onResume
 * repeats that load, start and listener setup, so the video restarts from its beginning each time
 * the fragment resumes.
 */
package com.example.zqyears_java.view.fragment;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.UIUtils;

public class GuideThreeFragment extends BaseFragment {


    @BindView(R.id.fragment_guide_three_videoView)
    IVideoView videoView;
    /**
     * Set in initView and read by onResume and the completion listeners, so onResume relies on
     * initView having run first.
     */
    private Uri uri;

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
        return R.layout.fragment_guide_three;
    }

    @Override
    protected void initView(View view) {

        // 视频高度按屏幕宽度的 4/3 显示
        int height = Constant.SCREEN_WIDTH *4/3;
        // Multiplying before dividing keeps the ratio in integer math. A screen width of 1080
        // gives a height of 1440, while SCREEN_WIDTH * (4/3) would give only 1080.
        videoView.getLayoutParams().height = height;
        uri = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/2131820552");
        videoView.setVideoURI(uri);
        videoView.start();

        videoView.setOnCompletionListener(mp -> {
            videoView.setVideoURI(uri);
            videoView.start();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading the Uri again, rather than only calling start, makes each resume play from the
        // first frame.
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.setOnCompletionListener(mp -> {
            videoView.setVideoURI(uri);
            videoView.start();
        });
    }
}
