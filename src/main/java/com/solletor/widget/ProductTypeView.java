/*
 * A tappable product option whose look follows one selected flag: each click flips the flag and
 * repaints the title, content and button to match. The view fields are assigned by the binding
 * class, which also registers the click that reaches onProductChoiceClicked, so every method here
 * relies on binding having run first.
 */
package com.solletor.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import android.support.v4.content.ContextCompat;
public class ProductTypeView extends FrameLayout {

    /**
     * Starts false, and only onProductChoiceClicked changes it.
     */
    private boolean selected;

    View productViewWrapper;
    PepperTextView productTypeTitle;
    PepperTextView productTypeContent;
    PepperTextView productTypeButton;

    /**
     * Selected gives pink title and content text plus a check mark on the selected button;
     * unselected restores a black title, grey content and empty button text.
     */
    private void refreshSelectionState() {
        if (selected) {
            productTypeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.puke_pink_2));
            productTypeContent.setTextColor(ContextCompat.getColor(getContext(), R.color.puke_pink_2));
            productTypeButton.setSelected(true);
            productTypeButton.setText("\u2713");
        } else {
            productTypeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            productTypeContent.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
            productTypeButton.setSelected(false);
            productTypeButton.setText("");
        }
    }

    /**
     * Acts only on true. It replaces the title's params with wrap-content params, centred
     * vertically after the button and keeping the old start margin, and hides the content; false
     * leaves the layout as it is. The title's parent must use RelativeLayout params or the cast
     * throws.
     */
    private void setCenteredTitle(boolean centeredTitle) {
        if (centeredTitle) {
            RelativeLayout.LayoutParams oldLP = (RelativeLayout.LayoutParams) productTypeTitle.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.END_OF, R.id.product_type_button);
            layoutParams.setMarginStart(oldLP.getMarginStart());
            productTypeTitle.setLayoutParams(layoutParams);
            productTypeContent.setVisibility(GONE);
        }
    }

    public void onProductChoiceClicked() {
        selected = !selected;
        refreshSelectionState();
    }

    protected ProductTypeView() {
        super(null);
    }
}
