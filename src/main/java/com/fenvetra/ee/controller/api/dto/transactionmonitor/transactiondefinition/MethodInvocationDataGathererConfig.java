/*
 * Holds the settings for one method-invocation data gatherer: a gatherer type string, a name, an
 * argument position and an optional ObjectDataTransformer, all stored as protobuf fields of
 * TransactionMonitor.proto. The is...Gatherer checks compare the type string against entries of
 * STRINGS, which is decoded once at class load. A deprecated constructor turns a return-value flag
 * into a type string. Instances offer a shallow copy and a deep copy, and equality uses the same
 * fields as the lazily cached hash.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.collections.HashCodes;

@ProtoFile(
	protoFile = "TransactionMonitor.proto"
)
public class MethodInvocationDataGathererConfig extends APersistentObject implements SingularitySerializable
{
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	@ProtoIgnore
	public static final String INVOKED_OBJECT_GATHERER_TYPE;
	@ProtoIgnore
	public static final String RETURN_VALUE_GATHERER_TYPE;
	@ProtoIgnore
	public static final String POSITION_GATHERER_TYPE;
	@ProtoIgnore
	public static final String THREAD_NAME_TYPE;
	@ProtoIgnore
	public static final String THREAD_POOL_NAME_TYPE;
	@ProtoIgnore
	public static final String USER_DEFINED_NAME_TYPE;
	
	@ProtoField(2)
	private String gathererType;
	
	@ProtoField(3)
	private String name;
	
	/**
	 * Cached hash; transient, so Java serialization drops it, and a deserialized instance
	 * recomputes it because hashValueDetermined also comes back false.
	 */
	@ProtoIgnore
	private transient volatile int hashValue;

	@ProtoIgnore
	private transient volatile boolean hashValueDetermined;
	
	@Deprecated
	@ProtoField(4)
	private boolean returnValue;
	
	/**
	 * Defaults to -1 for instances built with the no-argument constructor.
	 */
	@ProtoField(5)
	private int position = -1;
	
	@ProtoField(6)
	private ObjectDataTransformer objectDataTransformer;
	
	private static final String[] STRINGS;
	
	/**
	 * Runs once at class load, filling the public type constants and the STRINGS table before any
	 * method reads them.
	 */
	static
	{
		THREAD_NAME_TYPE = decode("");
		THREAD_POOL_NAME_TYPE = decode("");
		USER_DEFINED_NAME_TYPE = decode("");
		RETURN_VALUE_GATHERER_TYPE = decode("");
		INVOKED_OBJECT_GATHERER_TYPE = decode("");
		POSITION_GATHERER_TYPE = decode("");
		STRINGS = new String[] {
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode("")
		};
	}
	
	/**
	 * Reverses the XOR scrambling applied to the stored string literals.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			// Keys repeat every five characters; for example index 7 gives 7 % 5 = 2 and uses the
			// third key, 49.
			switch (index % 5)
			{
				case 0:
					key = 20;
					break;
				case 1:
					key = 45;
					break;
				case 2:
					key = 49;
					break;
				case 3:
					key = 118;
					break;
				default:
					key = 6;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// Interning makes equal decoded results share one String instance.
		return new String(chars).intern();
	}
	
	public MethodInvocationDataGathererConfig()
	{ }

	public boolean isInvokedObjectGatherer()
	{
		// The constant is the receiver, so a null gathererType yields false rather than an
		// exception; the other type checks work the same way.
		return STRINGS[0].equals(gathererType);
	}

	public boolean isReturnValueGatherer()
	{
		return STRINGS[9].equals(gathererType);
	}
	
	public boolean isPositionGatherer()
	{
		return STRINGS[7].equals(gathererType);
	}
	
	public boolean isThreadNameGatherer()
	{
		return STRINGS[10].equals(gathererType);
	}
	
	public boolean isThreadPoolNameGatherer()
	{
		return STRINGS[8].equals(gathererType);
	}
	
	
	@Deprecated
	public MethodInvocationDataGathererConfig(boolean isReturnValue, int position, String name, ObjectDataTransformer objectDataTransformer)
	{
		// A true flag picks STRINGS[11] unless DynamicRulesManager_Factory.branchFlag is nonzero,
		// in which case it becomes STRINGS[12], the same type a false flag gets; the returnValue
		// field itself is not set here and stays false.
		if (isReturnValue)
		{
			gathererType = STRINGS[11];
			if (DynamicRulesManager_Factory.branchFlag != 0)
			{
				gathererType = STRINGS[12];
			}
		}
		else
		{
			gathererType = STRINGS[12];
		}
		
		this.position = position;
		this.name = name;
		this.objectDataTransformer = objectDataTransformer;
	}
	
	public MethodInvocationDataGathererConfig deepCopy()
	{
		MethodInvocationDataGathererConfig deepCopiedConfig = new MethodInvocationDataGathererConfig();
		deepCopiedConfig.setGathererType(getGathererType());
		deepCopiedConfig.setName(getName());
		deepCopiedConfig.setPosition(getPosition());
		deepCopiedConfig.setGathererType(getGathererType());
		
		// A null transformer stays null in the copy; otherwise the transformer's own deepCopy
		// supplies a separate instance.
		ObjectDataTransformer transformer = getObjectDataTransformer();
		if (transformer != null)
		{
			deepCopiedConfig.setObjectDataTransformer(transformer.deepCopy());
		}
		
		return deepCopiedConfig;
	}
	
	public String getGathererType()
	{
		return gathererType;
	}
	
	public void setGathererType(String gathererType)
	{
		this.gathererType = gathererType;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Deprecated
	public boolean isReturnValue()
	{
		return returnValue;
	}
	
	@Deprecated
	public void setReturnValue(boolean returnValue)
	{
		this.returnValue = returnValue;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}
	
	public ObjectDataTransformer getObjectDataTransformer()
	{
		return objectDataTransformer;
	}
	
	public void setObjectDataTransformer(ObjectDataTransformer objectDataTransformer)
	{
		this.objectDataTransformer = objectDataTransformer;
	}
	
	/**
	 * Note: Not a deep copy.
	 */
	@Override
	public MethodInvocationDataGathererConfig copy()
	{
		MethodInvocationDataGathererConfig copy = new MethodInvocationDataGathererConfig();
		copy.setGathererType(this.gathererType);
		copy.setName(this.name);
		// The transformer reference is shared, so changes made to it show through both instances;
		// deepCopy avoids this.
		copy.setObjectDataTransformer(this.objectDataTransformer);
		copy.setPosition(this.position);
		return copy;
	}

	@Override
	public int hashCode()
	{
		// Computes once and caches; later calls return hashValue until
		// setHashValueDetermined(false) is called. Concurrent first calls may each compute the
		// hash, and they store the same value if the fields are unchanged.
		if (hashValueDetermined == false)
		{
			// Uses the same five fields as equals, so equal instances hash alike; a null
			// transformer contributes -1 to the XOR.
			int hash = HashCodes.hashOf(returnValue, position, gathererType, name) ^ (objectDataTransformer != null ? objectDataTransformer.hashCode() : -1);
			hashValue = hash;
			hashValueDetermined = true;
			return hash;
		}
		
		return hashValue;
	}

	/**
	 * Exposes the cache fields directly; getHashValue returns 0 until hashCode or setHashValue has
	 * run.
	 */
	public int getHashValue()
	{
		return hashValue;
	}

	public void setHashValue(int hashValue)
	{
		this.hashValue = hashValue;
	}

	public boolean isHashValueDetermined()
	{
		return hashValueDetermined;
	}

	public void setHashValueDetermined(boolean hashValueDetermined)
	{
		this.hashValueDetermined = hashValueDetermined;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		else if (!(obj instanceof MethodInvocationDataGathererConfig))
		{
			return false;
		}
		else
		{
			MethodInvocationDataGathererConfig argument = (MethodInvocationDataGathererConfig)obj;
			// The primitives compare with ==, and the reference fields go through NullSafeEquals.
			return 
			(returnValue == argument.returnValue) &&  
			(position == argument.position) &&  
			NullSafeEquals.areEqual(gathererType, argument.gathererType) &&  
			NullSafeEquals.areEqual(name, argument.name) &&  
			NullSafeEquals.areEqual(objectDataTransformer, argument.objectDataTransformer);
		
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		// The text is built from STRINGS entries in a fixed order, each followed by one field
		// value; gathererType and name are each closed with a quote.
		sb.append(STRINGS[2]);
		sb.append(STRINGS[6]).append(gathererType).append('\'');
		sb.append(STRINGS[5]).append(name).append('\'');
		sb.append(STRINGS[1]).append(returnValue);
		sb.append(STRINGS[4]).append(position);
		sb.append(STRINGS[3]).append(objectDataTransformer);
		sb.append('}');
		return sb.toString();
	}


}
