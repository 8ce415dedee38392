/*
 * Connects ZQBeCarefulActivity to the views in its window: the constructor looks up each view by
 * id, stores it in the activity's fields, and sends taps on seven of them to the activity's single
 * OnClick(View) method. Views that get a listener are also kept in this class's own fields so that
 * unbind() can remove those listeners later. The activity must therefore have its content view set
 * before this is constructed, and unbind() may run once only, after which the activity's view
 * fields are null.
 */
package com.example.zqyears_java.view.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public class ZQBeCarefulActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and uses that to reject a second call.
   */
  private ZQBeCarefulActivity target;

  /**
   * This field and the six below hold each view that has a click listener, so that unbind() can
   * detach it; only these seven views get listeners.
   */
  private View view7f0a0066;

  private View view7f0a0067;

  private View view7f0a0068;

  private View view7f0a0078;

  private View view7f0a006e;

  private View view7f0a006f;

  private View view7f0a0388;

  public ZQBeCarefulActivity_ViewBinding(ZQBeCarefulActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must already be in the
    // activity's inflated content or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZQBeCarefulActivity_ViewBinding(final ZQBeCarefulActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    target.bigPictureLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout, "field 'bigPictureLayout'", RelativeLayout.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_max_layout, "field 'maxLayout'", LinearLayout.class);
    target.resultPathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_resultPath, "field 'resultPathImg'", RadiusImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_pathLayout, "field 'pathLayout'", ViewGroup.class);
    target.pathImg = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_path, "field 'pathImg'", RadiusImageView.class);
    target.imgDrag = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_bottomDrag, "field 'imgDrag'", ImageView.class);
    // For a view that is both a field and a tap target, the view is found once, cast into the
    // field, kept for unbind(), and then given a listener, all in that order.
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img1, "field 'bigPictureImg1' and method 'OnClick'");
    target.bigPictureImg1 = Utils.castView(view, R.id.activity_be_careful_big_picture_img1, "field 'bigPictureImg1'", RadiusImageView.class);
    view7f0a0066 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches OnClick only
    // once; every listener here passes the tapped view, so OnClick must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img2, "field 'bigPictureImg2' and method 'OnClick'");
    target.bigPictureImg2 = Utils.castView(view, R.id.activity_be_careful_big_picture_img2, "field 'bigPictureImg2'", RadiusImageView.class);
    view7f0a0067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_big_picture_img3, "field 'bigPictureImg3' and method 'OnClick'");
    target.bigPictureImg3 = Utils.castView(view, R.id.activity_be_careful_big_picture_img3, "field 'bigPictureImg3'", RadiusImageView.class);
    view7f0a0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // These plain lookups bind fields only; taps on these layouts and texts are not forwarded to
    // OnClick.
    target.bigPictureLayout1 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout1, "field 'bigPictureLayout1'", RelativeLayout.class);
    target.bigPictureLayout2 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout2, "field 'bigPictureLayout2'", RelativeLayout.class);
    target.bigPictureLayout3 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_big_picture_layout3, "field 'bigPictureLayout3'", RelativeLayout.class);
    target.oldText1 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text1, "field 'oldText1'", TextView.class);
    target.oldText2 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text2, "field 'oldText2'", TextView.class);
    target.oldText3 = Utils.findRequiredViewAsType(source, R.id.activity_be_careful_laojiu_text3, "field 'oldText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_be_careful_free_btn, "field 'freeBtn' and method 'OnClick'");
    target.freeBtn = Utils.castView(view, R.id.activity_be_careful_free_btn, "field 'freeBtn'", Button.class);
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_btn, "field 'carefulBtn1' and method 'OnClick'");
    target.carefulBtn1 = Utils.castView(view, R.id.activity_be_careful_btn, "field 'carefulBtn1'", Button.class);
    view7f0a006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_be_careful_btn2, "field 'carefulBtn2' and method 'OnClick'");
    target.carefulBtn2 = Utils.castView(view, R.id.activity_be_careful_btn2, "field 'carefulBtn2'", Button.class);
    view7f0a006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // return_img has no field in the activity, only a listener, but it is still kept in
    // view7f0a0388 so unbind() can clear it.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // repeated call hits the exception rather than working on a half-cleared object.
    ZQBeCarefulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.bigPictureLayout = null;
    target.maxLayout = null;
    target.resultPathImg = null;
    target.pathLayout = null;
    target.pathImg = null;
    target.imgDrag = null;
    target.bigPictureImg1 = null;
    target.bigPictureImg2 = null;
    target.bigPictureImg3 = null;
    target.bigPictureLayout1 = null;
    target.bigPictureLayout2 = null;
    target.bigPictureLayout3 = null;
    target.oldText1 = null;
    target.oldText2 = null;
    target.oldText3 = null;
    target.freeBtn = null;
    target.carefulBtn1 = null;
    target.carefulBtn2 = null;

    // Each listener is an anonymous class that holds target, so removing it stops the views from
    // keeping the activity alive after unbinding.
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
    view7f0a0067.setOnClickListener(null);
    view7f0a0067 = null;
    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
    view7f0a006f.setOnClickListener(null);
    view7f0a006f = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
  }
}
