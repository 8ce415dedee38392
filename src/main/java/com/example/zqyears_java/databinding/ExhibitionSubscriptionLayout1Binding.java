/*
 * Gives typed access to the views of the exhibition_subscription_layout1 layout. The steps match
 * the layout0 binding: inflate builds the tree, bind looks up thirteen required children in order,
 * and the private constructor stores them. The six IDs without a number, such as
 * subscription_dialog_title, have the same names as in the layout0 binding, while the other seven
 * use subscription1 IDs. A missing child ends bind with an exception naming the first ID that was
 * not found.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.home.view.AnimRelativeLayout;

/**
 * Every field is final and assigned once, so an instance always refers to the same inflated tree.
 */
public final class ExhibitionSubscriptionLayout1Binding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; if the layout's root is another view type,
     * bind fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Shares its ID name with the layout0 binding, but here it is looked up only under this
     * layout's root, so the two bindings never mix views.
     */
    @NonNull
    public final RelativeLayout activitySubscriptionAfterDialogLayout;

    @NonNull
    public final TextView subscription1PopupBuyBtn;

    @NonNull
    public final ImageView subscription1PopupClose;

    @NonNull
    public final AnimRelativeLayout subscription1PopupDisposableBtn;

    @NonNull
    public final AnimRelativeLayout subscription1PopupMonthBtn;

    @NonNull
    public final AnimRelativeLayout subscription1PopupWeekBtn;

    @NonNull
    public final AnimRelativeLayout subscription1PopupYearBtn;

    @NonNull
    public final TextView subscription1PopupYearTopText;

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
     * Only bind calls this, after checking that none of its arguments is null.
     */
    private ExhibitionSubscriptionLayout1Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySubscriptionAfterDialogLayout,
            @NonNull TextView subscription1PopupBuyBtn, @NonNull ImageView subscription1PopupClose,
            @NonNull AnimRelativeLayout subscription1PopupDisposableBtn,
            @NonNull AnimRelativeLayout subscription1PopupMonthBtn,
            @NonNull AnimRelativeLayout subscription1PopupWeekBtn,
            @NonNull AnimRelativeLayout subscription1PopupYearBtn,
            @NonNull TextView subscription1PopupYearTopText,
            @NonNull TextView subscriptionDialogDisposableText1,
            @NonNull TextView subscriptionDialogMonthText1, @NonNull TextView subscriptionDialogTitle,
            @NonNull TextView subscriptionDialogWeekText1,
            @NonNull TextView subscriptionDialogYearText1) {
        this.rootView = rootView;
        this.activitySubscriptionAfterDialogLayout = activitySubscriptionAfterDialogLayout;
        this.subscription1PopupBuyBtn = subscription1PopupBuyBtn;
        this.subscription1PopupClose = subscription1PopupClose;
        this.subscription1PopupDisposableBtn = subscription1PopupDisposableBtn;
        this.subscription1PopupMonthBtn = subscription1PopupMonthBtn;
        this.subscription1PopupWeekBtn = subscription1PopupWeekBtn;
        this.subscription1PopupYearBtn = subscription1PopupYearBtn;
        this.subscription1PopupYearTopText = subscription1PopupYearTopText;
        this.subscriptionDialogDisposableText1 = subscriptionDialogDisposableText1;
        this.subscriptionDialogMonthText1 = subscriptionDialogMonthText1;
        this.subscriptionDialogTitle = subscriptionDialogTitle;
        this.subscriptionDialogWeekText1 = subscriptionDialogWeekText1;
        this.subscriptionDialogYearText1 = subscriptionDialogYearText1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Exposes the stored root; the child fields are views inside this same tree.
        return rootView;
    }

    @NonNull
    public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root keeps no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExhibitionSubscriptionLayout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is done below only when requested, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.exhibition_subscription_layout1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after the optional addView, so a failed lookup throws with the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ExhibitionSubscriptionLayout1Binding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its ID is reported after the block.
        int id;
        // Because id is updated before every lookup, a break leaves it on the failing ID; if only
        // the year button is missing, six lookups succeed and id ends as
        // R.id.subscription1_popup_year_btn.
        missingId: {
            id = R.id.activity_subscription_after_dialog_layout;
            RelativeLayout activitySubscriptionAfterDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySubscriptionAfterDialogLayout == null) {
                break missingId;
            }

            id = R.id.subscription1_popup_buy_btn;
            TextView subscription1PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription1PopupBuyBtn == null) {
                break missingId;
            }

            id = R.id.subscription1_popup_close;
            ImageView subscription1PopupClose = ViewBindings.findChildViewById(rootView, id);
            if (subscription1PopupClose == null) {
                break missingId;
            }

            id = R.id.subscription1_popup_disposable_btn;
            AnimRelativeLayout subscription1PopupDisposableBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription1PopupDisposableBtn == null) {
                break missingId;
            }

            id = R.id.subscription1_popup_month_btn;
            AnimRelativeLayout subscription1PopupMonthBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription1PopupMonthBtn == null) {
                break missingId;
            }

            id = R.id.subscription1_popup_week_btn;
            AnimRelativeLayout subscription1PopupWeekBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription1PopupWeekBtn == null) {
                break missingId;
            }

            id = R.id.subscription1_popup_year_btn;
            AnimRelativeLayout subscription1PopupYearBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription1PopupYearBtn == null) {
                break missingId;
            }

            id = R.id.subscription1_popup_year_top_text;
            TextView subscription1PopupYearTopText = ViewBindings.findChildViewById(rootView, id);
            if (subscription1PopupYearTopText == null) {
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

            // Only reached when every lookup found its view; the root is cast here and passed
            // first.
            return new ExhibitionSubscriptionLayout1Binding((RelativeLayout) rootView,
                    activitySubscriptionAfterDialogLayout, subscription1PopupBuyBtn,
                    subscription1PopupClose, subscription1PopupDisposableBtn,
                    subscription1PopupMonthBtn, subscription1PopupWeekBtn,
                    subscription1PopupYearBtn, subscription1PopupYearTopText,
                    subscriptionDialogDisposableText1, subscriptionDialogMonthText1,
                    subscriptionDialogTitle, subscriptionDialogWeekText1,
                    subscriptionDialogYearText1);
        }
        // Turns the integer ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with an exception rather than a null result, matching the
        // @NonNull return type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
