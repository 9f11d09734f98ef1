/*
 * A singleton span over the empty span context whose link, annotation and message-event methods
 * all discard their argument.
 */
package unnamed;

/**
 * A span that records nothing.
 */
public final class BlankSpan extends Span {
  public static final BlankSpan INSTANCE = new BlankSpan();

  /**
   * Private, so callers share INSTANCE.
   */
  private BlankSpan() {
    super(SpanContext.EMPTY, null);
  }

  @Override
  public void addLink(Link link) {
  }

  @Override
  public void addAnnotation(SpanAnnotation description) {
  }

  @Override
  @Deprecated
  public void addMessageEvent(MessageEvent event) {
  }

  @Override
  public String toString() {
    return "BlankSpan";
  }
}
