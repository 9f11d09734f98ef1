/*
 * Turns the paths a subclass supplies into File objects and keeps only those that exist and can be
 * read; a null path array gives an empty list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FileFinder implements FileSource {

  @Override
  public List<File> getReadableFiles() {
    List<File> readableFiles = new ArrayList<>();
    String[] paths = getPaths();
    if (paths != null) {
      for (String path : paths) {
        File file = new File(path);
        if (file.exists() && file.canRead()) {
          readableFiles.add(file);
        }
      }
    }
    return readableFiles;
  }

  protected abstract String[] getPaths();
}
