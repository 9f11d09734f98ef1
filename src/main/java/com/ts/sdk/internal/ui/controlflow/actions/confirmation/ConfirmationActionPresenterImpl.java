package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import android.graphics.Bitmap;
import android.util.Pair;

import com.ts.common.internal.core.web.data.controlflow.ConfirmationAction;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the confirmation action view.
 */
public class ConfirmationActionPresenterImpl
        extends ViewPresenterImpl<ConfirmationActionView>
        implements ConfirmationActionPresenter {

    private static final String TAG = ConfirmationActionPresenterImpl.class.getCanonicalName();

    /**
     * The confirmation action
     */
    ConfirmationAction mAction;

    /**
     * The view listener
     */
    ViewListener mListener;

    /**
     * Constructor
     *
     * @param action The confirmation action
     * @param listener The view listener
     */
    @Inject
    public ConfirmationActionPresenterImpl(ConfirmationAction action,
                                           ViewListener listener) {
        mAction = action;
        mListener = listener;
    }

    /**
     * Cancel and ok differ only in the flag. The runner sends a rejection for cancel and a
     * confirmation for ok.
     */
    @Override
    public void cancelButtonPressed() {
        mListener.done(false);
    }

    @Override
    public String getCancelButtonText() {
        // The getters pass the action's values through as they are, nulls included.
        return mAction.getCancelButtonText();
    }

    @Override
    public String getDetails() {
        return mAction.getDetails();
    }

    @Override
    public Bitmap getImage() {
        // The image string is converted to a Bitmap on every call. A null result leaves the view's
        // image hidden.
        return getBitmapFromString(mAction.getImage());
    }

    @Override
    public String getOkButtonText() {
        return mAction.getOkButtonText();
    }

    @Override
    public List<Pair<String, String>> getParams() {
        return mAction.getParams();
    }

    @Override
    public String getTitle() {
        return mAction.getTitle();
    }

    @Override
    public void okButtonPressed() {
        mListener.done(true);
    }

    /* * *******************************************************
     * ViewPresenterImpl
     */

    @Override
    protected void onLoad() {

    }
}
