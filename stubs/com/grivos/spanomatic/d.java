// Stand-in for Spanomatic's ViewPump interceptor (com.grivos.spanomatic, minified as the app
// calls it: new d()): after a TextView is inflated, its text gets the spans of its annotations.
package com.grivos.spanomatic;

import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public final class d implements Interceptor {

    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View view = result.view();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            CharSequence spanned = c.a(text, textView.getContext());
            if (spanned != text) textView.setText(spanned);
        }
        return result;
    }
}
