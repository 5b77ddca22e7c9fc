// Stand-in for VasDolly 2.x's reader (com.leon.channel.reader.ChannelReader): only the members
// the app calls. It reads a channel mark from the APK file; an APK with no mark gives "".
//  - V1: the channel is the whole zip comment of the end-of-central-directory record (UTF-8).
//  - V2: the channel is the UTF-8 value stored under id CHANNEL_BLOCK_ID (0x43484E4C, "CHNL")
//    among the id-value pairs of the APK Signing Block (magic "APK Sig Block 42"), which sits
//    just before the central directory. The id is this stand-in's own choice.
package com.leon.channel.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ChannelReader {

    public static final int CHANNEL_BLOCK_ID = 0x43484E4C;

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ChannelReader() {
    }

    /** Reads the V2 channel (signing block pair); "" when there is none or the file can't be read. */
    public static String getChannelByV2(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer eocd = findEocd(file);
            if (eocd == null) {
                return "";
            }
            long cdOffset = eocd.getInt(16) & 0xffffffffL;
            if (cdOffset < 32) {
                return "";
            }
            // Footer: uint64 block size, then the 16-byte magic, ending at the central directory.
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            byte[] magic = new byte[16];
            footer.position(8);
            footer.get(magic);
            if (!Arrays.equals(magic, SIG_BLOCK_MAGIC)) {
                return "";
            }
            long blockSize = footer.getLong(0);
            long blockStart = cdOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
                return "";
            }
            // Pairs lie between the leading uint64 size and the footer.
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return "";
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(value, StandardCharsets.UTF_8).trim();
                }
            }
            return "";
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /** Reads the V1 channel (zip comment); "" when there is none or the file can't be read. */
    public static String getChannelByV1(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            ByteBuffer eocd = findEocd(file);
            if (eocd == null) {
                return "";
            }
            int commentLength = eocd.getShort(20) & 0xffff;
            byte[] comment = new byte[commentLength];
            eocd.position(EOCD_MIN_SIZE);
            eocd.get(comment);
            return new String(comment, StandardCharsets.UTF_8).trim();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /** The end-of-central-directory record with its comment, little-endian; null if not a zip. */
    private static ByteBuffer findEocd(RandomAccessFile file) throws IOException {
        long fileSize = file.length();
        if (fileSize < EOCD_MIN_SIZE) {
            return null;
        }
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(file, fileSize - tailSize, tailSize);
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE
                    && (tail.getShort(i + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - i) {
                tail.position(i);
                return tail.slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
