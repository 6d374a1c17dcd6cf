/*
 * Maps each OPERATIONS enum constant's ordinal to a case number from 1 to 4 for a switch over
 * operations; constants not listed keep 0. Each assignment catches NoSuchFieldError on its own, so
 * if the enum lacks one of these constants at run time, the others stay mapped.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;

class OperationSwitchMap
{
    /**
     * Sized from the enum's values at class load, so every ordinal is a valid index.
     */
    static final int[] switchMap = new int[TransientOperationConstants.OPERATIONS.values().length];

    static
    {
        try
        {
            switchMap[TransientOperationConstants.OPERATIONS.JMX_GET_DOMAINS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[TransientOperationConstants.OPERATIONS.JMX_GET_MBEANS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[TransientOperationConstants.OPERATIONS.JMX_SET_ATTRIBUTE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[TransientOperationConstants.OPERATIONS.JMX_EXECUTE_OPERATION.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
