/*
 * Shows an information panel filled from InfoDialogArguments: a title, content text, an optional
 * icon and an optional close-button label. The close handler goes through the activity's back
 * handling, and canGoBack always returns false.
 */
package com.solletor.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.model.arguments.InfoDialogArguments;
import com.telreto.common.widget.PepperButton;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class InfoDialogFragment extends BaseScreenFragment {

    @Inject
    ScreenNavigator navigator;

    ImageView icon;
    TextView title;
    TextView content;
    PepperButton closeButton;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View layout = inflater.inflate(R.layout.fragment_info_dialog, container, false);
        unbinder = ButterKnife.bind(this, layout);
        InfoDialogArguments arguments = argumentsAs(InfoDialogArguments.class);
        title.setText(arguments.getTitle());
        content.setText(arguments.getContent());

        int iconResId = arguments.getIconResId();

        // An icon id of 0 is treated as no icon, so the view is hidden instead of being given an
        // invalid resource.
        if (iconResId == 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageResource(iconResId);
        }

        String textButton = arguments.getTextButton();
        // A null or empty label leaves the button text from the layout unchanged.
        if (!TextUtils.isEmpty(textButton)) {
            closeButton.setText(textButton);
        }

        return layout;
    }

    public void onClickedClose() {
        // Closes through the activity's back handling rather than through the navigator.
        getActivity().onBackPressed();
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
