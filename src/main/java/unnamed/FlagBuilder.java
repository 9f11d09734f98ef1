/*
 * Immutable settings for creating flags: a URI, a name prefix and suffix, and two switches, which
 * are passed to the Flag factory methods for each flag. The with* methods return a new builder
 * with one setting changed and leave this one unchanged, so one base builder can be shared to
 * derive variants.
 */
package unnamed;

import android.net.Uri;

public final class FlagBuilder
{
  final String authority;
  final Uri uri;
  final String prefix;
  final String suffix;
  final boolean skipGservices;
  final boolean hasDefaultFlag;
  
  public FlagBuilder(Uri uri)
  {
    // Starts with no authority, an empty prefix and suffix, and both switches off.
    this(null, uri, "", "", false, false);
  }
  
  private FlagBuilder(String authority, Uri uri, String prefix, String suffix, boolean skipGservices, boolean hasDefaultFlag)
  {
    this.authority = authority;
    this.uri = uri;
    this.prefix = prefix;
    this.suffix = suffix;
    this.skipGservices = skipGservices;
    this.hasDefaultFlag = hasDefaultFlag;
  }
  
  public final <T> Flag<T> createFlag(String name, T defaultValue, FlagParser<T> parser)
  {
    return Flag.create(this, name, defaultValue, parser);
  }
  
  public final Flag<Boolean> createBooleanFlag(String name, boolean defaultValue)
  {
    return Flag.createBoolean(this, name, defaultValue);
  }
  
  public final Flag<String> createStringFlag(String name, String defaultValue)
  {
    return Flag.createString(this, name, defaultValue);
  }
  
  public final FlagBuilder withPrefix(String prefix)
  {
    // A prefix cannot be combined with skipping GServices. This throws IllegalStateException
    // instead of returning a builder that has both set.
    if (this.skipGservices) {
      throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
    return new FlagBuilder(this.authority, this.uri, prefix, this.suffix, this.skipGservices, this.hasDefaultFlag);
  }
  
  public final FlagBuilder withSuffix(String suffix)
  {
    return new FlagBuilder(this.authority, this.uri, this.prefix, suffix, this.skipGservices, this.hasDefaultFlag);
  }
}
