package com.telreto.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Identifiable;

/**
 * The app's toolbar: a title and the screen's actions. An action's id is its label, its size its
 * icon, and an enabled action takes the navigation place (the first such one; Back, Cancel); the
 * others are shown as menu items in the order given. Taps go to the listener given with the
 * actions.
 */
public class PepperToolbar extends Toolbar {

    /**
     * Told of a tap on one of the toolbar's actions; returns whether it handled the tap.
     */
    public interface ActionListener {
        boolean onToolbarAction(Identifiable action);
    }

    private final List<Identifiable> actions = new ArrayList<>();
    private ActionListener listener;
    private float menuItemsAlpha = 1f;
    private CharSequence titleContentDescription;

    public PepperToolbar(Context context) {
        this(context, null);
    }

    public PepperToolbar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public PepperToolbar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Menu item ids are the positions of their actions.
        setOnMenuItemClickListener(item -> onActionTapped(actions.get(item.getItemId())));
    }

    /**
     * Replaces the toolbar's actions and the listener told of their taps.
     */
    public void setActions(Identifiable[] actions, ActionListener listener) {
        this.listener = listener;
        this.actions.clear();
        this.actions.addAll(Arrays.asList(actions));
        showActions();
    }

    public void clearActions() {
        this.actions.clear();
        showActions();
    }

    /**
     * The position of the action among those set, or null when the toolbar doesn't show it.
     */
    @Nullable
    public Integer findItemIndex(Identifiable action) {
        int index = actions.indexOf(action);
        return index < 0 ? null : index;
    }

    /**
     * Shows another action in the place of the one at the position; the listener stays.
     */
    public void replaceItem(int index, Identifiable action) {
        actions.set(index, action);
        showActions();
    }

    /**
     * Fades the menu items' icons; the navigation action and the title keep their opacity.
     */
    public void setMenuItemsAlpha(float alpha) {
        this.menuItemsAlpha = alpha;
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.mutate().setAlpha(Math.round(alpha * 255));
            }
        }
    }

    public void restoreMenuItems() {
        setMenuItemsAlpha(1f);
    }

    /**
     * Fades the toolbar in over the duration after the delay.
     */
    public void show(long duration, long delay, @Nullable Animation.AnimationListener animationListener) {
        setVisibility(View.VISIBLE);
        animateAlpha(0f, 1f, duration, delay, animationListener);
    }

    /**
     * Fades the toolbar out over the duration after the delay; it is invisible once the listener
     * hears the end.
     */
    public void hide(long duration, long delay, @Nullable Animation.AnimationListener animationListener) {
        animateAlpha(1f, 0f, duration, delay, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (animationListener != null) {
                    animationListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.INVISIBLE);
                if (animationListener != null) {
                    animationListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (animationListener != null) {
                    animationListener.onAnimationRepeat(animation);
                }
            }
        });
    }

    /**
     * What accessibility reads for the title instead of its text.
     */
    public void setTitleContentDescription(CharSequence description) {
        this.titleContentDescription = description;
        describeTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        describeTitle();
    }

    private void describeTitle() {
        if (titleContentDescription == null) {
            return;
        }
        CharSequence title = getTitle();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && TextUtils.equals(((TextView) child).getText(), title)) {
                child.setContentDescription(titleContentDescription);
            }
        }
    }

    private void animateAlpha(float from, float to, long duration, long delay, Animation.AnimationListener animationListener) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        animation.setStartOffset(delay);
        animation.setAnimationListener(animationListener);
        startAnimation(animation);
    }

    private void showActions() {
        Menu menu = getMenu();
        menu.clear();
        setNavigationIcon(null);
        setNavigationContentDescription(null);
        setNavigationOnClickListener(null);
        boolean navigationTaken = false;
        for (int i = 0; i < actions.size(); i++) {
            Identifiable action = actions.get(i);
            if (action.isEnabled() && !navigationTaken) {
                navigationTaken = true;
                setNavigationIcon(action.getSize());
                setNavigationContentDescription(action.getId());
                setNavigationOnClickListener(view -> onActionTapped(action));
            } else {
                MenuItem item = menu.add(Menu.NONE, i, i, action.getId());
                item.setIcon(action.getSize());
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
        setMenuItemsAlpha(menuItemsAlpha);
    }

    private boolean onActionTapped(Identifiable action) {
        return listener != null && listener.onToolbarAction(action);
    }
}
