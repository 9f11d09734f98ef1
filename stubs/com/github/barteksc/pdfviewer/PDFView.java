// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (2.8.x), with the short
// names PdfPreviewFragment calls (Configurator.a(boolean) enableSwipe, PDFView.a(boolean)
// useBestQuality). A renderer: this plain stand-in shows the document's pages one under another,
// drawn by the platform's PdfRenderer where it is available.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

public class PDFView extends RelativeLayout {

    private final LinearLayout pages;
    private boolean bestQuality;
    private File file;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** useBestQuality(boolean): pages are drawn in ARGB_8888 rather than RGB_565. */
    public void a(boolean bestQuality) {
        this.bestQuality = bestQuality;
    }

    public File getFile() {
        return file;
    }

    /**
     * Every page is rendered at once on the calling thread. The library instead decodes in the
     * background and renders only the visible parts.
     */
    private void show(File document) {
        this.file = document;
        pages.removeAllViews();
        // Below Lollipop, PdfRenderer is missing, so the view stays empty. The library draws with
        // its bundled Pdfium on older versions too.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(document, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height,
                            bestQuality ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException e) {
            // A document that can't be opened leaves the view empty, as the library's error state.
        }
    }

    public class Configurator {
        private final File document;
        private boolean swipe = true;

        Configurator(File document) {
            this.document = document;
        }

        /** enableSwipe(boolean). */
        public Configurator a(boolean enableSwipe) {
            // The flag is stored but never read, so the view scrolls the same either way. In the
            // library, enableSwipe(false) stops moving through pages by swipe.
            this.swipe = enableSwipe;
            return this;
        }

        public void load() {
            show(document);
        }
    }
}
