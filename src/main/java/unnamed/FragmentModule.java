package unnamed;

/**
 * Module of the fragment component. Fragments get everything they inject from the activity's
 * AppComponent or from @Inject constructors, so it declares no bindings of its own.
 */
public final class FragmentModule {
}
