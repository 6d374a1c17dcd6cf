/*
 * Declares the read side of an HTTP match rule, which HTTPMatchRule implements: presence checks
 * and getters for the method enum and the uri, host and port conditions, plus list, index, count
 * and OrBuilder accessors for the four repeated fields.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder extends MessageOrBuilder
{
    /**
     * hasMethod separates an absent method from one equal to the default; in HTTPMatchRule
     * getMethod still returns GET when unset.
     */
    public abstract boolean hasMethod();
    public abstract TransactionMatchPointConfig$HTTPMethod getMethod();

    /**
     * Each singular message field has a has-check, a getter and an OrBuilder getter; HTTPMatchRule
     * returns the same object from both getters.
     */
    public abstract boolean hasUri();
    public abstract Common$StringMatchCondition getUri();
    public abstract Common$StringMatchConditionOrBuilder getUriOrBuilder();

    public abstract boolean hasHost();
    public abstract Common$StringMatchCondition getHost();
    public abstract Common$StringMatchConditionOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Common$StringMatchCondition getPort();
    public abstract Common$StringMatchConditionOrBuilder getPortOrBuilder();

    /**
     * Repeated accessors follow List rules: getParams(index) needs 0 <= index < getParamsCount(),
     * and HTTPMatchRule hands back its stored list for both list forms.
     */
    public abstract List<TransactionMatchPointConfig$KeyValueMatch> getParamsList();
    public abstract TransactionMatchPointConfig$KeyValueMatch getParams(int index);
    public abstract int getParamsCount();
    public abstract List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder> getParamsOrBuilderList();
    public abstract TransactionMatchPointConfig$KeyValueMatchOrBuilder getParamsOrBuilder(int index);

    public abstract List<TransactionMatchPointConfig$KeyValueMatch> getCookiesList();
    public abstract TransactionMatchPointConfig$KeyValueMatch getCookies(int index);
    public abstract int getCookiesCount();
    public abstract List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder> getCookiesOrBuilderList();
    public abstract TransactionMatchPointConfig$KeyValueMatchOrBuilder getCookiesOrBuilder(int index);

    public abstract List<TransactionMatchPointConfig$KeyValueMatch> getHeadersList();
    public abstract TransactionMatchPointConfig$KeyValueMatch getHeaders(int index);
    public abstract int getHeadersCount();
    public abstract List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder> getHeadersOrBuilderList();
    public abstract TransactionMatchPointConfig$KeyValueMatchOrBuilder getHeadersOrBuilder(int index);

    /**
     * Properties use Common$NameValuePair rather than KeyValueMatch, unlike the other three
     * repeated fields.
     */
    public abstract List<Common$NameValuePair> getPropertiesList();
    public abstract Common$NameValuePair getProperties(int index);
    public abstract int getPropertiesCount();
    public abstract List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList();
    public abstract Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index);

}
