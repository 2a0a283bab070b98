/*
 * Closes streams while ignoring errors, and copies one stream into another in 1024-byte chunks,
 * optionally closing both at the end.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

@Deprecated
public final class IoUtils {

    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    @Deprecated
    public static long copy(InputStream inputStream, OutputStream outputStream, boolean closeInputOutput) throws IOException {
        long count = 0;
        byte[] buffer = new byte[1024];
        // When asked, the finally block closes both streams even if a read or write throws. The
        // return value is the total number of bytes written, for example 2500 for a 2500-byte
        // input.
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    return count;
                }
                count += read;
                outputStream.write(buffer, 0, read);
            }
        } finally {
            if (closeInputOutput) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }
}
