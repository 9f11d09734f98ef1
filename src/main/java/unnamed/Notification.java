/*
 * Immutable record of one reactive signal: a next value, an error, or completion, stored as a Kind
 * plus an optional value and throwable. Completion uses one shared instance, while next and error
 * signals create new ones. equals and hashCode compare kind, value and throwable together.
 */
package unnamed;

public final class Notification<T>
{
  /**
   * Holds no value of T, which lets the unchecked cast in completed() return it for any T.
   */
  private static final Notification<Void> COMPLETED = new Notification<>(Kind.OnCompleted, null, null);
  private final Kind kind;
  private final Throwable throwable;
  private final T value;
  
  private Notification(Kind kind, T value, Throwable throwable)
  {
    this.value = value;
    this.throwable = throwable;
    this.kind = kind;
  }
  
  public static <T> Notification<T> completed()
  {
    return (Notification<T>) COMPLETED;
  }
  
  public static <T> Notification<T> createOnError(Throwable throwable)
  {
    return new Notification<>(Kind.OnError, null, throwable);
  }
  
  public static <T> Notification<T> createOnNext(T value)
  {
    return new Notification<>(Kind.OnNext, value, null);
  }
  
  @Override
  public boolean equals(Object other)
  {
    boolean result = false;
    if (other == null) {
      return false;
    }
    if (this == other) {
      return true;
    }
    // Requires the exact class; because Notification is final, this matches an instanceof test for
    // non-null objects.
    if (other.getClass() != Notification.class) {
      return false;
    }
    Notification notification = (Notification) other;
    if (notification.getKind() == getKind())
    {
      T value = this.value;
      Object otherValue = notification.value;
      // Null-aware test: the values count as equal when both are the same reference or equals says
      // so; the throwables are tested the same way below.
      if ((value == otherValue) || ((value != null) && value.equals(otherValue)))
      {
        Throwable throwable = this.throwable;
        Throwable otherThrowable = notification.throwable;
        if ((throwable == otherThrowable) || ((throwable != null) && throwable.equals(otherThrowable))) {
          result = true;
        }
      }
    }
    return result;
  }
  
  public Throwable getThrowable()
  {
    return this.throwable;
  }
  
  public T getValue()
  {
    return this.value;
  }
  
  public boolean hasThrowable()
  {
    // Only an error signal counts as having a throwable, and only when that throwable is non-null.
    return (isOnError()) && (this.throwable != null);
  }
  
  public boolean hasValue()
  {
    return (isOnNext()) && (this.value != null);
  }
  
  @Override
  public int hashCode()
  {
    // Combines kind, value and throwable with a factor of 31, over the same fields that equals
    // compares. A null value or throwable adds nothing.
    int hash = getKind().hashCode();
    if (hasValue()) {
      hash = hash * 31 + getValue().hashCode();
    }
    return hasThrowable() ? hash * 31 + getThrowable().hashCode() : hash;
  }
  
  public boolean isOnCompleted()
  {
    return getKind() == Kind.OnCompleted;
  }
  
  public boolean isOnError()
  {
    return getKind() == Kind.OnError;
  }
  
  public boolean isOnNext()
  {
    return getKind() == Kind.OnNext;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder(64);
    builder.append('[');
    builder.append(super.toString());
    builder.append(' ');
    builder.append(getKind());
    if (hasValue())
    {
      builder.append(' ');
      builder.append(getValue());
    }
    if (hasThrowable())
    {
      builder.append(' ');
      // Only the throwable's message is printed, not its type or stack trace.
      builder.append(getThrowable().getMessage());
    }
    return builder.append(']').toString();
  }
  
  public Kind getKind()
  {
    return this.kind;
  }
  
  public static enum Kind
  {
    OnNext,  OnError,  OnCompleted;
  }
}
