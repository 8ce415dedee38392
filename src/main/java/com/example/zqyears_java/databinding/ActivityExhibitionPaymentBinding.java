/*
 * Binds the payment screen's view tree to typed fields so callers reach its widgets without
 * repeated lookups. Either inflate method builds the tree from
 * R.layout.activity_exhibition_payment and hands it to bind, which looks up each required child by
 * ID in a fixed order and creates the instance only once every lookup has succeeded. Four children
 * are included sub-layouts, each wrapped in its own binding class through that class's bind, and
 * the root itself also fills one of the fields. A lookup that finds nothing ends the search and
 * raises a NullPointerException naming the absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.RadiusImageView;

/**
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind, and both inflate methods route through bind as well.
 */
public final class ActivityExhibitionPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for an included sub-layout rather than a plain view; the widgets inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final ExhibitionPaymentContrastLayoutBinding contrastLayout;

  @NonNull
  public final TextView exhibitionPaymentAdjustText;

  @NonNull
  public final TextView exhibitionPaymentBottomContentBtn;

  @NonNull
  public final LinearLayout exhibitionPaymentBottomContentText;

  @NonNull
  public final RelativeLayout exhibitionPaymentBottomLayout;

  @NonNull
  public final CardView exhibitionPaymentCardView;

  @NonNull
  public final TextView exhibitionPaymentDehazeText;

  @NonNull
  public final ImageView exhibitionPaymentEnlargeVideoImg;

  @NonNull
  public final TextView exhibitionPaymentInputText;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for it by ID.
   */
  @NonNull
  public final RelativeLayout exhibitionPaymentMaxLayout;

  @NonNull
  public final TextView exhibitionPaymentOperationText;

  @NonNull
  public final TextView exhibitionPaymentOutputText;

  @NonNull
  public final RadiusImageView exhibitionPaymentPath;

  @NonNull
  public final TextView exhibitionPaymentPathText;

  @NonNull
  public final TextView exhibitionPaymentResolutionText;

  @NonNull
  public final RadiusImageView exhibitionPaymentResultPath;

  @NonNull
  public final TextView exhibitionPaymentResultPathText;

  @NonNull
  public final LinearLayout exhibitionPaymentShareLayout;

  @NonNull
  public final LinearLayout exhibitionPaymentShareSave;

  @NonNull
  public final LinearLayout exhibitionPaymentShareWechat1;

  @NonNull
  public final LinearLayout exhibitionPaymentShareWechat2;

  @NonNull
  public final LinearLayout exhibitionPaymentTopPictureLayout;

  @NonNull
  public final TextView exhibitionPaymentTypeText;

  @NonNull
  public final VideoView exhibitionPaymentVideo;

  @NonNull
  public final RelativeLayout exhibitionPaymentVideoLayout;

  /**
   * The three subscription bindings wrap separate included views, each found by its own ID and
   * bound on its own.
   */
  @NonNull
  public final ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0;

  @NonNull
  public final ExhibitionSubscriptionLayout1Binding exhibitionSubscriptionLayout1;

  @NonNull
  public final ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2;

  @NonNull
  public final LinearLayout pictureLayoutShow;

  /**
   * Binding for the included view found under the ID title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout videoTypeText;

  private ActivityExhibitionPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExhibitionPaymentContrastLayoutBinding contrastLayout,
      @NonNull TextView exhibitionPaymentAdjustText,
      @NonNull TextView exhibitionPaymentBottomContentBtn,
      @NonNull LinearLayout exhibitionPaymentBottomContentText,
      @NonNull RelativeLayout exhibitionPaymentBottomLayout,
      @NonNull CardView exhibitionPaymentCardView,
      @NonNull TextView exhibitionPaymentDehazeText,
      @NonNull ImageView exhibitionPaymentEnlargeVideoImg,
      @NonNull TextView exhibitionPaymentInputText, @NonNull RelativeLayout exhibitionPaymentMaxLayout,
      @NonNull TextView exhibitionPaymentOperationText,
      @NonNull TextView exhibitionPaymentOutputText, @NonNull RadiusImageView exhibitionPaymentPath,
      @NonNull TextView exhibitionPaymentPathText,
      @NonNull TextView exhibitionPaymentResolutionText,
      @NonNull RadiusImageView exhibitionPaymentResultPath,
      @NonNull TextView exhibitionPaymentResultPathText,
      @NonNull LinearLayout exhibitionPaymentShareLayout,
      @NonNull LinearLayout exhibitionPaymentShareSave,
      @NonNull LinearLayout exhibitionPaymentShareWechat1,
      @NonNull LinearLayout exhibitionPaymentShareWechat2,
      @NonNull LinearLayout exhibitionPaymentTopPictureLayout,
      @NonNull TextView exhibitionPaymentTypeText, @NonNull VideoView exhibitionPaymentVideo,
      @NonNull RelativeLayout exhibitionPaymentVideoLayout,
      @NonNull ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0,
      @NonNull ExhibitionSubscriptionLayout1Binding exhibitionSubscriptionLayout1,
      @NonNull ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2,
      @NonNull LinearLayout pictureLayoutShow, @NonNull TitleLayoutBinding titleLayout,
      @NonNull LinearLayout videoTypeText) {
    // Plain field stores with no checks, since bind has already verified every argument before
    // calling here.
    this.rootView = rootView;
    this.contrastLayout = contrastLayout;
    this.exhibitionPaymentAdjustText = exhibitionPaymentAdjustText;
    this.exhibitionPaymentBottomContentBtn = exhibitionPaymentBottomContentBtn;
    this.exhibitionPaymentBottomContentText = exhibitionPaymentBottomContentText;
    this.exhibitionPaymentBottomLayout = exhibitionPaymentBottomLayout;
    this.exhibitionPaymentCardView = exhibitionPaymentCardView;
    this.exhibitionPaymentDehazeText = exhibitionPaymentDehazeText;
    this.exhibitionPaymentEnlargeVideoImg = exhibitionPaymentEnlargeVideoImg;
    this.exhibitionPaymentInputText = exhibitionPaymentInputText;
    this.exhibitionPaymentMaxLayout = exhibitionPaymentMaxLayout;
    this.exhibitionPaymentOperationText = exhibitionPaymentOperationText;
    this.exhibitionPaymentOutputText = exhibitionPaymentOutputText;
    this.exhibitionPaymentPath = exhibitionPaymentPath;
    this.exhibitionPaymentPathText = exhibitionPaymentPathText;
    this.exhibitionPaymentResolutionText = exhibitionPaymentResolutionText;
    this.exhibitionPaymentResultPath = exhibitionPaymentResultPath;
    this.exhibitionPaymentResultPathText = exhibitionPaymentResultPathText;
    this.exhibitionPaymentShareLayout = exhibitionPaymentShareLayout;
    this.exhibitionPaymentShareSave = exhibitionPaymentShareSave;
    this.exhibitionPaymentShareWechat1 = exhibitionPaymentShareWechat1;
    this.exhibitionPaymentShareWechat2 = exhibitionPaymentShareWechat2;
    this.exhibitionPaymentTopPictureLayout = exhibitionPaymentTopPictureLayout;
    this.exhibitionPaymentTypeText = exhibitionPaymentTypeText;
    this.exhibitionPaymentVideo = exhibitionPaymentVideo;
    this.exhibitionPaymentVideoLayout = exhibitionPaymentVideoLayout;
    this.exhibitionSubscriptionLayout0 = exhibitionSubscriptionLayout0;
    this.exhibitionSubscriptionLayout1 = exhibitionSubscriptionLayout1;
    this.exhibitionSubscriptionLayout2 = exhibitionSubscriptionLayout2;
    this.pictureLayoutShow = pictureLayoutShow;
    this.titleLayout = titleLayout;
    this.videoTypeText = videoTypeText;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater has
   * no container to build layout params from, so the root's layout_ attributes are not applied at
   * this point.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to create matching layout params, leaving
    // the decision whether to add the view to the next step.
    View root = inflater.inflate(R.layout.activity_exhibition_payment, parent, false);
    // Adds the root as the last child of parent, after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be a RelativeLayout whose descendants include every
   * required ID; otherwise the lookups end in the NullPointerException below, or the casts near
   * the end throw ClassCastException.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The labeled block is a single exit for failures. Each failed lookup breaks out of it and
    // skips the constructor call, while a full pass returns from inside it, so the code after the
    // block runs only on failure. For example, if exhibition_payment_video is absent, every
    // earlier check succeeds, id is set to that video's ID, the break fires, and the message names
    // it.
    missingId: {
      id = R.id.contrast_layout;
      View contrastLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind at once, before the remaining
      // lookups; if a later lookup fails, this nested object is simply discarded.
      ExhibitionPaymentContrastLayoutBinding binding_contrastLayout = ExhibitionPaymentContrastLayoutBinding.bind(contrastLayout);

      id = R.id.exhibition_payment_adjust_text;
      TextView exhibitionPaymentAdjustText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentAdjustText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_btn;
      TextView exhibitionPaymentBottomContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomContentBtn == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_text;
      LinearLayout exhibitionPaymentBottomContentText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomContentText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_layout;
      RelativeLayout exhibitionPaymentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentBottomLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_cardView;
      CardView exhibitionPaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentCardView == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_dehaze_text;
      TextView exhibitionPaymentDehazeText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentDehazeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_enlarge_video_img;
      ImageView exhibitionPaymentEnlargeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentEnlargeVideoImg == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_input_text;
      TextView exhibitionPaymentInputText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentInputText == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so this view comes from
      // the root by cast instead of by ID. For that reason id is not updated here and no null
      // check follows.
      RelativeLayout exhibitionPaymentMaxLayout = (RelativeLayout) rootView;

      id = R.id.exhibition_payment_operation_text;
      TextView exhibitionPaymentOperationText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentOperationText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_output_text;
      TextView exhibitionPaymentOutputText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentOutputText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_path;
      RadiusImageView exhibitionPaymentPath = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_path_text;
      TextView exhibitionPaymentPathText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resolution_text;
      TextView exhibitionPaymentResolutionText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResolutionText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath;
      RadiusImageView exhibitionPaymentResultPath = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResultPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath_text;
      TextView exhibitionPaymentResultPathText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentResultPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_layout;
      LinearLayout exhibitionPaymentShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_save;
      LinearLayout exhibitionPaymentShareSave = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareSave == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_wechat1;
      LinearLayout exhibitionPaymentShareWechat1 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareWechat1 == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_wechat2;
      LinearLayout exhibitionPaymentShareWechat2 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentShareWechat2 == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_top_picture_layout;
      LinearLayout exhibitionPaymentTopPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentTopPictureLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_type_text;
      TextView exhibitionPaymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentTypeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video;
      VideoView exhibitionPaymentVideo = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentVideo == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video_layout;
      RelativeLayout exhibitionPaymentVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionPaymentVideoLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription_layout0;
      View exhibitionSubscriptionLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionLayout0 == null) {
        break missingId;
      }
      // Each subscription include is looked up as a plain View and then wrapped. The three steps
      // use distinct IDs, so their order decides which one is reported when several are missing.
      ExhibitionSubscriptionLayout0Binding binding_exhibitionSubscriptionLayout0 = ExhibitionSubscriptionLayout0Binding.bind(exhibitionSubscriptionLayout0);

      id = R.id.exhibition_subscription_layout1;
      View exhibitionSubscriptionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionLayout1 == null) {
        break missingId;
      }
      ExhibitionSubscriptionLayout1Binding binding_exhibitionSubscriptionLayout1 = ExhibitionSubscriptionLayout1Binding.bind(exhibitionSubscriptionLayout1);

      id = R.id.exhibition_subscription_layout2;
      View exhibitionSubscriptionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionLayout2 == null) {
        break missingId;
      }
      ExhibitionSubscriptionLayout2Binding binding_exhibitionSubscriptionLayout2 = ExhibitionSubscriptionLayout2Binding.bind(exhibitionSubscriptionLayout2);

      id = R.id.picture_layout_show;
      LinearLayout pictureLayoutShow = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayoutShow == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.video_type_text;
      LinearLayout videoTypeText = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Arguments are positional, so this order must
      // mirror the constructor's parameter list, with nested bindings passed in place of their raw
      // views.
      return new ActivityExhibitionPaymentBinding((RelativeLayout) rootView, binding_contrastLayout,
          exhibitionPaymentAdjustText, exhibitionPaymentBottomContentBtn,
          exhibitionPaymentBottomContentText, exhibitionPaymentBottomLayout,
          exhibitionPaymentCardView, exhibitionPaymentDehazeText, exhibitionPaymentEnlargeVideoImg,
          exhibitionPaymentInputText, exhibitionPaymentMaxLayout, exhibitionPaymentOperationText,
          exhibitionPaymentOutputText, exhibitionPaymentPath, exhibitionPaymentPathText,
          exhibitionPaymentResolutionText, exhibitionPaymentResultPath,
          exhibitionPaymentResultPathText, exhibitionPaymentShareLayout, exhibitionPaymentShareSave,
          exhibitionPaymentShareWechat1, exhibitionPaymentShareWechat2,
          exhibitionPaymentTopPictureLayout, exhibitionPaymentTypeText, exhibitionPaymentVideo,
          exhibitionPaymentVideoLayout, binding_exhibitionSubscriptionLayout0,
          binding_exhibitionSubscriptionLayout1, binding_exhibitionSubscriptionLayout2,
          pictureLayoutShow, binding_titleLayout, videoTypeText);
    }
    // Converts the numeric ID left in id into its full resource name (package, type and entry) so
    // the message shows which view was missing; bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch other exception
    // types will not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
