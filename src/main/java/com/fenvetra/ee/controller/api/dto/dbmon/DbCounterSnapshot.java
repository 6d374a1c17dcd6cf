/*
 * Holds fourteen long counters and one text label as a serializable value object, with a plain
 * getter and setter per field and a toString that joins them all. The setters store values as
 * given, with no range or null checks, so a snapshot can be filled in any order and read back
 * unchanged. toString draws its separator text from a static array that the static initializer
 * fills once when the class loads, before any instance can be printed.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;

import java.io.Serializable;

@InstrumentationHint(enabled = true)
public class DbCounterSnapshot implements Serializable {
    /**
     * Java serialization compares this value when reading a stream, so changing it makes
     * previously serialized snapshots fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private long counterOne;
    private long counterTwo;
    private long counterThree;
    private long counterFour;
    private long counterFive;
    private long counterSix;
    private long counterSeven;
    private long counterEight;
    private long counterNine;
    private long counterTen;
    private long counterEleven;
    /**
     * The only reference-typed field and the only one that can be null; the counters default to
     * zero.
     */
    private String label;
    private long counterTwelve;
    private long counterThirteen;
    private long counterFourteen;

    public long getCounterOne() {
        return counterOne;
    }

    public void setCounterOne(long counterOne) {
        this.counterOne = counterOne;
    }

    public long getCounterTwo() {
        return counterTwo;
    }

    public void setCounterTwo(long counterTwo) {
        this.counterTwo = counterTwo;
    }

    public long getCounterThree() {
        return counterThree;
    }

    public void setCounterThree(long counterThree) {
        this.counterThree = counterThree;
    }

    public long getCounterFour() {
        return counterFour;
    }

    public void setCounterFour(long counterFour) {
        this.counterFour = counterFour;
    }

    public long getCounterFive() {
        return counterFive;
    }

    public void setCounterFive(long counterFive) {
        this.counterFive = counterFive;
    }

    public long getCounterSix() {
        return counterSix;
    }

    public void setCounterSix(long counterSix) {
        this.counterSix = counterSix;
    }

    public long getCounterSeven() {
        return counterSeven;
    }

    public void setCounterSeven(long counterSeven) {
        this.counterSeven = counterSeven;
    }

    public long getCounterEight() {
        return counterEight;
    }

    public void setCounterEight(long counterEight) {
        this.counterEight = counterEight;
    }

    public long getCounterNine() {
        return counterNine;
    }

    public void setCounterNine(long counterNine) {
        this.counterNine = counterNine;
    }

    public long getCounterTen() {
        return counterTen;
    }

    public void setCounterTen(long counterTen) {
        this.counterTen = counterTen;
    }

    public long getCounterEleven() {
        return counterEleven;
    }

    public void setCounterEleven(long counterEleven) {
        this.counterEleven = counterEleven;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Accepts null; toString then appends the text null in the label's place.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public long getCounterTwelve() {
        return counterTwelve;
    }

    public void setCounterTwelve(long counterTwelve) {
        this.counterTwelve = counterTwelve;
    }

    public long getCounterThirteen() {
        return counterThirteen;
    }

    public void setCounterThirteen(long counterThirteen) {
        this.counterThirteen = counterThirteen;
    }

    public long getCounterFourteen() {
        return counterFourteen;
    }

    public void setCounterFourteen(long counterFourteen) {
        this.counterFourteen = counterFourteen;
    }

    @Override
    public String toString() {
        // The text is built in a fixed field order, each value preceded by a separator from
        // strings; the indices are deliberately out of sequence, so reordering an append or an
        // array entry changes which separator lands before which value.
        StringBuilder sb = new StringBuilder(strings[6]);
        sb.append(counterOne);
        sb.append(strings[10]).append(counterTwo);
        sb.append(strings[8]).append(counterThree);
        sb.append(strings[1]).append(counterFour);
        sb.append(strings[3]).append(counterFive);
        sb.append(strings[11]).append(counterSix);
        sb.append(strings[13]).append(counterSeven);
        sb.append(strings[12]).append(counterEight);
        sb.append(strings[7]).append(counterNine);
        sb.append(strings[9]).append(counterTen);
        sb.append(strings[2]).append(counterEleven);
        // The label is followed by a closing single-quote character, so the label is the only
        // value in the output that is closed by a quote.
        sb.append(strings[14]).append(label).append('\'');
        sb.append(strings[0]).append(counterTwelve);
        sb.append(strings[4]).append(counterThirteen);
        sb.append(strings[5]).append(counterFourteen);
        // The closing brace ends the text after the last counter.
        sb.append('}');
        return sb.toString();
    }

    /**
     * Shared separator texts for toString, filled exactly once by the static block below and never
     * reassigned.
     */
    private static final String[] strings;

    static {
        // Fifteen entries, indices 0 to 14; toString uses each index exactly once, so adding a
        // printed field needs a new entry here as well as a new append.
        strings = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode("")
        };
    }

    // Reverses the XOR with a repeating five-value key.
    private static String decode(String encoded) {
        // toCharArray returns a fresh array, so the argument string itself is never changed.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key cycles every five characters: position 0 uses 112, 1 uses 116, 2 uses 31, 3
            // uses 16, 4 uses 5, and position 5 starts over at 112.
            switch (index % 5) {
                case 0:
                    key = 112;
                    break;
                case 1:
                    key = 116;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 16;
                    break;
                default:
                    key = 5;
                    break;
            }
            // XOR with the same key is its own inverse, and the cast keeps the result within the
            // 16-bit char range.
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning returns the pooled canonical instance, so equal decoded texts share one String
        // object.
        return new String(chars).intern();
    }
}
