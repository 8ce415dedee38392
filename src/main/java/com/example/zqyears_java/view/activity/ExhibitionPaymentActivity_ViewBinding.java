/*
 * Connects the views of the activity's layout to fields on ExhibitionPaymentActivity and sends
 * every clickable view's taps to the activity's single OnClick method. The constructor looks up
 * each required view under the given source view, casts it where a typed field needs it, stores it
 * on the target, and for clickable views keeps a private reference and attaches a debouncing
 * listener. unbind undoes this in two passes: it nulls the activity's fields, then removes each
 * stored listener. The order of calls is fixed: construct once after the layout exists, then call
 * unbind exactly once; a second unbind throws.
 */
package com.example.zqyears_java.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.AnimRelativeLayout;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * The caller keeps this instance as an Unbinder and calls unbind when the activity's views are
 * torn down; while it is bound, both the activity's fields and this object's view references point
 * at live views.
 */
public class ExhibitionPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is how a repeated
   * unbind is detected and rejected.
   */
  private ExhibitionPaymentActivity target;

  /**
   * Each view field below holds one clickable view, so that unbind can reach it to remove the
   * listener attached in the constructor. The listener captures the activity, so leaving it in
   * place would keep the activity reachable from the view.
   */
  private View view7f0a019c;

  private View view7f0a0199;

  private View view7f0a0137;

  private View view7f0a01a7;

  private View view7f0a01a8;

  private View view7f0a01a9;

  private View view7f0a03fb;

  private View view7f0a03f9;

  private View view7f0a03fa;

  private View view7f0a03f8;

  private View view7f0a03f6;

  private View view7f0a0402;

  private View view7f0a0400;

  private View view7f0a0401;

  private View view7f0a03ff;

  private View view7f0a03fd;

  private View view7f0a040c;

  private View view7f0a040a;

  private View view7f0a040b;

  private View view7f0a0409;

  private View view7f0a0407;

  /**
   * From here on the fields hold views that are bound only for their click handler; the activity
   * has no field for them, so this object holds the only reference that unbind can use.
   */
  private View view7f0a019f;

  private View view7f0a01a0;

  private View view7f0a01a1;

  private View view7f0a0191;

  private View view7f0a0138;

  private View view7f0a0194;

  private View view7f0a0388;

  private View view7f0a03f7;

  private View view7f0a03fe;

  private View view7f0a0408;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity has set
   * its content view; otherwise the first required lookup fails and throws.
   */
  public ExhibitionPaymentActivity_ViewBinding(ExhibitionPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding in one pass in field order; any missing or wrongly typed view aborts with
   * an exception, leaving the target partly bound. target is final because every anonymous
   * listener below captures it.
   */
  public ExhibitionPaymentActivity_ViewBinding(final ExhibitionPaymentActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field assignment and a listener, so the
    // same looked-up instance gets both.
    View view;
    // A required lookup throws IllegalStateException when the id is absent under source; the
    // quoted description is put into that message to name the field that failed.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    target.maxLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_max_layout, "field 'maxLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_top_picture_layout, "field 'pictureLayout'", LinearLayout.class);
    // Looked up as a plain View first because the same instance must be cast for the field and
    // also kept as a View for the listener; the description names both the field and the method
    // for error reporting.
    view = Utils.findRequiredView(source, R.id.exhibition_payment_resultPath, "field 'resultPathImg' and method 'OnClick'");
    // castView throws with the field description if the found view is not a RadiusImageView, so a
    // layout change of view type shows up here at bind time and not later as a ClassCastException
    // in the activity.
    target.resultPathImg = Utils.castView(view, R.id.exhibition_payment_resultPath, "field 'resultPathImg'", RadiusImageView.class);
    // Kept so unbind can detach this listener even after the activity's resultPathImg field has
    // been nulled.
    view7f0a019c = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its pending reset,
    // so a rapid double tap on this view, or on any two debounced views, reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so OnClick receives this RadiusImageView and must tell
        // the many sources apart from that argument; for example, a tap here arrives with v being
        // the same object as target.resultPathImg.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exhibition_payment_path, "field 'pathImg' and method 'OnClick'");
    target.pathImg = Utils.castView(view, R.id.exhibition_payment_path, "field 'pathImg'", RadiusImageView.class);
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Display-only views: findRequiredViewAsType combines the lookup and the typed cast, and no
    // listener or private reference is needed because unbind only has to null the field.
    target.inputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_input_text, "field 'inputText'", TextView.class);
    target.outputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_output_text, "field 'outputText'", TextView.class);
    target.operationText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_operation_text, "field 'operationText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_type_text, "field 'typeText'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.video_type_text, "field 'typeLayout'", LinearLayout.class);
    target.adjustText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_adjust_text, "field 'adjustText'", TextView.class);
    target.resolutionText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resolution_text, "field 'resolutionText'", TextView.class);
    target.dehazeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_dehaze_text, "field 'dehazeText'", TextView.class);
    target.pictureContentLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout_show, "field 'pictureContentLayout'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video_layout, "field 'videoLayout'", RelativeLayout.class);
    // VideoView is bound like any other view here; starting, stopping or releasing playback is not
    // done by this class.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video, "field 'videoView'", VideoView.class);
    target.bottomContentBtn = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_bottom_content_btn, "field 'bottomContentBtn'", TextView.class);
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastDrag = Utils.findRequiredViewAsType(source, R.id.contrast_bottomDrag, "field 'contrastDrag'", ImageView.class);
    // Left as a plain View with no cast, so the target field accepts any view type and a layout
    // change to this element's class cannot fail binding.
    target.contrastLayout = Utils.findRequiredView(source, R.id.contrast_layout, "field 'contrastLayout'");
    view = Utils.findRequiredView(source, R.id.contrast_bottom_btn, "field 'contrastBottomBtn' and method 'OnClick'");
    // Cast to Button, so the activity field can use Button methods, and the same object is
    // registered for clicks below.
    target.contrastBottomBtn = Utils.castView(view, R.id.contrast_bottom_btn, "field 'contrastBottomBtn'", Button.class);
    view7f0a0137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.contrastMaxLayout = Utils.findRequiredViewAsType(source, R.id.contrast_max_layout, "field 'contrastMaxLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_path_text, "field 'pathText'", TextView.class);
    target.resultPathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resultPath_text, "field 'resultPathText'", TextView.class);
    target.contrastVideo = Utils.findRequiredViewAsType(source, R.id.contrast_video_view, "field 'contrastVideo'", VideoView.class);
    target.contrastVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_visibility_layout, "field 'contrastVideoLayout'", RelativeLayout.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    // The three subscription layouts are stored uncast as View, so their clicks reach OnClick
    // while the field exposes only View methods.
    view = Utils.findRequiredView(source, R.id.exhibition_subscription_layout0, "field 'subscriptionLayout0' and method 'OnClick'");
    target.subscriptionLayout0 = view;
    view7f0a01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exhibition_subscription_layout1, "field 'subscriptionLayout1' and method 'OnClick'");
    target.subscriptionLayout1 = view;
    view7f0a01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These two views sit between the second and third subscription layouts but are bound without
    // listeners; only their fields are set.
    target.subscription2Image = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription_top_img, "field 'subscription2Image'", ImageView.class);
    target.subscription2Video = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription2_video, "field 'subscription2Video'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.exhibition_subscription_layout2, "field 'subscriptionLayout2' and method 'OnClick'");
    target.subscriptionLayout2 = view;
    view7f0a01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Start of the first option group. Each option view is cast to AnimRelativeLayout and also
    // routed to OnClick, so that custom class must extend View and the matching activity fields
    // must accept it.
    view = Utils.findRequiredView(source, R.id.subscription0_popup_year_btn, "field 'dialogYearBtn0' and method 'OnClick'");
    target.dialogYearBtn0 = Utils.castView(view, R.id.subscription0_popup_year_btn, "field 'dialogYearBtn0'", AnimRelativeLayout.class);
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription0_popup_month_btn, "field 'dialogMonthBtn0' and method 'OnClick'");
    target.dialogMonthBtn0 = Utils.castView(view, R.id.subscription0_popup_month_btn, "field 'dialogMonthBtn0'", AnimRelativeLayout.class);
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription0_popup_week_btn, "field 'dialogWeekBtn0' and method 'OnClick'");
    target.dialogWeekBtn0 = Utils.castView(view, R.id.subscription0_popup_week_btn, "field 'dialogWeekBtn0'", AnimRelativeLayout.class);
    view7f0a03fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Cast and wired the same way as the other three options in its group; nothing in this binding
    // treats it differently.
    view = Utils.findRequiredView(source, R.id.subscription0_popup_disposable_btn, "field 'dialogDisposableBtn0' and method 'OnClick'");
    target.dialogDisposableBtn0 = Utils.castView(view, R.id.subscription0_popup_disposable_btn, "field 'dialogDisposableBtn0'", AnimRelativeLayout.class);
    view7f0a03f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The year top text of each group is display-only and gets no listener, unlike the option
    // views around it.
    target.yearTopText0 = Utils.findRequiredViewAsType(source, R.id.subscription0_popup_year_top_text, "field 'yearTopText0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscription0_popup_buy_btn, "field 'buySubscription0Btn' and method 'OnClick'");
    // A TextView acting as a button: the field is typed TextView, and the click still goes through
    // the same debounced OnClick path.
    target.buySubscription0Btn = Utils.castView(view, R.id.subscription0_popup_buy_btn, "field 'buySubscription0Btn'", TextView.class);
    view7f0a03f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Second option group, bound in the same order and form as the first: four AnimRelativeLayout
    // options, a year text, then the buy view.
    view = Utils.findRequiredView(source, R.id.subscription1_popup_year_btn, "field 'dialogYearBtn1' and method 'OnClick'");
    target.dialogYearBtn1 = Utils.castView(view, R.id.subscription1_popup_year_btn, "field 'dialogYearBtn1'", AnimRelativeLayout.class);
    view7f0a0402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription1_popup_month_btn, "field 'dialogMonthBtn1' and method 'OnClick'");
    target.dialogMonthBtn1 = Utils.castView(view, R.id.subscription1_popup_month_btn, "field 'dialogMonthBtn1'", AnimRelativeLayout.class);
    view7f0a0400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription1_popup_week_btn, "field 'dialogWeekBtn1' and method 'OnClick'");
    target.dialogWeekBtn1 = Utils.castView(view, R.id.subscription1_popup_week_btn, "field 'dialogWeekBtn1'", AnimRelativeLayout.class);
    view7f0a0401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription1_popup_disposable_btn, "field 'dialogDisposableBtn1' and method 'OnClick'");
    target.dialogDisposableBtn1 = Utils.castView(view, R.id.subscription1_popup_disposable_btn, "field 'dialogDisposableBtn1'", AnimRelativeLayout.class);
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.yearTopText1 = Utils.findRequiredViewAsType(source, R.id.subscription1_popup_year_top_text, "field 'yearTopText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscription1_popup_buy_btn, "field 'buySubscription1Btn' and method 'OnClick'");
    target.buySubscription1Btn = Utils.castView(view, R.id.subscription1_popup_buy_btn, "field 'buySubscription1Btn'", TextView.class);
    view7f0a03fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Third option group, same shape as the first two plus one extra display field,
    // monthPriceText2, which only this group binds.
    view = Utils.findRequiredView(source, R.id.subscription2_popup_year_btn, "field 'dialogYearBtn2' and method 'OnClick'");
    target.dialogYearBtn2 = Utils.castView(view, R.id.subscription2_popup_year_btn, "field 'dialogYearBtn2'", AnimRelativeLayout.class);
    view7f0a040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription2_popup_month_btn, "field 'dialogMonthBtn2' and method 'OnClick'");
    target.dialogMonthBtn2 = Utils.castView(view, R.id.subscription2_popup_month_btn, "field 'dialogMonthBtn2'", AnimRelativeLayout.class);
    view7f0a040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription2_popup_week_btn, "field 'dialogWeekBtn2' and method 'OnClick'");
    target.dialogWeekBtn2 = Utils.castView(view, R.id.subscription2_popup_week_btn, "field 'dialogWeekBtn2'", AnimRelativeLayout.class);
    view7f0a040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription2_popup_disposable_btn, "field 'dialogDisposableBtn2' and method 'OnClick'");
    target.dialogDisposableBtn2 = Utils.castView(view, R.id.subscription2_popup_disposable_btn, "field 'dialogDisposableBtn2'", AnimRelativeLayout.class);
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.yearTopText2 = Utils.findRequiredViewAsType(source, R.id.subscription2_popup_year_top_text, "field 'yearTopText2'", TextView.class);
    // Bound without a listener; unlike its group's other views, it has no counterpart field in the
    // first two groups.
    target.monthPriceText2 = Utils.findRequiredViewAsType(source, R.id.subscription2_month_price_text, "field 'monthPriceText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscription2_popup_buy_btn, "field 'buySubscription2Btn' and method 'OnClick'");
    target.buySubscription2Btn = Utils.castView(view, R.id.subscription2_popup_buy_btn, "field 'buySubscription2Btn'", TextView.class);
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The remaining text and layout views for this group and the improvement labels are
    // display-only, so unbind only nulls their fields.
    target.subscription2ContentLayout = Utils.findRequiredViewAsType(source, R.id.subscription2_top_layout, "field 'subscription2ContentLayout'", RelativeLayout.class);
    target.contrastImprovedText = Utils.findRequiredViewAsType(source, R.id.contrast_improved_text, "field 'contrastImprovedText'", TextView.class);
    target.qualityImprovedText = Utils.findRequiredViewAsType(source, R.id.quality_improved_text, "field 'qualityImprovedText'", TextView.class);
    target.colorRecoveredText = Utils.findRequiredViewAsType(source, R.id.color_recovered_text, "field 'colorRecoveredText'", TextView.class);
    target.contrastImprovedLayout = Utils.findRequiredViewAsType(source, R.id.contrast_improved_layout, "field 'contrastImprovedLayout'", LinearLayout.class);
    target.qualityImprovedLayout = Utils.findRequiredViewAsType(source, R.id.quality_improved_layout, "field 'qualityImprovedLayout'", LinearLayout.class);
    target.colorRecoveredLayout = Utils.findRequiredViewAsType(source, R.id.color_recovered_layout, "field 'colorRecoveredLayout'", LinearLayout.class);
    target.subscription2TitleText = Utils.findRequiredViewAsType(source, R.id.subscription2_content_title, "field 'subscription2TitleText'", TextView.class);
    // The description names only the method because no activity field receives this view; losing
    // the reference in view7f0a019f would leave unbind unable to detach the listener.
    view = Utils.findRequiredView(source, R.id.exhibition_payment_share_save, "method 'OnClick'");
    view7f0a019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exhibition_payment_share_wechat1, "method 'OnClick'");
    view7f0a01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exhibition_payment_share_wechat2, "method 'OnClick'");
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The whole bottom layout is clickable here, separate from bottomContentBtn, which is bound
    // above with no listener.
    view = Utils.findRequiredView(source, R.id.exhibition_payment_bottom_layout, "method 'OnClick'");
    view7f0a0191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contrast_close, "method 'OnClick'");
    view7f0a0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exhibition_payment_enlarge_video_img, "method 'OnClick'");
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The return image gets no activity field; any back-navigation response has to come from
    // OnClick recognising this view.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Each group's close view is bound here, after all three groups' fields; like the views above
    // it, it is stored only privately for unbind.
    view = Utils.findRequiredView(source, R.id.subscription0_popup_close, "method 'OnClick'");
    view7f0a03f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription1_popup_close, "method 'OnClick'");
    view7f0a03fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Last binding step; only after this line is every clickable view wired and referenced by this
    // object.
    view = Utils.findRequiredView(source, R.id.subscription2_popup_close, "method 'OnClick'");
    view7f0a0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Must run on the thread that owns the views, as it touches their listeners. For example, a
   * first call binds the local target, sets the field to null and clears everything; a second call
   * reads null and throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still null the
    // activity's fields after this.target is null.
    ExhibitionPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so any activity code that touches these views
    // after unbind gets a NullPointerException rather than a stale view.
    target.titleText = null;
    target.maxLayout = null;
    target.titleLayout = null;
    target.pictureLayout = null;
    target.resultPathImg = null;
    target.pathImg = null;
    target.inputText = null;
    target.outputText = null;
    target.operationText = null;
    target.typeText = null;
    target.typeLayout = null;
    target.adjustText = null;
    target.resolutionText = null;
    target.dehazeText = null;
    target.pictureContentLayout = null;
    target.videoLayout = null;
    target.videoView = null;
    target.bottomContentBtn = null;
    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastDrag = null;
    target.contrastLayout = null;
    target.contrastBottomBtn = null;
    target.contrastMaxLayout = null;
    target.pathText = null;
    target.resultPathText = null;
    target.contrastVideo = null;
    target.contrastVideoLayout = null;
    target.contrastVisibilityLayout = null;
    target.subscriptionLayout0 = null;
    target.subscriptionLayout1 = null;
    target.subscription2Image = null;
    target.subscription2Video = null;
    target.subscriptionLayout2 = null;
    target.dialogYearBtn0 = null;
    target.dialogMonthBtn0 = null;
    target.dialogWeekBtn0 = null;
    target.dialogDisposableBtn0 = null;
    target.yearTopText0 = null;
    target.buySubscription0Btn = null;
    target.dialogYearBtn1 = null;
    target.dialogMonthBtn1 = null;
    target.dialogWeekBtn1 = null;
    target.dialogDisposableBtn1 = null;
    target.yearTopText1 = null;
    target.buySubscription1Btn = null;
    target.dialogYearBtn2 = null;
    target.dialogMonthBtn2 = null;
    target.dialogWeekBtn2 = null;
    target.dialogDisposableBtn2 = null;
    target.yearTopText2 = null;
    target.monthPriceText2 = null;
    target.buySubscription2Btn = null;
    target.subscription2ContentLayout = null;
    target.contrastImprovedText = null;
    target.qualityImprovedText = null;
    target.colorRecoveredText = null;
    target.contrastImprovedLayout = null;
    target.qualityImprovedLayout = null;
    target.colorRecoveredLayout = null;
    target.subscription2TitleText = null;

    // The listeners captured the constructor's target directly, not this object's field, so they
    // must be removed one by one; nulling each reference afterwards drops this object's last hold
    // on the view.
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
    view7f0a0137.setOnClickListener(null);
    view7f0a0137 = null;
    view7f0a01a7.setOnClickListener(null);
    view7f0a01a7 = null;
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    view7f0a01a9.setOnClickListener(null);
    view7f0a01a9 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
    view7f0a03f6.setOnClickListener(null);
    view7f0a03f6 = null;
    view7f0a0402.setOnClickListener(null);
    view7f0a0402 = null;
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a0401.setOnClickListener(null);
    view7f0a0401 = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a03fd.setOnClickListener(null);
    view7f0a03fd = null;
    view7f0a040c.setOnClickListener(null);
    view7f0a040c = null;
    view7f0a040a.setOnClickListener(null);
    view7f0a040a = null;
    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a019f.setOnClickListener(null);
    view7f0a019f = null;
    view7f0a01a0.setOnClickListener(null);
    view7f0a01a0 = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
    view7f0a0191.setOnClickListener(null);
    view7f0a0191 = null;
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a03f7.setOnClickListener(null);
    view7f0a03f7 = null;
    view7f0a03fe.setOnClickListener(null);
    view7f0a03fe = null;
    // Completes the teardown: no view bound here still carries a listener that refers to the
    // activity.
    view7f0a0408.setOnClickListener(null);
    view7f0a0408 = null;
  }
}
