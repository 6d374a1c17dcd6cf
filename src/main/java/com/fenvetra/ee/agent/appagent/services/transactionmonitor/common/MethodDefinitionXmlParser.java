/*
 * Builds a POJOMethodDefinition from a DOM element: an optional integer id attribute, required
 * class and method name child texts, a match type mapped to POJOMatchType, an optional
 * parameter-type list and an optional no-args flag. The parsing methods take every XML name,
 * match-type value and error message from the xmlKeys table. The static initializer fills that
 * table once when the class loads. An empty class or method name and an unrecognized match type
 * each raise UnknownClassException, so a definition is returned only when all three are usable.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

/**
 * Transform a XML MethodDefinition into a POJO MethodDefinition.
 */
public class MethodDefinitionXmlParser
{
	/**
	 * keyOne to keySix are assigned once, from the loop's first six decoded values, which arrive
	 * in the order keyFive, keyFour, keyThree, keyTwo, keyOne, keySix.
	 */
	private static final String keyOne;
	private static final String keyTwo;
	private static final String keyThree;
	private static final String keyFour;
	private static final String keyFive;
	private static final String keySix;
    /**
     * Fourteen entries read by position: child element names (0, 5, 6, 7, 8), attribute names (2,
     * 3), match-type values (9, 10, 11, 13) and exception messages (1, 4, 12). Any index used
     * below must agree with the order in which the static initializer fills the array.
     */
    private static final String[] xmlKeys;

    /**
     * Parse POJO method definition.
     *
     * @param methodDefinitionElmt POJO method definition element.
     * @return New POJO method definition.
     */
    public static POJOMethodDefinition parseMethodDefinition(Element methodDefinitionElmt) {
        // A new definition is made per call, and fields the element does not supply keep whatever
        // the constructor gave them.
        POJOMethodDefinition methodDefinition = new POJOMethodDefinition();

        // The id is optional and is set only when the attribute named by xmlKeys[2] is present.
        // The value read through xmlKeys[3] goes through Integer.parseInt, which throws
        // NumberFormatException on text that is not a decimal integer.
        if (methodDefinitionElmt.hasAttribute(xmlKeys[2])) {
            methodDefinition.setId(Integer.parseInt(methodDefinitionElmt.getAttribute(xmlKeys[3])));
        }

        String className = XmlUtils.getTrimmedChildText((Node) methodDefinitionElmt, xmlKeys[7]);

        // The class name is required, so parsing stops here before the method name is read.
        if (StringUtils.isEmpty(className)) {
            throw new UnknownClassException(xmlKeys[4]);
        }

        methodDefinition.setClassName(className);

        String methodName = XmlUtils.getTrimmedChildText((Node) methodDefinitionElmt, xmlKeys[0]);

        if (StringUtils.isEmpty(methodName)) {
            throw new UnknownClassException(xmlKeys[1]);
        }

        methodDefinition.setMethodName(methodName);

        // The match type has no fallback: whatever getTrimmedChildText returns is passed unchanged
        // to parseMatchType, which throws for anything outside its four accepted values.
        String matchTypeStr = XmlUtils.getTrimmedChildText((Node) methodDefinitionElmt, xmlKeys[5]);

        methodDefinition.setMatchType(parseMatchType(matchTypeStr));
        
        String paramDetails = XmlUtils.getTrimmedChildText((Node) methodDefinitionElmt, xmlKeys[6]);

        // Parameter types are optional; when text is present, StringUtils.split turns it into the
        // array stored on the definition.
        if (StringUtils.isNotEmpty(paramDetails)) {
            methodDefinition.setMethodParameterTypes(StringUtils.split(paramDetails));
        }

        String m = XmlUtils.getTrimmedChildText((Node) methodDefinitionElmt, xmlKeys[8]);

        // toBoolean is given false as its fallback, so only text it reads as true sets the flag;
        // in every other case the definition keeps its existing value.
        if (StringUtils.toBoolean(m, false)) {
            methodDefinition.setMatchNoArgsOnly(true);
        }

        return methodDefinition;
    }

    /**
     * Parse match type string for POJO method definition.
     *
     * @param matchTypeString Match type string.
     * @return POJO match type.
     */
    static POJOMatchType parseMatchType(String matchTypeString) {
        // The four accepted values are checked in a fixed order and the first equal one decides;
        // for example, a string equal to xmlKeys[10] yields INHERITS_FROM_CLASS. Any other input
        // throws UnknownClassException whose message is xmlKeys[12] followed by the rejected
        // string.
        if (StringUtils.isEqual(matchTypeString, xmlKeys[11])) {
            return POJOMatchType.MATCHES_CLASS;
        } else if (StringUtils.isEqual(matchTypeString, xmlKeys[10])) {
            return POJOMatchType.INHERITS_FROM_CLASS;
        } else if (StringUtils.isEqual(matchTypeString, xmlKeys[13])) {
            return POJOMatchType.IMPLEMENTS_INTERFACE;
        } else if (StringUtils.isEqual(matchTypeString, xmlKeys[9])) {
            return POJOMatchType.HAS_CLASS_ANNOTATION;
        } else {
            throw new UnknownClassException(xmlKeys[12] + matchTypeString);
        }
    }
    static {
		// Decodes the single keys first, then the names of the key array.
		final String[] strings = new String[14];
		// The six single keys are kept in locals until the loop ends, so that each static final
		// field gets its one assignment in a single place afterwards.
		String one = null;
		String two = null;
		String three = null;
		String four = null;
		String five = null;
		String six = null;
		int index = 0;
		String string = "";
		// Starting state 13 drives a fixed sequence. States 13 to 18 fill five, four, three, two,
		// one and six. The next value goes through the default case into strings[0]. States 0 to
		// 12 then fill strings[1] to strings[13], so all 14 slots are set exactly once.
		int state = 13;
		while (true) {
			final char[] charArray = string.toCharArray();
			// Each character is XORed with a key picked by its position modulo 5, so positions 0,
			// 5 and 10 share one key, positions 1, 6 and 11 the next, and so on.
			for (int i = 0, length = charArray.length; i < length; ++i) {
				int key;
				switch (i % 5) {
					case 0: {
						key = 81;
						break;
					}
					case 1: {
						key = 98;
						break;
					}
					case 2: {
						key = 36;
						break;
					}
					case 3: {
						key = 97;
						break;
					}
					default: {
						key = 51;
						break;
					}
				}
				charArray[i] ^= key;
			}
			final String intern = new String(charArray).intern();
			// Every case but 12 stores the value, advances index and state, and continues the
			// loop; case 12 only leaves the switch, and the break after it ends the loop.
			switch (state) {
				case 0: {
					strings[index] = intern;
					index = 2;
					string = "";
					state = 1;
					continue;
				}
				case 1: {
					strings[index] = intern;
					index = 3;
					string = "";
					state = 2;
					continue;
				}
				case 2: {
					strings[index] = intern;
					index = 4;
					string = "";
					state = 3;
					continue;
				}
				case 3: {
					strings[index] = intern;
					index = 5;
					string = "";
					state = 4;
					continue;
				}
				case 4: {
					strings[index] = intern;
					index = 6;
					string = "";
					state = 5;
					continue;
				}
				case 5: {
					strings[index] = intern;
					index = 7;
					string = "";
					state = 6;
					continue;
				}
				case 6: {
					strings[index] = intern;
					index = 8;
					string = "";
					state = 7;
					continue;
				}
				case 7: {
					strings[index] = intern;
					index = 9;
					string = "";
					state = 8;
					continue;
				}
				case 8: {
					strings[index] = intern;
					index = 10;
					string = "";
					state = 9;
					continue;
				}
				case 9: {
					strings[index] = intern;
					index = 11;
					string = "";
					state = 10;
					continue;
				}
				case 10: {
					strings[index] = intern;
					index = 12;
					string = "";
					state = 11;
					continue;
				}
				case 11: {
					strings[index] = intern;
					index = 13;
					string = "";
					state = 12;
					continue;
				}
				case 12: {
					strings[index] = intern;
					break;
				}
				case 13: {
					five = intern;
					string = "";
					state = 14;
					continue;
				}
				case 14: {
					four = intern;
					string = "";
					state = 15;
					continue;
				}
				case 15: {
					three = intern;
					string = "";
					state = 16;
					continue;
				}
				case 16: {
					two = intern;
					string = "";
					state = 17;
					continue;
				}
				case 17: {
					one = intern;
					string = "";
					state = 18;
					continue;
				}
				case 18: {
					six = intern;
					string = "";
					state = -1;
					continue;
				}
				default: {
					strings[index] = intern;
					index = 1;
					string = "";
					state = 0;
					continue;
				}
			}
			break;
		}
		// The fields are copied only after the loop has produced every value.
		keyOne = one;
		keyTwo = two;
		keyThree = three;
		keyFour = four;
		keyFive = five;
		keySix = six;
		xmlKeys = strings;
	}
}
