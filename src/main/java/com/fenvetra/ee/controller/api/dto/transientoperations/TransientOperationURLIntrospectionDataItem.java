/*
 * Bundles one URL introspection sample: an identifier, the URL data item, and three arrays of name
 * and value pairs for headers, cookies and parameters. Setters store the given references as they
 * are. toString nests the URL item's own toString and each array's element strings between five
 * labels decoded once at class load.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;

import java.util.Arrays;

@InstrumentationHint(enabled = true)
public class TransientOperationURLIntrospectionDataItem implements ITransientOperationResult {
	private static final long serialVersionUID = 1L;
	private String uniqueIdentifier;
	private TransientBTURLDataItem urlDataItem;
	/**
	 * The three pair arrays are independent, and any of them may be null; toString then prints
	 * "null" for that group.
	 */
	private NameAndValuePair[] headersNameValuePairs;
	private NameAndValuePair[] cookiesNameValuePairs;
	private NameAndValuePair[] parametersNameValuePairs;

	private static final String[] LABELS;

	// the toString labels are stored masked and unmasked once on class load
	static {
		// Five encoded labels, one for each field in toString; the loop below XORs each character
		// with a mask taken from a five-step cycle keyed on its position.
		String[] encoded = {"", "", "", "", ""};
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 5) {
					case 0:
						mask = 24;
						break;
					case 1:
						mask = 39;
						break;
					case 2:
						mask = 14;
						break;
					case 3:
						mask = 78;
						break;
					default:
						mask = 83;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ mask);
			}
			// Each decoded label is interned before the array is published to the final field.
			decoded[index] = new String(chars).intern();
		}
		LABELS = decoded;
	}
	
	
	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}
	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}
	public TransientBTURLDataItem getUrlDataItem() {
		return urlDataItem;
	}
	public void setUrlDataItem(TransientBTURLDataItem urlDataItem) {
		this.urlDataItem = urlDataItem;
	}
	public NameAndValuePair[] getHeadersNameValuePairs() {
		return headersNameValuePairs;
	}
	public void setHeadersNameValuePairs(NameAndValuePair[] headersNameValuePairs) {
		this.headersNameValuePairs = headersNameValuePairs;
	}
	public NameAndValuePair[] getCookiesNameValuePairs() {
		return cookiesNameValuePairs;
	}
	public void setCookiesNameValuePairs(NameAndValuePair[] cookiesNameValuePairs) {
		this.cookiesNameValuePairs = cookiesNameValuePairs;
	}
	public NameAndValuePair[] getParametersNameValuePairs() {
		return parametersNameValuePairs;
	}
	public void setParametersNameValuePairs(NameAndValuePair[] parametersNameValuePairs) {
		this.parametersNameValuePairs = parametersNameValuePairs;
	}
	
	@Override
	public String toString() {
		
		// The label order 2, 1, 3, 0, 4 follows the field order identifier, URL item, headers,
		// cookies, parameters; a null urlDataItem prints as "null" rather than throwing.
		return LABELS[2] + uniqueIdentifier 
				+ LABELS[1] + urlDataItem + 
				LABELS[3] + Arrays.toString(headersNameValuePairs) + 
				LABELS[0] + Arrays.toString(cookiesNameValuePairs) +
				LABELS[4] + Arrays.toString(parametersNameValuePairs) + '}';
	}
	
	

}
