/*
 * Describes a time window by a type, a duration in minutes and optional start and end dates, and
 * turns it into a concrete TimeRange measured against the current clock. Setters store a value and
 * drop the cached range. getTimeRange resolves the range through readTimeRangeWithoutMutate and
 * caches it, and for window types without their own duration it also fills durationInMinutes from
 * the result. prepareForStorage clears the fields a type ignores and rejects missing ones.
 * convertToPreferenceString and copy export or duplicate the state, and error messages come from
 * the TEXTS table filled when the class loads.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.TimeRangeSpecifierType;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeRangeSpecifier {

	private static int DAYS_IN_MONTH = 30;
    private static int SECONDS_IN_DAY = 24 * 60 * 60;

    private static int MILLISECONDS_PER_MINUTE = 60000;
    private static int MILLISECONDS_IN_HOUR = 60  * MILLISECONDS_PER_MINUTE;

    private TimeRangeSpecifierType type;
    private int durationInMinutes;
    private Date startTime;
    private Date endTime;
    /**
     * Cached resolved range; every setter except setTimeRange and setTimeRangeAdjusted resets it
     * to null so the next read recomputes it.
     */
    private TimeRange timeRange;
    /**
     * Plain flag that, in this class, only its accessors, equals and hashCode touch.
     */
    private boolean timeRangeAdjusted;

    // Message texts are kept XOR-encoded and decoded once when the class loads
    private static final String[] TEXTS;

    static {
        String[] encoded = {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            ""
        };
        TEXTS = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                // The key depends only on the character's index, so index 0 of every text uses the
                // same key.
                chars[j] = (char) (chars[j] ^ keyFor(j));
            }
            TEXTS[i] = new String(chars).intern();
        }
    }

    /**
     * Cycles through five fixed keys by position modulo 5, so positions 2 and 7 get the same key.
     */
    private static int keyFor(int position) {
        switch (position % 5) {
            case 0:
                return 74;
            case 1:
                return 67;
            case 2:
                return 48;
            case 3:
                return 58;
            default:
                return 46;
        }
    }

    public TimeRangeSpecifier() {}

    /**
     * Builds a new instance field by field. The dates become new Date objects with the same
     * millisecond value, so changing the copy's dates leaves this one's alone. A cached range,
     * when present, is rebuilt as a new TimeRange from its start and end, while timeRangeAdjusted
     * is not carried over and stays false.
     */
    public TimeRangeSpecifier copy() {
        TimeRangeSpecifier copy = new TimeRangeSpecifier();

        copy.type = type;
        copy.durationInMinutes = durationInMinutes;

        Date sTime = null;
        if(null != startTime)
            sTime = new Date(startTime.getTime());

        Date eTime = null;
        if(null != endTime)
            eTime = new Date(endTime.getTime());

        copy.startTime = sTime;
        copy.endTime = eTime;

        if(timeRange != null) {
            TimeRange timeRangeCopy = new TimeRange();
            timeRangeCopy.setStartTime(timeRange.getStartTime());
            timeRangeCopy.setEndTime(timeRange.getEndTime());

            copy.timeRange = timeRangeCopy;
        }

        return copy;
    }

    /**
     * Normalizes fields for the current type before persisting: values that type ignores are set
     * to null or 0, and a missing required value raises IllegalStateException. For example
     * BEFORE_TIME drops startTime and needs an endTime and a non-zero duration. BETWEEN_TIMES
     * accepts a start equal to its end, since only a start strictly after the end is rejected, and
     * resets duration to 0 because the dates define the length.
     */
    public void prepareForStorage() {
        TimeRangeSpecifierType type = getType();
        if(type == null){
            throw new IllegalStateException(TEXTS[4]);
        }
        switch(type)
        {
            case BEFORE_NOW:
                startTime = null;
                endTime = null;
                if(getDurationInMinutes() == 0){
                    throw new IllegalStateException(TEXTS[5]);
                }
                break;
            case AFTER_TIME:
                endTime = null;
                if(startTime == null){
                    throw new IllegalStateException(TEXTS[6]);
                }
                if(getDurationInMinutes() == 0){
                    throw new IllegalStateException(TEXTS[9]);
                }
                break;
            case BEFORE_TIME:
                startTime = null;
                if(endTime == null){
                    throw new IllegalStateException(TEXTS[7]);
                }
                if(getDurationInMinutes() == 0){
                    throw new IllegalStateException(TEXTS[10]);
                }
                break;
            case BETWEEN_TIMES:
                if(null == startTime){
                    throw new IllegalStateException(TEXTS[2]);
                }
                if(null == endTime){
                    throw new IllegalStateException(TEXTS[0]);
                }
                if(startTime.after(endTime)){
                    throw new IllegalStateException(TEXTS[8]);
                }
                durationInMinutes = 0;
                break;
            case ALL:
            case THIS_YEAR:
                startTime = null;
                endTime = null;
                durationInMinutes = 0;
                break;
            default:
                throw new IllegalStateException(TEXTS[3]+type
                        +TEXTS[1]);

        }
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    public TimeRange getTimeRange() {

        // A cached range is reused for every type except ALL, whose end is the current time and so
        // is recomputed on each call.
        if(timeRange != null && type != TimeRangeSpecifierType.ALL) {
            return timeRange;
        }    
        
        timeRange = readTimeRangeWithoutMutate();
        
        // Types without a fixed duration take it from the resolved range
        switch(type) {
            case BETWEEN_TIMES:
            case ALL:
            case THIS_YEAR:
                // The resolved range's duration is divided by 60000 and truncated to whole
                // minutes, so 5,430,000 becomes 90.
                long timeRangeDuration = timeRange.calculateDuration();
                this.durationInMinutes = (int)(timeRangeDuration / 60000L);
                break;
            default:
                break;
            
        }
             
        
        return timeRange;
    }
    
    /**
     * Resolves the window against a fresh clock reading without storing the result, so callers can
     * inspect it without touching the cache or durationInMinutes. Every type except THIS_YEAR ends
     * at or before the current time; AFTER_TIME throws instead if its start lies in the future.
     */
    public TimeRange readTimeRangeWithoutMutate() {
    	
        if(timeRange != null && type != TimeRangeSpecifierType.ALL) {
            return timeRange;
        }

        if (type == null)
            throw new IllegalStateException(TEXTS[16]);

        Date start = null;
        Date end = null;

        Date now =  new Date();

        switch(type)
        {
            case BEFORE_NOW:
                end = now;

                Calendar cal = new GregorianCalendar();
                cal.setTime(end);
                // Counts back from now: a duration of 60 at 12:00 gives a window from 11:00 to
                // 12:00.
                cal.add(Calendar.MINUTE, (-1 * getDurationInMinutes()));
                start = cal.getTime();

                break;
            case BEFORE_TIME:

                end = getEndTime();

                if(end.after(now)) //  can not be after "now" - stay within bounds
                   end = now;

                cal = new GregorianCalendar();
                cal.setTime(end);
                // The full duration is still subtracted after clamping, so a future end date
                // shifts the whole window back to end at now.
                cal.add(Calendar.MINUTE, (-1 * getDurationInMinutes()));
                start = cal.getTime();

                break;

            case AFTER_TIME:

                 start = getStartTime();

                if(start.after(now)) //  can not be after "now"
                   throw new IllegalArgumentException(TEXTS[17]);

                cal = new GregorianCalendar();
                cal.setTime(start);
                // Example: start 10:00, duration 120 and now 11:00 give 10:00 to 11:00 after the
                // clamp below.
                cal.add(Calendar.MINUTE, getDurationInMinutes());

                end = cal.getTime();

                if(end.after(now)) //  can not be after "now" - stay within bounds
                   end = now;
                break;

            case BETWEEN_TIMES:

                start = getStartTime();
                end = getEndTime();

                // Order is checked before clamping; when both dates are later than now they
                // collapse to a zero-length window at now.
                if(start.after(end))
                    throw new IllegalArgumentException(TEXTS[19]);
                if(end.after(now))
                    end = now;

                if(start.after(now))
                    start = now;

                break;

            case ALL:

                // Starts at the epoch, covering all history up to now.
                start = new Date(0L);
                end = now;

                break;

            case THIS_YEAR:

                // THIS_YEAR spans from the epoch to the largest representable Date and is not
                // clamped to now.
                start = new Date(0L);
                end =  new Date(Long.MAX_VALUE);

				break;
            default:

                throw new IllegalStateException(TEXTS[20]+ type +TEXTS[18]);
        }

        TimeRange timeRange = new TimeRange();

        timeRange.setEndTime(end);
        timeRange.setStartTime(start);

        return timeRange;
    }
    

    /**
     * Sets the new duration, which also clears the cached range. For BETWEEN_TIMES it then moves
     * endTime back by that many minutes, so an end of 12:00 with 30 becomes 11:30 while startTime
     * stays. The relative types keep only the new duration; ALL, THIS_YEAR and any other type
     * throw.
     */
    public void truncate(int newDurationInMinutes) {
        this.setDurationInMinutes(newDurationInMinutes);

        switch(type)
        {
            case BEFORE_NOW:
            case BEFORE_TIME:
            case AFTER_TIME:
                break;
            case BETWEEN_TIMES:
                Calendar cal = new GregorianCalendar();
                cal.setTime(endTime);
                cal.add(Calendar.MINUTE, (-1 * getDurationInMinutes()));
                // Written to the field directly; setDurationInMinutes above has already cleared
                // the cache.
                endTime = cal.getTime();
                break;
            default:
                throw new IllegalStateException(TEXTS[11] + type + TEXTS[12]);
        }
    }

    public TimeRangeSpecifierType getType() {
        return type;
    }

    /**
     * Changing the type discards the cached range, so setTimeRange must be called after the type
     * and date setters or its value is lost.
     */
    public void setType(TimeRangeSpecifierType type) {
        this.type = type;
        this.timeRange = null;
    }


    public int getDurationInMinutes()
    {
        return durationInMinutes;
    }

    public void setDurationInMinutes(int durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
        this.timeRange = null;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
        this.timeRange = null;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
        this.timeRange = null;
    }


    public boolean isTimeRangeAdjusted() {
        return timeRangeAdjusted;
    }

    public void setTimeRangeAdjusted(boolean timeRangeAdjusted) {
        this.timeRangeAdjusted = timeRangeAdjusted;
    }


    @Override
    public String toString() {
        // Joins type, duration and both dates between label texts taken from TEXTS.
        return TEXTS[29]+this.type+TEXTS[24]+TEXTS[25]+this.durationInMinutes+TEXTS[26]+TEXTS[21]+this.startTime+TEXTS[27]+TEXTS[23]+this.endTime + TEXTS[30] + TEXTS[22];
    }

    /**
     * Joins a leading marker, the type, end millis, start millis and duration with sep, in the
     * order listed below. A null date is written as a fixed placeholder text instead of its
     * millisecond value.
     */
    public String convertToPreferenceString(String sep)
    {
        /** ${sep}TYPE_0
         * ${sep}ENDTIME_1
         * ${sep}STARTTIME_2
         * ${sep}DURATION_3*/
        String endTimeString = TEXTS[13];
        if(endTime != null)
            endTimeString = ""+endTime.getTime();
        String startTimeString = TEXTS[14];
        if(startTime != null)
            startTimeString = ""+startTime.getTime();

        // Requires a non-null type, since its toString is called directly.
        return TEXTS[15]+sep+type.toString()+sep+endTimeString+sep+startTimeString+sep+durationInMinutes;

    }

    /**
     * Compares every field, including the cached range and timeRangeAdjusted, so two objects with
     * the same settings can compare unequal when only one has resolved its range.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeRangeSpecifier that = (TimeRangeSpecifier) o;

        if (durationInMinutes != that.durationInMinutes) return false;
        if (timeRangeAdjusted != that.timeRangeAdjusted) return false;
        if (endTime != null ? !endTime.equals(that.endTime) : that.endTime != null) return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null) return false;
        if (timeRange != null ? !timeRange.equals(that.timeRange) : that.timeRange != null) return false;
        if (type != that.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, using the usual multiplier 31.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + durationInMinutes;
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (timeRange != null ? timeRange.hashCode() : 0);
        result = 31 * result + (timeRangeAdjusted ? 1 : 0);
        return result;
    }
}
