/*
 * Connects HomeFragment to its inflated layout using ButterKnife. The constructor looks up each
 * required view, fills the fragment's ten annotated view fields, and gives each of the 21
 * clickable ids a debouncing listener that forwards to the fragment's OnClick. Every clicked view
 * is kept in a field of this class so that unbind can later remove its listener. unbind sets the
 * fragment's fields back to null and drops its own references. It may run only once, and after it
 * runs the fragment must not touch those view fields.
 */
package com.example.zqyears_java.view.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the fragment and every view that received a click listener, because unbind needs them to
 * detach the listeners and clear the fields.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private HomeFragment target;

  /**
   * One field per click target, 21 in all. The constructor reuses its local view variable, so
   * these fields are the only place each clicked view is kept.
   */
  private View homeUnblurView;
  private View homeEnhanceView;
  private View homeNightSceneView;
  private View homeSuperHdView;
  private View homeAIRepairView;
  private View homeVipView;
  private View homeOldRepairView;
  private View homeBlackWhiteView;
  private View homeBgRemoverView;
  private View homeStretchView;
  private View homeSkinBeautyView;
  private View homeDespeckleView;
  private View homeOpenEyesView;
  private View homePhotoMoveView;
  private View homeHitchcockView;
  private View homePhotoFlowView;
  private View homeAnimationView;
  private View homePixarView;
  private View home3dCartoonView;
  private View homeAngelView;
  private View homeDemonView;

  /**
   * source is the fragment's inflated root. Every lookup is required, so a layout that lacks one
   * of these ids, or holds it as the wrong type, fails here with the given description in the
   * error rather than later with a null field.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Reused for each click-bound view before its reference is copied into the matching field.
    View view;
    // Plain field bindings with no listener: each view is found and cast in a single call.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.homeDate = Utils.findRequiredViewAsType(source, R.id.homeDate, "field 'homeDate'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.home_vip_icon, "field 'vipIcon'", ImageView.class);
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBannerRecyclerView, "field 'mBannerRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.homeUnblur, "field 'homeUnblur' and method 'OnClick'");
    target.homeUnblur = Utils.castView(view, R.id.homeUnblur, "field 'homeUnblur'", RelativeLayout.class);
    homeUnblurView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still waiting for its reset, so each tile is guarded twice when combined with the
    // isFastClick check in OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; OnClick switches on its id, so one handler serves every tile.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeEnhance, "field 'homeEnhance' and method 'OnClick'");
    target.homeEnhance = Utils.castView(view, R.id.homeEnhance, "field 'homeEnhance'", RelativeLayout.class);
    homeEnhanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeNightScene, "field 'homeNightScene' and method 'OnClick'");
    target.homeNightScene = Utils.castView(view, R.id.homeNightScene, "field 'homeNightScene'", RelativeLayout.class);
    homeNightSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeSuperHd, "field 'homeSuperHd' and method 'OnClick'");
    target.homeSuperHd = Utils.castView(view, R.id.homeSuperHd, "field 'homeSuperHd'", RelativeLayout.class);
    homeSuperHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeAIRepair, "field 'homeAIRepair' and method 'OnClick'");
    // Cast to FrameLayout, unlike the RelativeLayout tiles, to match the field type declared in
    // HomeFragment.
    target.homeAIRepair = Utils.castView(view, R.id.homeAIRepair, "field 'homeAIRepair'", FrameLayout.class);
    homeAIRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // animationImg is bound to a field but gets no click listener.
    target.animationImg = Utils.findRequiredViewAsType(source, R.id.fragment_home_animation_img, "field 'animationImg'", GifImageView.class);
    // From here on the views are click-only: no fragment field is assigned, only the reference
    // kept for unbind and the listener.
    view = Utils.findRequiredView(source, R.id.homeVip, "method 'OnClick'");
    homeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeOldRepair, "method 'OnClick'");
    homeOldRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeBlackWhite, "method 'OnClick'");
    homeBlackWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeBgRemover, "method 'OnClick'");
    homeBgRemoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeStretch, "method 'OnClick'");
    homeStretchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeSkinBeauty, "method 'OnClick'");
    homeSkinBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeDespeckle, "method 'OnClick'");
    homeDespeckleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeOpenEyes, "method 'OnClick'");
    homeOpenEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homePhotoMove, "method 'OnClick'");
    homePhotoMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeHitchcock, "method 'OnClick'");
    homeHitchcockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homePhotoFlow, "method 'OnClick'");
    homePhotoFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeAnimation, "method 'OnClick'");
    homeAnimationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homePixar, "method 'OnClick'");
    homePixarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home3dCartoon, "method 'OnClick'");
    home3dCartoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeAngel, "method 'OnClick'");
    homeAngelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last of the 16 click-only views; together with the five views that are both field and click
    // target, this covers the 21 ids in HomeFragment's OnClick annotation.
    view = Utils.findRequiredView(source, R.id.homeDemon, "method 'OnClick'");
    homeDemonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called exactly once after construction; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above rejects any later call.
    this.target = null;

    // After these assignments the fragment's view fields are null, so code such as setVipState or
    // the task posted by calculateWh must not touch them once the binding is released.
    target.titleBar = null;
    target.homeDate = null;
    target.vipIcon = null;
    target.mBannerRecyclerView = null;
    target.homeUnblur = null;
    target.homeEnhance = null;
    target.homeNightScene = null;
    target.homeSuperHd = null;
    target.homeAIRepair = null;
    target.animationImg = null;

    // Removing each listener drops the path from the view back to this fragment through the
    // anonymous listener; the stored view reference is then released.
    homeUnblurView.setOnClickListener(null);
    homeUnblurView = null;
    homeEnhanceView.setOnClickListener(null);
    homeEnhanceView = null;
    homeNightSceneView.setOnClickListener(null);
    homeNightSceneView = null;
    homeSuperHdView.setOnClickListener(null);
    homeSuperHdView = null;
    homeAIRepairView.setOnClickListener(null);
    homeAIRepairView = null;
    homeVipView.setOnClickListener(null);
    homeVipView = null;
    homeOldRepairView.setOnClickListener(null);
    homeOldRepairView = null;
    homeBlackWhiteView.setOnClickListener(null);
    homeBlackWhiteView = null;
    homeBgRemoverView.setOnClickListener(null);
    homeBgRemoverView = null;
    homeStretchView.setOnClickListener(null);
    homeStretchView = null;
    homeSkinBeautyView.setOnClickListener(null);
    homeSkinBeautyView = null;
    homeDespeckleView.setOnClickListener(null);
    homeDespeckleView = null;
    homeOpenEyesView.setOnClickListener(null);
    homeOpenEyesView = null;
    homePhotoMoveView.setOnClickListener(null);
    homePhotoMoveView = null;
    homeHitchcockView.setOnClickListener(null);
    homeHitchcockView = null;
    homePhotoFlowView.setOnClickListener(null);
    homePhotoFlowView = null;
    homeAnimationView.setOnClickListener(null);
    homeAnimationView = null;
    homePixarView.setOnClickListener(null);
    homePixarView = null;
    home3dCartoonView.setOnClickListener(null);
    home3dCartoonView = null;
    homeAngelView.setOnClickListener(null);
    homeAngelView = null;
    // The order of removal does not matter, since each pair of lines touches only its own view.
    homeDemonView.setOnClickListener(null);
    homeDemonView = null;
  }
}
