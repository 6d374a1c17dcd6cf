package com.fenvetra.classpath.util;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

import com.fenvetra.ee.util.logging.Logger2;

/**
 * Encrypts and decrypts UUID strings with a key derived from a template, one Cipher per thread.
 */
public class UuidCipher
{
    private final byte[] keyBytes;
    private final SecretKeySpec key;
    private final ThreadLocal<Cipher> cipherCache;

    private final Random random = new SecureRandom();

    private final boolean encrypting;

    private final Logger2 logger;

    private static final int BLOCK_SIZE = 16;
    private static final int UUID_SIZE = 16;
    private static final int LONG_SIZE = 8;
    private static final int KEY_SIZE = 16;

    private static final int ENCRYPT_MODE = 1;

    /** Encoded text table, decoded once when the class loads */
    private static final String[] TEXT;

    static
    {
        TEXT = new String[] {
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal(""),
            reveal("")
        };
    }

    private static String reveal(final String encoded)
    {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int mask;
            switch (index % 5) {
                case 0:
                    mask = 122;
                    break;
                case 1:
                    mask = 99;
                    break;
                case 2:
                    mask = 83;
                    break;
                case 3:
                    mask = 16;
                    break;
                default:
                    mask = 118;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }

    public UuidCipher(String keyTemplate, boolean encrypting, Logger2 logger)
    {
        this.encrypting = encrypting;
        this.logger = logger;

        final String keyText = String.format(TEXT[2], keyTemplate).replace(' ', 'x');
        // use the platform default bytes of the key
        keyBytes = keyText.getBytes();
        key = new SecretKeySpec(keyBytes, TEXT[3]);
        cipherCache = new ThreadLocal<>();

    }

    /**
     * Encrypt an input string. String is expected to be a uuid.
     *
     * @param input the uuid string
     * @return String of encrypted text.
     */
    public String encrypt(final String input)
    {
        if (!encrypting) {
            if (logger.isDebugEnabled()) {
                logger.debug(TEXT[5]);
            }
            return null;
        }

        // the cipher is created once for each thread
        if (cipherCache.get() == null) {
            Cipher cipher = createCipher();
            if (cipher != null) {
                cipherCache.set(cipher);
            }
        }
        Cipher cipher = cipherCache.get();

        String result = null;
        if (cipher != null) {
            final UUID value = UUID.fromString(input);
            final long most = value.getMostSignificantBits();
            final long least = value.getLeastSignificantBits();
            final long randomLong = random.nextLong();

            // both halves of the uuid are xored with the random value
            // before encryption; the random value is appended afterwards
            final ByteBuffer bb = ByteBuffer.allocate(UUID_SIZE);
            bb.putLong(most ^ randomLong);
            bb.putLong(least ^ randomLong);
            final byte[] cleartext = bb.array();
            byte[] dst = null;
            byte[] encrypted;

            try {
                // encrypt the value
                encrypted = cipher.doFinal(cleartext);
            } catch (final Exception ex) {
                if (logger.isDebugEnabled()) {
                    logger.debug(TEXT[6], ex);
                }
                initCipher(cipher, ENCRYPT_MODE);
                return null;
            }
            if (encrypted != null) {
                // the encoded string is now the encrypted and the random that was
                // xored with the uuid
                final ByteBuffer bb2 = ByteBuffer.allocate(3 * LONG_SIZE);
                bb2.put(encrypted);
                bb2.putLong(randomLong);
                dst = Base64.encodeBase64(bb2.array());
            }

            if (dst != null) {
                result = new String(dst);
            }
        }
        return result;
    }

    /**
     * Decrypt an encrypted string. The String parameter is expected to be Base64 text of a byte array
     * that is at least 24 bytes long.
     *
     * @param input the encoded string
     * @return String of decrypted text
     */
    public String decrypt(final String input)
    {
        if (encrypting) {
            if (logger.isDebugEnabled()) {
                logger.debug(TEXT[0]);
            }
            return null;
        }

        // the cipher is created once for each thread
        if (cipherCache.get() == null) {
            Cipher cipher = createCipher();
            if (cipher != null) {
                cipherCache.set(cipher);
            }
        }
        Cipher cipher = cipherCache.get();

        if (cipher != null) {
            final byte[] encrypted = Base64.decodeBase64(input);
            if (encrypted == null || encrypted.length < UUID_SIZE + LONG_SIZE) {
                return null;
            }
            byte[] dst;
            try {
                // decrypt the value in place
                cipher.doFinal(encrypted, 0, BLOCK_SIZE, encrypted);

                // track the bytes in the encrypted buffer
                dst = encrypted;
            } catch (final Exception ex) {
                if (logger.isDebugEnabled()) {
                    logger.debug(TEXT[1], ex);
                }
                initCipher(cipher, Cipher.DECRYPT_MODE);
                return null;
            }

            final ByteBuffer bb = ByteBuffer.wrap(dst);
            final LongBuffer values = bb.asLongBuffer();
            // the xor of the random with the most and least significant bits
            final long mostIn = values.get(0);
            final long leastIn = values.get(1);
            // the actual random to unscramble the values
            final long randomLong = values.get(2);
            final UUID value = new UUID(mostIn ^ randomLong, leastIn ^ randomLong);
            return value.toString();
        }
        return null;
    }

    /**
     * Create the Cipher but don't set in the cache as complete... the caller
     * should do that.
     *
     * @return new Cipher or null if there was an error
     */
    private Cipher createCipher()
    {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TEXT[8]);
            SecretKeySpec newKey = new SecretKeySpec(keyBytes, TEXT[7]);
            if (encrypting) {
                cipher.init(ENCRYPT_MODE, newKey);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, newKey);
            }
        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
                logger.debug(TEXT[9] + e);
            }
        }
        return cipher;
    }

    private void initCipher(final Cipher cipher, final int encryptMode)
    {
        try {
            cipher.init(encryptMode, key);
        } catch (final Exception ex) {
            if (logger.isDebugEnabled()) {
                logger.debug(TEXT[4]);
            }
        }
    }
}
