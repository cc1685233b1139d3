/*
 * Tests AdHelper's static helpers and its instance behaviour under Robolectric. Suffix lookup gets
 * a byte list and byte-array labels, the header check covers hop-by-hop names, and response
 * stripping is tried with a body, without one and with null. One instance serves as a
 * FileOperations over a temporary directory, and two instances with kinds 2 and 5 are compared for
 * the axis they use.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Point;

import fs.FileOperations;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    /**
     * One suffix per line, each ending in a newline, in ascending byte order; the first line
     * carries a wildcard label.
     */
    private static final byte[] SUFFIXES = "*.ck\nac\nco.uk\ncom\ntest.example\nuk\n".getBytes(StandardCharsets.UTF_8);

    /**
     * Turns each label into its UTF-8 bytes in the same order, since findPublicSuffix takes labels
     * as byte arrays.
     */
    private static byte[][] labels(String... labels) {
        byte[][] out = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) out[i] = labels[i].getBytes(StandardCharsets.UTF_8);
        return out;
    }

    @Test
    public void findPublicSuffixMatchesWholeLinesFromTheRootLabel() {
        assertEquals("co.uk", AdHelper.findPublicSuffix(SUFFIXES, labels("co", "uk"), 0));
        // The last argument is the first label to use: starting at 1 skips www, so the same co.uk
        // line matches.
        assertEquals("co.uk", AdHelper.findPublicSuffix(SUFFIXES, labels("www", "co", "uk"), 1));
        assertEquals("uk", AdHelper.findPublicSuffix(SUFFIXES, labels("uk"), 0));
        assertEquals("ac", AdHelper.findPublicSuffix(SUFFIXES, labels("ac"), 0));
        assertEquals("test.example", AdHelper.findPublicSuffix(SUFFIXES, labels("test", "example"), 0));
        // A prefix of a line, a label split where the line has none, and an absent name are no match.
        assertNull(AdHelper.findPublicSuffix(SUFFIXES, labels("co"), 0));
        // The labels c and om join as c.om, so the com line does not match.
        assertNull(AdHelper.findPublicSuffix(SUFFIXES, labels("c", "om"), 0));
        assertNull(AdHelper.findPublicSuffix(SUFFIXES, labels("zz"), 0));
    }

    @Test
    public void hopByHopHeadersAreNotEndToEnd() {
        // The mixed case in these names shows that the check ignores case.
        for (String h : new String[]{"connection", "Keep-Alive", "proxy-authenticate", "Proxy-Authorization", "te", "Trailers", "TRANSFER-ENCODING", "Upgrade"}) {
            assertFalse(h, AdHelper.isEndToEndHeader(h));
        }
        assertTrue(AdHelper.isEndToEndHeader("Content-Type"));
        assertTrue(AdHelper.isEndToEndHeader(null));
    }

    @Test
    public void stripResponseBodyDropsOnlyTheBody() {
        Response.Builder builder = new Response.Builder().request(new Request.Builder().url("http://example.test/").build())
                .protocol(Protocol.HTTP_1_1).code(203).message("ok");
        Response withBody = builder.body(ResponseBody.create("x", (MediaType) null)).build();
        // Stripping removes the body but keeps the status, here 203.
        Response stripped = AdHelper.stripResponseBody(withBody);
        assertNull(stripped.body());
        assertEquals(203, stripped.code());
        Response noBody = new Response.Builder().request(withBody.request()).protocol(Protocol.HTTP_1_1).code(204).message("none").build();
        // A response with no body comes back as the very same object, and null comes back as null.
        assertSame(noBody, AdHelper.stripResponseBody(noBody));
        assertNull(AdHelper.stripResponseBody(null));
    }

    @Test
    public void fileOperationsFollowTheFileSystemRules() throws IOException {
        FileOperations fs = new AdHelper(0);
        File dir = Files.createTempDirectory("adhelper").toFile();
        File missing = new File(dir, "missing");
        // Deleting a file that does not exist must not throw.
        fs.deleteFile(missing);
        File from = write(new File(dir, "from"), "new");
        File to = write(new File(dir, "to"), "old");
        // Renaming onto an existing file replaces it, so to ends up holding new.
        fs.renameFile(from, to);
        assertFalse(fs.fileExists(from));
        assertEquals("new", new String(Files.readAllBytes(to.toPath()), StandardCharsets.UTF_8));
        try {
            fs.renameFile(missing, to);
            fail("renaming a missing file");
        } catch (IOException expected) {
            // After the failed rename, the old target is gone as well.
            assertFalse(fs.fileExists(to));
        }
        File sub = new File(dir, "sub");
        sub.mkdir();
        write(new File(sub, "a"), "a");
        try {
            // deleteFile refuses a directory that still has entries.
            fs.deleteFile(sub);
            fail("deleting a non-empty directory");
        } catch (IOException expected) {
        }
        fs.deleteRecursively(dir);
        // deleteRecursively empties the directory but keeps the directory itself.
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
        try {
            fs.deleteRecursively(write(new File(dir, "plain"), "p"));
            fail("a plain file is not a directory");
        } catch (IOException expected) {
        }
    }

    private static File write(File file, String text) throws IOException {
        try (FileWriter w = new FileWriter(file)) {
            w.write(text);
        }
        return file;
    }

    @Test
    public void kindTwoIsTheHorizontalAxis() {
        // Kind 2 works on the horizontal axis, and kind 5 here works on the vertical one.
        AdHelper horizontal = new AdHelper(2);
        AdHelper vertical = new AdHelper(5);
        // pickForAxis returns its first argument on the horizontal axis and its second on the
        // vertical: 10 and 20 here.
        assertEquals(10, horizontal.pickForAxis(10, 20));
        assertEquals(20, vertical.pickForAxis(10, 20));
        // Each share gives the whole amount on the helper's own axis and 0 on the other, so 7
        // against 0.
        assertEquals(7, horizontal.horizontalShare(7));
        assertEquals(0, horizontal.verticalShare(7));
        assertEquals(0, vertical.horizontalShare(7));
        assertEquals(7, vertical.verticalShare(7));
        Point p = new Point(100, -50);
        // With x at 100, a size of 50 and an extent of 400, the horizontal span 100 to 150 lies
        // inside, so the horizontal helper reports visible.
        assertTrue(horizontal.isViewVisible(p, 50, 50, 400, 0));
        // The vertical span -100..0 only touches the start edge: not visible, unless extra space is given.
        assertFalse(vertical.isViewVisible(p, 50, 50, 400, 0));
        assertTrue(vertical.isViewVisible(p, 50, 50, 400, 1));
        // An x of 450 lies past the 400 extent, so the view does not show horizontally.
        assertFalse(horizontal.isViewVisible(new Point(450, 0), 50, 50, 400, 0));
    }
}
