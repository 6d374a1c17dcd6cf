/*
 * Turns caught objects into ErrorInfo records for the transaction monitor and decides whether a
 * caught throwable is reported. Static setters swap exception rules, message string rules and a
 * throwable filter into holders, which createErrorInfo, isIgnoredThrowable and matchesStringRule
 * read on each call. A throwable first passes the filter, then becomes a ForwardingErrorRecord
 * whose reported flag comes from isIgnoredThrowable. HTTP carriers are shared per URL through a
 * bounded cache, and the other supported kinds are wrapped or returned directly. Class
 * initialization must fill the messages table before the cache is built, because the cache
 * constructor takes two of its entries.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.SpiErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorCarrier;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpStatusError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpStatusErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.javaspecific.ConcurrentHolder;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.spi.ValueHolder;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ErrorHandling
{
    /**
     * Filled in call order by the static block below. It must stay above httpErrorCache, whose
     * initializer reads entries 4 and 5 during class initialization.
     */
    private static final String[] messages = new String[6];

    static {
        init0(messages, "");
        init0(messages, "");
        init0(messages, "");
        init0(messages, "");
        init0(messages, "");
        init0(messages, "");
    }

    private static Logger logger = Logger.getLogger("");
    /**
     * Created with a bound of 500 and keyed by the erroneous URL, so later carriers for a cached
     * URL get the HttpErrorInfo built for the first one.
     */
    private static ConcurrentLongMap<String, HttpErrorInfo> httpErrorCache =
            new BoundedCache<String, HttpErrorInfo>(500, messages[4], messages[5]);
    private static ValueHolder<ErrorMatchers> exceptionRules = new ConcurrentHolder<ErrorMatchers>();
    private static ValueHolder<StringMatch[]> stringMatchRules = new ConcurrentHolder<StringMatch[]>();
    /**
     * Has no holder until setThrowableFilter runs, so that call must come before createErrorInfo
     * receives any Throwable.
     */
    private static ValueHolder<ThrowableFilter> throwableFilter;

    private ErrorHandling()
    {
    }

    public static void setExceptionRules(String[] errorPatterns,
                                         StringMatch[] errorMessageStringMatchPatterns)
    {
        // Builds the whole matcher set before storing it with one set call, which replaces any
        // earlier rules instead of adding to them.
        ErrorMatchers matchers = new ErrorMatchers(errorPatterns, errorMessageStringMatchPatterns);
        exceptionRules.set(matchers);
    }

    public static void setStringMatchRules(StringMatch[] errorMessageStringMatchPatterns)
    {
        stringMatchRules.set(errorMessageStringMatchPatterns);
    }

    /**
     * @return <code>true</code> if this throwable should not be reported
     */
    private static boolean isIgnoredThrowable(final Throwable t)
    {
        final boolean trace = logger.isTraceEnabled();
        // Read once into a local, so every check below uses the same rule set. With no rules
        // configured, nothing is ignored.
        final ErrorMatchers matchers = exceptionRules.get();
        if (matchers == null)
        {
            return false;
        }

        // use "empty-string" rules first if available
        if (matchers.emptyPatternFound)
        {
            // The rule stored under the empty-name key is tried first against any throwable,
            // whatever its class. A miss falls through to the class-name lookup.
            if (matchers.rootsByName.get("").matchesThrowable(t))
            {
                return true;
            }

            if (trace)
            {
                logger.trace(messages[1]);
            }
        }

        // The map lookup is an exact key match on the runtime class name, so a rule for a
        // superclass does not cover its subclasses.
        final String name = ClassNameHelper.getClassName(t.getClass());
        final ErrorMatcher matcher = matchers.rootsByName.get(name);

        if (matcher == null)
        {
            return false;
        }

        // A rule that names only the class ignores every throwable of that class.
        if (!matcher.hasNested && !matcher.hasMatchPattern)
        {
            return true;
        }

        // With a message pattern, a nested rule ignores t only when matchesCause succeeds. A
        // non-nested rule ignores t only when t has no distinct cause and matchesThrowable
        // succeeds. For example, a non-nested pattern rule checked against an exception that wraps
        // another cause returns false even if the message matches.
        if (matcher.hasMatchPattern)
        {
            if (matcher.hasNested && matcher.matchesCause(t))
                return true;

            Throwable cause = t.getCause();

            if (trace && !matcher.hasNested && cause != null && cause != t)
            {
                logger.trace(messages[3]);
            }

            if ((cause == null || cause == t) && !matcher.hasNested && matcher.matchesThrowable(t))
            {
                return true;
            }

            return false;
        }

        // Reached only by nested rules without a pattern, which never ignore the throwable at this
        // point.
        if (trace)
        {
            logger.trace(messages[2]);
        }

        return false;
    }

    /** The error info of a caught object (as {@link #createErrorInfo(Object, String)}). */
    public static ErrorInfo toErrorInfo(Object caught, String erroneousUrl)
    {
        return createErrorInfo(caught, erroneousUrl);
    }

    /**
     * Creates an <i>ErrorInfo</i> object for the caught object.
     *
     * @param caught       a <tt>Throwable</tt>, a <tt>HttpErrorCarrier</tt>, a <tt>HttpStatusError</tt>
     *                     or a <tt>SpiErrorInfo</tt> object
     * @param erroneousUrl the URL the error is associated with
     * @return <tt>ErrorInfo</tt> object, or <tt>null</tt> if the throwable filter rejects the throwable
     * @throws IllegalArgumentException for any other kind of object
     */
    public static ErrorInfo createErrorInfo(Object caught, String erroneousUrl)
    {
        if (caught instanceof Throwable)
        {
            // A filtered throwable yields null, which callers must handle.
            if (throwableFilter.get().isFiltered((Throwable) caught))
            {
                return null;
            }

            // The cast requires the agent context to be the non-boot implementation. A null
            // transaction context means the error is not linked to a transaction.
            TransactionContext2 context = ((com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootAgentContext) AgentContext.getInstance()).getTransactionContext();

            Throwable t = (Throwable) caught;

            ForwardingErrorRecord record = new ForwardingErrorRecord(new ErrorLogEntry(t, erroneousUrl));
            if (context == null)
            {
                // default sampled for unlinked errors
                record.setSampled(true);
            }

            // Ignored throwables still get a record; only the reported flag differs, so the caller
            // receives a record either way.
            if (isIgnoredThrowable(t))
            {
                record.setReported(false);
            } else
            {
                record.setReported(true);
            }

            return record;
        } else if (caught instanceof HttpErrorCarrier)
        {
            HttpErrorCarrier carrier = (HttpErrorCarrier) caught;
            // A carrier that already has a label is returned as it is, without touching the cache.
            if (carrier.getLabel() != null)
            {             // already has an ErrorInfo object so simply return it
                return carrier.getLabel();
            }
            // Looked up before a new one is created, so a later carrier for the same URL gets the
            // info built from the first carrier while that entry stays cached.
            HttpErrorInfo info = httpErrorCache.get(erroneousUrl);
            if (info == null)
            {
                info = new HttpErrorInfo(carrier, erroneousUrl);
                httpErrorCache.put(erroneousUrl, info);
            }
            return info;
        } else if (caught instanceof HttpStatusError)
        {
            HttpStatusError httpStatusError = (HttpStatusError) caught;
            // Status errors are not cached; each call builds a new HttpStatusErrorInfo.
            return new HttpStatusErrorInfo(httpStatusError, erroneousUrl);
        } else if (caught instanceof SpiErrorInfo)
        {
            return (ErrorInfo) caught;
        } else
        {
            // Any other type ends here, including a null caught, since instanceof is false for
            // null.
            throw new IllegalArgumentException(caught + messages[0]);
        }
    }

    /**
     * @return <code>true</code> if any of the configured string match rules matches
     */
    public static boolean matchesStringRule(String matchString)
    {
        final StringMatch[] matchers = stringMatchRules.get();
        // A null or empty rule array matches nothing. Otherwise the first matching rule ends the
        // scan.
        if (matchers == null || matchers.length <= 0)
            return false;

        for (StringMatch regex : matchers)
        {
            if (regex.matchString(matchString))
            {
                return true;
            }
        }

        return false;
    }

    public static void setThrowableFilter(ThrowableFilter throwableFilter)
    {
        // Replaces the holder itself instead of calling set on it, so each call installs a fresh
        // holder.
        ErrorHandling.throwableFilter = new ConcurrentHolder<ThrowableFilter>(throwableFilter);
    }

    static void clearHttpErrorCache()
    {
        // After clearing, the next carrier for each URL builds a fresh HttpErrorInfo.
        httpErrorCache.clear();
    }

    private static void init0(String[] b, String encoded) {
        // find next position
        int next_index = 0;
        int max_index = b.length;
        // Finds the first null slot, so successive calls fill slots 0, 1, 2 and so on, and each
        // entry's index equals its call's position in the static block. When the array is full,
        // the call stores nothing.
        while ((next_index < max_index) && (b[next_index] != null)) {
            next_index++;
        }

        // return if no empty slot found
        if (next_index >= max_index)
            return;

        // decode & store
        char[] chars = encoded.toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            // Each char is XORed with a key chosen by its position in the string.
            chars[i] = (char)(chars[i] ^ getXorKey(i));
        }
        // Interned so equal decoded texts share one String instance.
        b[next_index] = new String(chars).intern();
    }

    private static int getXorKey(int index) {
        // The key repeats every five characters; for example, position 7 uses case 7 % 5 = 2.
        switch (index % 5) {
            case 0:
                return 97;
            case 1:
                return 53;
            case 2:
                return 20;
            case 3:
                return 102;
            default:
                return 120;
        }
    }
}
