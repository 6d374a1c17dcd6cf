/*
 * Adds an integer limit, a start and an end MetricSample condition, and one MetricData value to
 * the shared diagnostic fields. The four public string constants are built once by the static
 * block when the class is initialized.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MetricSample;

/**
 * ServiceDiagnosticData stores diagnostic session data with a limit and
 * start and end conditions
 */
public class ServiceDiagnosticData extends AbstractDiagnosticData {

    /**
     * These fields are assigned through locals after the loop, because Java forbids assigning a
     * blank static final inside a loop.
     */
    public static final String KEY_F;
    public static final String KEY_G;
    public static final String KEY_H;
    public static final String KEY_I;

    /**
     * No range check is done, so the limit defaults to 0 and keeps any int it is given.
     */
    private int limit;
    private MetricSample startCondition;
    private MetricData metricData;
    private MetricSample endCondition;

    // Decodes the constants.
    static {
        String tag;
        int state = -1;
        String literal = "";
        String keyF = null;
        String keyG = null;
        String keyH = null;
        String keyI = null;
        // Each pass XORs literal's chars with one of five fixed keys, chosen by position mod 5,
        // and interns the result. The passes fill keyF, keyI, keyG and then keyH, and the loop
        // breaks after keyH.
        for (int phase;;) {
            phase = state;
            char[] shuffle = literal.toCharArray();
            for (int cur = 0; shuffle.length > cur; cur++) {
                char c = shuffle[cur];
                int bit;
                switch (cur % 5) {
                case 0: bit = 74;
                    break;
                case 1: bit = 3;
                    break;
                case 2: bit = 75;
                    break;
                case 3: bit = 67;
                    break;
                default: bit = 77;
                    break;
                }
                shuffle[cur] = (char)(c ^ bit);
            }
            tag = new String(shuffle).intern();
            switch (phase) {
            case 0: keyI = tag;
                literal = "";
                state = 1;
                continue;
            case 1: keyG = tag;
                literal = "";
                state = 2;
                continue;
            case 2: keyH = tag;
                break;
            default: keyF = tag;
                literal = "";
                state = 0;
                continue;
            }
            break;
        }
        // The loop exits only after all four locals have been set, so each constant is assigned
        // exactly once here.
        KEY_F = keyF;
        KEY_G = keyG;
        KEY_H = keyH;
        KEY_I = keyI;
    }

    public ServiceDiagnosticData(){}

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public MetricSample getStartCondition() {
        return startCondition;
    }

    public void setStartCondition(MetricSample startCondition) {
        this.startCondition = startCondition;
    }

    public MetricData getMetricData() {
        return metricData;
    }

    public void setMetricData(MetricData metricData) {
        this.metricData = metricData;
    }

    public MetricSample getEndCondition() {
        return endCondition;
    }

    public void setEndCondition(MetricSample endCondition) {
        this.endCondition = endCondition;
    }
}
