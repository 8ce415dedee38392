/*
 * Binds the views of the fragment_home layout to typed fields, so callers can reach each one
 * without repeating lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new tree to bind, or hands an existing tree to bind directly. bind looks
 * up every required child by its id in a fixed order. It builds the binding only when all of them
 * are found. The first absent one ends the lookup with a NullPointerException naming that id, and
 * every field is set once in the private constructor.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, so every field refers to a view that was found under the same
 * root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the given view to
   * LinearLayout, so a root of another type fails with ClassCastException instead of being stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.fragment_home_animation_img; field names follow their ids in camel case, as
   * fragment_home_animation_img becomes fragmentHomeAnimationImg and home_color_bg0 becomes
   * homeColorBg0.
   */
  @NonNull
  public final GifImageView fragmentHomeAnimationImg;

  @NonNull
  public final RelativeLayout home3dCartoon;

  @NonNull
  public final FrameLayout homeAIRepair;

  @NonNull
  public final RelativeLayout homeAngel;

  @NonNull
  public final RelativeLayout homeAnimation;

  @NonNull
  public final LinearLayout homeBgRemover;

  @NonNull
  public final LinearLayout homeBlackWhite;

  /**
   * The five homeColorBg fields map to ids home_color_bg0 through home_color_bg4 and are looked up
   * in index order, so a missing bg2 is reported before bg3 or bg4 are checked.
   */
  @NonNull
  public final ImageView homeColorBg0;

  @NonNull
  public final ImageView homeColorBg1;

  @NonNull
  public final ImageView homeColorBg2;

  @NonNull
  public final ImageView homeColorBg3;

  @NonNull
  public final ImageView homeColorBg4;

  @NonNull
  public final TextView homeDate;

  @NonNull
  public final RelativeLayout homeDemon;

  @NonNull
  public final LinearLayout homeDespeckle;

  @NonNull
  public final RelativeLayout homeEnhance;

  @NonNull
  public final RelativeLayout homeHitchcock;

  @NonNull
  public final RelativeLayout homeNightScene;

  @NonNull
  public final LinearLayout homeOldRepair;

  @NonNull
  public final LinearLayout homeOpenEyes;

  @NonNull
  public final RelativeLayout homePhotoFlow;

  @NonNull
  public final RelativeLayout homePhotoMove;

  @NonNull
  public final RelativeLayout homePixar;

  @NonNull
  public final LinearLayout homeSkinBeauty;

  @NonNull
  public final LinearLayout homeStretch;

  @NonNull
  public final RelativeLayout homeSuperHd;

  @NonNull
  public final RelativeLayout homeUnblur;

  @NonNull
  public final LinearLayout homeVip;

  @NonNull
  public final ImageView homeVipIcon;

  /**
   * findChildViewById returns whatever type the receiving variable declares, so a view with this
   * id that is not a RecyclerView fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView mBannerRecyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only stores its arguments; every null check happens in bind before this runs, which is what
   * lets all parameters be declared non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView fragmentHomeAnimationImg, @NonNull RelativeLayout home3dCartoon,
      @NonNull FrameLayout homeAIRepair, @NonNull RelativeLayout homeAngel,
      @NonNull RelativeLayout homeAnimation, @NonNull LinearLayout homeBgRemover,
      @NonNull LinearLayout homeBlackWhite, @NonNull ImageView homeColorBg0,
      @NonNull ImageView homeColorBg1, @NonNull ImageView homeColorBg2,
      @NonNull ImageView homeColorBg3, @NonNull ImageView homeColorBg4, @NonNull TextView homeDate,
      @NonNull RelativeLayout homeDemon, @NonNull LinearLayout homeDespeckle,
      @NonNull RelativeLayout homeEnhance, @NonNull RelativeLayout homeHitchcock,
      @NonNull RelativeLayout homeNightScene, @NonNull LinearLayout homeOldRepair,
      @NonNull LinearLayout homeOpenEyes, @NonNull RelativeLayout homePhotoFlow,
      @NonNull RelativeLayout homePhotoMove, @NonNull RelativeLayout homePixar,
      @NonNull LinearLayout homeSkinBeauty, @NonNull LinearLayout homeStretch,
      @NonNull RelativeLayout homeSuperHd, @NonNull RelativeLayout homeUnblur,
      @NonNull LinearLayout homeVip, @NonNull ImageView homeVipIcon,
      @NonNull RecyclerView mBannerRecyclerView, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.fragmentHomeAnimationImg = fragmentHomeAnimationImg;
    this.home3dCartoon = home3dCartoon;
    this.homeAIRepair = homeAIRepair;
    this.homeAngel = homeAngel;
    this.homeAnimation = homeAnimation;
    this.homeBgRemover = homeBgRemover;
    this.homeBlackWhite = homeBlackWhite;
    this.homeColorBg0 = homeColorBg0;
    this.homeColorBg1 = homeColorBg1;
    this.homeColorBg2 = homeColorBg2;
    this.homeColorBg3 = homeColorBg3;
    this.homeColorBg4 = homeColorBg4;
    this.homeDate = homeDate;
    this.homeDemon = homeDemon;
    this.homeDespeckle = homeDespeckle;
    this.homeEnhance = homeEnhance;
    this.homeHitchcock = homeHitchcock;
    this.homeNightScene = homeNightScene;
    this.homeOldRepair = homeOldRepair;
    this.homeOpenEyes = homeOpenEyes;
    this.homePhotoFlow = homePhotoFlow;
    this.homePhotoMove = homePhotoMove;
    this.homePixar = homePixar;
    this.homeSkinBeauty = homeSkinBeauty;
    this.homeStretch = homeStretch;
    this.homeSuperHd = homeSuperHd;
    this.homeUnblur = homeUnblur;
    this.homeVip = homeVip;
    this.homeVipIcon = homeVipIcon;
    this.mBannerRecyclerView = mBannerRecyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout, which is the top of the tree every
   * other field sits under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout params come from a parent and nothing is attached;
   * same as the three-argument form with null and false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when parent is given: the parent then only supplies
    // layout params, and attaching is done by hand below so the value returned is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as a view passed to bind from outside.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate, as long as its root is a LinearLayout
   * and it contains all 31 required ids.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // The labeled block is the single failure exit: each lookup that returns null breaks out of
    // it, skipping the return and falling through to the throw with id still set to the failing
    // lookup's id.
    missingId: {
      id = R.id.fragment_home_animation_img;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      GifImageView fragmentHomeAnimationImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAnimationImg == null) {
        break missingId;
      }

      id = R.id.home3dCartoon;
      RelativeLayout home3dCartoon = ViewBindings.findChildViewById(rootView, id);
      if (home3dCartoon == null) {
        break missingId;
      }

      id = R.id.homeAIRepair;
      FrameLayout homeAIRepair = ViewBindings.findChildViewById(rootView, id);
      if (homeAIRepair == null) {
        break missingId;
      }

      id = R.id.homeAngel;
      RelativeLayout homeAngel = ViewBindings.findChildViewById(rootView, id);
      if (homeAngel == null) {
        break missingId;
      }

      id = R.id.homeAnimation;
      RelativeLayout homeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (homeAnimation == null) {
        break missingId;
      }

      id = R.id.homeBgRemover;
      LinearLayout homeBgRemover = ViewBindings.findChildViewById(rootView, id);
      if (homeBgRemover == null) {
        break missingId;
      }

      id = R.id.homeBlackWhite;
      LinearLayout homeBlackWhite = ViewBindings.findChildViewById(rootView, id);
      if (homeBlackWhite == null) {
        break missingId;
      }

      id = R.id.home_color_bg0;
      ImageView homeColorBg0 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg0 == null) {
        break missingId;
      }

      id = R.id.home_color_bg1;
      ImageView homeColorBg1 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg1 == null) {
        break missingId;
      }

      id = R.id.home_color_bg2;
      ImageView homeColorBg2 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg2 == null) {
        break missingId;
      }

      id = R.id.home_color_bg3;
      ImageView homeColorBg3 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg3 == null) {
        break missingId;
      }

      id = R.id.home_color_bg4;
      ImageView homeColorBg4 = ViewBindings.findChildViewById(rootView, id);
      if (homeColorBg4 == null) {
        break missingId;
      }

      id = R.id.homeDate;
      TextView homeDate = ViewBindings.findChildViewById(rootView, id);
      if (homeDate == null) {
        break missingId;
      }

      id = R.id.homeDemon;
      RelativeLayout homeDemon = ViewBindings.findChildViewById(rootView, id);
      if (homeDemon == null) {
        break missingId;
      }

      id = R.id.homeDespeckle;
      LinearLayout homeDespeckle = ViewBindings.findChildViewById(rootView, id);
      if (homeDespeckle == null) {
        break missingId;
      }

      id = R.id.homeEnhance;
      RelativeLayout homeEnhance = ViewBindings.findChildViewById(rootView, id);
      if (homeEnhance == null) {
        break missingId;
      }

      id = R.id.homeHitchcock;
      RelativeLayout homeHitchcock = ViewBindings.findChildViewById(rootView, id);
      if (homeHitchcock == null) {
        break missingId;
      }

      id = R.id.homeNightScene;
      RelativeLayout homeNightScene = ViewBindings.findChildViewById(rootView, id);
      if (homeNightScene == null) {
        break missingId;
      }

      id = R.id.homeOldRepair;
      LinearLayout homeOldRepair = ViewBindings.findChildViewById(rootView, id);
      if (homeOldRepair == null) {
        break missingId;
      }

      id = R.id.homeOpenEyes;
      LinearLayout homeOpenEyes = ViewBindings.findChildViewById(rootView, id);
      if (homeOpenEyes == null) {
        break missingId;
      }

      id = R.id.homePhotoFlow;
      RelativeLayout homePhotoFlow = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoFlow == null) {
        break missingId;
      }

      id = R.id.homePhotoMove;
      RelativeLayout homePhotoMove = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoMove == null) {
        break missingId;
      }

      id = R.id.homePixar;
      RelativeLayout homePixar = ViewBindings.findChildViewById(rootView, id);
      if (homePixar == null) {
        break missingId;
      }

      id = R.id.homeSkinBeauty;
      LinearLayout homeSkinBeauty = ViewBindings.findChildViewById(rootView, id);
      if (homeSkinBeauty == null) {
        break missingId;
      }

      id = R.id.homeStretch;
      LinearLayout homeStretch = ViewBindings.findChildViewById(rootView, id);
      if (homeStretch == null) {
        break missingId;
      }

      id = R.id.homeSuperHd;
      RelativeLayout homeSuperHd = ViewBindings.findChildViewById(rootView, id);
      if (homeSuperHd == null) {
        break missingId;
      }

      id = R.id.homeUnblur;
      RelativeLayout homeUnblur = ViewBindings.findChildViewById(rootView, id);
      if (homeUnblur == null) {
        break missingId;
      }

      id = R.id.homeVip;
      LinearLayout homeVip = ViewBindings.findChildViewById(rootView, id);
      if (homeVip == null) {
        break missingId;
      }

      id = R.id.home_vip_icon;
      ImageView homeVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeVipIcon == null) {
        break missingId;
      }

      id = R.id.mBannerRecyclerView;
      RecyclerView mBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerRecyclerView == null) {
        break missingId;
      }

      // titleBar is the last lookup; reaching the constructor call below means all 31 children
      // were found.
      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentHomeBinding((LinearLayout) rootView, fragmentHomeAnimationImg,
          home3dCartoon, homeAIRepair, homeAngel, homeAnimation, homeBgRemover, homeBlackWhite,
          homeColorBg0, homeColorBg1, homeColorBg2, homeColorBg3, homeColorBg4, homeDate, homeDemon,
          homeDespeckle, homeEnhance, homeHitchcock, homeNightScene, homeOldRepair, homeOpenEyes,
          homePhotoFlow, homePhotoMove, homePixar, homeSkinBeauty, homeStretch, homeSuperHd,
          homeUnblur, homeVip, homeVipIcon, mBannerRecyclerView, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // homeAngel yields a message ending in id/homeAngel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
