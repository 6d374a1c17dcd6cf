/*
 * Groups twenty-eight MetricData references into one container, each reached through its own
 * getter and setter. Every field starts as null and stays null until its setter runs, so a
 * consumer must treat any metric as possibly absent. The setters store the reference passed in, so
 * later changes to that MetricData object are visible through this set. Unlike DbCounterSnapshot,
 * the class does not implement Serializable and defines no equals, hashCode or toString, so
 * instances compare by identity and print with the default Object text.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.MetricData;

@InstrumentationHint(enabled = true)
public class DbMetricSet {

    /**
     * No field is initialized, so getters return null for any metric that was never set; there is
     * no default MetricData to fall back on.
     */
    private MetricData metricOne;
    private MetricData metricTwo;
    private MetricData metricThree;
    private MetricData metricFour;
    private MetricData metricFive;
    private MetricData metricSix;
    private MetricData metricSeven;
    private MetricData metricEight;
    private MetricData metricNine;
    private MetricData metricTen;
    private MetricData metricEleven;
    private MetricData metricTwelve;
    private MetricData metricThirteen;
    private MetricData metricFourteen;
    private MetricData metricFifteen;
    private MetricData metricSixteen;
    private MetricData metricSeventeen;
    private MetricData metricEighteen;
    private MetricData metricNineteen;
    private MetricData metricTwenty;
    private MetricData metricTwentyOne;
    private MetricData metricTwentyTwo;
    private MetricData metricTwentyThree;
    private MetricData metricTwentyFour;
    private MetricData metricTwentyFive;
    private MetricData metricTwentySix;
    private MetricData metricTwentySeven;
    private MetricData metricTwentyEight;

    /**
     * Accessor pairs do not follow field-number order: the thirteenth and fourteenth come first,
     * and the first, second and eighth appear near the end.
     */
    public MetricData getMetricThirteen() {
        return metricThirteen;
    }

    /**
     * Assignment keeps the caller's reference rather than a copy, and null is accepted, clearing
     * the metric.
     */
    public void setMetricThirteen(MetricData metricThirteen) {
        this.metricThirteen = metricThirteen;
    }

    public MetricData getMetricFourteen() {
        return metricFourteen;
    }

    public void setMetricFourteen(MetricData metricFourteen) {
        this.metricFourteen = metricFourteen;
    }

    public MetricData getMetricThree() {
        return metricThree;
    }

    public void setMetricThree(MetricData metricThree) {
        this.metricThree = metricThree;
    }

    public MetricData getMetricFour() {
        return metricFour;
    }

    public void setMetricFour(MetricData metricFour) {
        this.metricFour = metricFour;
    }

    public MetricData getMetricFive() {
        return metricFive;
    }

    public void setMetricFive(MetricData metricFive) {
        this.metricFive = metricFive;
    }

    public MetricData getMetricSix() {
        return metricSix;
    }

    public void setMetricSix(MetricData metricSix) {
        this.metricSix = metricSix;
    }

    public MetricData getMetricSeven() {
        return metricSeven;
    }

    public void setMetricSeven(MetricData metricSeven) {
        this.metricSeven = metricSeven;
    }

    /**
     * The eighth metric's pair is skipped here and appears later, after the twenty-sixth.
     */
    public MetricData getMetricNine() {
        return metricNine;
    }

    public void setMetricNine(MetricData metricNine) {
        this.metricNine = metricNine;
    }

    public MetricData getMetricTen() {
        return metricTen;
    }

    public void setMetricTen(MetricData metricTen) {
        this.metricTen = metricTen;
    }

    public MetricData getMetricEleven() {
        return metricEleven;
    }

    public void setMetricEleven(MetricData metricEleven) {
        this.metricEleven = metricEleven;
    }

    public MetricData getMetricTwelve() {
        return metricTwelve;
    }

    public void setMetricTwelve(MetricData metricTwelve) {
        this.metricTwelve = metricTwelve;
    }

    public MetricData getMetricFifteen() {
        return metricFifteen;
    }

    public void setMetricFifteen(MetricData metricFifteen) {
        this.metricFifteen = metricFifteen;
    }

    public MetricData getMetricSixteen() {
        return metricSixteen;
    }

    public void setMetricSixteen(MetricData metricSixteen) {
        this.metricSixteen = metricSixteen;
    }

    public MetricData getMetricSeventeen() {
        return metricSeventeen;
    }

    public void setMetricSeventeen(MetricData metricSeventeen) {
        this.metricSeventeen = metricSeventeen;
    }

    public MetricData getMetricEighteen() {
        return metricEighteen;
    }

    public void setMetricEighteen(MetricData metricEighteen) {
        this.metricEighteen = metricEighteen;
    }

    public MetricData getMetricNineteen() {
        return metricNineteen;
    }

    public void setMetricNineteen(MetricData metricNineteen) {
        this.metricNineteen = metricNineteen;
    }

    public MetricData getMetricTwenty() {
        return metricTwenty;
    }

    public void setMetricTwenty(MetricData metricTwenty) {
        this.metricTwenty = metricTwenty;
    }

    public MetricData getMetricTwentyOne() {
        return metricTwentyOne;
    }

    public void setMetricTwentyOne(MetricData metricTwentyOne) {
        this.metricTwentyOne = metricTwentyOne;
    }

    /**
     * The twenty-second metric's pair is skipped here and appears later, after the eighth.
     */
    public MetricData getMetricTwentyThree() {
        return metricTwentyThree;
    }

    public void setMetricTwentyThree(MetricData metricTwentyThree) {
        this.metricTwentyThree = metricTwentyThree;
    }

    public MetricData getMetricTwentyFour() {
        return metricTwentyFour;
    }

    public void setMetricTwentyFour(MetricData metricTwentyFour) {
        this.metricTwentyFour = metricTwentyFour;
    }

    public MetricData getMetricTwentyFive() {
        return metricTwentyFive;
    }

    public void setMetricTwentyFive(MetricData metricTwentyFive) {
        this.metricTwentyFive = metricTwentyFive;
    }

    public MetricData getMetricTwentySix() {
        return metricTwentySix;
    }

    public void setMetricTwentySix(MetricData metricTwentySix) {
        this.metricTwentySix = metricTwentySix;
    }

    /**
     * The eighth metric's accessors sit here, out of sequence between the twenty-sixth and the
     * twenty-second.
     */
    public MetricData getMetricEight() {
        return metricEight;
    }

    public void setMetricEight(MetricData metricEight) {
        this.metricEight = metricEight;
    }

    public MetricData getMetricTwentyTwo() {
        return metricTwentyTwo;
    }

    public void setMetricTwentyTwo(MetricData metricTwentyTwo) {
        this.metricTwentyTwo = metricTwentyTwo;
    }

    /**
     * The first and second metrics' accessors are placed near the end, after the twenty-second.
     */
    public MetricData getMetricOne() {
        return metricOne;
    }

    public void setMetricOne(MetricData metricOne) {
        this.metricOne = metricOne;
    }

    public MetricData getMetricTwo() {
        return metricTwo;
    }

    public void setMetricTwo(MetricData metricTwo) {
        this.metricTwo = metricTwo;
    }

    public MetricData getMetricTwentySeven() {
        return metricTwentySeven;
    }

    public void setMetricTwentySeven(MetricData metricTwentySeven) {
        this.metricTwentySeven = metricTwentySeven;
    }

    /**
     * Last pair in the class; because every field is private, any new metric field needs its own
     * getter and setter to be readable or writable from outside.
     */
    public MetricData getMetricTwentyEight() {
        return metricTwentyEight;
    }

    public void setMetricTwentyEight(MetricData metricTwentyEight) {
        this.metricTwentyEight = metricTwentyEight;
    }
}
