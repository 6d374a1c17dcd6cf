/*
 * Declares read access to a transaction configuration message made of nine optional sub-messages,
 * all of the same match-point configuration type, one per request kind: HTTP, MVC, Drupal,
 * WordPress, CLI, web service, Node.js web, Python web and generic web. It extends
 * MessageOrBuilder, so one read view serves both a finished message and a builder that is still
 * being filled in.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$TransactionConfigOrBuilder extends MessageOrBuilder
{
    /**
     * Each field comes as a triple. hasX tells whether the field was set. getX returns the message
     * value. getXOrBuilder returns a read-only view, which may be a live nested builder when the
     * object being read is itself a builder.
     */
    public abstract boolean hasHttp();
    public abstract TransactionMatchPointConfig$MatchPointConfig getHttp();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getHttpOrBuilder();

    public abstract boolean hasMvc();
    public abstract TransactionMatchPointConfig$MatchPointConfig getMvc();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getMvcOrBuilder();

    public abstract boolean hasDrupal();
    public abstract TransactionMatchPointConfig$MatchPointConfig getDrupal();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getDrupalOrBuilder();

    public abstract boolean hasWordpress();
    public abstract TransactionMatchPointConfig$MatchPointConfig getWordpress();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getWordpressOrBuilder();

    public abstract boolean hasCli();
    public abstract TransactionMatchPointConfig$MatchPointConfig getCli();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getCliOrBuilder();

    public abstract boolean hasWebservice();
    public abstract TransactionMatchPointConfig$MatchPointConfig getWebservice();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getWebserviceOrBuilder();

    public abstract boolean hasNodejsWeb();
    public abstract TransactionMatchPointConfig$MatchPointConfig getNodejsWeb();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getNodejsWebOrBuilder();

    public abstract boolean hasPythonWeb();
    public abstract TransactionMatchPointConfig$MatchPointConfig getPythonWeb();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getPythonWebOrBuilder();

    public abstract boolean hasWeb();
    public abstract TransactionMatchPointConfig$MatchPointConfig getWeb();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getWebOrBuilder();

}
