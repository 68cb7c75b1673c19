/*
 * Finds the most recently modified PDF in the app-specific documents folder and hands it to a
 * viewer app through a FileProvider content URI. getLatestPdfFile can return null, and that case
 * has to be handled before openPdfFile, which needs an existing file.
 */
package com.calvedor.myovertimebd;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * The overtime PDFs in the app's documents folder, and opening one in a PDF viewer.
 */
public class PdfUtils {

    /** The newest .pdf file of the folder, or null when there is none. */
    public static File getLatestPdfFile(Context context) {
        // getExternalFilesDir can return null when shared storage is unavailable, which is why
        // folder is checked.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File[] pdfs = folder == null ? null
                : folder.listFiles(file -> file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf"));
        File latest = null;
        if (pdfs != null) {
            for (File pdf : pdfs) {
                // Strictly greater keeps the first file seen among files with equal times. For
                // example, older.pdf and newer.pdf written a minute apart give newer.pdf.
                if (latest == null || pdf.lastModified() > latest.lastModified()) {
                    latest = pdf;
                }
            }
        }
        return latest;
    }

    public static void openPdfFile(Context context, File file) {
        // The authority is the package name plus ".provider". It has to match the provider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Without this grant the viewer could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open the PDF", Toast.LENGTH_SHORT).show();
        }
    }
}
