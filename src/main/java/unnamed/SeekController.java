package unnamed;

/** Controller that can be moved to a position. */
public interface SeekController extends Controller<ControllerArgs,
          ControllerResult, ControllerListener> {
  /**
   * Sets the position.
   *
   * @param positionUs The position in microseconds.
   */
  void seekTo(long positionUs);
}
