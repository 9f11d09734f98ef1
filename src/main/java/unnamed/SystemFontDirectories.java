/*
 * Font file finder whose only search path is /system/fonts.
 */
package unnamed;

public class SystemFontDirectories
    extends FileFinder {

    @Override
    protected String[] getPaths() {
        String[] paths = {"/system/fonts"};
        return paths;
    }
}
