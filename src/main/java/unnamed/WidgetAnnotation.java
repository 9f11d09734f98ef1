/*
 * An annotation whose dictionary gets its SUBTYPE name set to Widget in both constructors.
 */
package unnamed;

public class WidgetAnnotation extends AnnotationBase {
    public WidgetAnnotation() {
        getDictionary().setName(PdfName.SUBTYPE, "Widget");
    }

    public WidgetAnnotation(PdfDictionary dictionary) {
        super(dictionary);
        getDictionary().setName(PdfName.SUBTYPE, "Widget");
    }
}
