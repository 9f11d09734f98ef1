// Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx 2.0.x), with the
// short names MainTabsFragment calls: b(boolean) enableShiftingMode, a(boolean)
// enableItemShiftingMode; both go to the design library's BottomNavigationView settings.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.util.AttributeSet;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Without shifting every item keeps its label. */
    public BottomNavigationViewEx b(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Whether the selected item moves sideways when shifting. */
    public BottomNavigationViewEx a(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }
}
