/*
 * Holds one shared instance whose source comes from Sources.memoize over a DefaultFeatureFlags
 * instance; the static isEnabled reads that instance through get and casts the result to
 * FeatureFlags.
 */
package unnamed;

/**
 * Supplies the {@link FeatureFlags} instance held by a wrapped source.
 */
public final class ConfigProvider2 implements Source {

	private static ConfigProvider2 INSTANCE = new ConfigProvider2();
	private final Source<FeatureFlags> provider;

	private ConfigProvider2(Source<FeatureFlags> source) {
		provider = Sources.memoize(source);
	}

	public ConfigProvider2() {
		this(Sources.ofInstance(new DefaultFeatureFlags()));
	}

	public static boolean isEnabled() {
		return ((FeatureFlags)INSTANCE.get()).isEnabled();
	}

	@Override
	public final Object get() {
		return provider.get();
	}

}
