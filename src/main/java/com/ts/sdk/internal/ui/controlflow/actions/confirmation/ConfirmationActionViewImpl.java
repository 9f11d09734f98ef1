/*
 * Builds the on-screen confirmation prompt. It inflates a layout, gets its presenter injected from
 * the current scope, and fills the title, details, optional image, ok and cancel buttons and a
 * name/value table from that presenter. Button presses go straight to the presenter, which passes
 * the answer on. The view hands itself to the presenter when attached to a window and withdraws
 * when detached. Layout previews skip injection and every presenter call.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is responsible for displaying the confirmation action
 */
public class ConfirmationActionViewImpl extends LinearLayout implements ConfirmationActionView {

    /**
     * The confirmation action presenter instance
     */
    @Inject ConfirmationActionPresenter mPresenter;

    /**
     * Constructor
     *
     * @param context the application context
     */
    public ConfirmationActionViewImpl(Context context) {
        // Delegates with null attributes, the form used when the view is created in code rather
        // than from XML.
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context the application context
     * @param attrs the attribute set
     */
    public ConfirmationActionViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initView(), because every findViewById there looks up
        // children of this inflated layout.
        inflate(context, R.layout.view_confirmation_action, this);
        setBackgroundResource(R.color._TS_fragments_background_color);
        setOrientation(LinearLayout.VERTICAL);

        setMinimumHeight(getResources().getInteger(R.integer._TS_cf_action_view_min_height));

        // isInEditMode() is true in layout previews, where no scope is set up, so injection and
        // initView() run only on a device. Injection must come first because initView() reads
        // mPresenter.
        if (!isInEditMode()) {
            ScopeManager.instance().inject(this);
            initView();
        }
    }

    /**
     * Set the view parameters
     */
    private void initView() {

        /* ok button */
        Button button = (Button) findViewById(R.id._TS_confirmation_action_ok_button);
        // The button text comes from the action. A click only forwards to the presenter and does
        // not remove this view itself.
        button.setText(mPresenter.getOkButtonText());
        InstrumentationCallbacks.setOnClickListenerCalled(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.okButtonPressed();
            }
        });

        /* cancel button */
        button = (Button) findViewById(R.id._TS_confirmation_action_cancel_button);
        button.setText(mPresenter.getCancelButtonText());
        InstrumentationCallbacks.setOnClickListenerCalled(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelButtonPressed();
            }
        });

        /* title */
        TextView textView = (TextView) findViewById(R.id._TS_confirmation_action_title);
        textView.setText(mPresenter.getTitle());

        /* details */
        textView = (TextView) findViewById(R.id._TS_confirmation_action_details);
        textView.setText(mPresenter.getDetails());

        /* image */
        if (mPresenter.getImage() != null) {
            ImageView imageView = (ImageView) findViewById(R.id._TS_confirmation_action_image);
            imageView.setImageBitmap(mPresenter.getImage());
            imageView.setVisibility(View.VISIBLE);
        }

        /* parameters */
        List<Pair<String, String>> params = mPresenter.getParams();
        // Null or empty params leave the table untouched, at the visibility the layout gives it.
        // Otherwise the existing rows are cleared first, so only this action's pairs appear.
        if (params != null && params.size() > 0) {
            TextView nameText;
            TextView valueText;
            TableLayout tableLayout = (TableLayout) findViewById(R.id._TS_confirmation_action_parameters_table);
            tableLayout.removeAllViews();

            for (Pair<String, String> param : params) {
                TableRow row = new TableRow(getContext());

                // Width 0 with weight 1.0 makes the name and value cells split each row's width
                // equally. The same params object is reused for both cells.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);

                nameText = new TextView(getContext());
                // The single-argument setTextAppearance exists only from API 23 (M); older devices
                // use the form that also takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    nameText.setTextAppearance(R.style._TS_paramNameStyle);
                } else {
                    nameText.setTextAppearance(getContext(), R.style._TS_paramNameStyle);
                }
                nameText.setText(param.first);
                // Names align to the end and values to the start, each with 15 px padding toward
                // the middle. For a pair such as ("Amount", "10"), the two texts therefore sit on
                // either side of the column split.
                nameText.setGravity(Gravity.END);
                nameText.setPadding(0,0,15,0);
                row.addView(nameText, layoutParams);

                valueText = new TextView(getContext());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    valueText.setTextAppearance(R.style._TS_paramValueStyle);
                } else {
                    valueText.setTextAppearance(getContext(), R.style._TS_paramValueStyle);
                }
                valueText.setText(param.second);
                valueText.setGravity(Gravity.START);
                valueText.setPadding(15,0,0,0);
                row.addView(valueText, layoutParams);

                tableLayout.addView(row);
            }
            tableLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // The presenter gets this view on attach and releases it on detach, so it holds the
            // view only while the view is attached to a window.
            mPresenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (!isInEditMode()) {
            mPresenter.dropView(this);
        }
    }
}
