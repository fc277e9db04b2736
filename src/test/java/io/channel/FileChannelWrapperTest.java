/*
 * Tests FileChannelWrapper against a real temporary file seeded with "abcdef". The tests move
 * bytes from an Okio Buffer into the file at an offset, copy file bytes out into a Buffer, reject
 * bad counts, and let channel failures through unchanged.
 */
package io.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileChannelWrapperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Opens a temp file holding "abcdef" for reading and writing.
    private FileChannel open(Path path) throws Exception {
        Files.writeString(path, "abcdef");
        return FileChannel.open(path, StandardOpenOption.READ, StandardOpenOption.WRITE);
    }

    @Test
    public void transferFromWritesCountAtPosition() throws Exception {
        Path path = folder.newFile().toPath();
        Buffer source = new Buffer().writeUtf8("XYZ");
        try (FileChannel channel = open(path)) {
            // Writes two bytes of "XYZ" at offset 2, replacing "cd" so the file becomes "abXYef",
            // and leaves the unconsumed "Z" in the source.
            new FileChannelWrapper(channel).transferFrom(2, source, 2);
        }
        assertEquals("abXYef", Files.readString(path));
        assertEquals("Z", source.readUtf8());
    }

    @Test
    public void transferToAppendsCountFromPosition() throws Exception {
        Buffer sink = new Buffer().writeUtf8(">");
        try (FileChannel channel = open(folder.newFile().toPath())) {
            // Reads three bytes from offset 1, which are "bcd", and appends them after the sink's
            // existing ">" rather than replacing it.
            new FileChannelWrapper(channel).transferTo(1, sink, 3);
        }
        assertEquals(">bcd", sink.readUtf8());
    }

    @Test
    public void rejectsCountsOutOfRangeAndLetsChannelErrorsEscape() throws Exception {
        FileChannel channel = open(folder.newFile().toPath());
        FileChannelWrapper wrapper = new FileChannelWrapper(channel);
        Buffer buffer = new Buffer().writeUtf8("x");
        assertThrows(IndexOutOfBoundsException.class, () -> wrapper.transferTo(0, buffer, -1));
        assertThrows(IndexOutOfBoundsException.class, () -> wrapper.transferFrom(0, buffer, -1));
        // A count of 2 exceeds the one byte the buffer holds, so it is rejected as out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> wrapper.transferFrom(0, buffer, 2));
        // Closing the channel under the wrapper makes the next transfer fail with the channel's
        // own ClosedChannelException.
        channel.close();
        assertThrows(ClosedChannelException.class, () -> wrapper.transferTo(0, buffer, 1));
    }
}
