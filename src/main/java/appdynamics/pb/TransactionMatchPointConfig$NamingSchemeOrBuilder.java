/*
 * Read-only view shared by a naming scheme message and its builder: a type string with a presence
 * check and a UTF-8 byte form, plus a repeated list of name/value pair properties.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$NamingSchemeOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract String getType();
    public abstract ByteString getTypeBytes();

    public abstract List<Common$NameValuePair> getPropertiesList();
    public abstract Common$NameValuePair getProperties(int index);
    public abstract int getPropertiesCount();
    public abstract List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList();
    public abstract Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index);

}
