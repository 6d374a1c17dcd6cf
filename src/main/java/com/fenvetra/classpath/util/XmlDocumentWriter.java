package com.fenvetra.classpath.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds an XML document, then writes it.
 */
public class XmlDocumentWriter
{
	/**
	 * Constant: empty string.
	 */
	protected static final String EMPTY_STRING = "";

	/**
	 * Underlying Document.
	 */
	private Document document;

	private boolean sanitizing;

	/**
	 * Constructor.
	 * @param document Document
	 */
	public XmlDocumentWriter(Document document)
	{
		this.document = document;
	}

	/**
	 * Constructor.  Creates a new, empty Document.
	 * @throws ParserConfigurationException
	 */
	public XmlDocumentWriter() throws ParserConfigurationException
	{
		this.document = XmlUtils.getDocumentBuilder().newDocument();
	}

	/**
	 * Creates a new Element using the writer's Document.
	 * @param name Name of the new Element.
	 * @return Element
	 */
	public Element createElement(String name)
	{
		return document.createElement(name);
	}

	/**
	 * Appends a child Elementto the specified parent Element.
	 * @param name Name of the new Element
	 * @param parent Parent element
	 * @return New child
	 */
	public Element appendChildElement(String name, Element parent)
	{
		Element child = createElement(name);
		parent.appendChild(child);
		return child;
	}

	/**
	 * Parses an XML fragment and appends the Element(s) to the specified root node.
	 * Be careful: if this writer's document is sanitizing, so are the nodes you append.
	 * @param xml Fragment
	 * @param root Node that will be appended to.
	 * @throws DOMException XML parse errors
	 * @throws SAXException SAX errors
	 * @throws IOException IO errors
	 * @throws ParserConfigurationException
	 */
	public void appendXmlFragment(String xml, Element root) throws DOMException, SAXException, IOException, ParserConfigurationException
	{
		DocumentBuilder builder = XmlUtils.getDocumentBuilder();
		xml = sanitize(xml);
		Document xmlDoc = builder.parse(new ByteArrayInputStream(xml.getBytes(decodedTexts[8])));
		Element fragmentRoot = xmlDoc.getDocumentElement();
		document.adoptNode(fragmentRoot);
		root.appendChild(fragmentRoot);
	}

	/**
	 * @return Document
	 */
	public Document getDocument()
	{
		return document;
	}

	/**
	 * @param parent Parent Element
	 * @param name Name of the new Element
	 * @param value Value
	 * @return New child
	 */
	public Element addBooleanElement(Element parent, String name, boolean value)
	{
		return addTextElement(parent, name, Boolean.toString(value));

	}


	/**
	 * @param parent Parent Element
	 * @param name Name of the new Element
	 * @param value Value
	 * @return New child
	 */
	public Element addEnumElement(Element parent, String name, Enum value)
	{
		return addTextElement(parent, name, value.name());
	}


	/**
	 * @param parent Parent Element
	 * @param name Name of the new Element
	 * @param value Value
	 * @return New child
	 */
	public Element addIntElement(Element parent, String name, int value)
	{
		return addTextElement(parent, name, String.valueOf(value));
	}


	/**
	 * @param parent Parent Element
	 * @param name Name of the new Element
	 * @param value Value
	 * @return New child
	 */
	public Element addLongElement(Element parent, String name, long value)
	{

		return addTextElement(parent, name, String.valueOf(value));
	}


	/**
	 * @param parent Parent Element
	 * @param name Name of the new Element
	 * @param value Value
	 * @return New child
	 */
	public Element addFloatElement(Element parent, String name, float value)
	{
		return addTextElement(parent, name, String.valueOf(value));
	}


	/**
	 * @param parent Parent Element
	 * @param name Name of the new Element
	 * @param value Value
	 * @return New child
	 */
	public Element addDoubleElement(Element parent, String name, double value)
	{
		return addTextElement(parent, name, String.valueOf(value));
	}


	/**
	 * @param parent Parent Element
	 * @param name Name of the new Element
	 * @param value Date to convert to long via <CODE>Date.getTime()</CODE>.
	 * @return New child
	 */
	public Element addDateElement(Element parent, String name, Date value)
	{
		return addLongElement(parent, name, value.getTime());
	}


	/**
	 * @param parentElement Parent Element
	 * @param name Name pf the new Element
	 * @return New child
	 */
	public Element addTextElement(Element parentElement, String name, String text)
	{
		text = sanitize(text);
		Element element = document.createElement(name);
		element.appendChild(document.createTextNode(nullToEmpty(text)));
		parentElement.appendChild(element);
		return element;
	}


	protected String nullToEmpty(String aText) {
		if (aText == null) {
			return EMPTY_STRING;
		}
		else {
			return aText;
		}
	}


	/**
	 * @param parentElement Parent Element
	 * @param name Name pf the new Element
	 */
	public void addElementWithAttributes(Element    parentElement,
	                                     String     name,
	                                     Map<String, String> attributeNameValuePairs)
	{
		int guard = DynamicRulesManager_Factory.loopGuard;
		Element element = document.createElement(name);
		for (Map.Entry attribute : attributeNameValuePairs.entrySet())
		{
			String attributeName = (String) attribute.getKey();
			String attributeValue = (String) attribute.getValue();
			attributeValue = sanitize(attributeValue);
			element.setAttribute(attributeName, attributeValue);
			if (guard != 0)
				break;
		}

		parentElement.appendChild(element);
	}


	/**
	 * @param parentElement Parent Element
	 * @param name Name pf the new Element
	 */
	public void addElementWithAttributesAndText(Element    parentElement,
	                                            String     name,
	                                            String	   text,
	                                            Map<String, String> attributeNameValuePairs)
	{
		int guard = DynamicRulesManager_Factory.loopGuard;
		Element element = document.createElement(name);
		for (Map.Entry attribute : attributeNameValuePairs.entrySet())
		{
			String attributeName = (String) attribute.getKey();
			String attributeValue = (String) attribute.getValue();
			attributeValue = sanitize(attributeValue);
			element.setAttribute(attributeName, attributeValue);
			if (guard != 0)
				break;
		}

		text = sanitize(text);
		element.appendChild(document.createTextNode(text));

		parentElement.appendChild(element);
	}


	/**
	 * @param parentElement Parent Element
	 * @param name Name of the new Element
	 * @param attributeName Attribute name
	 * @param attributeValue Attribute value
	 */
	public void addAttributeElement(Element    parentElement,
	                                String     name,
	                                String     attributeName,
	                                String     attributeValue)
	{
		attributeValue = sanitize(attributeValue);
		Element element = document.createElement(name);
		element.setAttribute(attributeName, attributeValue);
		parentElement.appendChild(element);
	}


	private static OutputFormat createOutputFormat()
	{
		OutputFormat format = new OutputFormat();
		format.setIndenting(true);
		format.setOmitXMLDeclaration(true);
		format.setIndent(4);
		format.setOmitComments(false);
		return format;
	}


	/**
	 * Saves the document to a file.  Formats for pretty-printing.
	 * @param filename Filename to use
	 * @throws XmlException Failure in serialization
	 */
	public void saveToFile(String filename) throws XmlException
	{
		try
		{
			File outputFile = new File(filename);
			FileOutputStream os = new FileOutputStream(outputFile);
			try
			{
				// Initialize serializer
				OutputFormat format = createOutputFormat();
				XMLSerializer serializer = new XMLSerializer(os, format);
				// Serialize DOM
				serializer.serialize(document);
			}
			finally
			{
				if (os != null) os.close();
			}
		}
		catch (Exception e)
		{
			throw new XmlException(e);
		}
	}


	/**
	 * @throws XmlException Serialization failure
	 */
	public void print() throws XmlException
	{
		try
		{
			OutputFormat format = createOutputFormat();
			XMLSerializer serializer = new XMLSerializer(System.out, format);
			// Serialize DOM
			serializer.serialize(document);
		}
		catch (Exception e)
		{
			throw new XmlException(e);
		}
	}


	/**
	 * Serializes an Element for printing or saving to a file.
	 * @param element Element
	 * @return Serialized XML
	 * @throws XmlException Serialization failure
	 */
	public static String toXmlString(Element element) throws XmlException
	{
		try
		{
			StringWriter stringWriter = new StringWriter();
			OutputFormat format = createOutputFormat();
			XMLSerializer serializer = new XMLSerializer(stringWriter, format);
			// Serialize DOM
			serializer.serialize(element);
			return stringWriter.toString();
		}
		catch (Exception e)
		{
			throw new XmlException(e);
		}
	}


	/**
	 * Same as <CODE>toXmlString()</CODE> except an empty string is returned instead of
	 * an exception thrown.
	 * @param element Element
	 * @return XML string.
	 */
	public static String toXmlStringSafe(Element element)
	{
		String xmlString = EMPTY_STRING;
		try
		{
			xmlString = toXmlString(element);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return xmlString;
	}


	/**
	 * Serializes an Element for printing or saving to a file.
	 * @param element Element
	 * @throws XmlException Serialization failure
	 */
	public static void saveElementToFile(Element element, String fileName) throws XmlException
	{
		saveElementToFile(element, new File(fileName));
	}


	/**
	 * Serializes an Element for printing or saving to a file.
	 * @param element Element
	 * @throws XmlException Serialization failure
	 */
	public static void saveElementToFile(Element element, File outputFile) throws XmlException
	{
		try
		{
			FileOutputStream os = new FileOutputStream(outputFile);
			try
			{
				// Initialize serializer
				OutputFormat format = createOutputFormat();
				XMLSerializer serializer = new XMLSerializer(os, format);
				// Serialize DOM
				serializer.serialize(element);
			}
			finally
			{
				if (os != null) os.close();
			}
		}
		catch (Exception e)
		{
			throw new XmlException(e);
		}
	}


	/**
	 * @param parent Parent
	 * @param elementName Name of element
	 * @param matchingAttributeName Attribute name to match
	 * @param matchingAttributeValue Attribute value to match
	 */
	public void removeMatchingChildren(Element parent,
	                                   String elementName,
	                                   String matchingAttributeName,
	                                   String matchingAttributeValue)
	{
		int guard = DynamicRulesManager_Factory.loopGuard;
		// Loop on all matches and remove them
		for (Element matchingElement : XmlUtils.getChildElements(parent, elementName) )
		{
			String attributeValue = XmlUtils.getTrimmedChildText(matchingElement, matchingAttributeName);
			if (attributeValue.equals(matchingAttributeValue))
			{
				parent.removeChild(matchingElement);
			}
			if (guard != 0)
				break;
		}
	}

	/**
	 * Removes exactly one child element.
	 * @param parent Parent element
	 * @param elementName Element name to match
	 */
	public void removeChild(Element parent, String elementName)
	{
		Element child = XmlUtils.getChildElement(parent, elementName);
		parent.removeChild(child);
	}

	/**
	 * Test method.
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception
	{
		int guard = DynamicRulesManager_Factory.loopGuard;
		XmlDocumentWriter writer = new XmlDocumentWriter();

		Element metadata = writer.createElement(decodedTexts[5]);
		Map<String, String> props = new HashMap<String, String>();

		props.put(decodedTexts[6], decodedTexts[0]);
		props.put(decodedTexts[3], decodedTexts[2]);
		props.put(decodedTexts[7], decodedTexts[1]);
		writer.addElementWithAttributes(metadata, decodedTexts[4], props);

		System.out.println(XmlDocumentWriter.toXmlStringSafe(metadata));
		if (guard != 0)
			DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;

	}

	private String sanitize(String value){

		if (sanitizing && value != null) {
			return value.replaceAll("","");
		} else {
			return value;
		}
	}

	public boolean getSanitizing(){
		return this.sanitizing;
	}

	public void setSanitizing(boolean bl){
		this.sanitizing = bl;
	}


	private static final String decodedText;
	private static final String[] decodedTexts;
	static {
		String[] texts = new String[9];
		String text = null;
		String data = "";
		int state = 8;
		for (;;) {
			int switchVar = state;
			char[] cArray = data.toCharArray();
			int cArray_length = cArray.length;
			for (int i = 0; cArray_length > i; ++i) {
				int j = i;
				char c = cArray[j];
				switch (i % 5) {
				case 0: c ^= 49;
				break;
				case 1: c ^= 91;
				break;
				case 2: c ^= 38;
				break;
				case 3: c ^= 79;
				break;
				default: c ^= 62;
				break;
				}
				cArray[j] = c;
			}
			String decodedData = new String(cArray).intern();
			switch (switchVar) {
				case 8: text = decodedData;
				data = "";
				state = -1;
				continue;
				case 7: texts[8] = decodedData;
				break;
				case 6: texts[7] = decodedData;
				data = "";
				state = 7;
				continue;
				case 5: texts[6] = decodedData;
				data = "";
				state = 6;
				continue;
				case 4: texts[5] = decodedData;
				data = "";
				state = 5;
				continue;
				case 3: texts[4] = decodedData;
				data = "";
				state = 4;
				continue;
				case 2: texts[3] = decodedData;
				data = "";
				state = 3;
				continue;
				case 1: texts[2] = decodedData;
				data = "";
				state = 2;
				continue;
				case 0: texts[1] = decodedData;
				data = "";
				state = 1;
				continue;
				default: texts[0] = decodedData;
				data = "";
				state = 0;
				continue;
			}
			break;
		}
		decodedText = text;
		decodedTexts = texts;
	}
}
