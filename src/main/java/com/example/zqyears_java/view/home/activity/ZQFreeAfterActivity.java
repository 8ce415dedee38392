/*
 * Shows a before-and-after comparison of one of nine sample photos, split by a draggable handle. A
 * caller starts the screen through getFreeIntent with a position. initView reads that position,
 * loads three images for it, sets the title and sets the split panel to half the screen width. It
 * then defers the handle's size and placement until topLayout has been measured. Afterwards
 * onTouch moves the handle sideways, and the left panel's width follows it. The width field, read
 * from the display in initView, is used by the deferred layout step, the touch bounds and the
 * panel width.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.Loger;
import com.example.zqyears_java.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class ZQFreeAfterActivity extends BaseActivity
        implements ViewTreeObserver.OnGlobalLayoutListener, View.OnTouchListener {

    private static final String TAG = "Cannot invoke method length() on null object";
    /**
     * Holds the launching intent, read once at the start of initView.
     */
    private Intent intent;

  /**
   * Starts this screen with the sample number under the "freePosition" extra; initView treats 0,
   * and also a missing extra, as no sample, so real numbers are expected to run from 1 to 9.
   */
  public static void getFreeIntent(Context context, int position) {
    Intent intent = new Intent(context, ZQFreeAfterActivity.class);
    intent.putExtra("freePosition", position);
    context.startActivity(intent);
  }

  public int position;

  /**
   * Screen width in pixels, taken from the display metrics in initView.
   */
  private int width;
  /**
   * Distance from the finger's raw X to the handle's left margin, recorded on ACTION_DOWN so that
   * ACTION_MOVE can keep the handle at the same offset under the finger.
   */
  private int xDelta;

  @BindView(R.id.activity_after_treatment_leftImg) ImageView backImg;
  @BindView(R.id.activity_after_treatment_title) TextView title;
  @BindView(R.id.activity_after_treatment_topLayout) RelativeLayout topLayout;
  @BindView(R.id.activity_after_treatment_resultPath) ImageView resultPathImg;
  @BindView(R.id.activity_after_treatment_pathLayout) ViewGroup pathLayout;
  @BindView(R.id.activity_after_treatment_path) ImageView pathImg;
  @BindView(R.id.activity_after_treatment_bottomDrag) ImageView bottomDrag;
  @BindView(R.id.activity_after_treatment_bottomImg) ImageView bottomImg;
  @BindView(R.id.activity_after_treatment_llayout) LinearLayout llayout;
  @BindView(R.id.activity_after_treatment_picture_layout) LinearLayout pictureLayout;

  /**
   * Title code that selects the string in setAfterTitle; the value 0, and any other unlisted code,
   * leaves the title text as the layout has it.
   */
  public int type;
  private int freePosition;

  @Override
  protected void initView() {
    intent = getIntent();

    // Called before width is set, but it only posts a task, which runs after initView returns; by
    // then width holds the screen width.
    setBottomDrag();

    freePosition = intent.getIntExtra("freePosition", 0);
    // With no sample number, no images load and pathImg keeps its layout margin; otherwise the
    // back icon is swapped and the three sample images are loaded.
    if (freePosition != 0) {
      backImg.setBackgroundResource(R.mipmap.return_icon);
      setAfterImage(freePosition);

      LinearLayout.LayoutParams pathImgLp =
              (LinearLayout.LayoutParams) pathImg.getLayoutParams();
      pathImgLp.leftMargin = 40;
      pathImg.setLayoutParams(pathImgLp);
    }

    setAfterTitle(type);

    bottomImg.postInvalidate();
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    width = dm.widthPixels; // 屏幕宽度（像素）

    // Starts the split at the middle of the screen, which matches the handle placed at width / 2
    // in setBottomDrag.
    ViewGroup.LayoutParams lp = pathLayout.getLayoutParams();
    lp.width = width / 2;

    bottomDrag.setOnTouchListener(this);
  }

  public void setBottomDrag() {
    // Posting to topLayout defers this work until after a layout pass, so getMeasuredHeight and
    // getWidth return real sizes rather than 0.
    topLayout.post(new Runnable() {
      @Override
      public void run() {
        int topLayoutHeight=topLayout.getMeasuredHeight();//获取topLayout的高度
        int topLayoutWidth=topLayout.getWidth();
        Loger.d("TAG", "onGlobalLayout: " + topLayoutWidth);

        RelativeLayout.LayoutParams pLp = null;
        // Places the handle 25 pixels above the bottom of topLayout; for example, a layout 1200
        // high with a 90-pixel handle gives a top margin of 1085.
        int topViewHeight = topLayoutHeight - bottomDrag.getHeight() - 25;
        // The handle size is one fifth of the layout width up to 750 pixels and one quarter above
        // that, passed through Utils.px2dp; for example, 720 gives 144 before conversion and 1080
        // gives 270.
        if (topLayoutWidth <= 750) {
          int dragSize = topLayoutWidth / 5;
          dragSize = Utils.px2dp(ZQFreeAfterActivity.this, dragSize);
          pLp = new RelativeLayout.LayoutParams(dragSize, dragSize);
          // The left margin centres the handle on the screen midline, at the same position as the
          // initial split edge; the wider branches shift it 5 pixels further right.
          pLp.setMargins(width / 2 - bottomDrag.getWidth() / 2, topViewHeight, 0, 0);
        } else if (topLayoutWidth <= 1080) {
          int dragSize = topLayoutWidth / 4;
          dragSize = Utils.px2dp(ZQFreeAfterActivity.this, dragSize);
          pLp = new RelativeLayout.LayoutParams(dragSize, dragSize);
          pLp.setMargins(width / 2 - bottomDrag.getWidth() / 2 + 5, topViewHeight, 0, 0);
        } else if (topLayoutWidth > 1080) {
          int dragSize = topLayoutWidth / 4;
          dragSize = Utils.px2dp(ZQFreeAfterActivity.this, dragSize);
          pLp = new RelativeLayout.LayoutParams(dragSize, dragSize);
          pLp.setMargins(width / 2 - bottomDrag.getWidth() / 2 + 5, topViewHeight, 0, 0);
        }
        bottomDrag.setLayoutParams(pLp);
        bottomDrag.getViewTreeObserver().removeOnGlobalLayoutListener(ZQFreeAfterActivity.this);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override protected IPresenter initPresenter() {
    return null;
  }

  /**
   * Drags the handle sideways: ACTION_DOWN records the offset, and ACTION_MOVE sets the handle's
   * left margin and widens or narrows pathLayout so that its edge stays at the handle's centre.
   */
  @Override public boolean onTouch(View v, MotionEvent event) {
    final int X = (int) event.getRawX();
    // Keeps a 20 dp band at each screen edge where movement is ignored, so the handle cannot be
    // dragged off screen; touches in those bands are still consumed.
    int px = Utils.dp2px(ZQFreeAfterActivity.this, 20.0F);
    if (X > px && X < width - px) {
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
          RelativeLayout.LayoutParams Params =
                  (RelativeLayout.LayoutParams) v.getLayoutParams();
          xDelta = X - Params.leftMargin;
          break;
        case MotionEvent.ACTION_MOVE:
          RelativeLayout.LayoutParams layoutParams =
                  (RelativeLayout.LayoutParams) v.getLayoutParams();
          // The width is the new left margin plus half the handle width. For example, a finger at
          // X 700 with xDelta 40 and a 90-pixel handle gives a margin of 660 and a panel width of
          // 705.
          pathLayout.getLayoutParams().width = X - xDelta + bottomDrag.getWidth() / 2;
          layoutParams.leftMargin = X - xDelta;
          layoutParams.rightMargin = -50;
          v.setLayoutParams(layoutParams);
          break;
      }
      llayout.invalidate();
    }
    // Returning true for every event claims the gesture, so this view keeps receiving the MOVE
    // events that follow the DOWN.
    return true;
  }

  @Override protected void initData() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_after_treatment;
  }

  @Override public void onGlobalLayout() {

  }

  /**
   * Of the four bound views, only the back image does anything (it closes the screen); taps on the
   * other three match no case and do nothing.
   */
  @OnClick({
          R.id.activity_after_treatment_leftImg, R.id.activity_after_treatment_resultPathLayout,
          R.id.activity_after_treatment_pathLayout, R.id.activity_after_treatment_view_prevent
  })
  public void OnClick(View v) {
    switch (v.getId()) {
      case R.id.activity_after_treatment_leftImg:
          finish();
        break;
    }
  }

  /**
   * Loads the original, changed and display images for samples 1 to 9 into pathImg, resultPathImg
   * and bottomImg; any other number leaves all three images unchanged.
   */
  public void setAfterImage(int position) {
    switch (position) {
      case 1:
        Glide.with(this).load(R.mipmap.free_experience_original1).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change1).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition1).into(bottomImg);
        break;
      case 2:
        Glide.with(this).load(R.mipmap.free_experience_original2).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change2).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition2).into(bottomImg);
        break;
      case 3:
        Glide.with(this).load(R.mipmap.free_experience_original3).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change3).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition3).into(bottomImg);
        break;
      case 4:
        Glide.with(this).load(R.mipmap.free_experience_original4).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change4).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition4).into(bottomImg);
        break;
      case 5:
        Glide.with(this).load(R.mipmap.free_experience_original5).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change5).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition5).into(bottomImg);
        break;
      case 6:
        Glide.with(this).load(R.mipmap.free_experience_original6).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change6).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition6).into(bottomImg);
        break;
      case 7:
        Glide.with(this).load(R.mipmap.free_experience_original7).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change7).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition7).into(bottomImg);
        break;
      case 8:
        Glide.with(this).load(R.mipmap.free_experience_original8).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change8).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition8).into(bottomImg);
        break;
      case 9:
        Glide.with(this).load(R.mipmap.free_experience_original9).into(pathImg);
        Glide.with(this).load(R.mipmap.free_experience_change9).into(resultPathImg);
        Glide.with(this).load(R.mipmap.free_experience_exhibition9).into(bottomImg);
        break;
      default:
        break;
    }
  }

  /**
   * Maps the numeric feature code to its title string; the codes are not consecutive, and an
   * unlisted code skips the setText call.
   */
  private void setAfterTitle(int type) {
    switch (type) {
      case 2:
        title.setText(getString(R.string.home_skin_beautifying_text));
        break;

      case 6:
        title.setText(getString(R.string.home_character_animation));
        break;

      case 9:
        title.setText(getString(R.string.portrait_correction_text));
        break;

      case 7:
        title.setText(getString(R.string.home_contrastratio_enhance));
        break;

      case 10:
        title.setText(getString(R.string.background_decolor_text));
        break;

      case 12:
        title.setText(getString(R.string.photo_flow_text));
        break;

      case 4:
        title.setText(getString(R.string.home_expression_text));
        break;

      case 5:
        title.setText(getString(R.string.home_open_eyes_text));
        break;

      case 3:
        title.setText(getString(R.string.home_despeckle_text));
        break;

      case 17:
        title.setText(getString(R.string.home_black_white_coloring));
        break;

      case 8:
        title.setText(getString(R.string.home_stretching_repair));
        break;

      case 11:
        title.setText(getString(R.string.hitchcock_text));
        break;
      case 13:
        title.setText(getString(R.string.home_old_photo_repair));
        break;
    }
  }
}
