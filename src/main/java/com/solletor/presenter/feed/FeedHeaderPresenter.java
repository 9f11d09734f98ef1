/*
 * Drives the feed header: it binds four views, fills the name and greeting text from each
 * user-details emission, and moves or fades the header as the feed scrolls or is pulled. bind must
 * run before the other calls. release cancels the subscription and clears the bound views, and
 * after that the scroll and overlay methods do nothing because their views are null. The greeting
 * is a birthday text, a first-month text, a day-of-week text or one of two random weekday texts.
 */
package com.solletor.presenter.feed;

import android.animation.ObjectAnimator;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solletor.R;
import com.solletor.core.UserDetailsStore;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.PepperTextView;

import java.util.Random;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import org.joda.time.base.AbstractDateTime;
import rx.Subscription;
import org.joda.time.DateTime;
public class FeedHeaderPresenter {

    private final UserDetailsStore userRepository;
    private final PreferencesStore preferenceManager;
    /**
     * This and the next three view fields are set by the view binding in bind and reset to null by
     * release.
     */
    View gradientView;
    PepperTextView greetingTextView;
    PepperTextView nameTextView;
    View ptrOverlay;

    private Unbinder unbinder;
    private Subscription subscription;
    private final Random random = new Random();

    @Inject
    FeedHeaderPresenter(UserDetailsStore userRepository, PreferencesStore preferenceManager) {
        this.userRepository = userRepository;
        this.preferenceManager = preferenceManager;
    }

    public void bind(View view) {
        // Fills the four view fields. A layout missing any of the required ids fails here.
        unbinder = ButterKnife.bind(this, view);
        subscription = userRepository
                .createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDetails -> {
                    nameTextView.setText(userDetails.getFirstNameHE());

                    if (userDetails.isShowingBirthdayHeader()) {
                        greetingTextView.setText(R.string.feed_header_birthday_text);
                    } else {
                        greetingTextView.setText(getGreetingTextRes());
                    }
                });
    }

    public void release() {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        unbinder.unbind();
    }

    public void applyScrollOffset(int totalDistance, float alpha) {
        // The views are null before bind and after release, so scroll callbacks in those states
        // are ignored.
        if (greetingTextView == null || gradientView == null || nameTextView == null) return;
        gradientView.setAlpha(alpha);
        // Header texts follow a tenth of the scroll distance
        final float d = 0.1f;

        // Example: totalDistance 200 and alpha 0.3 give a 20 px downward shift, gradient alpha 0.3
        // and text alpha 0.7. The texts fade out as the gradient fades in.
        final float deltaX = d * totalDistance;
        greetingTextView.setTranslationY(deltaX);
        greetingTextView.setAlpha(1f - alpha);

        nameTextView.setTranslationY(deltaX);
        nameTextView.setAlpha(1f - alpha);
    }

    public void setPtrOverlayAlpha(float alpha) {
        if (ptrOverlay == null) return;
        ptrOverlay.setAlpha(alpha);
    }

    public void fadeOutPtrOverlay() {
        if (ptrOverlay == null) return;
        // Animates from whatever alpha the overlay currently has down to 0 over 500 ms.
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(ptrOverlay, View.ALPHA, 0F);
        fadeOutAnimator.setDuration(500);
        fadeOutAnimator.start();
    }

    private int getGreetingTextRes() {
        final DateTime onboardingCompletedAt = new DateTime(preferenceManager.getOnboardingFinishTime());
        final AbstractDateTime day = DateTime.now();
        // This check comes first, so when AppUtilsKt.isInCurrentMonth returns true for the
        // onboarding finish time, that greeting wins over any day-of-week text.
        if (AppUtilsKt.isInCurrentMonth(onboardingCompletedAt)) {
            return R.string.feed_header_first_login_greeting_text;
        }
        // Thursday, weekend or Sunday greeting by day of week
        switch (day.getDayOfWeek()) {
            // Joda numbers days ISO style, 1 for Monday to 7 for Sunday, so 4 is Thursday and 5
            // and 6 are Friday and Saturday. Days 1 to 3 leave the switch and reach the random
            // choice.
            case 4:
                return R.string.feed_header_thursday_greeting_text;
            case 5:
            case 6:
                return R.string.feed_header_weekend_greeting_text;
            case 7:
                return R.string.feed_header_sunday_greeting_text;
        }
        // Otherwise pick one of this two options randomly
        if (random.nextInt(2) == 0) {
            return R.string.feed_header_week_day_option_one_greeting_text;
        } else {
            return R.string.feed_header_week_day_option_two_greeting_text;
        }
    }
}
