package unnamed;

import com.solletor.R;

/**
 * Module of the fragment component. Besides what fragments get from the activity's AppComponent
 * or from @Inject constructors, it gives the router of the fragment's own child screens.
 */
public final class FragmentModule {

    /**
     * A fragment that hosts child screens shows them in its R.id.content container, with the
     * activity navigator's animations; the component keeps one for the fragment and its presenter.
     */
    FragmentRouter provideFragmentRouter() {
        return new FragmentRouter(R.id.content, R.anim.slide_in_left, R.anim.slide_out_right,
            R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
