/*
 * Gives typed access to the views of the exhibition_subscription_layout0 layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up
 * thirteen required child views by ID, in a fixed order, and hands them to the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding,
 * so a caller never sees a null field.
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
 * All fields are final and set once in the constructor, so one instance stays tied to one inflated
 * view tree for its whole life.
 */
public final class ExhibitionSubscriptionLayout0Binding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to RelativeLayout, so the layout's root element
     * must be a RelativeLayout or construction fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found through ViewBindings.findChildViewById, which searches below the root and not the root
     * itself, so this ID must belong to a descendant.
     */
    @NonNull
    public final RelativeLayout activitySubscriptionAfterDialogLayout;

    @NonNull
    public final TextView subscription0PopupBuyBtn;

    @NonNull
    public final ImageView subscription0PopupClose;

    @NonNull
    public final AnimRelativeLayout subscription0PopupDisposableBtn;

    @NonNull
    public final AnimRelativeLayout subscription0PopupMonthBtn;

    @NonNull
    public final AnimRelativeLayout subscription0PopupWeekBtn;

    @NonNull
    public final AnimRelativeLayout subscription0PopupYearBtn;

    @NonNull
    public final TextView subscription0PopupYearTopText;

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
     * Private, so bind is the only path to an instance, and bind calls it only after every lookup
     * has returned non-null.
     */
    private ExhibitionSubscriptionLayout0Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySubscriptionAfterDialogLayout,
            @NonNull TextView subscription0PopupBuyBtn, @NonNull ImageView subscription0PopupClose,
            @NonNull AnimRelativeLayout subscription0PopupDisposableBtn,
            @NonNull AnimRelativeLayout subscription0PopupMonthBtn,
            @NonNull AnimRelativeLayout subscription0PopupWeekBtn,
            @NonNull AnimRelativeLayout subscription0PopupYearBtn,
            @NonNull TextView subscription0PopupYearTopText,
            @NonNull TextView subscriptionDialogDisposableText1,
            @NonNull TextView subscriptionDialogMonthText1, @NonNull TextView subscriptionDialogTitle,
            @NonNull TextView subscriptionDialogWeekText1,
            @NonNull TextView subscriptionDialogYearText1) {
        this.rootView = rootView;
        this.activitySubscriptionAfterDialogLayout = activitySubscriptionAfterDialogLayout;
        this.subscription0PopupBuyBtn = subscription0PopupBuyBtn;
        this.subscription0PopupClose = subscription0PopupClose;
        this.subscription0PopupDisposableBtn = subscription0PopupDisposableBtn;
        this.subscription0PopupMonthBtn = subscription0PopupMonthBtn;
        this.subscription0PopupWeekBtn = subscription0PopupWeekBtn;
        this.subscription0PopupYearBtn = subscription0PopupYearBtn;
        this.subscription0PopupYearTopText = subscription0PopupYearTopText;
        this.subscriptionDialogDisposableText1 = subscriptionDialogDisposableText1;
        this.subscriptionDialogMonthText1 = subscriptionDialogMonthText1;
        this.subscriptionDialogTitle = subscriptionDialogTitle;
        this.subscriptionDialogWeekText1 = subscriptionDialogWeekText1;
        this.subscriptionDialogYearText1 = subscriptionDialogYearText1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root stored at construction; callers place this view on screen, while the
        // public fields point into the same tree.
        return rootView;
    }

    @NonNull
    public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root's layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExhibitionSubscriptionLayout0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false, so the inflater can use parent to build layout params
        // while the attach is done by hand below; when attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.exhibition_subscription_layout0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so if a view is missing the root has already been added to parent
        // when bind throws.
        return bind(root);
    }

    @NonNull
    public static ExhibitionSubscriptionLayout0Binding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its ID is reported after the block.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the ID that failed; for
        // example, if only the close image is absent, the first two lookups succeed and id ends as
        // R.id.subscription0_popup_close.
        missingId: {
            id = R.id.activity_subscription_after_dialog_layout;
            RelativeLayout activitySubscriptionAfterDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySubscriptionAfterDialogLayout == null) {
                break missingId;
            }

            id = R.id.subscription0_popup_buy_btn;
            TextView subscription0PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription0PopupBuyBtn == null) {
                break missingId;
            }

            id = R.id.subscription0_popup_close;
            ImageView subscription0PopupClose = ViewBindings.findChildViewById(rootView, id);
            if (subscription0PopupClose == null) {
                break missingId;
            }

            id = R.id.subscription0_popup_disposable_btn;
            AnimRelativeLayout subscription0PopupDisposableBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription0PopupDisposableBtn == null) {
                break missingId;
            }

            id = R.id.subscription0_popup_month_btn;
            AnimRelativeLayout subscription0PopupMonthBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription0PopupMonthBtn == null) {
                break missingId;
            }

            id = R.id.subscription0_popup_week_btn;
            AnimRelativeLayout subscription0PopupWeekBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription0PopupWeekBtn == null) {
                break missingId;
            }

            id = R.id.subscription0_popup_year_btn;
            AnimRelativeLayout subscription0PopupYearBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscription0PopupYearBtn == null) {
                break missingId;
            }

            id = R.id.subscription0_popup_year_top_text;
            TextView subscription0PopupYearTopText = ViewBindings.findChildViewById(rootView, id);
            if (subscription0PopupYearTopText == null) {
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

            // Reached only when all thirteen lookups found a view; the cast adds the root as the
            // fourteenth constructor argument.
            return new ExhibitionSubscriptionLayout0Binding((RelativeLayout) rootView,
                    activitySubscriptionAfterDialogLayout, subscription0PopupBuyBtn,
                    subscription0PopupClose, subscription0PopupDisposableBtn,
                    subscription0PopupMonthBtn, subscription0PopupWeekBtn,
                    subscription0PopupYearBtn, subscription0PopupYearTopText,
                    subscriptionDialogDisposableText1, subscriptionDialogMonthText1,
                    subscriptionDialogTitle, subscriptionDialogWeekText1,
                    subscriptionDialogYearText1);
        }
        // getResourceName converts the numeric ID into its full resource name, so the message
        // names the view and not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown in place of returning null, which keeps the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
