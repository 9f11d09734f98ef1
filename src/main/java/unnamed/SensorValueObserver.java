package unnamed;

/**
 * Wraps a {@link ValueSource} and reports changes over time.
 * Call {@link #setListener} to start listening and {@link #stop} to stop.
 * By default, listening is disabled.
 */
public class SensorValueObserver implements SensorSource.SensorListener {

  /**
   * Callback for listening to values reported by a {@link ValueSource}.
   */
  public interface Listener {
    /** Invoked when the value changes. */
    void onValueChanged(int value);
  }

  private final SensorSource sensor;
  private final ValueSource valueSource;
  private Listener listener;
  private int lastValue;

  public SensorValueObserver(SensorSource sensor, ValueSource valueSource) {
    this.sensor = sensor;
    this.valueSource = valueSource;
    // Fields are assigned before registering, so a callback arriving during construction sees
    // them.
    sensor.setSensorListener(this);
  }

  /** Starts listening for updates.  Must call {@link #stop} to clean up when
   * done. */
  public void setListener(Listener listener) {
    this.listener = listener;
    sensor.enable();
  }

  /** Stops listening for updates. */
  public void stop() {
    // lastValue is kept across stop, so after a later setListener an unchanged value is not
    // reported.
    sensor.disable();
    listener = null;
  }

  @Override
  public void onSensorChanged() {
    if (listener != null) {
      int value = valueSource.getValue();
      // lastValue starts at 0, so an initial value of 0 is not reported. It is updated only after
      // the callback returns, so a throwing listener gets the same value again.
      if (value != lastValue) {
        listener.onValueChanged(value);
        lastValue = value;
      }
    }
  }
}
