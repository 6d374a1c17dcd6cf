/*
 * Keeps a key-to-CookieEntry map in a ContextHolder and acts as the RequestDataWriter that records
 * entries at call start and marks them at call end. Callers must create the map with
 * ensureRequestMap or setRequestMap before onCallStart, and remove it with clearRequestMap
 * afterwards. setFieldValue writes one key and value into a request through a reflective
 * expression, while the static pushEntriesTo copies a whole entry map onto an inner request object
 * reached by reflection. Reflection failures on both paths are caught and logged unless marked
 * ignorable.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestDataWriter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.EntryValueConverter;
import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the request data entries of the current context and writes them to requests.
 */
@Singleton
public class RequestDataHolder implements RequestDataWriter {

    /**
     * All access goes through this holder, so the map the accessors see depends on the
     * ContextHolder's current state rather than on a plain field.
     */
    private ContextHolder<Map<String,CookieEntry>> requestMap = new ContextHolder<>();

    public void setRequestMap(Map<String, CookieEntry> map) {
        requestMap.set(map);
    }

    public Map<String,CookieEntry> getRequestMap() {
        return requestMap.get();
    }

    /**
     * The map counts as present exactly when get returns non-null; an empty map still counts.
     */
    public boolean hasRequestMap() {
        return getRequestMap() != null;
    }

    public void clearRequestMap() {
        requestMap.remove();
    }

    /**
     * An existing map is kept along with its entries; only a missing one is replaced by an empty
     * HashMap.
     */
    public void ensureRequestMap() {
        if (!hasRequestMap()) {
            setRequestMap(new HashMap<String,CookieEntry>());
        }
    }

    @Inject
    public RequestDataHolder() {

    }

    @Override
    public void onCallEnd(Object request, CookieEntry entry) {
        // Looks up by the entry's key and sets state 0 on the stored entry, which may be a
        // different object from the one passed in. With no map, or no entry for that key, nothing
        // happens.
        if(hasRequestMap() && getRequestMap().get(entry.getKey()) != null)
            getRequestMap().get(entry.getKey()).setState(0);
    }

    @Override
    public void onCallStart(Object request, CookieEntry entry) {
        // Unlike onCallEnd, this does not check for a map, so it throws NullPointerException
        // unless a map was set first. An entry whose key already exists replaces the old one.
        getRequestMap().put(entry.getKey(), entry);
    }

    /**
     * A failed write never reaches the caller; non-ignorable failures are logged with the key
     * appended to the arrStr[5] message.
     */
    @Override
    public void setFieldValue(Object request, String key, String value) {
        try {
            writeField(request, key, value);
        } catch (ReflectionException2 exc) {
            // ignorable failures are not logged
            if (!exc.isIgnorable()) {
                log.error(arrStr[5] + key,  exc);
            }
        }
    }

    /**
     * A null request is a silent no-op. Otherwise the key and value are concatenated after the
     * arrStr[4] prefix into one expression string, which ReflectionUtil evaluates against the
     * request; the empty literals add nothing.
     */
    private void writeField(Object request, String key, String value) throws ReflectionException2 {
        if(request == null)
            return;
        ReflectionUtil.evaluateExpression(request,
                         arrStr[4] +
                                 key +
                                 "" +
                                 value +
                                 "");
    }

    public static void pushEntriesTo(Map<String, CookieEntry> cookiesAndHeaders,
                                     Object request) {

        boolean stopVar1 = DynamicRulesManager_Factory.guardFlag;
        try {
            if (request == null || cookiesAndHeaders == null || cookiesAndHeaders.size() <= 0) return;//if no request or no map or a zero size map, do not
            // Stops if the no-arg method named arrStr[2] returns null.
            Object innerRequest = ReflectionUtil.invokeNoArg(request, arrStr[2]);
            if (innerRequest == null) return;//if the inner request cannot be retrieved, do not bother
            Iterator<String> itt = cookiesAndHeaders.keySet().iterator();
            while (itt.hasNext()) {
                String key = itt.next();//iterate the keys
                // Calls the (String, Object) method named arrStr[0] with arrStr[3] and the
                // converted entry value. A ReflectionException2 here leaves the loop through the
                // catch, so the remaining keys are skipped.
                ReflectionUtil.invokeMethod(innerRequest,
                                              arrStr[0],
                                              new Class[]{String.class, Object.class},
                                              new Object[]{arrStr[3], EntryValueConverter.toValue(cookiesAndHeaders.get(key))});
                if (stopVar1) return;
             }
        } catch (ReflectionException2 exc) {
            // ignorable failures are not logged
            if (!exc.isIgnorable()) {
                 log.error(arrStr[1],  exc);
            } 
        }
    }

    /**
     * Assigned once in the static initializer below, before any method of the class can run.
     */
    private static final Logger log;

    /**
     * Set from the first string the static initializer produces and never changed afterwards.
     */
    protected static final String label;

    // decodes the string table, the label and the logger name
    private static final String[] arrStr; static { arrStr = new String[6]; String labelStr = null; String loggerName = null; String strBld = new String(); int strCnt = 0; byte cipherIndx = 5; while (true) { char[] t = strBld.toCharArray(); int l = t.length; int pos_tmp = 0; while (l > pos_tmp) { int k = pos_tmp; char c = t[k];  int correspondingKey = ((pos_tmp % 5) == 0) ? 94 : ((pos_tmp % 5) == 1) ? 58 : ((pos_tmp % 5) == 2) ? 51 : ((pos_tmp % 5) == 3) ? 24 : 28; t[k] = (char) (c ^ correspondingKey); pos_tmp++; } String st = new String(t).intern(); switch (cipherIndx) { case  0 : { arrStr[strCnt] = st; cipherIndx =  1 ;strCnt = 2;strBld = new String(); continue;}   case  1 : { arrStr[strCnt] = st; cipherIndx =  2 ;strCnt = 3;strBld = new String(); continue;}   case  2 : { arrStr[strCnt] = st; cipherIndx =  3 ;strCnt = 4;strBld = new String(); continue;}   case  3 : { arrStr[strCnt] = st; cipherIndx =  4 ;strCnt = 5;strBld = new String(); continue;}   case  4 : { arrStr[strCnt] = st; char[] n = "".toCharArray(); for (int p = 0; n.length > p; p++) { int nameKey = ((p % 5) == 0) ? 94 : ((p % 5) == 1) ? 58 : ((p % 5) == 2) ? 51 : ((p % 5) == 3) ? 24 : 28; n[p] = (char) (n[p] ^ nameKey); } loggerName = new String(n).intern(); break;}   case  5 : { labelStr = st; cipherIndx =  7 ;strBld = new String(); continue;}   default: { arrStr[strCnt] = st; cipherIndx =  0 ;strCnt = 1;strBld = new String(); continue;} } break; } label = labelStr; log = Logger.getLogger(loggerName); }
}
