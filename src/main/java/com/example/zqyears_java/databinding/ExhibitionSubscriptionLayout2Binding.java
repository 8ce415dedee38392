/*
 * Wraps the inflated exhibition_subscription_layout2 view tree in an object holding the
 * LinearLayout root plus a typed reference to each of its 24 child views, each found by id.
 * Callers either give a LayoutInflater to inflate, which builds the tree and passes it to bind, or
 * give an existing tree straight to bind. bind looks every view up once and fails on the first
 * absent one. Only after all lookups succeed does it call the private constructor, so an instance
 * never exists with a missing view. All fields are final and hold the very views found in the
 * tree, so reads and writes through them act on the live layout.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.AnimRelativeLayout;

public final class ExhibitionSubscriptionLayout2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorRecoveredLayout;

  @NonNull
  public final TextView colorRecoveredText;

  @NonNull
  public final LinearLayout contrastImprovedLayout;

  @NonNull
  public final TextView contrastImprovedText;

  @NonNull
  public final VideoView exhibitionSubscription2Video;

  @NonNull
  public final ImageView exhibitionSubscriptionTopImg;

  @NonNull
  public final LinearLayout qualityImprovedLayout;

  @NonNull
  public final TextView qualityImprovedText;

  @NonNull
  public final LinearLayout subscription2ContentLayout;

  @NonNull
  public final TextView subscription2ContentTitle;

  @NonNull
  public final TextView subscription2MonthPriceText;

  /**
   * Named as a button but typed TextView, so bind only needs a TextView under this id.
   */
  @NonNull
  public final TextView subscription2PopupBuyBtn;

  @NonNull
  public final ImageView subscription2PopupClose;

  /**
   * The four AnimRelativeLayout fields (disposable, month, week, year) use the app's own layout
   * type; like every other field here they are non-null once bind returns.
   */
  @NonNull
  public final AnimRelativeLayout subscription2PopupDisposableBtn;

  @NonNull
  public final AnimRelativeLayout subscription2PopupMonthBtn;

  @NonNull
  public final AnimRelativeLayout subscription2PopupWeekBtn;

  @NonNull
  public final AnimRelativeLayout subscription2PopupYearBtn;

  @NonNull
  public final TextView subscription2PopupYearTopText;

  @NonNull
  public final RelativeLayout subscription2TopLayout;

  @NonNull
  public final TextView subscriptionDialogDisposableText1;

  @NonNull
  public final TextView subscriptionDialogMonthText1;

  @NonNull
  public final TextView subscriptionDialogTitle;

  @NonNull
  public final TextView subscriptionDialogWeekText1;

  @NonNull
  public final TextView subscriptionDialogYearText1;

  /**
   * Receives every view already resolved by bind; being private, it can only be reached after
   * bind's null checks, which is what keeps the NonNull annotations true.
   */
  private ExhibitionSubscriptionLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorRecoveredLayout, @NonNull TextView colorRecoveredText,
      @NonNull LinearLayout contrastImprovedLayout, @NonNull TextView contrastImprovedText,
      @NonNull VideoView exhibitionSubscription2Video,
      @NonNull ImageView exhibitionSubscriptionTopImg,
      @NonNull LinearLayout qualityImprovedLayout, @NonNull TextView qualityImprovedText,
      @NonNull LinearLayout subscription2ContentLayout, @NonNull TextView subscription2ContentTitle,
      @NonNull TextView subscription2MonthPriceText, @NonNull TextView subscription2PopupBuyBtn,
      @NonNull ImageView subscription2PopupClose,
      @NonNull AnimRelativeLayout subscription2PopupDisposableBtn,
      @NonNull AnimRelativeLayout subscription2PopupMonthBtn,
      @NonNull AnimRelativeLayout subscription2PopupWeekBtn,
      @NonNull AnimRelativeLayout subscription2PopupYearBtn,
      @NonNull TextView subscription2PopupYearTopText, @NonNull RelativeLayout subscription2TopLayout,
      @NonNull TextView subscriptionDialogDisposableText1,
      @NonNull TextView subscriptionDialogMonthText1, @NonNull TextView subscriptionDialogTitle,
      @NonNull TextView subscriptionDialogWeekText1, @NonNull TextView subscriptionDialogYearText1) {
    this.rootView = rootView;
    this.colorRecoveredLayout = colorRecoveredLayout;
    this.colorRecoveredText = colorRecoveredText;
    this.contrastImprovedLayout = contrastImprovedLayout;
    this.contrastImprovedText = contrastImprovedText;
    this.exhibitionSubscription2Video = exhibitionSubscription2Video;
    this.exhibitionSubscriptionTopImg = exhibitionSubscriptionTopImg;
    this.qualityImprovedLayout = qualityImprovedLayout;
    this.qualityImprovedText = qualityImprovedText;
    this.subscription2ContentLayout = subscription2ContentLayout;
    this.subscription2ContentTitle = subscription2ContentTitle;
    this.subscription2MonthPriceText = subscription2MonthPriceText;
    this.subscription2PopupBuyBtn = subscription2PopupBuyBtn;
    this.subscription2PopupClose = subscription2PopupClose;
    this.subscription2PopupDisposableBtn = subscription2PopupDisposableBtn;
    this.subscription2PopupMonthBtn = subscription2PopupMonthBtn;
    this.subscription2PopupWeekBtn = subscription2PopupWeekBtn;
    this.subscription2PopupYearBtn = subscription2PopupYearBtn;
    this.subscription2PopupYearTopText = subscription2PopupYearTopText;
    this.subscription2TopLayout = subscription2TopLayout;
    this.subscriptionDialogDisposableText1 = subscriptionDialogDisposableText1;
    this.subscriptionDialogMonthText1 = subscriptionDialogMonthText1;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionDialogWeekText1 = subscriptionDialogWeekText1;
    this.subscriptionDialogYearText1 = subscriptionDialogYearText1;
  }

  /**
   * Returns the same root object bind received rather than a fresh lookup, so this is the view a
   * caller attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and stays detached until the caller adds it.
   */
  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout params for the root, and the add happens on the next line. This way bind
    // always gets the layout's own root, not the parent that inflate returns when it attaches by
    // itself.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a missing view is only reported here, after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that failed. The
    // checks run in field order and stop at the first gap. For example, if both
    // color_recovered_text and quality_improved_text are absent, only color_recovered_text is
    // reported.
    missingId: {
      id = R.id.color_recovered_layout;
      LinearLayout colorRecoveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorRecoveredLayout == null) {
        break missingId;
      }

      id = R.id.color_recovered_text;
      TextView colorRecoveredText = ViewBindings.findChildViewById(rootView, id);
      if (colorRecoveredText == null) {
        break missingId;
      }

      id = R.id.contrast_improved_layout;
      LinearLayout contrastImprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastImprovedLayout == null) {
        break missingId;
      }

      id = R.id.contrast_improved_text;
      TextView contrastImprovedText = ViewBindings.findChildViewById(rootView, id);
      if (contrastImprovedText == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription2_video;
      // The lookup's result is assigned to a VideoView, so a view with this id of another type
      // throws ClassCastException here rather than producing the missing-view message.
      VideoView exhibitionSubscription2Video = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscription2Video == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription_top_img;
      ImageView exhibitionSubscriptionTopImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionTopImg == null) {
        break missingId;
      }

      id = R.id.quality_improved_layout;
      LinearLayout qualityImprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityImprovedLayout == null) {
        break missingId;
      }

      id = R.id.quality_improved_text;
      TextView qualityImprovedText = ViewBindings.findChildViewById(rootView, id);
      if (qualityImprovedText == null) {
        break missingId;
      }

      id = R.id.subscription2_content_layout;
      LinearLayout subscription2ContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscription2ContentLayout == null) {
        break missingId;
      }

      id = R.id.subscription2_content_title;
      TextView subscription2ContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscription2ContentTitle == null) {
        break missingId;
      }

      id = R.id.subscription2_month_price_text;
      TextView subscription2MonthPriceText = ViewBindings.findChildViewById(rootView, id);
      if (subscription2MonthPriceText == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_buy_btn;
      TextView subscription2PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_close;
      ImageView subscription2PopupClose = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_disposable_btn;
      AnimRelativeLayout subscription2PopupDisposableBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupDisposableBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_month_btn;
      AnimRelativeLayout subscription2PopupMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupMonthBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_week_btn;
      AnimRelativeLayout subscription2PopupWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupWeekBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_year_btn;
      AnimRelativeLayout subscription2PopupYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupYearBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_year_top_text;
      TextView subscription2PopupYearTopText = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupYearTopText == null) {
        break missingId;
      }

      id = R.id.subscription2_top_layout;
      RelativeLayout subscription2TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscription2TopLayout == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_disposable_text1;
      TextView subscriptionDialogDisposableText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogDisposableText1 == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_month_text1;
      TextView subscriptionDialogMonthText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogMonthText1 == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_week_text1;
      TextView subscriptionDialogWeekText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogWeekText1 == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_year_text1;
      TextView subscriptionDialogYearText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogYearText1 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The root cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind expects this layout's root view.
      return new ExhibitionSubscriptionLayout2Binding((LinearLayout) rootView,
          colorRecoveredLayout, colorRecoveredText, contrastImprovedLayout, contrastImprovedText,
          exhibitionSubscription2Video, exhibitionSubscriptionTopImg, qualityImprovedLayout,
          qualityImprovedText, subscription2ContentLayout, subscription2ContentTitle,
          subscription2MonthPriceText, subscription2PopupBuyBtn, subscription2PopupClose,
          subscription2PopupDisposableBtn, subscription2PopupMonthBtn, subscription2PopupWeekBtn,
          subscription2PopupYearBtn, subscription2PopupYearTopText, subscription2TopLayout,
          subscriptionDialogDisposableText1, subscriptionDialogMonthText1, subscriptionDialogTitle,
          subscriptionDialogWeekText1, subscriptionDialogYearText1);
    }
    // getResourceName expands the numeric id into its full "package:type/entry" name, so the
    // message shows something like package:id/color_recovered_layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
