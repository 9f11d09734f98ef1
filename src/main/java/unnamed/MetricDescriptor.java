/*
 * Describes a metric as either a counter or a timer, each with a name, description and unit. Each
 * kind has a static create that validates the name before building its implementation class. The
 * private constructor keeps every subclass nested inside this class.
 */
package unnamed;

public abstract class MetricDescriptor {

    /**
     * Only nested classes can call this, which limits the kinds of descriptor to the two defined
     * here.
     */
    private MetricDescriptor() {
    }

    public abstract static class CounterDescriptor extends MetricDescriptor {

        CounterDescriptor() {
        }

        public static CounterDescriptor create(String name, String description, String unit) {
            // The name must be ASCII and at most 255 characters long: 255 passes, 256 fails.
            // Description and unit are not checked.
            ArgumentChecks.checkArgument(
                    AsciiStrings.isAscii(name) && name.length() <= 255,
                    "Name should be a ASCII string with a length no greater than 255 characters.");
            return new CounterDescriptorImpl(name, description, unit);
        }

        public abstract String getName();

        public abstract String getDescription();

        public abstract String getUnit();
    }

    public abstract static class TimerDescriptor extends MetricDescriptor {

        TimerDescriptor() {
        }

        public static TimerDescriptor create(String name, String description, String unitMore) {
            // Applies the same name rule as counters.
            ArgumentChecks.checkArgument(
                    AsciiStrings.isAscii(name) && name.length() <= 255,
                    "Name should be a ASCII string with a length no greater than 255 characters.");
            return new TimerDescriptorImpl(name, description, unitMore);
        }

        public abstract String getName();

        public abstract String getDescription();

        public abstract String getUnit();
    }
}
