/*
 * Flattens MBean attribute values into MBeanAttribute entries and resolves path-like names back to
 * values, converts string input to typed arguments, and invokes MBean operations. collectAttribute
 * calls flattenValue at depth 1 with no property bag. flattenValue tries addScalarValue first,
 * then arrays, TabularDataSupport, maps, CompositeData, collections and bean properties. Each
 * composite branch gathers its children in a fresh map, recursing with depth plus one, and
 * addEntry stores that map as one value. Only the top-level call writes to retVal, so each
 * collectAttribute call adds at most one entry, whose value may be nested maps. invokeOperation
 * keeps parsed invocations in invocationCache, which every caller of the singleton shares.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;
import com.fenvetra.ee.util.string.EscapedTokenizer;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularDataSupport;

/**
 * A collector for MBean attributes.
 *
 */

@Singleton
public class MBeanAttributeCollector {

    /**
     * This is an instance field, so the static block has already filled STRINGS when it is
     * initialised.
     */
    private final Logger log = Logger.getLogger(MBeanAttributeCollector.STRINGS[11]);

    /**
     * Starting value for maxDepth; maxDepth does not follow later changes to this field.
     */
    public static int initialMaxDepth=5;

    /**
     * Recursion cap shared by all instances; the volatile field lets a change made on one thread
     * reach flattening on others. With the default 5, collectAttribute starts at depth 1, so
     * values at depths 1 to 4 are expanded and a value reached at depth 5 is stored as a scalar or
     * as its toString.
     */
    public static volatile int maxDepth = initialMaxDepth;

    /**
     * Keyed by the full operation string; nothing in this class removes entries, so it grows with
     * each distinct string.
     */
    private Map<String,CachedInvocation> invocationCache = new HashMap<String,CachedInvocation>(  );

    private static final String UNUSED_TOKEN;

    /**
     * The same escape character is used to escape keys during flattening and to split names in
     * getAttributeValue, so both sides must keep it identical.
     */
    private static final char ESCAPE_CHAR = '\\';

    /**
     * Every use reads a fixed index, so reordering the table changes log messages, exception texts
     * and the filtered or stripped property names.
     */
    private static final String[] STRINGS;

    // string table, decoded when the class is loaded
    static {
        UNUSED_TOKEN = decode("");
        STRINGS = new String[]{
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")
        };
    }

    /**
     * XORs each character with one of five fixed keys chosen by its position modulo 5; for
     * example, index 7 gives 7 % 5 = 2 and uses key 113. Applying the same XOR twice restores the
     * input, and the result is interned.
     */
    private static String decode( String encoded )
    {
        char[] chars = encoded.toCharArray();
        for ( int i = 0; i < chars.length; i++ )
        {
            int key;
            switch ( i % 5 )
            {
                case 0:
                    key = 110;
                    break;
                case 1:
                    key = 101;
                    break;
                case 2:
                    key = 113;
                    break;
                case 3:
                    key = 82;
                    break;
                default:
                    key = 108;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }


    @Inject
    public MBeanAttributeCollector()
    {
    }


    public void collectAttribute( String baseName, Object value, List<MBeanAttribute> retVal, MBeanAttributeInfo mBeanAttributeInfo )
    {
            flattenValue( baseName, value, retVal, null, mBeanAttributeInfo.isWritable(), 1 );
    }


    // Adds the value either as an attribute to retVal (propertyBag == null) or into propertyBag;
    // composite values are flattened recursively until maxDepth is reached.
    private void flattenValue( String baseName, Object value, List<MBeanAttribute> retVal, Map<String, Object> propertyBag, boolean isWritable, int i )
    {
        // A null value adds nothing, so a null attribute leaves retVal unchanged.
        if(value==null){
            return;
        }

        // Any Throwable is logged and swallowed; children already put into a sub-bag stay there,
        // but the parent entry is not added.
        try{
            // At the cap, composite values are not expanded; a non-scalar is stored with its class
            // name as type and its toString as value.
            if(i>=maxDepth){
                if(!addScalarValue( baseName, value, retVal,propertyBag, isWritable ))
                    addEntry( baseName, value.getClass().getName(), value.toString(), retVal, propertyBag,isWritable );
                return;
            }    

            // Scalars keep the caller's isWritable flag, while every composite branch below
            // records its entry as not writable.
            if(addScalarValue( baseName, value, retVal, propertyBag,isWritable ))
                return;

            // Elements go into a new bag under keys built from baseName and the element index, and
            // the whole bag becomes one entry for the array.
            if (value.getClass().isArray()){
			
                boolean isWritabletmp = false;

                Map<String,Object> subPropertyBag = new HashMap<String, Object>();
				
                flattenArray( baseName, value, retVal, subPropertyBag, isWritable,i );
                addEntry( baseName, value.getClass().getName(), subPropertyBag, retVal, propertyBag,isWritabletmp );
                return;
            }

            // TabularDataSupport are sets of CompositeData
            if ( value instanceof TabularDataSupport ) {
                boolean isWritabletmp = false;

                Map<String,Object> subPropertyBag = new HashMap<String, Object>();
                // Each TabularDataSupport key is a List of index values; toArray turns it into the
                // Object[] form that get expects.
                for ( Object key : ((TabularDataSupport) value).keySet() )
                {
                    flattenValue( baseName + key.toString(), ((TabularDataSupport)value).get( ((List)key).toArray()), retVal, subPropertyBag,isWritabletmp,i+1 );

                }
                //always check all properties
                flattenBeanProperties( baseName,value,retVal,subPropertyBag,isWritabletmp,i+1 );

                addEntry( baseName, value.getClass().getName(), subPropertyBag, retVal, propertyBag, isWritabletmp );
                return;
            }

            if ( value instanceof Map ) {
                boolean isWritabletmp = false;

                Map<String,Object> subPropertyBag = new HashMap<String, Object>();
                for ( Object key : ((Map<?,?>) value).keySet() )
                {
                    Object escapedKey = key;
                    // Only String keys are escaped, so delimiter characters in them cannot split
                    // the name later; other keys are used through toString without escaping.
                    if(key instanceof String)
                        escapedKey= EscapedTokenizer.escape( (String) key, STRINGS[10], ESCAPE_CHAR );
                    flattenValue( baseName+""+escapedKey.toString(), ((Map<?,?>)value).get( key ), retVal, subPropertyBag, isWritabletmp,i+1 );
                }
                addEntry( baseName, value.getClass().getName(), subPropertyBag, retVal, propertyBag, isWritabletmp );
                return;
            }

            if ( value instanceof CompositeData ) {
                boolean isWritabletmp = false;

                Map<String,Object> subPropertyBag = new HashMap<String, Object>();
                CompositeData t = (CompositeData) value;
				
                // The loop iterates over the item names declared by the composite type, not over
                // the values held.
                Set<String> keys =  t.getCompositeType().keySet();
                for ( String key : keys )
                {
                    String escapedKey = EscapedTokenizer.escape( key, STRINGS[9], ESCAPE_CHAR );
					
                    flattenValue( baseName+""+escapedKey, t.get( key ), retVal,subPropertyBag,isWritabletmp,i+1 );
                }
                //always check all properties
                flattenBeanProperties( baseName,value,retVal,subPropertyBag,isWritabletmp,i+1 );
                addEntry( baseName, value.getClass().getName(), subPropertyBag, retVal, propertyBag, isWritabletmp );
                return;
            }

            // Non-map collections are not expanded: the whole collection is stored as one
            // not-writable string.
            if ( value instanceof Collection ) {
                addEntry( baseName, value.getClass().getName(), value.toString(), retVal, propertyBag,false );
                return;
            }

            boolean isWritabletmp = false;
            Map<String,Object> subPropertyBag = new HashMap<String, Object>();
            // An object whose class exposes a getter that this class reads becomes a bag of its
            // properties; otherwise it falls through to its toString.
            if(flattenBeanProperties(baseName,value,retVal,subPropertyBag,isWritabletmp, i+1 )){
                addEntry( baseName, value.getClass().getName(), subPropertyBag, retVal, propertyBag, isWritabletmp );
                return;
            }

            addEntry( baseName, value.getClass().getName(), value.toString(), retVal, propertyBag,isWritabletmp );

            return;
        }
        catch(Throwable t){
            log.error(t);
        }
    }

    /**
     * Narrows every numeric wrapper to a Long and records the original primitive type name. Float
     * and Double values are truncated, so 2.7 becomes 2 with type double, and doubles beyond the
     * long range clamp to Long.MAX_VALUE. Boolean is kept as it is. Returns false for any other
     * type, which tells flattenValue to try composite handling.
     */
    @SuppressWarnings("unchecked")
    private boolean addScalarValue( String baseName, Object value, List<MBeanAttribute> retVal, Map<String, Object> propertyBag, boolean isWritable )
    {
        try{

            Object  tmpValue = null;
            String retType = Object.class.getName();


            if ( value instanceof Long) {
                tmpValue = ((Long)value);
                retType = long.class.getName();
            } else if ( value instanceof Integer ) {
                tmpValue = ((Integer)value).longValue();
                retType = int.class.getName();
            } else if ( value instanceof Float ) {
                tmpValue = ((Float)value).longValue();
                retType = float.class.getName();
            } else if ( value instanceof Double ) {
                tmpValue = ((Double)value).longValue();
                retType = double.class.getName();
            } else if ( value instanceof Short ) {
                tmpValue = ((Short)value).longValue();
                retType = short.class.getName();
            } else if ( value instanceof Byte ) {
                tmpValue = ((Byte)value).longValue();
                retType = byte.class.getName();
            } else if ( value instanceof Boolean ) {
                tmpValue = value;
                retType = boolean.class.getName();
            }
            // if it's a string, try to parse it as a number; otherwise keep it as a string.
            else if ( value instanceof String) {
                try {
                    tmpValue= Long.parseLong( (String)value );
                    retType = long.class.getName();
                } catch ( NumberFormatException e ) {
                    try {

                        tmpValue = Double.valueOf(Double.parseDouble( (String) value)).longValue();
                        retType = double.class.getName();
                    } catch ( NumberFormatException ee ) {
                        tmpValue = value;
                        retType = String.class.getName();
                    }
                }
            }

            // tmpValue is still null only when no branch above matched, as happens for a Character
            // or any composite value.
            if(tmpValue==null)
                return false;

            addEntry( baseName, retType,tmpValue, retVal,propertyBag,isWritable );

            return true;
        }catch(Throwable t){
            log.error(t);
        }
        return false;
    }

    /**
     * Array.get boxes primitive elements, so int or double elements pass through addScalarValue
     * like wrappers. Each element is flattened one level deeper than the array.
     */
    private void flattenArray( String baseName, Object value, List<MBeanAttribute> retVal, Map<String, Object> propertyBag, boolean isWritable, int i )
    {
        try{

            int array_length = Array.getLength( value );

            for (int array_index = 0; array_index < array_length; ++ array_index){
                Object item = Array.get(value, array_index);
                flattenValue( baseName+""+array_index+"",item,retVal,propertyBag,isWritable,i+1 );
            }
        }catch(Throwable t){
            log.error(t);
        }
    }



    /**
     * Reads every bean property that has a getter, except two names taken from the string table.
     * The key is built from the getter's method name, not the descriptor name: when the method
     * name starts with STRINGS[5] or STRINGS[2], its first 3 or 2 characters are dropped. Returns
     * true once any getter has been invoked, even if it returned null. A failing getter ends the
     * loop, but properties read before it keep their entries.
     */
    private boolean flattenBeanProperties( String baseName, Object value, List<MBeanAttribute> retVal, Map<String, Object> propertyBag, boolean isWritable, int i )
    {
        boolean subPropertyCount=false;
        try{
            BeanInfo beanInfo = Introspector.getBeanInfo( value.getClass() );

            PropertyDescriptor[] descs = beanInfo.getPropertyDescriptors();
            for ( PropertyDescriptor desc : descs )
            {
                Method propMethod = desc.getReadMethod();
                String name = desc.getName();
                if (propMethod != null && !STRINGS[3].equals(name) && !STRINGS[4].equals(name) ) {
                    String propertyName = propMethod.getName();

                    if ( propertyName.startsWith( STRINGS[5] ) ) {
                        propertyName = propertyName.substring( 3 );
                    } else if ( propertyName.startsWith( STRINGS[2] ) ) {
                        propertyName = propertyName.substring( 2 );
                    }

                    Object o =  desc.getReadMethod().invoke( value ) ;
                    flattenValue( baseName+""+propertyName , o, retVal,propertyBag, isWritable,i+1 );
                    subPropertyCount=true;
                }
            }
        }catch(Throwable t){
            log.error(t);
        }
        return subPropertyCount;
    }

    /**
     * With no bag, a full MBeanAttribute goes into retVal. With a bag, only the value is stored
     * under baseName: type and writable flag are dropped, and a repeated name overwrites the
     * earlier value.
     */
    private void addEntry( String baseName, String retType, Object retObject, List<MBeanAttribute> retVal, Map<String, Object> propertyBag, boolean isWritable )
    {
        if(null==propertyBag){
            MBeanAttribute attr = new MBeanAttribute();            
            attr.setName( baseName );
            attr.setType( retType );
            attr.setValue( retObject );
            attr.setWritable( isWritable );
            retVal.add( attr );
        }else{
            propertyBag.put(baseName,retObject);
        }
    }

    /**
     * Resolves a flattened name to a live value. The whole name is tried first as a plain
     * attribute, and a failure or a null result falls through to path parsing. The tokenizer
     * returns delimiters as tokens, so tokens come in the order attribute, delimiter, key, and so
     * on. Each step replaces currentObject, and the walk stops early when it becomes null.
     */
    public Object getAttributeValue( final MBeanServer server, String parentName, ObjectName subjName )
            throws Exception
    {
        // first try the whole name as a plain attribute name
        try{
            Object nameAttribute=server.getAttribute(subjName, parentName);
            if(nameAttribute!=null)
                return nameAttribute;
        }catch(Exception e){

        }

        EscapedTokenizer et = new EscapedTokenizer( parentName, STRINGS[15], true, ESCAPE_CHAR );
        String attributeName = et.takeNextToken();
        Object currentObject = server.getAttribute( subjName, attributeName );
        while ( currentObject != null && et.hasNext() )
        {
            String key;
            String delimiter = et.takeNextToken();
            String delimInfo = et.takeNextToken();

            // A delimiter outside the three cases leaves currentObject unchanged, but its two
            // tokens are still consumed.
            switch ( delimiter.charAt( 0 ) )
            {
                case '.':
                    try{
                        // Tries the key with two string-table prefixes in turn, then as a bare
                        // method name; only the last attempt's exception reaches the caller.
                        currentObject = ReflectionUtil.invokeMethod( currentObject, STRINGS[16]+(key = delimInfo) );
                    }catch(Exception e){
                        try{
                            currentObject = ReflectionUtil.invokeMethod( currentObject, STRINGS[18]+(key = delimInfo) );
                        }catch(Exception ex){
                            currentObject = ReflectionUtil.invokeMethod( currentObject, key = delimInfo );
                        }
                    }
                    break;
                case ':':
                    if ( ReflectionUtil.isSubtypeOf( currentObject.getClass(), Map.class ) ) {
                        key = delimInfo;
                        currentObject = ((Map<?,?>) currentObject).get( key );
                    }
                    else if ( ReflectionUtil.isSubtypeOf( currentObject.getClass(), CompositeData.class ) ) {
                        key = delimInfo;
                        currentObject = ((CompositeData)currentObject).get( key );
                    }
                    else
                    {
                        // Keys on other types are skipped with a warning, and the walk continues
                        // from the same object.
                        log.warn(STRINGS[17] + currentObject.getClass() );
                    }
                    break;
                case '[':
                    //lets try to get some indexed element
                    if (currentObject instanceof TabularDataSupport) {
                        key = ""+delimInfo+"";
                        TabularDataSupport tds = (TabularDataSupport) currentObject;
                        Set<?> set = tds.keySet();
                        boolean found = false;
                        // Compares the text of each index list with the requested key; if several
                        // match, the last one wins.
                        for ( Object object : set )
                        {
                            if ( object.toString().equals( key.toString() ) ) {
                                currentObject = tds.get( ((List<?>)object).toArray());
                                found = true;
                            }
                        }
                        if(!found)
                            log.error(parentName + STRINGS[14] + key);
                        // Consumes the closing token of the bracket so the next pass reads a
                        // delimiter.
                        et.takeNextToken();
                    }
                    
                    else{
                        key = delimInfo;
                        // A non-numeric index throws NumberFormatException to the caller.
                        int keyI = Integer.parseInt( key.toString() );                                                    
                        try{
                            // The cast fails for primitive arrays, so those are handled in the
                            // catch, which boxes the element.
                            currentObject = ((Object[])currentObject)[keyI];
                        }catch(Throwable tt){
                            if(currentObject instanceof int[]){
                                currentObject = ((int[])currentObject)[keyI];
                            }
                            else if(currentObject instanceof long[]){
                                currentObject = ((long[])currentObject)[keyI];
                            }
                            else if(currentObject instanceof double[]){
                                currentObject = ((double[])currentObject)[keyI];
                            }
                            else if(currentObject instanceof float[]){
                                currentObject = ((float[])currentObject)[keyI];
                            }
                            else if(currentObject instanceof short[]){
                                currentObject = ((short[])currentObject)[keyI];
                            }
                            else if(currentObject instanceof boolean[]){
                                currentObject = ((boolean[])currentObject)[keyI];
                            }
                            else if(currentObject instanceof char[]){
                                currentObject = ((char[])currentObject)[keyI];
                            }
                            else if(currentObject instanceof byte[]){
                                currentObject = ((byte[])currentObject)[keyI];
                            }
                        }
                        et.takeNextToken();
                    }                                        
            }
        }
        return currentObject;
    }

    /**
     * types and values are parallel arrays. Strings are parsed into the type named at the same
     * position, and Booleans pass through unchanged. Any other value type throws, and a null value
     * fails with NullPointerException at getClass.
     */
    public Object[] convertArguments( String[] types, Object[] values) throws Exception {

        Object[] newArguments = new Object[values.length];
        for ( int i=0; i < values.length; i++ )
        {

            if ( values[i] instanceof String ) {
                newArguments[i] = parseValueOfType( types[i], (String) values[i] );
            }
            else if ( values[i] instanceof Boolean ) {
                newArguments[i] = values[i];
            } else {
                throw new UnsupportedOperationException( STRINGS[7] + values[i].getClass().getName() + STRINGS[8]+values[i]);
            }
        }
        return newArguments;
    }

    /**
     * Uses the declared type of the attribute whose name matches attName. When no attribute
     * matches, or the value is neither a String nor a Boolean, the loop ends and the exception
     * below is thrown.
     */
    public Object convertValueForAttribute( String attName, Object propertyV, ObjectName objectName, MBeanServer server ) throws Exception {
        MBeanAttributeInfo[] attInfo = server.getMBeanInfo( objectName ).getAttributes();
        for ( int j=0; j < attInfo.length; j++ ) {
            MBeanAttributeInfo tmpInfo = attInfo[j];
            if ( tmpInfo.getName().equals( attName ) ) {
                if ( propertyV instanceof String ) {
                    return parseValueOfType( tmpInfo.getType(), (String) propertyV);                                                    
                }
                else if ( propertyV instanceof Boolean ) {
                    return propertyV;
                } 
            }
        }

        throw new UnsupportedOperationException( STRINGS[1] + (propertyV!=null?propertyV.getClass().getName():null) + STRINGS[0] + propertyV);
    }

    /**
     * Accepts either the primitive or the wrapper class name, so "int" and "java.lang.Integer"
     * both give an Integer. Parse exceptions propagate to the caller. Boolean.parseBoolean yields
     * false for any text other than "true" in any case. Any other type name, such as char, throws.
     */
    private Object parseValueOfType( final String  attributeType, String propertyValue ) throws Exception {

        if ( int.class.getName().equals( attributeType ) || Integer.class.getName().equals( attributeType ) )
            return Integer.parseInt( propertyValue ) ;
        if ( float.class.getName().equals( attributeType ) || Float.class.getName().equals( attributeType ) )
            return Float.parseFloat( propertyValue ) ;
        if ( double.class.getName().equals( attributeType ) || Double.class.getName().equals( attributeType ) )
            return Double.parseDouble( propertyValue );
        if ( short.class.getName().equals( attributeType ) || Short.class.getName().equals( attributeType ) )
            return Short.parseShort( propertyValue );
        if ( long.class.getName().equals( attributeType ) || Long.class.getName().equals( attributeType ) )
            return Long.parseLong( propertyValue );
        if ( boolean.class.getName().equals( attributeType ) || Boolean.class.getName().equals( attributeType ) )
            return Boolean.parseBoolean( propertyValue );
        if ( byte.class.getName().equals( attributeType ) || Byte.class.getName().equals( attributeType ) )
            return Byte.parseByte( propertyValue );
        if ( String.class.getName().equals( attributeType ) )
            return propertyValue;

        throw new UnsupportedOperationException( STRINGS[13] + attributeType + STRINGS[12] + propertyValue );
    }

    public Object invokeOperation(MBeanServer server, String attributeName, ObjectName objectName) throws Exception {
        int braceIndex;
        if((braceIndex=attributeName.indexOf(""))==-1)
            throw new IllegalArgumentException(STRINGS[6] + attributeName);

        // The operation name is the text before braceIndex; the full string, including arguments,
        // is the cache key.
        String operation = attributeName.substring(0,braceIndex);

        CachedInvocation ci = invocationCache.get( attributeName );

        // On a cache miss, ReflectionUtil parses parameter classes and argument values from the
        // text after braceIndex, and the classes are reduced to names for MBeanServer.invoke. With
        // no arguments, both arrays stay null.
        if ( ci==null) {
            Class[] types = ReflectionUtil.parseParameterTypes( attributeName, braceIndex );
            Object[] values = ReflectionUtil.parseArgumentValues( attributeName, braceIndex );
            int valueSize = values.length;
            String[] strTypes = null;

            if ( valueSize > 0 ) {
                strTypes = new String[valueSize];

                for(int i=0;i<valueSize;i++){
                    strTypes[i]=types[i].getName();
                }
            } else {
                values=null;
            }
            ci = new CachedInvocation( strTypes, values );
            invocationCache.put( attributeName, ci);
        }


        return server.invoke( objectName, operation, ci.arguments, ci.parameterTypes);
    }

    /**
     * A name counts as an operation only if it passes the marker test and no attribute of the
     * MBean has exactly that name, so declared attribute names take precedence over operation
     * syntax.
     */
    public boolean isOperationName(MBeanServer server, String attributeName, ObjectName objectName) throws InstanceNotFoundException, IntrospectionException, ReflectionException {
      boolean found=false;
      if(!attributeName.contains(""))
        return false;
      else found=true;

      MBeanAttributeInfo[] attributes = server.getMBeanInfo( objectName ).getAttributes();
      for(MBeanAttributeInfo attr: attributes){
          if ( attributeName.equals(attr.getName())) {
              found=false;
              break;
          }
      }
      return found;
    }

}
