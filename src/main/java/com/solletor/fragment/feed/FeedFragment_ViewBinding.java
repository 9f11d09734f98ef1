/*
 * Connects a FeedFragment's view fields and two click handlers to views found under a given root
 * view, and later undoes that. The constructor looks up each view by id and keeps the two
 * clickable views, so that unbind can detach their listeners. unbind clears every field and
 * listener set here. unbind may run only once per binding, and a second call throws.
 */
package com.solletor.fragment.feed;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PepperPtrLoaderIndicator;
import com.solletor.widget.PepperPullToRefreshLayout;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FeedFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    private FeedFragment target;

    private View loaderIndicatorView;

    private View inviteFriendView;

    public FeedFragment_ViewBinding(final FeedFragment target, View source) {
        this.target = target;
        // A required lookup throws if the id is missing or the view has another type, and the
        // message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.feed_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.feed_swipe_refresh_layout, "field 'pullRefreshLayout'", PepperPullToRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.feed_app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // The header and balance views use plain findViewById, so these fields stay null when the
        // layout has no such view.
        target.headerLayout = source.findViewById(R.id.feed_header_layout);
        target.balanceView = source.findViewById(R.id.feed_item_balance_view);
        target.headerBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.feed_header_background_image_view, "field 'headerBackgroundImageView'", ImageView.class);
        target.headerBackgroundOverlayImageView = Utils.findRequiredViewAsType(source, R.id.feed_header_background_overlay_image_view, "field 'headerBackgroundOverlayImageView'", ImageView.class);
        // The view is found once, under the click method's description, then cast for the field,
        // so one lookup serves both the field and the listener.
        View view = Utils.findRequiredView(source, R.id.feed_ptr_loader_indicator, "method 'onClickToolbarLogo$digital_min21Release'");
        target.loaderIndicator = Utils.castView(view, R.id.feed_ptr_loader_indicator, "field 'loaderIndicator'", PepperPtrLoaderIndicator.class);
        loaderIndicatorView = view;
        // The listener is installed through InstrumentationCallbacks rather than set on the view
        // directly. DebouncingOnClickListener drops repeated clicks that arrive in quick
        // succession.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickToolbarLogo$digital_min21Release();
            }
        });
        target.loaderIndicatorWrapper = source.findViewById(R.id.feed_ptr_loader_indicator_wrapper);
        // The invite button needs no cast, since its field takes the plain View.
        view = Utils.findRequiredView(source, R.id.feed_menu_invite_friend, "method 'onClickInviteFriends$digital_min21Release'");
        target.inviteFriendButton = view;
        inviteFriendView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickInviteFriends$digital_min21Release();
            }
        });
    }

    @Override
    public void unbind() {
        final FeedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field drops the fragment's references to these views.
        target.toolbar = null;
        target.recyclerView = null;
        target.pullRefreshLayout = null;
        target.appBarLayout = null;
        target.headerLayout = null;
        target.balanceView = null;
        target.headerBackgroundImageView = null;
        target.headerBackgroundOverlayImageView = null;
        target.loaderIndicator = null;
        target.loaderIndicatorWrapper = null;
        target.inviteFriendButton = null;

        // Passing null removes the click listener installed in the constructor, and the stored
        // view reference is cleared after it.
        InstrumentationCallbacks.setOnClickListenerCalled(loaderIndicatorView, null);
        loaderIndicatorView = null;

        InstrumentationCallbacks.setOnClickListenerCalled(inviteFriendView, null);
        inviteFriendView = null;
    }
}
