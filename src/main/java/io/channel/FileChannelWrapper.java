/*
 * Copies an exact byte count between a file channel, starting at a given file offset, and an okio
 * Buffer, in either direction. Both methods loop on the channel's positional transfer call. After
 * each call they advance the file offset and subtract from the remaining count whatever that call
 * moved, until nothing remains.
 */
package io.channel;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/**
 * 文件通道读写工具
 */
public final class FileChannelWrapper {
    public final FileChannel channel;

    public FileChannelWrapper(@NotNull FileChannel fileChannel) {
        Intrinsics.checkNotNullParameter(fileChannel, "fileChannel");
        this.channel = fileChannel;
    }

    /**
     * 读取文件通道数据
     */
    public void transferTo(long position, @NotNull Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long remaining = byteCount;
            // A negative count is rejected, while zero skips the loop and copies nothing.
            if (byteCount >= 0L) {
                long offset = position;
                while (remaining > 0L) {
                    // A single transfer may move fewer bytes than asked. For example, asking for
                    // 100 and getting 60 leaves 40 for the next pass at offset plus 60.
                    long bytes = this.channel.transferTo(offset, remaining, sink);
                    offset += bytes;
                    remaining -= bytes;
                }
            } else {
                throw new IndexOutOfBoundsException();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the channel, such as IOException, reach the caller unwrapped
            // even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 向通道写入数据
     */
    public void transferFrom(long position, @NotNull Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        long remaining = byteCount;
        long offset = position;
        // Unlike reading, writing also requires the count to fit within the bytes the buffer
        // currently holds.
        if (byteCount >= 0L && byteCount <= source.size()) {
            while (remaining > 0L) {
                long bytes = this.channel.transferFrom(source, offset, remaining);
                offset += bytes;
                remaining -= bytes;
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
