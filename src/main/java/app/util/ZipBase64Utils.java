/*
 * Packs a string into a ZIP archive holding one entry named "data" and Base64-encodes the archive,
 * and also reverses that. Text is turned into bytes and back using the platform default charset,
 * so both sides must share it. testZipRoundTrip runs both directions inline and prints the
 * original, the encoded form and the decoded result to standard output.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipBase64Utils {

    /**
     * Repeats encodeZipBase64 and then decodeZipBase64 inline, printing three lines so the round
     * trip can be checked by eye.
     */
    public static void testZipRoundTrip(String text) throws IOException {
        //压缩
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        ZipEntry entry = new ZipEntry("data");
        zip.putNextEntry(entry);
        zip.write(text.getBytes());
        // Closing finishes the entry and writes the archive's central directory, so it must come
        // before toByteArray or the bytes would be an incomplete archive.
        zip.close();
        out.close();
        // Base64.DEFAULT breaks the output into lines, and Base64.decode with the same flag
        // accepts those line breaks.
        String encoded = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        //解压缩
        byte[] decode = Base64.decode(encoded, Base64.DEFAULT);
        ByteArrayInputStream in = new ByteArrayInputStream(decode);
        ZipInputStream unzip = new ZipInputStream(in);
        unzip.getNextEntry();
        byte[] buf = new byte[1024];
        int num;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((num = unzip.read(buf, 0, buf.length)) >= 0) {
            bos.write(buf, 0, num);
        }
        unzip.closeEntry();
        unzip.close();
        String decoded = new String(bos.toByteArray());
        System.out.println(text);
        System.out.println(encoded);
        System.out.println(decoded);
    }

    /**
     * 解压
     */
    public static String decodeZipBase64(String base64) throws IOException {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, not IOException.
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        ByteArrayInputStream in = new ByteArrayInputStream(decode);
        ZipInputStream unzip = new ZipInputStream(in);
        // Only the first entry is read. If the archive has no entries, read returns -1 at once and
        // the result is an empty string.
        unzip.getNextEntry();
        byte[] buf = new byte[1024];
        int num;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // read returns -1 at the end of the entry; a result of 0 writes nothing and the loop
        // continues.
        while ((num = unzip.read(buf, 0, buf.length)) >= 0) {
            bos.write(buf, 0, num);
        }
        unzip.closeEntry();
        unzip.close();
        return new String(bos.toByteArray());
    }

    /**
     * 先压缩后编码
     */
    public static String encodeZipBase64(String text) throws IOException {
        //压缩
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        ZipEntry entry = new ZipEntry("data");
        zip.putNextEntry(entry);
        // The whole string goes into the single entry, so an empty string yields an archive whose
        // entry is empty, and decodeZipBase64 returns it as an empty string.
        zip.write(text.getBytes());
        zip.close();
        out.close();
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

}
