/*
 * Declares read-only accessors for an HTTP data-gathering configuration message. Each optional
 * boolean has a has/get pair. Each repeated string field can be read as a list, a count, an
 * indexed String or indexed UTF-8 bytes. The repeated request-parameter field can be read as built
 * HTTPRequestParameter messages or as HTTPRequestParameterOrBuilder views.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder extends MessageOrBuilder
{
    /**
     * hasGatherSessionID reports whether the flag was explicitly set, which getGatherSessionID
     * alone cannot show because an unset flag also reads as false.
     */
    public abstract boolean hasGatherSessionID();
    public abstract boolean getGatherSessionID();

    /**
     * The same repeated string field is exposed four ways. The indexed getters take a zero-based
     * index below getCookieNamesCount().
     */
    public abstract List<String> getCookieNamesList();
    public abstract int getCookieNamesCount();
    public abstract String getCookieNames(int index);
    public abstract ByteString getCookieNamesBytes(int index);

    public abstract List<String> getHeadersList();
    public abstract int getHeadersCount();
    public abstract String getHeaders(int index);
    public abstract ByteString getHeadersBytes(int index);

    public abstract List<String> getSessionKeysList();
    public abstract int getSessionKeysCount();
    public abstract String getSessionKeys(int index);
    public abstract ByteString getSessionKeysBytes(int index);

    /**
     * The OrBuilder variants let a caller read entries that may still be under construction
     * without building them first.
     */
    public abstract List<PHPAgentProtobufs$HTTPRequestParameter> getRequestParamsList();
    public abstract PHPAgentProtobufs$HTTPRequestParameter getRequestParams(int index);
    public abstract int getRequestParamsCount();
    public abstract List<? extends PHPAgentProtobufs$HTTPRequestParameterOrBuilder> getRequestParamsOrBuilderList();
    public abstract PHPAgentProtobufs$HTTPRequestParameterOrBuilder getRequestParamsOrBuilder(int index);

    /**
     * Each analytics and APM flag pairs a presence check with its value, so an explicit false can
     * be told apart from an unset flag.
     */
    public abstract boolean hasEnabledForAnalytics();
    public abstract boolean getEnabledForAnalytics();

    public abstract boolean hasEnabledForApm();
    public abstract boolean getEnabledForApm();

}
