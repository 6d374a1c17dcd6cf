package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import com.fenvetra.ee.agent.util.ContextHolder;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KafkaTransactionContext {

	@Inject
	public KafkaTransactionContext() {
	}

	/**
	* The attribute map.
	*/
	private final ContextHolder<Map<String, String>> attributes = new ContextHolder<Map<String, String>>();
	/**
	* The correlation id.
	*/
	private final ContextHolder<String> correlationId = new ContextHolder<String>();

	private final ContextHolder<Boolean> flag = new ContextHolder<Boolean>();

	/**
	* Sets the attribute map.
	*/
	public void setAttributes(final Map<String, String> attributes) {
		this.attributes.set(attributes);
	}

	/**
	* Gets the attribute for the key.
	*/
	public String getAttribute(final String key) {
		if(attributes.get() == null || StringUtils.isEmpty(key)) {
			return null;
		}
		return attributes.get().get(key);
	}

	/**
	* Determine whether the map has attributes or not.
	*/
	public boolean hasAttributes() {
		return attributes.get() != null;
	}

	/**
	* Clears the attribute map.
	*/
	public void clearAttributes() {
		attributes.remove();
	}

	/**
	 * Method to extract message id.
	 *
	 * @param record The object to extract
	 * @param topic The Kafka Topic Name
	 * @param logger The Logger instance
	 * @return the identifier if available
	 */
	@SuppressWarnings("unchecked")
	public String extractIdentifier(final Object record, final String topic, final Logger logger) {
		String id = null;
		try {
			if(record != null && !StringUtils.isEmpty(topic)) {
				final Object meta = ReflectionUtil.invokeMethod(record, fieldNames[5] + topic + fieldNames[2]);
				if(meta != null) {
					id = (String) ReflectionUtil.invokeMethod(meta, fieldNames[0]) + "" + (Integer) ReflectionUtil.invokeMethod(meta, fieldNames[1]);
				}

				if (id == null) {
					final Object headers = ReflectionUtil.getMember(record, fieldNames[6]);
					if (headers != null) {
						id = (String) ReflectionUtil.getMember(headers, fieldNames[3]) + "" + (Integer) ReflectionUtil.getMember(headers, fieldNames[7]);
					}
				}
			}
		} catch(final ReflectionException2 e) {
			if(!e.isSilent()) {
				logger.error(fieldNames[4], e);
			}
		}

		return id;
	}

    /**
     * Method to extract a value as a String.
     */
    public String extractToString(final Object headers, final Logger logger) {
        String str = null;
        try {
            if (headers != null) {
                str = String.valueOf(ReflectionUtil.resolveMember(headers, fieldNames[13]));
            }
        } catch (final ReflectionException2 e) {
            if (!e.isSilent()) {
                logger.error(fieldNames[12], e);
            }
        }
        return str;
    }

	/**
	 * Method to extract a Set
	 *
	 * @param headers The object to extract
	 * @param logger The Logger instance
	 * @return the Set
	 */
	@SuppressWarnings("unchecked")
	public Set<String> extractSet(final Object headers, final Logger logger) {
		Set<String> set = null;
		try {
			if(headers != null) {
				set = (Set<String>) ReflectionUtil.getMember(headers, fieldNames[9]);
			}
		} catch (final ReflectionException2 e) {
			if (!e.isSilent()) {
				logger.error(fieldNames[8], e);
			}
		}
		return set;
	}

	/**
	 * Method to extract a String value
	 *
	 * @param headers The object to extract
	 * @param logger The Logger instance
	 * @return the String value
	 */
	@SuppressWarnings("unchecked")
	public String extractStringValue(final Object headers, final Logger logger) {
		String str = null;
		try {
			if (headers != null) {
				str = String.valueOf(ReflectionUtil.getMember(headers, fieldNames[10]));
			}
		} catch (final ReflectionException2 e) {
			if (!e.isSilent()) {
				logger.error(fieldNames[11], e);
			}
		}
		return str;
	}

	/**
	 * Gets the correlation id.
	 *
	 * @return the correlation id
	 */
	public String getCorrelationId() {
		return correlationId.get();
	}

	/**
	 * Sets the correlation id.
	 *
	 * @param cid the correlation id
	 */
	public void setCorrelationId(final String cid) {
		correlationId.set(cid);
	}

	/**
	 * Clears the correlation id.
	 */
	public void clearCorrelationId() {
		correlationId.remove();
	}

	/**
	 * Indicates whether or not the correlation id is available.
	 *
	 * @return true if there is a correlation id value available, false otherwise
	 */
	public boolean hasCorrelationId() {
		return correlationId.get() != null;
	}

	public boolean getFlag() {
		final Boolean ret = flag.get();
		final boolean bRet = ret == null ? false : ret.booleanValue();
		return bRet;
	}

	public void setFlag(final boolean b) {
		flag.set(b);
	}

	public void clearFlag() {
		flag.remove();
	}

	public boolean hasFlag() {
		return flag.get() != null;
	}

	/**
	 * Reflective member names and error messages.
	 */
	private static final String fieldNames[] = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

	/**
	 * Decodes an XOR-encoded string constant.
	 */
	private static String decode(final String encoded) {
		final char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 105;
					break;
				case 1:
					key = 88;
					break;
				case 2:
					key = 121;
					break;
				case 3:
					key = 121;
					break;
				default:
					key = 25;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
