/*
 * Read-only view of a Python backend definition that holds four repeated lists of
 * BackendCfg$BackendRule, one each for cache, database, HTTP and MongoDB backends.
 * BackendCfg$BackendConfig returns its stored Python definition typed as this interface. Code that
 * only reads the rules can therefore accept that message through this view.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendConfig$PythonOrBuilder extends MessageOrBuilder
{
    /**
     * Each of the four lists has the same five accessors: the whole list, one element by index,
     * the count, and the same two reads typed as BackendRuleOrBuilder.
     */
    public abstract List<BackendCfg$BackendRule> getCacheBackendConfigList();
    public abstract BackendCfg$BackendRule getCacheBackendConfig(int index);
    public abstract int getCacheBackendConfigCount();
    public abstract List<? extends BackendCfg$BackendRuleOrBuilder> getCacheBackendConfigOrBuilderList();
    public abstract BackendCfg$BackendRuleOrBuilder getCacheBackendConfigOrBuilder(int index);

    public abstract List<BackendCfg$BackendRule> getDbBackendConfigList();
    public abstract BackendCfg$BackendRule getDbBackendConfig(int index);
    public abstract int getDbBackendConfigCount();
    public abstract List<? extends BackendCfg$BackendRuleOrBuilder> getDbBackendConfigOrBuilderList();
    public abstract BackendCfg$BackendRuleOrBuilder getDbBackendConfigOrBuilder(int index);

    public abstract List<BackendCfg$BackendRule> getHttpBackendConfigList();
    public abstract BackendCfg$BackendRule getHttpBackendConfig(int index);
    public abstract int getHttpBackendConfigCount();
    public abstract List<? extends BackendCfg$BackendRuleOrBuilder> getHttpBackendConfigOrBuilderList();
    public abstract BackendCfg$BackendRuleOrBuilder getHttpBackendConfigOrBuilder(int index);

    public abstract List<BackendCfg$BackendRule> getMongodbBackendConfigList();
    public abstract BackendCfg$BackendRule getMongodbBackendConfig(int index);
    public abstract int getMongodbBackendConfigCount();
    public abstract List<? extends BackendCfg$BackendRuleOrBuilder> getMongodbBackendConfigOrBuilderList();
    public abstract BackendCfg$BackendRuleOrBuilder getMongodbBackendConfigOrBuilder(int index);

}
