package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

/**
 * Class for holding information that we may need to send to the controller as well as the stats.
 */
public class JdbcExitCall
{

    /**
     * The detailed jdbc string
     */
    private String detailString;
    /**
     * The time the current measurement started
     */
    private long startTime = 0L;
    /**
     * The amount of time spent iterating through the resultset for this SQL Statement
     */
    private long resultSetIterationTime = 0L;
    /**
     * The current row count for this SQLStatement
     */
    private int rowCount = 0;
    /**
     * The temp string name of the component.  Currently this is used to denote the Exit Call type too.
     */
    private String componentId;
    /**
     * The snapshot exit call object if we want to report this in a snapshot.
     */
    private SnapshotExitCall exitCall = null;
    /**
     * The snapshot call that will have the the stats to be reported.
     */
    private SnapshotExitCall statsCall = null;

    private boolean complete = false;

    public JdbcExitCall()
    {
    }

    public JdbcExitCall(String detailString, String componentId)
    {
        this.detailString = detailString;
        this.componentId = componentId;
    }

    public JdbcExitCall(SnapshotExitCall exitCall)
    {
        this.exitCall = exitCall;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public long getResultSetIterationTime()
    {
        return resultSetIterationTime;
    }

    public void setResultSetIterationTime(long resultSetIterationTime)
    {
        this.resultSetIterationTime = resultSetIterationTime;
    }

    public void addResultSetIterationTime(long time)
    {
        resultSetIterationTime += time;
    }

    public int getRowCount()
    {
        return rowCount;
    }

    public void setRowCount(int rowCount)
    {
        this.rowCount = rowCount;
    }

    public void incrementRowCount()
    {
        rowCount += 1;
    }

    public String getDetailString()
    {
        if (null != exitCall)
        {
            return exitCall.getDetailString();
        }
        return detailString;
    }

    public void setDetailString(String detailString)
    {
        this.detailString = detailString;
    }

    public String getComponentId()
    {
        if (null != exitCall)
        {
            return exitCall.getToComponentId();
        }
        return componentId;
    }

    public void setComponentId(String componentId)
    {
        this.componentId = componentId;
    }

    public SnapshotExitCall getStatsCall()
    {
        return statsCall;
    }

    public void setStatsCall(SnapshotExitCall statsCall)
    {
        this.statsCall = statsCall;
    }

    public SnapshotExitCall getExitCall()
    {
        return exitCall;
    }

    public void setExitCall(SnapshotExitCall exitCall)
    {
        this.exitCall = exitCall;
    }

    public void reset()
    {
        startTime = 0L;
        componentId = null;
        rowCount = 0;
        resultSetIterationTime = 0L;
        detailString = null;
        exitCall = null;
        statsCall = null;
    }

    public boolean isComplete()
    {
        return complete;
    }

    public void setComplete(boolean complete)
    {
        this.complete = complete;
    }
}
