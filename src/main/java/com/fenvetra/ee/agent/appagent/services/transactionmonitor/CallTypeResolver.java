/*
 * Assigns a call type to each frame of a captured stack by matching the frames' class names
 * against the classes the JVM has loaded. collectCallTypes builds one CallerKey per frame, then
 * scans Instrumentation.getAllLoadedClasses, skipping ignored classes and classes not on the
 * stack, and stamps each frame with what resolveCallType finds. resolveCallType tries a fixed
 * sequence of checks, each testing a superclass, interface, annotation or name prefix taken from
 * lookupTable. The static block at the end fills lookupTable and then builds the exclusion
 * patterns, so both exist before any method runs.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallerKey;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.StackTraceArray;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import java.lang.instrument.Instrumentation;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CallTypeResolver {

    /**
     * Patterns that make isIgnoredClass skip a class; this stays null until init runs from the
     * static block, which happens during class initialization.
     */
    private static Set<StringMatch> excludedClassPatterns;
    
    
    /**
     * <p>Collects call types for the stack trace elements.</p>
     * @param inst is the instrumentation class.
     * @param stackTraceElements stack trace array.
     * @return caller keys for the stack trace elements.
     */
    public static Collection<CallerKey> collectCallTypes(Instrumentation inst, StackTraceElement[] stackTraceElements) {
        // A set gives a constant-time membership test per loaded class, and repeated frames of one
        // class collapse to a single name.
        Set<String> classNames = new HashSet<String>();
        // Holds one key per frame in stack order, so a class that appears in several frames gets
        // several keys.
        List<CallerKey> callerKeys = new LinkedList<CallerKey>();
        
        // Create list of class names for the caller keys
        StackTraceArray stackTrace = new StackTraceArray(stackTraceElements);
        for (int i = 0; i < stackTrace.size(); i++) {
            StackTraceElement element = (StackTraceElement) stackTrace.get(i);
            classNames.add(element.getClassName());
            callerKeys.add(new CallerKey(element));
        }

        // Mutate call types on caller keys for existing class names, by calling the resolve call type static utility method
        Class[] loadedClasses = inst.getAllLoadedClasses();
        // Frames carry only class names, so scanning every loaded class and filtering by name is
        // how each name is matched to a Class. A frame whose class is absent, ignored or
        // unresolved keeps the call type its CallerKey started with.
        for (Class clazz : loadedClasses) {
            
            // Skip if this is a loaded class not on the stack
            if (!classNames.contains(clazz.getName()) || isIgnoredClass(clazz)) {
                continue;
            }
            
            CallType callType = resolveCallType(clazz);
            if(callType != null){
                // Apply the call type to all caller keys for this class name
                for (CallerKey key : callerKeys) {
                    // If two loaded classes share a name, such as copies from different class
                    // loaders, each one overwrites these keys, so the later class in the array
                    // wins. Example: frames A, B, A give names {A, B} and keys [A, B, A]; if A
                    // resolves to SERVLET, the first and third keys both get it.
                    if (key.getClassName().equals(clazz.getName())) {
                        key.setCallType(callType);
                    }
                }
            }
        }
        return callerKeys;
    }
    
    /**
     * The first check that passes decides the type, so a class that both extends the
     * lookupTable[0] class and implements the lookupTable[2] interface is reported as SERVLET.
     * Returns null when no check passes.
     */
    public static CallType resolveCallType(Class clazz){
        if (isServlet(clazz)) {
            return CallType.SERVLET;
        } else if (isServletFilter(clazz)) {
            return CallType.SERVLET_FILTER;
        } else if (isEjb(clazz)) {
              return CallType.EJB;
        } else if (isSpringBean(clazz)) {
            return CallType.SPRING_BEAN;
        } else if (isJmsListener(clazz)) {
            return CallType.JMS_MESSAGE_LISTENER;
        } else if (clazz.getName().startsWith(lookupTable[1])) {
            return CallType.POJO;
        }
        
        return null;
    }

    public static boolean isServlet(Class clazz) {
        if (!ReflectionUtil.isSubclassOf(clazz, lookupTable[0])) {
            return false;
        }
        return true;
    }

    public static boolean isServletFilter(Class clazz) {
        if (!ReflectionUtil.implementsInterface(clazz, lookupTable[2])) {
            return false;
        }
        return true;
    }

    /**
     * True if the class implements any of three interfaces or carries any of four annotations.
     * Every check returns true on its own, so their order changes only how much work is done, not
     * the result.
     */
    public static boolean isEjb(Class clazz) {
        if (ReflectionUtil.implementsInterface(clazz, lookupTable[3])) {
            return true;
        }

        if (ReflectionUtil.implementsInterface(clazz, lookupTable[5])) {
            return true;
        }

        if (ReflectionUtil.implementsInterface(clazz, lookupTable[4])) {
            return true;
        }

        if (ReflectionUtil.hasAnnotation(clazz, lookupTable[9])) {
            return true;
        }

        if (ReflectionUtil.hasAnnotation(clazz, lookupTable[6])) {
            return true;
        }

        if (ReflectionUtil.hasAnnotation(clazz, lookupTable[8])) {
            return true;
        }

        if (ReflectionUtil.hasAnnotation(clazz, lookupTable[7])) {
            return true;
        }

        return false;
    }

    public static boolean isSpringBean(Class clazz) {
        // True only when the interceptor returns a string that is non-null, non-empty and differs
        // from the class name; for example, getting the class name itself back gives false.
        String lookupString =  SpringBeanInterceptor.lookupString(clazz.getName());
        if (lookupString != null && !lookupString.equals("") && !lookupString.equals(clazz.getName())) {
            return true;
        }
        return false;
    }

    public static boolean isJmsListener(Class clazz) {
        if ( ReflectionUtil.implementsInterface(clazz, lookupTable[10])) {
            return true;
        }
        return false;
    }

    public static boolean isTaggedBean(Class clazz) {
        if (ReflectionUtil.hasAnnotation(clazz, lookupTable[11])) {
            return true;
        }
        return false;
    }

    public static boolean isIgnoredClass(Class clazz) {
        // Annotations, interfaces, enums and primitives are rejected before the pattern loop runs.
        if ((clazz.isAnnotation()) || (clazz.isInterface()) || (clazz.isEnum())
                || (clazz.isPrimitive())) {
            return true;
        }
        
        String className = clazz.getName();

        // Returns at the first pattern that matches; with no patterns, nothing is excluded by
        // name.
        for (StringMatch startWith : excludedClassPatterns) {
            if (startWith.matchString(className)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads lookupTable entries 12 and 13, so it must run after the static block has filled the
     * table.
     */
    private static void init() {
        excludedClassPatterns = new HashSet<StringMatch>();
        
        excludedClassPatterns.add(new StringMatch(StringMatchType.STARTSWITH, ""));
        excludedClassPatterns.add(new StringMatch(StringMatchType.STARTSWITH, lookupTable[12]));
        excludedClassPatterns.add(new StringMatch(StringMatchType.STARTSWITH, lookupTable[13]));
    }

    // XOR-decodes an encoded string with a five-character key cycle
    private static String decode(String encoded) {
        // Uses the key for position k % 5, so index 7 takes the same key as index 2. Applying XOR
        // twice with the same key restores the character, and interning lets equal results share
        // one String instance.
        char[] charArray = encoded.toCharArray();
        for (int k = 0; k < charArray.length; k++) {
            int key;
            switch (k % 5) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 34;
                    break;
                case 3:
                    key = 93;
                    break;
                default:
                    key = 52;
                    break;
            }
            charArray[k] = (char) (charArray[k] ^ key);
        }
        return new String(charArray).intern();
    }
    
        public static final String lookupKey = decode("");
        private static final String[] lookupTable = new String[14];
        static {
            String[] encodedTable = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            // Entry i of encodedTable is decoded into slot i, so both arrays must have 14 entries.
            for (int lookupTableInitIndex = 0; lookupTableInitIndex < lookupTable.length; lookupTableInitIndex++) {
                lookupTable[lookupTableInitIndex] = decode(encodedTable[lookupTableInitIndex]);
            }
            // Runs last because init reads lookupTable.
            init();
        }
}
