/*
 * RelativeLayout whose fields hold the tutorial screen's views: title and content texts, a next
 * button, three ripple images and several mock views. TutorialView_ViewBinding fills these fields
 * by id and sends the next button's clicks to onClickNextButton.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

public class TutorialView extends RelativeLayout {

    /**
     * Package-private so that TutorialView_ViewBinding, in the same package, can assign them.
     */
    RelativeLayout tutorialRoot;
    PepperTextView titleTextView;
    PepperTextView contentTextView;
    PepperButton nextButton;
    View rippleWrapper;
    ImageView innerRippleView;
    ImageView centerRippleView;
    ImageView outerRippleView;
    PepperToolbar mockToolbar;
    View mockHoleView;
    View mockInviteFriends;
    View mockInviteFriendsWrapper;

    public void onClickNextButton() {
        throw null;
    }

    protected TutorialView() {
        super(null);
    }

}
