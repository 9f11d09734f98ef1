/*
 * Value type holding a library name and a version string, both non-null, with equality, hashing
 * and text form built from both fields.
 */
package unnamed;

final class LibraryVersionImpl extends LibraryVersion {
  private final String libraryName;
  private final String version;

  LibraryVersionImpl(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String libraryName() {
    return libraryName;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the LibraryVersion accessors, so it can equal any LibraryVersion
    // implementation that has the same name and version.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.libraryName()))
           && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, so equal values give equal
    // hashes; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
        + "}";
  }

}
