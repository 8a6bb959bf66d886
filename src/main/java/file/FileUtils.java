/*
 * Static facade over FileReadWrite and FileUtilsBase that only forwards each call, passing every
 * argument, including the extra int and Object of the text methods, through unchanged.
 */
package file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * File related utilities.
 */
public final class FileUtils extends FileUtilsBase {

    public static byte[] readBytes(File file) throws IOException {
        return FileReadWrite.readBytes(file);
    }

    public static String readText(File file, Charset charset, int i, Object obj) throws IOException {
        return FileReadWrite.readText(file, charset, i, obj);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        FileReadWrite.writeBytes(file, bytes);
    }

    public static void writeText(File file, String str, Charset charset, int i, Object obj) throws IOException {
        FileReadWrite.writeText(file, str, charset, i, obj);
    }

    /**
     * The qualified call reaches the base class method; an unqualified call here would resolve to
     * this hiding method and recurse.
     */
    public static boolean deleteRecursively(File file) {
        return FileUtilsBase.deleteRecursively(file);
    }
}
