/*
 * Checks that PdfWebActivity, when a policy PDF already sits in the configured PDF directory,
 * hands it to an outside viewer. The test writes a minimal file, points external storage at the
 * app's file root, builds the activity and inspects the next intent it started.
 */
package com.weldalix.batterystation.android.secure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldalix.batterystation.android.MyConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PdfWebTest {

    @Test
    public void aPolicyAlreadyDownloadedOpensInAPdfViewer() throws Exception {
        // the app's paths are fixed when its configuration loads; storage is where they point
        File dir = new File(MyConfiguration.PDF_PATH);
        // External storage is set to the parent of APP_FILE_PATH, so storage-based paths share one
        // tree with PDF_PATH.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(new File(MyConfiguration.APP_FILE_PATH).getParentFile().toPath());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "test.pdf"))) {
            // Only the PDF header bytes are written, because the test needs the file to exist, not
            // to render.
            out.write("%PDF-1.4".getBytes());
        }
        PdfWebActivity pdf = Robolectric.buildActivity(PdfWebActivity.class).setup().get();
        Intent view = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // A content scheme shows the file is passed through a content URI rather than a file path.
        assertEquals("content", view.getData().getScheme());
    }
}
