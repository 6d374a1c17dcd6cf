/*
 * Declares the calls that mark where transactions, their external calls and the threads taking
 * part in them begin and end. An originating transaction is named by a unique identifier, and a
 * continuing one by a header value from the caller. The begin calls return a string, and the
 * AndAddCurrentThread and AndRemoveCurrentThread variants also attach the calling thread or detach
 * it.
 */
package com.appdynamics.apm.appagent.api;

import java.util.Map;

/**
 * Begins and ends transactions, their exit calls and the threads that take part in them, by the
 * correlation header or unique identifier that joins their parts.
 */
public interface ITransactionDemarcator {

    String getUniqueIdentifierForTransaction();

    boolean setUniqueIdentifierForTransaction(String uniqueIdentifier) throws IllegalArgumentException;

    /**
     * Two forms of the same call: one takes a map of headers and the other a single header value,
     * both with a backend name and an async flag.
     */
    String beginExternalCall(Map<String, String> headers, String backendName, boolean async);

    String beginExternalCall(String headerValue, String backendName, boolean async);

    void endExternalCall(boolean success, String correlationId);

    /**
     * Accepts the JMS message as Object and declares IllegalArgumentException, so an argument of
     * the wrong type can only be reported at run time.
     */
    String extractTransactionHeaderFromJMSMessage(Object jmsMessage) throws IllegalArgumentException;

    String beginContinuingTransaction(String continuingTransactionHeader, String activityDescription);

    String beginContinuingTransactionAndAddCurrentThread(String continuingTransactionHeader, String activityDescription);

    String beginOriginatingTransaction(String uniqueIdentifierForTransaction, String activityDescription) throws IllegalArgumentException;

    String beginOriginatingTransactionAndAddCurrentThread(String uniqueIdentifierForTransaction, String activityDescription);

    boolean addCurrentThreadToTransaction(String correlationId, String activityDescription, Map<String, String> properties);

    boolean setActivityNameForCurrentThread(String activityName);

    boolean addPropertyForCurrentThread(String key, String value);

    boolean addPropertiesForCurrentThread(Map<String, String> properties);

    boolean removeCurrentThreadFromTransaction(Throwable error);

    boolean removeCurrentThreadFromTransaction(String errorName, Throwable error);

    boolean endContinuingTransaction(String continuingTransactionHeader);

    boolean endContinuingTransactionAndRemoveCurrentThread();

    boolean endContinuingTransactionAndRemoveCurrentThread(Throwable error);

    boolean endOriginatingTransaction(String uniqueIdentifierForTransaction);

    boolean endOriginatingTransactionAndRemoveCurrentThread();

    boolean endOriginatingTransactionAndRemoveCurrentThread(String errorName, Throwable error);
}
