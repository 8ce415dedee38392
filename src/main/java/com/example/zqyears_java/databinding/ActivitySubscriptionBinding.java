/*
 * Binds the subscription screen layout: a RelativeLayout root plus eleven child views found by id,
 * several of them custom view classes. Both inflate methods create the layout and pass its root to
 * bind. bind checks each lookup for null in a fixed order and builds the object only when all are
 * present; otherwise it throws with the first missing id. The field reLayout is the root itself,
 * so an instance exposes the root twice, through getRoot and through reLayout.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.AnimRelativeLayout;
import com.example.zqyears_java.view.home.view.AutoPollRecyclerView;
import com.example.zqyears_java.view.home.view.MatrixImageView;
import com.example.zqyears_java.view.home.view.RadiusImageView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimRelativeLayout activitySubscriptionContentMonth;

  @NonNull
  public final TextView activitySubscriptionContentMonthText1;

  @NonNull
  public final TextView activitySubscriptionContentText1;

  @NonNull
  public final TextView activitySubscriptionContentText1YearTopText;

  @NonNull
  public final AnimRelativeLayout activitySubscriptionContentYear;

  @NonNull
  public final AutoPollRecyclerView activitySubscriptionRecycler;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MatrixImageView ivMatrix;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final ImageView returnSubscriptionImg;

  @NonNull
  public final Button subscriptionBottomBtn;

  @NonNull
  public final RadiusImageView subscriptionTopImg;

  /**
   * Private, so instances come only from bind, with every argument already non-null.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimRelativeLayout activitySubscriptionContentMonth,
      @NonNull TextView activitySubscriptionContentMonthText1,
      @NonNull TextView activitySubscriptionContentText1,
      @NonNull TextView activitySubscriptionContentText1YearTopText,
      @NonNull AnimRelativeLayout activitySubscriptionContentYear,
      @NonNull AutoPollRecyclerView activitySubscriptionRecycler, @NonNull LinearLayout buttonLayout,
      @NonNull MatrixImageView ivMatrix, @NonNull RelativeLayout reLayout,
      @NonNull ImageView returnSubscriptionImg, @NonNull Button subscriptionBottomBtn,
      @NonNull RadiusImageView subscriptionTopImg) {
    this.rootView = rootView;
    this.activitySubscriptionContentMonth = activitySubscriptionContentMonth;
    this.activitySubscriptionContentMonthText1 = activitySubscriptionContentMonthText1;
    this.activitySubscriptionContentText1 = activitySubscriptionContentText1;
    this.activitySubscriptionContentText1YearTopText = activitySubscriptionContentText1YearTopText;
    this.activitySubscriptionContentYear = activitySubscriptionContentYear;
    this.activitySubscriptionRecycler = activitySubscriptionRecycler;
    this.buttonLayout = buttonLayout;
    this.ivMatrix = ivMatrix;
    this.reLayout = reLayout;
    this.returnSubscriptionImg = returnSubscriptionImg;
    this.subscriptionBottomBtn = subscriptionBottomBtn;
    this.subscriptionTopImg = subscriptionTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout parameters are not resolved from the layout file; the
   * three-argument form with a non-null parent supplies that context.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation never attaches on its own, so
   * the layout root rather than parent reaches bind, and addView runs before bind can throw.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup results take the declared type of each local, so a view of another class at one of
   * these ids throws ClassCastException at that assignment instead of the missing-view exception.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, with activity_subscription_recycler and subscription_top_img both absent, the
      // error names activity_subscription_recycler, sixth in order, and later ids are not looked
      // up.
      id = R.id.activity_subscription_content_month;
      AnimRelativeLayout activitySubscriptionContentMonth = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentMonth == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_month_text1;
      TextView activitySubscriptionContentMonthText1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentMonthText1 == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_text1;
      TextView activitySubscriptionContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentText1 == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_text1_year_top_text;
      TextView activitySubscriptionContentText1YearTopText = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentText1YearTopText == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_year;
      AnimRelativeLayout activitySubscriptionContentYear = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentYear == null) {
        break missingId;
      }

      id = R.id.activity_subscription_recycler;
      AutoPollRecyclerView activitySubscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_matrix;
      MatrixImageView ivMatrix = ViewBindings.findChildViewById(rootView, id);
      if (ivMatrix == null) {
        break missingId;
      }

      // Taken from the root by cast and never checked for null, so it cannot trigger the
      // missing-view exception. id is left at iv_matrix here but is reassigned before the next
      // lookup, so it cannot name the wrong view.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.return_subscription_img;
      ImageView returnSubscriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (returnSubscriptionImg == null) {
        break missingId;
      }

      id = R.id.subscription_bottom_btn;
      Button subscriptionBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBottomBtn == null) {
        break missingId;
      }

      id = R.id.subscription_top_img;
      RadiusImageView subscriptionTopImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTopImg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the earlier cast for reLayout has already
      // confirmed the root type, so this cast cannot fail here.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView,
          activitySubscriptionContentMonth, activitySubscriptionContentMonthText1,
          activitySubscriptionContentText1, activitySubscriptionContentText1YearTopText,
          activitySubscriptionContentYear, activitySubscriptionRecycler, buttonLayout, ivMatrix,
          reLayout, returnSubscriptionImg, subscriptionBottomBtn, subscriptionTopImg);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
