/*
 * First-run guide screen: three fragments in a ViewPager plus a bottom button that widens as the
 * user moves through the pages. Swiping sets the width from onPageScrolled, through setButtonWidth
 * for page 0 and setButtonWidth2 for pages 1 and 2. Tapping animates the same widths and advances
 * the pager, and a tap on the last page opens MainActivity. Every width is a multiple of the
 * button width cached once in width; initView also stores isGuide as true, and the Back key is
 * swallowed.
 */
package com.example.zqyears_java.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.example.zqyears_java.MainActivity;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.Utils;
import com.example.zqyears_java.view.activity.adapter.GuideAdapter;
import com.example.zqyears_java.view.fragment.GuideOneFragment;
import com.example.zqyears_java.view.fragment.GuideThreeFragment;
import com.example.zqyears_java.view.fragment.GuideTwoFragment;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    private RelativeLayout bottomBtn;

    private ImageView bottomImg;

    private TextView bottomText;

    private ViewPager viewPager;

    private ArrayList<Fragment> fragments;

    private GuideOneFragment guideOneFragment;

    private GuideTwoFragment guideTwoFragment;

    private GuideThreeFragment guideThreeFragment;

    /**
     * The button's first measured width, set once by setButtonWidth or OnClick; setButtonWidth2
     * reads it without measuring, so it is 0 until one of those has run.
     */
    private int width;
    private boolean widthMeasured = false;
    /**
     * Half the screen width in pixels; once the swipe's pixel offset passes it, the icon moves to
     * the right and the text appears.
     */
    private float center;
    /**
     * The last pixel offset seen while scrolling from page 1 or 2; the tap animation reuses it to
     * place the icon.
     */
    private float positionOffsetPixels2;
    /**
     * Set on every page selection; preSelectedPage2 copies it on each scroll-state change, and
     * OnClick reads only preSelectedPage2.
     */
    private int preSelectedPage1;
    private int preSelectedPage2;

    private int isSlide;


    @Override
    protected int getLayout() { return R.layout.activity_guide; }
    @Override
    protected void initData() { }
    @Override
    protected void initView() {

        bottomBtn = findViewById(R.id.activity_guide_bottom_btn_layout);
        bottomImg = findViewById(R.id.activity_guide_bottom_img);
        bottomText = findViewById(R.id.activity_guide_bottom_text);
        viewPager = findViewById(R.id.activity_guide_viewpager);

        // The guide is marked as seen as soon as the view is built, before the user reaches the
        // last page.
        RXSPTool.putBoolean(this, "isGuide", true);

        guideOneFragment = new GuideOneFragment();
        guideTwoFragment = new GuideTwoFragment();
        guideThreeFragment = new GuideThreeFragment();

        fragments = new ArrayList<>();
        fragments.add(guideOneFragment);
        fragments.add(guideTwoFragment);
        fragments.add(guideThreeFragment);

        // The adapter gets the fragments in display order, so pager index 0, 1 and 2 match the
        // three guide fragments.
        GuideAdapter adapter = new GuideAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);  //初始viewPager显示的页面
        center = Constant.SCREEN_WIDTH / 2;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * position:代表页面位置(0,1,2)
             * positionOffset:代表当前滑动页面的百分比(0~1)
             * positionOffsetPixels:代表当前滑动的像素数
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Only frames with a nonzero pixel offset resize the button.
                if (positionOffsetPixels != 0f) {

                    // position is the left page of the pair on screen. At 0 the width runs from
                    // width to 2*width; at 1 or 2 it starts from 2*width.
                    if (position == 1 || position == 2) {
                        positionOffsetPixels2 = positionOffsetPixels;
                        setButtonWidth2(positionOffset, positionOffsetPixels);
                    } else {
                        setButtonWidth(positionOffset);
                    }

                }

            }

            @Override
            public void onPageSelected(int position) {
                preSelectedPage1 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                isSlide = state;
                preSelectedPage2 = preSelectedPage1;
            }
        });
    }

    /**
     * 滑动第一个页面按钮宽度
     *
     * @param positionOffset 左滑右滑的值
     */
    public void setButtonWidth(float positionOffset) {
        if (!widthMeasured) {
            width = bottomBtn.getWidth();
            widthMeasured = true;
        }
        ViewGroup.LayoutParams layoutParams = bottomBtn.getLayoutParams();
        // Example: with a width of 200 and positionOffset 0.5, the button becomes 300 px.
        layoutParams.width = (int) (width + (width * positionOffset));
        bottomBtn.requestLayout();
    }

    /**
     * 滑动第二，第三个页面按钮宽度
     *
     */
    public void setButtonWidth2(float positionOffset, float positionOffsetPixels) {
        ViewGroup.LayoutParams layoutParams = bottomBtn.getLayoutParams();
        // Example: with a width of 200 and positionOffset 0.5, the button becomes 500 px;
        // requestLayout only schedules a layout, so the getWidth calls below see the previous
        // pass.
        layoutParams.width = (int) (width * 2 + (width * positionOffset));
        bottomBtn.requestLayout();

        // Past mid-screen, the icon is pinned 15dp from the button's right edge and the label
        // shows; otherwise the icon is centred and the label hidden.
        if (center < positionOffsetPixels) {
            int layoutParamsWidth = bottomBtn.getWidth();
            int imgWidth = bottomImg.getWidth();
            int padding = Utils.dp2px(GuideActivity.this, 15);
            bottomImg.setX(layoutParamsWidth - imgWidth - padding);
            bottomText.setVisibility(View.VISIBLE);
        } else {
            bottomImg.setX(((bottomBtn.getWidth() / 2) - (bottomImg.getWidth() / 2)));
            bottomText.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.activity_guide_bottom_btn_layout})
    public void OnClick(View view) {

        if (view.getId() == R.id.activity_guide_bottom_btn_layout) {

            // Measures here as well, so a tap before any swipe still has a base width.
            if (!widthMeasured) {
                width = bottomBtn.getWidth();
                widthMeasured = true;
            }

            // preSelectedPage2 changes only on scroll-state changes, so it holds the page selected
            // before the most recent state change; setCurrentItem produces those changes.
            if (preSelectedPage2 == 0) {
                viewPager.setCurrentItem(1);

                // Animates from width to 2*width over one second, the same end width that swiping
                // to page 1 reaches.
                ValueAnimator animator = ValueAnimator.ofInt(width, width + width);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int currentValue = (Integer) animation.getAnimatedValue();
                        bottomBtn.getLayoutParams().width = currentValue;
                        bottomBtn.requestLayout();
                    }
                });
                animator.setDuration(1000);
                animator.start();

            } else if (preSelectedPage2 == 1) {

                // Goes from 2*width to 3*width. The icon is placed from the last swipe offset, so
                // if the user never swiped on pages 1–2 that offset is 0 and the icon stays
                // centred.
                ValueAnimator animator = ValueAnimator.ofInt(width + width, width + width + width);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int currentValue = (Integer) animation.getAnimatedValue();
                        bottomBtn.getLayoutParams().width = currentValue;
                        bottomBtn.requestLayout();

                        if (center < positionOffsetPixels2) {
                            int layoutParamsWidth = bottomBtn.getWidth();
                            int imgWidth = bottomImg.getWidth();
                            int padding = Utils.dp2px(GuideActivity.this, 15);
                            bottomImg.setX(layoutParamsWidth - imgWidth - padding);
                            bottomText.setVisibility(View.VISIBLE);
                        } else {
                            bottomImg.setX((bottomBtn.getWidth() / 2) - (bottomImg.getWidth() / 2));
                            bottomText.setVisibility(View.GONE);
                        }
                    }
                });
                viewPager.setCurrentItem(2);
                animator.setDuration(1000);
                animator.start();

            } else {
                // On the last page, opens the main screen, closes the guide and suppresses the
                // transition animation.
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                GuideActivity.this.finish();
                overridePendingTransition(0, 0);
            }
        }
    }


    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps Back from closing the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回按键事件
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
