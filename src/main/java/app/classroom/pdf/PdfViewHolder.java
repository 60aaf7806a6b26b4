/*
 * Holds one PDFView, fixed at construction.
 */
package app.classroom.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHolder {
    public final PDFView pdfView;

    public PdfViewHolder(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
