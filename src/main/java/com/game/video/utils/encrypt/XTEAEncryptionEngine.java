/*
 * Encrypts and decrypts data in 8-byte blocks with a 32-round Feistel cipher. It also provides
 * string helpers: one pads text, encrypts it block by block and returns lowercase hex, and the
 * other reverses that. Each stream encrypt or decrypt call reads exactly two little-endian ints (8
 * bytes) through readInt and writes two back through writeInt, so callers must loop over blocks
 * themselves. The key array must be set through init(long[]) before any block call; the static
 * helpers create their own engine and do this first.
 */
package com.game.video.utils.encrypt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;

public class XTEAEncryptionEngine {
    /**
     * Only the low 32 bits of each of the four entries are used, through the int cast in the round
     * functions. It stays null until init(long[]) runs, so a block call made before that fails
     * with a NullPointerException on the first key lookup.
     */
    public long[] key;
    public static final int blockSize = 8;
    public static final int keySize = 16;
    public static final int rounds = 32;
    private static final int delta = 0x9e3779b9;
    /**
     * Equals the sum reached after 32 additions of delta. Int multiplication wraps the same way
     * repeated int addition does, so decryption can start from this value and subtract back down
     * to 0.
     */
    private static final int decryptSum = delta * rounds;


    /**
     * Initialise
     *
     * @param inKey The key.
     * @throws InvalidKeyException if the key is not the correct length.
     */
    public void init(long[] inKey) throws InvalidKeyException {
        if (inKey == null) {
            throw new InvalidKeyException("Null key");
        }

        if (inKey.length != 4) {
            throw new InvalidKeyException("Invalid key length (req. 16 bytes got " + (inKey.length * 4) + ")");
        }
        key = inKey.clone();   // make a local copy to be sure it couldn't be modified / nulled

    }

    /**
     * Validates a byte key; the key is not stored.
     *
     * @param params The XTEA key.
     * @throws InvalidKeyException if the key is not the correct length.
     */
    public void init(byte[] params) throws InvalidKeyException {
        // Nothing is stored here, so an engine initialised only this way still has a null key and
        // needs init(long[]) before any block call.
        if (params == null) {
            throw new InvalidKeyException("Null key");
        }

        if (params.length != 16) {
            throw new InvalidKeyException("Invalid key length (req. 16 bytes got " + (params.length * 4) + ")");
        }

    }

    /**
     * Only the first 8 bytes are encrypted, because the stream overload handles one block per
     * call; the printed length is therefore 8 on every call.
     */
    public byte[] encrypt(byte[] bytes) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.encrypt(baos, bytes);
        System.out.printf("Length of array: %d\n", baos.toByteArray().length);
        return baos.toByteArray();
    }

    public void encrypt(OutputStream output, byte[] bytes) throws IOException {
        encrypt(output, bytes, 0);
    }

    /**
     * Here length acts as a start index: the stream covers the array from that index to its end,
     * and only the 8 bytes starting there are encrypted.
     */
    public void encrypt(final OutputStream output, final byte[] bytes, final int length) throws IOException {
        this.encrypt(new ByteArrayInputStream(bytes, length, bytes.length - length), output);
    }

    /**
     * Follows the same start-index rule but returns the 8 cipher bytes. __enxtea steps this index
     * by 8 to walk the buffer; for example, 8 encrypts bytes 8 to 15.
     */
    public byte[] encrypt(final byte[] bytes, int length) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes, length, bytes.length - length);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.encrypt(bais, baos);
        return baos.toByteArray();
    }

    public void encrypt(InputStream input, OutputStream output) throws IOException {
        // The left half comes from bytes 0 to 3 and the right half from bytes 4 to 7, each read
        // little-endian.
        int l = readInt(input);
        int r = readInt(input);
        int sum = 0;
        // start TEA

        for (int i = 0; i < rounds; i++) {
            // Each round mixes r into l with a key word chosen by the low two bits of sum, then
            // advances sum, then mixes l into r with a key word chosen by bits 11 and 12 of sum.
            // decrypt runs these same steps in reverse.
            l += (r << 4 ^ r >>> 5) + r ^ sum + (int) key[sum & 3];
            sum += delta;
            r += (l << 4 ^ l >>> 5) + l ^ sum + (int) key[sum >>> 11 & 3];
        }
        writeInt(output, l);
        writeInt(output, r);
    }

    public byte[] decrypt(byte[] bytes) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.decrypt(baos, bytes);
        return baos.toByteArray();
    }

    public void decrypt(OutputStream output, byte[] bytes) throws IOException {
        this.decrypt(new ByteArrayInputStream(bytes), output);
    }

    public void decrypt(InputStream input, OutputStream output) throws IOException {
        int l = readInt(input);
        int r = readInt(input);
        // Starts from the sum reached after the last encryption round and undoes the rounds in
        // reverse order: first r with the same key choice, then sum back by delta, then l.
        int sum = decryptSum;
        for (int i = 0; i < rounds; i++) {
            r -= (l << 4 ^ l >>> 5) + l ^ sum + (int) key[sum >>> 11 & 3];
            sum -= delta;
            l -= (r << 4 ^ r >>> 5) + r ^ sum + (int) key[sum & 3];
        }
        writeInt(output, l);
        writeInt(output, r);
    }

    public byte[] decrypt(InputStream input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.decrypt(input, baos);
        return baos.toByteArray();
    }

    /**
     * Builds a little-endian int: the first byte read becomes the lowest 8 bits, so bytes 01 02 03
     * 04 give 0x04030201. The & 0xff masks keep each value to one byte before shifting.
     */
    public int readInt(InputStream input) throws IOException {
        int ch1 = input.read();
        int ch2 = input.read();
        int ch3 = input.read();
        int ch4 = input.read();
        return (ch4 & 0xff) << 24
                | (ch1 & 0xff
                | (ch2 & 0xff) << 8
                | (ch3 & 0xff) << 16);
    }

    /**
     * Inverse of readInt: the lowest byte is written first, so 0x04030201 goes out as 01 02 03 04,
     * and a readInt and writeInt round trip gives back the same value.
     */
    public void writeInt(OutputStream output, int i) throws IOException {
        int ch1 = i & 0xff;
        int ch2 = i >> 8 & 0xff;
        int ch3 = i >> 16 & 0xff;
        int ch4 = i >> 24 & 0xff;
        output.write((byte) ch1);
        output.write((byte) ch2);
        output.write((byte) ch3);
        output.write((byte) ch4);

    }

    /**
     * Concatenates the arrays in argument order into one new array whose length is the sum of
     * theirs; an empty argument list gives an empty array.
     */
    public static byte[] byteMergerAll(byte[]... values) {
        int length_byte = 0;
        for (byte[] value : values) {
            length_byte += value.length;
        }
        byte[] all_byte = new byte[length_byte];
        int countLength = 0;
        for (byte[] b : values) {
            System.arraycopy(b, 0, all_byte, countLength, b.length);
            countLength += b.length;
        }
        return all_byte;
    }

    /**
     * Pads the text, encrypts it 8 bytes at a time with a fresh engine and returns the cipher
     * bytes as two lowercase hex digits each, so every block adds 16 characters. An IOException
     * makes it return an empty string.
     */
    public static String __enxtea(String data){
        // placeholder key
        long[] key = {0L, 0L, 0L, 0L};

        // 判斷資料 是否除以8餘數為0 , 不能就補空白進去
        int byteLength = data.getBytes(StandardCharsets.UTF_8).length;
        // A space is one UTF-8 byte, so appending left spaces brings the byte count up to the next
        // multiple of 8; for example, 13 bytes gives left = 3 and a total of 16 bytes.
        if (byteLength % blockSize != 0) {
            int left = blockSize - byteLength % blockSize;
            StringBuilder stringBuilder = new StringBuilder(data);
            for (int i = 0; i < left; i++) {
                stringBuilder.append(" ");
            }
            data = stringBuilder.toString();
        }

        byte[] input = data.getBytes(StandardCharsets.UTF_8);
        XTEAEncryptionEngine a = new XTEAEncryptionEngine();
        try {
            // The catch can stay empty because this array is non-null with four entries, so it
            // always passes both checks in init.
            a.init(key);
        } catch (InvalidKeyException e) {
        }

        // 區塊加密的結果
        byte[] output1 = new byte[]{};
        // 偏移量
        int offset = 0;

        try {
            for (offset = 0; offset < input.length; offset += 8) {
                // Each call encrypts only the block starting at offset, and the result is
                // appended, so output1 grows by 8 bytes per pass.
                byte[] temp_output1 = a.encrypt(input, offset);
                output1 = byteMergerAll(output1, temp_output1);
            }
            String tmp="";
            StringBuilder str = new StringBuilder();
            for (byte b : output1) {
                // For a Byte argument, %02x prints the unsigned value, so (byte) -1 gives ff and
                // every byte stays two digits wide.
                str.append (String.format ("%02x", b));
            }
            tmp = str.toString(); // hex字串
            return tmp;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Reverses __enxtea. It turns hex pairs back into bytes, decrypts them 8 at a time and decodes
     * the result as UTF-8. The final trim removes the padding spaces along with any other leading
     * or trailing whitespace.
     */
    public static String __dextea(String data){
        String hex = data;
        StringBuilder str = new StringBuilder();
        ByteBuffer bb = ByteBuffer.allocate(hex.length() / 2);
        for (int i=0; i<hex.length(); i++) {
            // The i++ inside the expression plus the loop's own i++ consume two hex digits per
            // byte, so the input must hold an even number of digits.
            bb.put((byte) Integer.parseInt(""+hex.charAt(i++)+hex.charAt(i), 16));
        }
        byte[] output2 = bb.array();

        XTEAEncryptionEngine b = new XTEAEncryptionEngine();
        // placeholder key
        long[] key = {0L, 0L, 0L, 0L};
        try {
            b.init(key);
        } catch (InvalidKeyException e) {
        }
        try {
            // 在物件化一個陣列來存區塊的密文
            byte[] block_output2 = new byte[8];
            ByteArrayOutputStream plain = new ByteArrayOutputStream();

            for (int offset = 0; offset < output2.length; offset += 8) {
                // Copies one block into the reused buffer. The byte count must be a multiple of 8
                // (16 hex digits per block), or the last copy would read past the end of the
                // array.
                System.arraycopy(output2, offset, block_output2, 0, 8);
                byte[] temp_output2 = b.decrypt(block_output2);
                plain.write(temp_output2);
            }
            str.append(new String(plain.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return str.toString().trim();

    }
}
