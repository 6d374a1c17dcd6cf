/*
 * Gathers and caches descriptive details about a JDBC connection seen by an exit call: its URL or
 * identifier, provider, vendor, product version, catalog, schema, instance name and a
 * database-side connection id. Most getters compute their value on first use, store it in a field
 * and return the stored value afterwards, while setters let callers preload values so the lookups
 * are skipped. resolveUrl chooses the connection to inspect, derives a URL from
 * JdbcProviderResolver or driver metadata, applies any matching JdbcRule, and records the
 * connection id through the context factory. Catalog, schema and instance names come either from
 * ConnectionNameResolver or from parsing the URL into a SqlInfo, which is held in a static cache
 * shared by all instances, with Sybase-specific readers filling gaps. Most lookups catch
 * exceptions, log them and leave the field null so a later call tries again.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionDefinitions;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.host.JDBCProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootConfig;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.sql.SqlInfo;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.UUID;

public class JdbcConnectionInfo extends ExitCallNode {
	private static final Logger LOGGER;

	/**
	 * Holds connection ids per connection, so every instance built for the same connection can
	 * reuse one id instead of querying again.
	 */
	private final TransactionContextFactory contextFactory;
	/**
	 * connection is the intercepted connection; activeConnection is the one actually inspected,
	 * set by resolveUrl or getMetadataConnection, and preferred over connection wherever it is
	 * non-null.
	 */
	protected Connection connection;
	protected Connection activeConnection;
	/**
	 * Rule found for the raw URL; when present its mapped URL replaces the raw one.
	 */
	protected JdbcRule urlMapping;

	private JDBCProvider provider;
	/**
	 * When true, the intercepted connection itself is inspected instead of one obtained from
	 * HistoricalStatistics.
	 */
	protected boolean reuseConnection;
	private String url = null;
	/**
	 * Memo for recordHeapAtStart; stays null after a failed DB2 lookup so the next call retries.
	 */
	private String dbIdentifier = null;
	private String urlOverride;
	private DatabaseMetaData metaData;
	/**
	 * A null sqlInfo means names have not been resolved from the URL yet; getInstanceName, and the
	 * catalog and schema getters when their field is null, call resolveNames while it stays null.
	 */
	SqlInfo sqlInfo = null;
	String catalogName = null;
	String schemaName = null;
	String instanceName = null;
	String vendorName = null;
	String productVersion = null;
	private String connectionId;
	/**
	 * Shared by every instance and created lazily by initCache; volatile so the double-checked
	 * creation publishes the built cache to other threads.
	 */
	private static volatile BoundedCache<String, SqlInfo> sqlInfoCache;
	/**
	 * Text constants looked up by index, filled once in the static block below.
	 */
	private static final String[] MESSAGES;

	static {
		// Each entry is passed through decode at class load, and the logger name is produced the
		// same way.
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			decoded[index] = decode(encoded[index]);
		}
		MESSAGES = decoded;
		LOGGER = Logger.getLogger(decode(""));
	}

	// Reverses the XOR obfuscation applied to the string constants
	private static String decode(String encoded) {
		// Each character is XORed with one of five masks picked by its position modulo 5; for
		// example index 7 gives 7 % 5 = 2, so mask 78. The result is interned so equal constants
		// share one String.
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
			case 0:
				mask = 76;
				break;
			case 1:
				mask = 87;
				break;
			case 2:
				mask = 78;
				break;
			case 3:
				mask = 7;
				break;
			default:
				mask = 38;
				break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * Forces the next name lookup to reparse the URL, but keeps names already stored, so the
	 * catalog and schema getters still return their cached values.
	 */
	public void clearSqlInfo() {
		this.sqlInfo = null;
	}

	public JdbcConnectionInfo(AbstractExitCallInterceptor2 paramAI2,
			TransactionContextFactory paramTransactionContextFactory) {
		super(paramAI2);
		this.contextFactory = paramTransactionContextFactory;
	}

	/**
	 * A preset URL makes resolveUrl return it at once, skipping provider lookup, rule mapping and
	 * connection id assignment.
	 */
	public void setUrl(String paramString) {
		this.url = paramString;
	}

	/**
	 * For DB2 the identifier comes straight from JdbcProviderResolver on the active connection;
	 * every other provider reuses resolveUrl, whose result is itself cached in url.
	 */
	public String recordHeapAtStart() {
		String resolved;
		if (this.dbIdentifier != null)
			return this.dbIdentifier;
		if (getProvider() == JDBCProvider.DB2) {
			try {
				this.dbIdentifier = JdbcProviderResolver.resolveConnectionUrl(
						this.activeConnection, getProvider(), this);
				resolved = this.dbIdentifier;
				return resolved;
			} catch (Exception localException) {
				LOGGER.warn(
						MESSAGES[18],
						localException);
			}
			return null;
		}
		this.dbIdentifier = resolveUrl();
		return this.dbIdentifier;
	}

	public String resolveUrl() {
		// The flag is read once so every branch in this call sees the same value.
		boolean dynamicRules = DynamicRulesManager_Factory.db;
		if (this.url != null)
			return this.url;

		Connection localConnection = getMetadataConnection();
		// When ConnectionNameResolver applies, the URL is built from the schema and catalog names
		// alone, and the method returns before connectionId is assigned.
		if (ConnectionNameResolver.isApplicable(
				LOGGER, localConnection)) {
			this.url = (getSchemaName() + "" + getCatalogName());
			String resolved = this.url;
			return resolved;
		}
		try {
			// With reuse, the intercepted connection's class is registered with
			// ThresholdStatistics and used directly unless DynamicRulesManager_Factory.db is set;
			// otherwise HistoricalStatistics supplies the connection.
			if (this.reuseConnection) {
				this.activeConnection = this.connection;
				ThresholdStatistics.getInstance().registerConnectionClass(
						this.activeConnection.getClass());

				if (dynamicRules)
					this.activeConnection = HistoricalStatistics.getInstance().resolveConnection(
							this.connection);
			}

			else {
				this.activeConnection = HistoricalStatistics.getInstance().resolveConnection(
						this.connection);
			}
			// Breaking out of the labelled block keeps whatever URL has been found so far; the
			// wrapper lookup is tried before resolveConnectionUrl, and a null from either still
			// ends the block unless DynamicRulesManager_Factory.db lets it fall through to the
			// metadata fallback.
			this.url = null;
			resolve: {
				if (this.activeConnection != null) {
					this.url = JdbcProviderResolver.resolveUrlFromWrapper(this);
					if (this.url != null)
						break resolve;
					this.url = JdbcProviderResolver.resolveConnectionUrl(
							this.activeConnection, getProvider(), this);

					if (!dynamicRules)
						break resolve;
				}
				// Fall back to the URL reported by the driver's metadata
				NonBootConfig nonBootConfig = TransactionMonitorServices
						.getInstance().getNonBootConfig();
				// The metadata URL is used only when the name resolver does not apply to the
				// intercepted connection and the non-boot config enables it; a null URL becomes
				// the provider's enum name, such as OTHER.
				if ((!ConnectionNameResolver.isApplicable(
						LOGGER, this.connection))
						&& ((nonBootConfig != null) && (nonBootConfig.isMetadataUrlEnabled()))) {
					this.url = getMetaData().getURL();
					if (this.url == null) {
						this.url = getProvider().name();
					}
				}
			}

			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace(MESSAGES[11] + getProvider() + MESSAGES[10]
						+ this.url);
			}
			this.urlMapping = TransactionDefinitions.findJdbcRule(this.url);

			if (this.urlMapping != null) {
				this.url = this.urlMapping.getMappedUrl();
			}

			// The connection id is keyed on the inspected connection, or on the intercepted one if
			// none was resolved.
			Connection localConnection2 = this.activeConnection == null ? this.connection
					: this.activeConnection;

			// An id already stored for this connection is reused; only
			// DynamicRulesManager_Factory.db forces a fresh query that overwrites it.
			if (this.contextFactory.hasConnectionId(localConnection2)) {
				this.connectionId = this.contextFactory
						.getConnectionId(localConnection2);
				if (dynamicRules) {
					this.connectionId = queryConnectionId(localConnection2);

					this.contextFactory.setConnectionId(localConnection2,
							this.connectionId);
				}
			} else {
				this.connectionId = queryConnectionId(localConnection2);

				this.contextFactory.setConnectionId(localConnection2,
						this.connectionId);
			}

			// An exception is logged and null returned, but url may already hold a value assigned
			// before the failure, and the next call returns that value directly.
			return this.url; } catch (Exception localException) {
			LOGGER.warn(
					MESSAGES[12],
					localException);
		}
		return null;
	}

	private String queryConnectionId(Connection paramConnection) {
		// If the system property is set to any value, a fresh random UUID is returned without
		// touching the database.
		String forcedValue = SystemProperties
				.getProperty(MESSAGES[5]);

		if (forcedValue != null) {
			return UUID.randomUUID().toString();
		}

		// The query runs only for connection classes with the expected name prefix, and only when
		// the product name and version both start with the expected text, as indexOf == 0 means;
		// anything else yields null.
		if ((paramConnection != null)
				&& (paramConnection.getClass().getName()
						.startsWith(MESSAGES[8]))) {
			try {
				DatabaseMetaData localDatabaseMetaData = paramConnection
						.getMetaData();
				if ((localDatabaseMetaData.getDatabaseProductName().indexOf(
						MESSAGES[9]) != 0)
						|| (localDatabaseMetaData.getDatabaseProductVersion()
								.indexOf(MESSAGES[6]) != 0)) {
					return null;
				}
				// The first column of the first row is the id; the result set and statement are
				// closed in finally blocks even when reading fails, and an empty result makes
				// getString throw into the catch below.
				Statement localStatement = paramConnection.createStatement();
				String foundId;
				try {
					ResultSet localResultSet = localStatement
							.executeQuery(MESSAGES[3]);

					try {
						localResultSet.next();
						foundId = localResultSet.getString(1);
					} finally {
						localResultSet.close();
					}
				} finally {
					localStatement.close();
				}
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(MESSAGES[7]
							+ paramConnection + MESSAGES[2] + foundId);
				}
				return foundId;
			} catch (SQLException localSQLException2) {
				LOGGER.error(
						MESSAGES[4],
						localSQLException2);

				// Both branches end with null: either returned here or after the debug message
				// below.
				if (!DynamicRulesManager_Factory.db) {
					return null;
				}
			}
		}

		LOGGER.debug(MESSAGES[1]);
		return null;
	}

	public String getCatalogName() {
		if (this.catalogName != null) {
			return this.catalogName;
		}
		// After one resolveNames call sqlInfo is normally non-null, so a catalog that is still
		// null stays null without further lookups.
		Connection localConnection = getMetadataConnection();
		if (ConnectionNameResolver.isApplicable(
				LOGGER, localConnection)) {
			this.catalogName = ConnectionNameResolver.resolveCatalogName(
					LOGGER, localConnection);

			return this.catalogName;
		}
		if (this.sqlInfo == null) {
			resolveNames();
		}

		return this.catalogName;
	}

	public String getSchemaName() {
		if (this.schemaName != null) {
			return this.schemaName;
		}
		// Follows the same order as getCatalogName: stored value, then the name resolver, then URL
		// parsing.
		Connection localConnection = getMetadataConnection();
		if (ConnectionNameResolver.isApplicable(
				LOGGER, localConnection)) {
			this.schemaName = ConnectionNameResolver.resolveSchemaName(
					LOGGER, localConnection);

			return this.schemaName;
		}
		if (this.sqlInfo == null) {
			resolveNames();
		}

		return this.schemaName;
	}

	public String getVendorName() {
		if (this.vendorName == null) {
			// Storing the provider here means later getProvider calls stop rerunning detection.
			this.provider = getProvider();

			if ((this.provider != null)
					&& (this.provider != JDBCProvider.OTHER)) {
				this.vendorName = getProvider().getVendor();

				// A known provider's vendor is returned immediately; only
				// DynamicRulesManager_Factory.db makes the metadata product name replace it, with
				// an empty name mapped to OTHER's vendor.
				if (!DynamicRulesManager_Factory.db) {
					return this.vendorName;
				}
			}
			try {
				this.vendorName = getMetaData().getDatabaseProductName();

				if (StringUtils.isEmpty(this.vendorName))
					this.vendorName = JDBCProvider.OTHER.getVendor();
			} catch (Exception localException) {
				// On failure vendorName keeps any provider vendor set above, or stays null so the
				// next call retries.
				LOGGER
						.warn(MESSAGES[13]
								+ localException);
			}
		}

		return this.vendorName;
	}

	public void setMetaData(DatabaseMetaData paramDatabaseMetaData) {
		this.metaData = paramDatabaseMetaData;
	}

	/**
	 * Metadata is fetched once; DynamicRulesManager_Factory.db makes the intercepted connection's
	 * metadata replace the active one's. SQLException reaches the caller.
	 */
	protected DatabaseMetaData getMetaData() throws SQLException {
		if (this.metaData == null) {
			if (this.activeConnection != null) {
				this.metaData = this.activeConnection.getMetaData();
				if (DynamicRulesManager_Factory.db)
					this.metaData = this.connection.getMetaData();
			} else {
				this.metaData = this.connection.getMetaData();
			}
		}
		return this.metaData;
	}

	/**
	 * Nothing is stored here, so detection repeats on each call until setProvider or getVendorName
	 * stores a provider.
	 */
	public JDBCProvider getProvider() {
		if (this.provider == null) {
			return detectProvider();
		}

		return this.provider;
	}

	public void setProvider(JDBCProvider paramJDBCProvider) {
		this.provider = paramJDBCProvider;
	}

	private JDBCProvider detectProvider() {
		Connection localConnection = this.activeConnection != null ? this.activeConnection
				: this.connection;

		// Detection is by connection class name; any Throwable records OTHER for that class name
		// in JdbcProviderResolver.providerCache, so later lookups of that class find OTHER in that
		// cache.
		String className = localConnection.getClass().getName();
		JDBCProvider localJDBCProvider = null;
		try {
			localJDBCProvider = JdbcProviderResolver.findProvider(className);
		} catch (Throwable localThrowable) {
			LOGGER.error(
					MESSAGES[0]
							+ localConnection.getClass(), localThrowable);
			JdbcProviderResolver.providerCache.put(className,
					JDBCProvider.OTHER);
			localJDBCProvider = JDBCProvider.OTHER;
		}
		return localJDBCProvider;
	}

	/**
	 * Unlike the other getters there is no check on the field itself; it is refreshed whenever
	 * sqlInfo is null.
	 */
	public String getInstanceName() {
		if (this.sqlInfo == null) {
			resolveNames();
		}
		return this.instanceName;
	}

	private void resolveNames()
    {
        // URL parsing runs first; the Sybase readers below only fill names still empty afterwards.
        loadSqlInfo();
        ConnectionInfoProvider connectionInfoProvider = null;
        Connection connection;
        if (this.activeConnection != null) {
            connection = this.activeConnection;
        }
        else {
            connection = this.connection;
        }
        if (this.getProvider().equals(JDBCProvider.SYBASE)) {
            final String className = connection.getClass().getName();
            if (JdbcConnectionInfo.LOGGER.isDebugEnabled()) {
                JdbcConnectionInfo.LOGGER.debug(MESSAGES[16] + className);
            }
            // The Sybase reader is chosen by class-name prefix; an unmatched class leaves the
            // URL-derived names as they are.
            if (className.startsWith(MESSAGES[17])) {
                connectionInfoProvider = SybaseConnectionInfo.getInstance();
            }
            else if (className.startsWith(MESSAGES[15])) {
                connectionInfoProvider = SybaseDriverConnectionInfo.getInstance();
            }
        }
        if (connectionInfoProvider != null) {
            if (StringUtils.isEmpty(this.instanceName)) {
                this.instanceName = connectionInfoProvider.getInstanceName(connection);
            }
            if (StringUtils.isEmpty(this.schemaName) || StringUtils.isEmpty(this.catalogName)) {
                // Index 0 holds the schema and index 1 the catalog.
                final String[] schemaAndCatalog = connectionInfoProvider.getSchemaAndCatalog(connection);
                if (StringUtils.isEmpty(this.schemaName)) {
                    this.schemaName = schemaAndCatalog[0];
                }
                if (StringUtils.isEmpty(this.catalogName)) {
                    this.catalogName = schemaAndCatalog[1];
                }
            }
        }
    }

	private void loadSqlInfo() {
		try {
			String sqlUrl = null;
			// The override replaces resolveUrl unless DynamicRulesManager_Factory.db is set.
			if (this.urlOverride != null) {
				sqlUrl = this.urlOverride;

				if (DynamicRulesManager_Factory.db)
					sqlUrl = resolveUrl();
			} else {
				sqlUrl = resolveUrl();
			}
			if (sqlUrl != null) {
				// Parsed results are cached by URL string, so connections with the same URL share
				// one SqlInfo.
				this.sqlInfo = getCachedSqlInfo(sqlUrl);
				if (this.sqlInfo == null) {
					this.sqlInfo = new SqlInfo(sqlUrl);
					this.sqlInfo.parseUrl();

					cacheSqlInfo(sqlUrl, this.sqlInfo);
				}
				if (this.sqlInfo.getDatabase() != null) {
					if (this.schemaName == null) {
						this.schemaName = this.sqlInfo.getDatabase();
					}

					if (this.catalogName == null) {
						this.catalogName = String.valueOf(this.sqlInfo.getDatabase());
					}
				}

				// Schema and catalog are set only where still null, but instanceName is always
				// overwritten, even with null.
				this.instanceName = this.sqlInfo.getDatabase();
			}
		} catch (Exception localException) {
			LOGGER.warn(
					MESSAGES[19], localException);
		}
	}

	/**
	 * With reuse the intercepted connection is returned; otherwise the resolved connection is
	 * looked up once and kept in activeConnection.
	 */
	private Connection getMetadataConnection() {
		if (this.reuseConnection)
			return this.connection;
		if (this.activeConnection == null) {
			this.activeConnection = HistoricalStatistics.getInstance().resolveConnection(
					this.connection);
		}
		return this.activeConnection;
	}

	private static SqlInfo getCachedSqlInfo(String paramString) {
		initCache();
		return (SqlInfo) sqlInfoCache.get(paramString);
	}

	private static void cacheSqlInfo(String paramString,
			SqlInfo paramSqlInfo) {
		initCache();
		sqlInfoCache.put(paramString, paramSqlInfo);
	}

	/**
	 * Double-checked creation: the second null test inside the lock ensures only one cache is
	 * built when threads race.
	 */
	private static void initCache() {
		if (sqlInfoCache == null)
			synchronized (JdbcConnectionInfo.class) {
				if (sqlInfoCache == null) {
					sqlInfoCache = new BoundedCache<String, SqlInfo>(16, 20);
				}
			}
	}

	public void setCatalogName(String paramString) {
		this.catalogName = paramString;
	}

	public void setSchemaName(String paramString) {
		this.schemaName = paramString;
	}

	public void setInstanceName(String paramString) {
		this.instanceName = paramString;
	}

	public void setVendorName(String paramString) {
		this.vendorName = paramString;
	}

	/**
	 * Cached after the first success; a failure leaves it null so the next call queries again.
	 */
	public String getProductVersion() {
		if (this.productVersion == null) {
			try {
				this.productVersion = getMetaData().getDatabaseProductVersion();
			} catch (Exception localException) {
				LOGGER.warn(
						MESSAGES[14],
						localException);
				this.productVersion = null;
			}
		}
		return this.productVersion;
	}

	public void setProductVersion(String paramString) {
		this.productVersion = paramString;
	}

	public void setUrlOverride(String paramString) {
		this.urlOverride = paramString;
	}

	/**
	 * Set only by resolveUrl, so it is null before that runs, on the name-resolver path, or when
	 * no id was found.
	 */
	public String getConnectionId() {
		return this.connectionId;
	}

	
}
