/*
 * Declares read access to a match-point configuration request: an optional timestamp plus two
 * repeated message lists, match-point configurations and excluded transactions. Each list can be
 * read three ways: as a whole list, as a count with an indexed get, or as OrBuilder views. The
 * OrBuilder views let a builder expose entries that are still being edited without building them.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read view shared by AppAgentConfigRequest$TransactionMatchPointConfigurations and its builder.
 */
public interface AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder extends com.google.protobuf.MessageOrBuilder {
    /**
     * hasTimestamp separates an absent timestamp from one set to 0; getTimestamp alone reports
     * both as 0.
     */
    boolean hasTimestamp();
    long getTimestamp();
    List<TransactionMatchPointConfig$MatchPointConfig> getConfigurationsList();
    /**
     * The wildcard lets a built message return its finished entries and a builder return its live
     * sub-builders through the same signature.
     */
    List<? extends TransactionMatchPointConfig$MatchPointConfigOrBuilder> getConfigurationsOrBuilderList();
    int getConfigurationsCount();
    TransactionMatchPointConfig$MatchPointConfig getConfigurations(int index);
    TransactionMatchPointConfig$MatchPointConfigOrBuilder getConfigurationsOrBuilder(int index);
    List<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> getExcludedTransactionsList();
    List<? extends AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder> getExcludedTransactionsOrBuilderList();
    int getExcludedTransactionsCount();
    AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT getExcludedTransactions(int index);
    AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder getExcludedTransactionsOrBuilder(int index);
    boolean isInitialized();
}
