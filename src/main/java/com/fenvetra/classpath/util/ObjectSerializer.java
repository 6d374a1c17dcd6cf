package com.fenvetra.classpath.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Implements Serializer with Java object serialization. serialize writes one object graph through
 * an ObjectOutputStream into an in-memory buffer and returns its bytes. deserialize reads one
 * object back from such bytes through ObjectDeserializer. The name returned by getFormatName is
 * computed once in the static initializer.
 */
public class ObjectSerializer implements Serializer {

    private final static int BUFFER_SIZE = 1024;

    @Override
    public byte[] serialize(Object object) throws IOException {
        int counter = DynamicRulesManager_Factory.serializeCounter;
        // 1024 is only the starting capacity; ByteArrayOutputStream grows as needed for larger
        // graphs.
        ByteArrayOutputStream bout = new ByteArrayOutputStream(BUFFER_SIZE);
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bout);
            out.writeObject(object);
        } finally {
            // Closing in finally flushes buffered data before toByteArray runs, and it still runs
            // if writeObject throws. out stays null if the ObjectOutputStream constructor itself
            // fails.
            if (out != null)
                out.close();
        }

        byte barr[] = bout.toByteArray();
        if (DynamicRulesManager_Factory.guardToggle)
            DynamicRulesManager_Factory.serializeCounter = ++counter;
        return barr;
    }

    @Override
    public Object deserialize(byte[] bytes) throws IOException, ClassNotFoundException {

        Object obj = null;
        // A null array makes this constructor throw NullPointerException before any reading
        // starts.
        ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
        ObjectDeserializer in = null;
        try {
            in = new ObjectDeserializer(bin);
            obj = in.readObject();
        } finally {
            // in stays null if the ObjectDeserializer constructor throws, so there is nothing to
            // close.
            if (in != null)
                in.close();
        }
        return obj;
    }

    @Override
    public String getFormatName() {
        return formatName;
    }

    private static final String internalName;
    private static final String formatName;
    static {
        String internal = null;
        String format = null;
        String data = "";
        int state = -1;
        // The loop runs twice. state starts at -1, so the first pass takes the default branch,
        // stores format and sets state to 0. The second pass stores internal and breaks.
        for (;;) {
            int switchVar = state;
            char[] cArray = data.toCharArray();
            int cArray_length = cArray.length;
            for (int i = 0; cArray_length > i; ++i) {
                int j = i;
                char c = cArray[j];
                // Each character is XOR-ed with one of five values picked by its index modulo 5;
                // both strings use the same key.
                switch (i % 5) {
                case 0: c ^= 30;
                break;
                case 1: c ^= 121;
                break;
                case 2: c ^= 99;
                break;
                case 3: c ^= 'M';
                break;
                default: c ^= 'K';
                break;
                }
                cArray[j] = c;
            }
            String decodedData = new String(cArray).intern();
            switch (switchVar) {
                case 0: internal = decodedData;
                break;
                default: format = decodedData;
                data = "";
                state = 0;
                continue;
            }
            break;
        }
        internalName = internal;
        formatName = format;
    }

}
