package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.android.localization.servicesdk.sos.R;

import javax.inject.Inject;


/**
 * Shows the onboarding cards before the session starts; the user accepts or cancels.
 * Its members are injected by the OnboardingManager when the activity is created.
 */
public class SosOnboardingDialog extends AppCompatActivity {

    /**
     * Told what the user decided.
     */
    public interface Listener {
        void onboardingAborted();

        void onboardingAccepted();
    }

    @Inject
    Typeface mTypeface;

    @Inject
    Listener mListener;

    @Inject
    OnboardingPagerAdapter mOnboardingPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView header = new TextView(this);
        header.setText(R.string.sos_onboarding_header_label);
        layout.addView(header);

        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        layout.addView(pager, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        Button accept = new Button(this);
        accept.setText(R.string.sos_onboarding_accept_button_label);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onboardingAccepted();
                }
                finish();
            }
        });
        layout.addView(accept);

        // Injection runs from the activity's create event; without a session there is nothing to
        // show.
        if (mTypeface != null) {
            header.setTypeface(mTypeface);
            accept.setTypeface(mTypeface);
        }
        if (mOnboardingPagerAdapter != null) {
            pager.setAdapter(mOnboardingPagerAdapter);
        }
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        // Leaving the cards without accepting cancels the session.
        if (mListener != null) {
            mListener.onboardingAborted();
        }
        super.onBackPressed();
    }
}
