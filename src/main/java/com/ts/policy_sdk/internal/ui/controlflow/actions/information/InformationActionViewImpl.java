/*
 * Vertical layout that shows an information action. It inflates its layout, injects its presenter,
 * and fills the title, details, button text, optional image and an optional table of name/value
 * rows from that presenter. All content is read once, in the constructor, so later changes to the
 * presenter's data are not shown. The OK button passes clicks to the presenter's buttonPressed,
 * and the presenter takes and drops the view as it attaches to and detaches from the window. In
 * layout edit mode, injection, content filling and the presenter calls are skipped.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.information;

import android.content.Context;
import android.graphics.Bitmap;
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

public class InformationActionViewImpl extends LinearLayout implements InformationActionView {

	@Inject
	InformationActionPresenter mPresenter;
	
	public InformationActionViewImpl(Context context) {
		this(context, null);
	}
	
	public InformationActionViewImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_information_action, this);
		this.setBackgroundResource(R.color._TS_fragments_background_color);
		this.setOrientation(LinearLayout.VERTICAL);
		this.setMinimumHeight(getResources().getInteger(R.integer._TS_cf_action_view_min_height));
		// initView has to follow injection because every step in it reads mPresenter.
		if(!isInEditMode()) {
			ScopeManager.instance().inject(this);
			initView();
		}
	}
	
	@Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!isInEditMode()) {
            mPresenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(!isInEditMode()) {
            mPresenter.dropView(this);
        }
    }
    
    private void initView() {

    	// button
    	
    	Button okButton = (Button) findViewById(R.id._TS_information_action_ok_button);
    	
    	okButton.setText(mPresenter.getButtonText());
    	
    	// The listener passed here sends each click on the OK button to the presenter's
    	// buttonPressed.
    	InstrumentationCallbacks.setOnClickListenerCalled(okButton, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPresenter.buttonPressed();
			}
		});
    	
    	// title
    	
    	TextView title = (TextView)findViewById(R.id._TS_information_action_title);
    	title.setText(mPresenter.getTitle());
    	
    	// details
    	
    	TextView details = (TextView)findViewById(R.id._TS_information_action_details);
    	details.setText(mPresenter.getDetails());
    	
    	// image
    	
    	Bitmap image = mPresenter.getImage();
    	// A null image leaves the image view as the layout defines it; only a non-null bitmap is
    	// set and made visible.
    	if (image != null) {
    		ImageView ivImage = (ImageView) findViewById(R.id._TS_information_action_image);
    		ivImage.setImageBitmap(image);
    		ivImage.setVisibility(VISIBLE);
    	}
    	
    	// params
    	
    	List<Pair<String, String>> params = mPresenter.getParams();
    	// Null or empty params leave the table untouched; otherwise the table is cleared first so
    	// only the rows built below remain.
    	if (params != null && params.size() > 0) {
    		TableLayout table = (TableLayout) findViewById(R.id._TS_information_action_parameters_table);
    		table.removeAllViews();
    		
	    	for(Pair<String,String> param : params) {
	    		
	    		TableRow row = new TableRow(getContext());

	    		// setup layout param to occupy half of the available width
	    		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);

	    		TextView textView;
	    		// param name
	    		textView = new TextView(getContext());
	    		textView.setTextAppearance(getContext(), R.style._TS_paramNameStyle);
	            textView.setText(param.first);
	            textView.setGravity(Gravity.END);
	            // The name is aligned to the end of its cell and the value to the start of its
	            // cell, each with 15 pixels of padding on the inner side, which leaves a 30-pixel
	            // gap between the columns.
	            textView.setPadding(0, 0, 15, 0);
	            // Both cells share one params object with width 0 and weight 1, so two cells each
	            // weighted 1 get 1/(1+1) of the row.
	            row.addView(textView, layoutParams);
	            // param value
	            textView = new TextView(getContext());
	            textView.setTextAppearance(getContext(), R.style._TS_paramValueStyle);
	            textView.setText(param.second);
	            textView.setGravity(Gravity.START);
	            textView.setPadding(15, 0, 0, 0);
	            row.addView(textView, layoutParams);
	            
	            table.addView(row);
	    	}
	    	
	    	// The table is made visible only after at least one row has been added.
	    	table.setVisibility(VISIBLE);
    	}
    	
    }

}
