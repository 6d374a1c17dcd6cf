/*
 * Describes one hop of a caller chain: a named call with an optional detail, category and exit
 * point type, kept as a value with a cached hash code. Constructors either take the properties
 * string as given or derive it from the exit point type through EnumUtils.nameOfPair. Only detail
 * and the error flag can change after construction, and changing detail refreshes the cached hash.
 * equals and hashCode look at name, category, exit point type and detail, so properties and the
 * error flag play no part in identity. ExitPointUtils reads the getters to write entries into
 * metric paths.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;

public class CallerChainEntry
{
    private static final String[] STRINGS = {
        decode(""), decode(""), decode(""), decode("")
    };

    private final String name, category;
    private final TransactionExitPointType exitPointType;
    private final String properties;
    /**
     * Volatile and settable after construction. Null means no detail: hashing, the length estimate
     * and toString skip it, and equals treats two nulls as equal.
     */
    private volatile String detail;
    /**
     * Computed in every constructor and in setDetail, so hashCode never recomputes it. It must be
     * refreshed whenever a field it covers changes.
     */
    private int cachedHashCode;
    /** Whether the call this hop stands for ended in an error. */
    private volatile boolean error;

    public boolean hasError()
    {
        return error;
    }

    public void setError(boolean error)
    {
        this.error = error;
    }

    /* Strings are kept XOR-masked with a repeating five-value key. */
    private static String decode(String masked)
    {
        char[] chars = masked.toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 74;
                    break;
                case 1:
                    key = 107;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 7;
                    break;
            }
            chars[idx] = (char) (chars[idx] ^ key);
        }
        return new String(chars).intern();
    }

    /** 
     * Derives the properties from the exit point type.
     */
    public CallerChainEntry(String name, String category, TransactionExitPointType exitPointType)
    {
        this.name = name;
        this.category = category;
        this.exitPointType = exitPointType;
        // With no exit point type there is nothing to derive, so properties stays null.
        this.properties = exitPointType == null ? null : EnumUtils.nameOfPair(exitPointType, exitPointType);       
        cachedHashCode = computeHashCode();
    }
    
    /**
     * Keeps the caller's properties string as is, even when it differs from the name derived from
     * the type. ExitPointUtils writes this string in place of that name for custom exit points.
     */
    public CallerChainEntry(String name, String category, TransactionExitPointType exitPointType,
            String properties)
    {
        this.name = name;
        this.category = category;
        this.exitPointType = exitPointType;
        this.properties = properties;
        cachedHashCode = computeHashCode();
    }

    /**
     * Derives properties the same way as the three-argument constructor and adds a detail. Detail
     * is the second argument here, before category.
     */
    public CallerChainEntry(String name, String detail, String category, TransactionExitPointType exitPointType)
    {
        this.name = name;
        this.category = category;
        this.exitPointType = exitPointType;
        this.properties = exitPointType == null ? null : EnumUtils.nameOfPair(exitPointType, exitPointType);
        this.detail = detail;
        cachedHashCode = computeHashCode();
    }
    
    public CallerChainEntry(String name, String detail, String category, TransactionExitPointType exitPointType,
            String properties)
    {
        this.name = name;
        this.category = category;
        this.exitPointType = exitPointType;
        this.properties = properties;
        this.detail = detail;
        cachedHashCode = computeHashCode();
    }
    
    /**
     * Convenience constructor for when we use just a detail with no category/entry point
     */
    public CallerChainEntry(String name, String detail)
    {
        // Category and exit point type stay null, so the entry is detail-only whenever detail is
        // non-null, and getHopCount returns 0 for it.
        this.name = name;
        this.category = null;
        this.exitPointType = null;
        this.properties = null;
        this.detail = detail;
        cachedHashCode = computeHashCode();
    }

    public boolean isDetailOnly()
    {
        // A null detail makes this false even with no category or type, so such an entry still
        // counts as one hop.
        return detail != null && category == null && exitPointType == null;
    }

    /** Hops this entry adds to a call chain: a detail-only (async) entry is no hop of its own. */
    public int getHopCount()
    {
        return isDetailOnly() ? 0 : 1;
    }
    
    public String getDetail()
    {
        return detail;
    }
    
    public void setDetail(String detail)
    {
        this.detail = detail;
        // The hash covers detail, so it is recomputed here. An entry whose detail changes while it
        // sits in a hash-based collection is no longer found under its old hash.
        cachedHashCode = computeHashCode();
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getCategory()
    {
        return category;
    }
    
    public TransactionExitPointType getExitPointType()
    {
        return exitPointType;
    }
    
    public String getProperties()
    {
        return properties;
    }

    @Override
    public boolean equals(Object that)
    {
        if (that instanceof CallerChainEntry)
        {
            CallerChainEntry other = (CallerChainEntry) that;
            // Name, category, type and detail decide equality, so entries that differ only in
            // properties or the error flag are equal. Exit point types are compared by identity,
            // which suffices for enum constants.
            return NullSafeEquals.areEqual(this.name, other.getName()) && 
                    NullSafeEquals.areEqual(this.category, other.category) &&
                    this.exitPointType == other.exitPointType &&
                    NullSafeEquals.areEqual(this.detail, other.detail);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return cachedHashCode;
    }
    
    private int computeHashCode() {
        // Uses 17/37 accumulation over the non-null fields. For example, name alone gives 37*17 +
        // name.hashCode(). A null field adds no term.
        int result = 17;
        
        if (name != null)
        {
            result = 37 * result + name.hashCode();
        }
        
        if (exitPointType != null)
        {
            result = 37 * result + EnumUtils.hashOf(exitPointType);
        }
        
        if (category != null)
        {
            result = 37 * result + category.hashCode();
        }
        
        if (detail != null)
        {
            result = 37 * computeDetailHash();
        }
        return result;
    }

    private int computeDetailHash()
    {
        return 37*17 + detail.hashCode();
    }
    
    public int estimateSerializedLength()
    {
        // A rough size: a fixed 30 plus the lengths of name, the derived type name and category,
        // and of detail when present. The properties string is not counted. name must be non-null,
        // or this throws NullPointerException.
        int estimatedLength = 30 + name.length() + 
        (exitPointType != null ? EnumUtils.nameOfPair(exitPointType, exitPointType).length() : 0)
        + (category != null ? category.length() : 0);
        if (detail != null)
        {
            estimatedLength += detail.length();
        }
        return estimatedLength;
    }
    
    @Override
    public String toString()
    {
    	StringBuilder builder = new StringBuilder();
    	// Output order is name, detail (nothing when null), exit point type, then category, with
    	// STRINGS entries as separators. A null type or category prints as "null".
    	builder.append(STRINGS[1]).append(this.name).append(STRINGS[0]);
    	if (detail != null) {
    		builder.append(detail);
    	}
    	builder.append(STRINGS[3]).append(this.exitPointType).append(STRINGS[2]).append(this.category).append("");
    	return builder.toString();
    }
}
