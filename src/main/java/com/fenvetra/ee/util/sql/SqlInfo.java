/*
 * Parses a database connection URL into a database type, host, port and database name, using the
 * cursor-based tokenizer inherited from UrlTokenizerBase. parseUrl drives everything: it accepts
 * one of three prefixes, lets detectDbType classify the first value token, then follows a per-type
 * branch that calls parseHost, readNumber with setPort, and parseDatabase, or parseParams for the
 * parenthesised parameter form. Every step moves forward through nextToken, which shifts the
 * shared cursor (metricsCollector) past the current token of length trackedObjectLimit and
 * measures the next one, so calls must follow the URL from left to right. Results land in the
 * host, port and database fields, and port falls back to a per-type default when no digits appear.
 * Several branches take a different path when DynamicRulesManager_Factory.branchFlag is nonzero.
 */
package com.fenvetra.ee.util.sql;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Each instance parses one URL; until parseUrl reaches those steps, dbType and host are null, port
 * is 0 and database is null.
 */
public class SqlInfo
    extends UrlTokenizerBase
{
    /**
     * Value token separator.
     */
    
    private static final char listSeparator[] = new char[0];
    
    /**
     * Two-character token that precedes the host.
     */
    
    private static final char hostPrefix[] = decode("").toCharArray();
    
    /**
     * The prefix tried last.
     */
    
    private static final char fallbackPrefix[] = decode("").toCharArray();
    
    /**
     * The preferred prefix.
     */
    private static final char primaryPrefix[] = decode("").toCharArray();
    
    /**
     * The prefix tried second.
     */
    
    private static char secondaryPrefix[] = decode("").toCharArray();
    
    /**
     * Keyword whose values are taken as the host of a parameter based configuration.
     */
    
    private static char hostKeyword[] = decode("").toCharArray();
    
    /**
     * Keyword followed by the port of a parameter based configuration.
     */
    
    private static char portKeyword[] = decode("").toCharArray();
    
    /**
     * Keyword whose values are taken as the database of a parameter based configuration.
     */
    
    private static char databaseKeyword[] = decode("").toCharArray();
    
    /**
     * Alternative keyword whose values are taken as the database of a parameter based configuration.
     */
    
    private static char altDatabaseKeyword[] = decode("").toCharArray();
    
    /**
     * Tag recognizing Oracle.
     */
    
    private static char oracleTag[] = decode("").toCharArray();
    
    /**
     * Tag recognizing SqlServer.
     */
    
    private static char sqlServerTag[] = decode("").toCharArray();
    
    /**
     * Tag recognizing Sybase.
     */
    
    private static char sybaseTag[] = decode("").toCharArray();
    
    /**
     * Tag recognizing Sybase.
     */
    
    private static char sybaseShortTag[] = decode("").toCharArray();
    
    /**
     * Tag recognizing SQLServer.
     */
    
    private static char sqlServerName[] = decode("").toCharArray();
    
    /**
     * Tag recognizing JDBC ODBC-Bridge.
     */
    
    private static char odbcTag[] = decode("").toCharArray();
    
    /**
     * Tag recognizing MySQL.
     */
    
    private static char mysqlTag[] = decode("").toCharArray();
    
    /**
     * Tag recognizing Postgres.
     */
    
    private static char postgresTag[] = decode("").toCharArray();
    
    /**
     * Tag recognizing DB2.
     */
    
    private static char db2Tag[] = decode("").toCharArray();
    
    /**
     * The opening delimiter of a parameter value in a parameter based configuration.
     */
    
    private static char paramOpen[] = "".toCharArray();
    
    /**
     * The closing delimiter of a parameter value in a parameter based configuration.
     */
    
    private static char paramClose[] = "".toCharArray();
    
    /**
     * MySQL default port.
     */
    
    private static int defaultMysqlPort = 3306;
    
    /**
     * Oracle default port.
     */
    
    private static int defaultOraclePort = 1521;
    
    /**
     * Postgres default port.
     */
    
    private static int defaultPostgresPort = 5432;
    
    /**
     * SQL Server default port.
     */
    
    private static int defaultSqlServerPort = 1433;
    
    /**
     * Sybase default port.
     */
    
    private static int defaultSybasePort = 7100;
    
    /**
     * DB2 default port.
     */
    
    private static int defaultDb2Port = 1527;
    
    /**
     * The type of the DB.
     */
    
    private JDBCURLTokenizer$DBType dbType;
    
    /**
     * the extracted DB server host if applicable.
     */
    
    private String host = null;
    
    /**
     * the extracted DB server port if applicable.
     */
    
    private int port = 0;
    
    /**
     * the extracted DB schema/instance if applicable.
     */
    
    private String database = null;
    
    /**
     * @param url
     * the URL to parse.
     */
    public SqlInfo(String url)
    {
        // Only hands the URL to the base tokenizer; nothing is parsed until parseUrl runs.
        super(url);
    }
    


    /**
     * Decides whether the current position can start or continue a plain value by excluding
     * digits, the host prefix, DEFAULT_TRACKED_LIMIT and the list separator; nextToken uses it
     * both to classify a token and as its scan test, so the same exclusions end a value.
     */
    public boolean isValueChar()
    {
        // Digits are excluded so a number becomes its own token through the digit branch of
        // nextToken, where readNumber can pick it up as a port.
        if (isDigit()) {
            return false;
        }
        
        if (isOneOf(hostPrefix)) {
            return false;
        }
        
        if (startsWith(DEFAULT_TRACKED_LIMIT)) {
            return false;
        }
        
        if (startsWith(listSeparator)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Sets the cursor to the start of the next token and trackedObjectLimit to its length, leaving
     * the token unconsumed until the following call; returns false only when the cursor reaches
     * classLimit.
     */
    @Override
    public boolean nextToken()
    {
        // When flag is true, the quote and digit scans below stop after a single step.
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        
        // Consumes the previous token: a cursor at 4 with length 3 moves to 7 and the length
        // becomes 0, so callers can inspect the current token freely between calls.
        metricsCollector += trackedObjectLimit;
        trackedObjectLimit = 0;
        
        // Reaching classLimit means the input is exhausted; callers treat false as the end of the
        // URL.
        if (metricsCollector >= classLimit) {
            return false;
        }
        
        // Skip characters that never start a token.
        
        while (startsWith(DEFAULT_TRACKED_LIMIT)) {
            // Skipped characters move the cursor one at a time, and running out of input while
            // skipping also returns false.
            metricsCollector += 1;
            if (metricsCollector >= classLimit) {
                return false;
            }
        }
        
        if (isOneOf(hostPrefix)) {
            // The host prefix is a fixed two-character token, so the next call steps over both
            // characters.
            trackedObjectLimit = 2;
            return true;
        }
        
        if (startsWith(listSeparator)) {
            trackedObjectLimit = 1;
            return true;
        }
        
        // Quoted token: the length covers both quotes. An opening quote at 10 and a closing one at
        // 14 stops the loop at 14, giving 14 - 10 + 1 = 5.
        if (isQuote()) {
            int startAt = metricsCollector;
            metricsCollector += 1;
            
            while (!isQuote()) {
                metricsCollector += 1;
                if(flag) break;
            }
            
            trackedObjectLimit = metricsCollector - startAt;
            trackedObjectLimit += 1;
            // The cursor goes back to the start so the current token begins at the opening quote.
            metricsCollector = startAt;
            
            return true;
        }
        
        // A digit run's length excludes the first non-digit: "1521/" starting at 20 stops at 24,
        // giving length 4.
        if (isDigit()) {
            int startAt = metricsCollector;
            
            while (isDigit()) {
                metricsCollector += 1;
                if(flag) break;
            }
            
            trackedObjectLimit = metricsCollector - startAt;
            metricsCollector = startAt;
            
            return true;
        }
        
        if (isValueChar()) {
            int startAt = metricsCollector;
            
            // The scan stops at the first non-value character or at classLimit; a value that runs
            // to the end of the input is still returned with true.
            while (isValueChar()) {
                metricsCollector += 1;
                if (metricsCollector >= classLimit) {
                    trackedObjectLimit = metricsCollector - startAt;
                    metricsCollector = startAt;
                    return true;
                }
            }
            
            trackedObjectLimit = metricsCollector - startAt;
            
            metricsCollector = startAt;
            return true;
        }
        
        // No branch matched, so the token length stays 0.
        return true;
    }
    
    /**
     * Guesses the DB type from the current token.
     * 
     * @return the DB-type based on the current token.
     */
    
    public JDBCURLTokenizer$DBType detectDbType()
    {
        // Checks run in order and the first matching tag decides the type; the cursor still sits
        // on the tag token.
        if (isOneOf(oracleTag)) {
            return JDBCURLTokenizer$DBType.ORACLE;
        }
        
        // The three nextToken calls move past the tag and the tokens after it, so parseUrl's
        // Sybase branch starts further on; their results are ignored, so the type is SYBASE even
        // if input ends early.
        if (isOneOf(sybaseTag)) {
            nextToken();
            nextToken();
            nextToken();
            return JDBCURLTokenizer$DBType.SYBASE;
        }
        
        // The short tag is followed by one token fewer, hence two calls.
        if (isOneOf(sybaseShortTag)) {
            nextToken();
            nextToken();
            return JDBCURLTokenizer$DBType.SYBASE;
        }
        
        // This tag counts only when the next token is ':' and the one after it is sqlServerName;
        // any other sequence gives OTHER, which makes parseUrl fail, after the cursor has already
        // moved.
        if (isOneOf(sqlServerTag)) {
            if (!nextToken() || !matchChar(':')) {
                return JDBCURLTokenizer$DBType.OTHER;
            }
            if (!nextToken() || !isOneOf(sqlServerName)) {
                return JDBCURLTokenizer$DBType.OTHER;
            }
            return JDBCURLTokenizer$DBType.SQLSERVER;
        }
        
        // sqlServerName on its own is accepted without consuming anything further.
        if (isOneOf(sqlServerName)) {
            return JDBCURLTokenizer$DBType.SQLSERVER;
        }
        
        if (isOneOf(mysqlTag)) {
            return JDBCURLTokenizer$DBType.MYSQL;
        }
        
        if (isOneOf(postgresTag)) {
            return JDBCURLTokenizer$DBType.POSTGRES;
        }
        
        if (isOneOf(db2Tag)) {
            return JDBCURLTokenizer$DBType.DB2;
        }
        
        if (isOneOf(odbcTag)) {
            return JDBCURLTokenizer$DBType.ODBC_BRIDGE;
        }
        
        return JDBCURLTokenizer$DBType.OTHER;
    }
    
    /**
     * Extracts relevant information from the url.
     * 
     * @return true if parsing was successful.
     */
    
    public boolean parseUrl()
    {
        // Read once per call; it changes how several branches below end.
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        
        // The primary prefix must be followed by a colon; otherwise skipPrefix moves on and the
        // secondary prefix is tried the same way.
        if (matchPrefix(primaryPrefix)) {
            if (!expectChar(':')) {
                return false;
            }
        }
        
        else {
            skipPrefix();
            
            if (matchPrefix(secondaryPrefix)) {
                if (!expectChar(':')) {
                    return false;
                }
            }
            
            else {
                // The fallback prefix is checked without a colon test at this point; the shared
                // colon test below covers it.
                skipPrefix();
                
                if (!matchPrefix(fallbackPrefix)) {
                    return false;
                }
            }
            
        }
        
        // Every prefix path must reach a colon here.
        if (!expectChar(':')) {
            return false;
        }
        
        // The token after the colon must be a plain value, because detectDbType reads it as the
        // type tag.
        if (!nextToken() || !isValueChar()) {
            return false;
        }
        
        dbType = detectDbType();
        
        // An unknown type ends parsing with false; only dbType has been set.
        if (dbType == JDBCURLTokenizer$DBType.OTHER) {
            return false;
        }
        
        // MySQL.
        
        if (dbType == JDBCURLTokenizer$DBType.MYSQL) {
            // MySQL needs the host prefix before the host; parseHost then reads the host and
            // leaves the cursor on the token after it.
            if (!matchPrefix(hostPrefix)) {
                return false;
            }
            
            if (!parseHost()) {
                return false;
            }
            
            // A colon after the host is consumed so the port digits become current.
            if (matchChar(':')) {
                if (!nextToken()) {
                    return false;
                }
            }
            
            if (isDigit()) {
                setPort(readNumber());
                
                // With flag true, the parsed port is replaced by the default 3306.
                if (flag) {
                    setPort(defaultMysqlPort);
                }
            }
            else{
                setPort(defaultMysqlPort);
            }
            
            // If '/' is not yet current, one more token is consumed and '/' is then required.
            if (!matchChar('/')) {
                if (!nextToken()) {
                    return false;
                }
            }
            
            if (!matchChar('/')) {
                return false;
            }
            
            // The database name must start with a value token, or the URL is rejected.
            if (!nextToken() || !isValueChar()) {
                return false;
            }
            
            // MySQL is the one type that returns from inside its branch; the others fall through
            // to the final return.
            parseDatabase();
            return true;
        }
        
        // SqlServer.
        
        if (dbType == JDBCURLTokenizer$DBType.SQLSERVER) {
            if (!matchPrefix(hostPrefix)) {
                return false;
            }
            
            if (!parseHost()) {
                return false;
            }
            
            // A colon that ends the input still counts as success, with the host set and the port
            // left unset.
            if (matchChar(':')) {
                if (!nextToken()) {
                    return true;
                }
            }
            
            if (isDigit()) {
                setPort(readNumber());
                
                // Input that ends right after the port is also success, with no database.
                if (!nextToken()) {
                    return true;
                }
            }
            else{
                setPort(defaultSqlServerPort);
            }
            
            // The "/name" form sets the database and returns true unless flag is set.
            if (matchChar('/')) {
                if (!nextToken() || !isValueChar()) {
                    return false;
                }
                
                parseDatabase();
                
                if(!flag) return true;
            }
            
            // Otherwise the database must come as databaseKeywordChars, then '=', then a value.
            if (!matchPrefix((databaseKeywordChars))) {
                return false;
            }
            
            if (!expectChar('=')) {
                return false;
            }
            
            if (!nextToken() || !isValueChar()) {
                return false;
            }
            
            parseDatabase();
        }
        
        // Sybase.
        
        if (dbType == JDBCURLTokenizer$DBType.SYBASE) {
            if (isOneOf(hostPrefix)) {
            }
            
            // No host prefix is required here; parseHost starts from the next token.
            if (!parseHost()) {
                return false;
            }
            
            if (matchChar(':')) {
                if (!nextToken()) {
                    return true;
                }
            }
            
            // Port handling matches SQL Server, with 7100 as the default.
            if (isDigit()) {
                setPort(readNumber());
                
                if (!nextToken()) {
                    return true;
                }
            }
            else{
                setPort(defaultSybasePort);
            }
            
            if (matchChar('/')) {
                if (!nextToken() || !isValueChar()) {
                    return false;
                }
                
                parseDatabase();
                
                if(!flag) return true;
            }
            
            // Without a "/name" part, the keyword=value form is required, as for SQL Server.
            if (!matchPrefix(databaseKeywordChars)) {
                return false;
            }
            
            if (!expectChar('=')) {
                return false;
            }
            
            if (!nextToken() || !isValueChar()) {
                return false;
            }
            
            parseDatabase();
        }
        
        
        // Postgres.
        
        if (dbType == JDBCURLTokenizer$DBType.POSTGRES) {
            // Postgres follows the MySQL steps, but it falls through to the final return true
            // instead of returning here.
            if (!matchPrefix(hostPrefix)) {
                return false;
            }
            
            if (!parseHost()) {
                return false;
            }
            
            if (matchChar(':')) {
                if (!nextToken()) {
                    return false;
                }
            }
            
            if (isDigit()) {
                setPort(readNumber());
                // With flag true, the parsed port is replaced by the default 5432.
                if(flag) setPort(defaultPostgresPort);
            }
            else{
                setPort(defaultPostgresPort);
            }
            
            if (!matchChar('/')) {
                if (!nextToken()) {
                    return false;
                }
            }
            
            if (!matchChar('/')) {
                return false;
            }
            
            if (!nextToken() || !isValueChar()) {
                return false;
            }
            
            parseDatabase();
        }
        
        
        // DB2 requires host and port handling like MySQL, but every failure after the port returns
        // true, so the database part is optional.
        if (dbType == JDBCURLTokenizer$DBType.DB2) {
            if (!matchPrefix(hostPrefix)) {
                return false;
            }
            
            if (!parseHost()) {
                return false;
            }
            
            if (matchChar(':')) {
                if (!nextToken()) {
                    return false;
                }
            }
            
            if (isDigit()) {
                setPort(readNumber());
                if(flag) setPort(defaultDb2Port);
            }
            else{
                setPort(defaultDb2Port);
            }
            
            if (!matchChar('/')) {
                if (!nextToken()) {
                    return true;
                }
            }
            
            if (!matchChar('/')) {
                return true;
            }
            
            if (!nextToken() || !isValueChar()) {
                return true;
            }
            
            parseDatabase();
        }
        
        // Oracle.
        
        if (dbType == JDBCURLTokenizer$DBType.ORACLE) {
            // Oracle expects '@' before the host or the parameter list.
            if (!expectChar('@')) {
                return false;
            }
            
            // A '(' one position past the cursor selects the parenthesised parameter form, which
            // parseParams handles.
            if (charAt(1) == '(') {
                parseParams();
                
                // The parameter form is complete unless flag is set, in which case host parsing is
                // still attempted.
                if(!flag) return true;
            }
            
            if (!parseHost()) {
                return false;
            }
            
            if (matchChar(':')) {
                if (!nextToken()) {
                    return false;
                }
            }
            
            // Explicit port digits must be followed by ':' and one more token, which then has to
            // hold the database value.
            if (isDigit()) {
                setPort(readNumber());
                
                if (!expectChar(':')) {
                    return false;
                }
                
                if (!nextToken()) {
                    return false;
                }
            }
            else{
                // Without digits the port defaults to 1521, and the current token must already be
                // the database value.
                setPort(defaultOraclePort);
            }
            
            if (!isValueChar()) {
                return false;
            }
            
            parseDatabase();
        }
        
        
        // For the ODBC bridge, the value after the colon is stored as host; parseHost's result is
        // ignored, so this branch succeeds even if no host was read.
        if (dbType == JDBCURLTokenizer$DBType.ODBC_BRIDGE) {
            if (!expectChar(':')) {
                return false;
            }
            
            parseHost();
        }
        
        // Reached by every type except MySQL when its branch did not return earlier.
        return true;
    }
    
    public JDBCURLTokenizer$DBType getDbType()
    {
        return dbType;
    }
    
    public void setDbType(JDBCURLTokenizer$DBType dbType)
    {
        this.dbType = dbType;
    }
    
    public String getHost()
    {
        return host;
    }
    
    /**
     * Reads either a host name or a dotted four-part address.
     */
    
    public boolean parseHost()
    {
        // Builds the host either from alternating value and separator tokens or, failing that,
        // from a four-part dotted number.
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        
        StringBuilder hostAccumulator = new StringBuilder();
        
        // A host must be followed by input; a missing token returns false before anything is
        // stored.
        if (!nextToken()) {
            return false;
        }
        
        if (isValueChar()) {
            boolean done = false;
            
            // Parts are appended in order: a value "db", a separator "." and a value "example"
            // give "db.example". The loop ends at the first token after a value that is not a
            // separator.
            while (!done) {
                if (isValueChar()) {
                    hostAccumulator.append(readValue());
                    // Running out of input right after a name part returns false, so a host cannot
                    // end the URL.
                    if (!nextToken()) {
                        return false;
                    }
                }
                
                done = true;
                
                if (isSeparatorAt(0)) {
                    hostAccumulator.append(readValue());
                    
                    done = false;
                    if (!nextToken()) {
                        return false;
                    }
                }
            }
            
            // Without flag the name is stored and the numeric path is skipped.
            if (!flag) {
                host = hostAccumulator.toString();
                return true;
            }
        }
        
        // The numeric path needs matchAt to succeed at offset 0 before any part is read.
        if (!matchAt(0)) {
            return false;
        }
        
        // Four dot-separated parts within the current token.
        for (int lookAhead = 0, i = 0; i < 4; ++i) {
            // Each of the four parts is read at an offset inside the current token, not from
            // separate tokens.
            if (!matchAt(lookAhead)) {
                return false;
            }
            
            hostAccumulator.append(digitsAt(lookAhead));
            
            if (i < 3) {
                while (charAt(lookAhead) != '.') {
                    ++lookAhead;
                    if (lookAhead >= trackedObjectLimit) {
                        return false;
                    }
                }
                
                ++lookAhead;
                hostAccumulator.append('.');
            }
            
            if(flag) break;
        }
        
        // Consumes the address token; as with names, nothing may follow it only if parsing is to
        // fail.
        if (!nextToken()) {
            return false;
        }
        
        // With flag true, no host is stored from the numeric path.
        if(flag) return false;
        
        host = hostAccumulator.toString();
        return true;
    }
    
    /**
     * @return the port
     */
    
    public int getPort()
    {
        return port;
    }
    
    /**
     * @param port
     * the port to set
     */
    
    public void setPort(int port)
    {
        this.port = port;
    }
    
    /**
     * @return the database
     */
    
    public String getDatabase()
    {
        return database;
    }
    
    /**
     * @return always true.
     */
    
    public boolean parseDatabase()
    {
        // Builds the name like parseHost does, but the end of input just stops the loop, so a name
        // at the very end of the URL is kept.
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        
        StringBuilder dbb = new StringBuilder();
        
        boolean done = false;
        
        while (!done) {
            if (isValueChar()) {
                dbb.append(readValue());
                
                // With flag true, the loop goes on past the end of input instead of stopping.
                if (!nextToken() && !flag) {
                    break;
                }
            }
            
            done = true;
            
            if (isSeparatorAt(0)) {
                dbb.append(readValue());
                
                done = false;
                if (!nextToken()) {
                    break;
                }
            }
        }
        
        // Stored even when empty, so a database read that matched nothing leaves an empty string
        // rather than null.
        database = dbb.toString();
        return true;
    }
    
    /**
     * Parses the parameters in case the URL is a parameter based configuration.
     */
    
    private void parseParams()
    {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        
        // Host and database values are collected separately and written only at the end, so fields
        // set earlier stay unless something was found.
        boolean sawPort = false;
        StringBuilder values = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        
        // Visits each remaining token; tokens that are not plain values are skipped.
        while (!isEnd() && (nextToken() || flag)) {
            if (!isValueChar()) {
                continue;
            }
            
            if (isOneOf(hostKeyword)) {
                // Several host entries are joined: entries "a" and "b" give "a,b".
                readParamValues(values);
                
                if (!flag) {
                    continue;
                }
            }
            
            // Only the first port entry counts. It needs paramOpen and then digits, and on any
            // other shape the loop simply continues.
            if (isOneOf(portKeyword) && !sawPort) {
                if (!nextToken() && !flag) {
                    break;
                }
                
                if (!startsWith(paramOpen)) {
                    continue;
                }
                
                if (!nextToken() && !flag) {
                    break;
                }
                
                if (!isDigit()) {
                    continue;
                }
                
                port = readNumber();
                sawPort = true;
                
                if (!flag) {
                    continue;
                }
            }
            
            // Either database keyword feeds the same comma-joined list.
            if (isOneOf(databaseKeyword) || isOneOf(altDatabaseKeyword)) {
                readParamValues(labels);
                
                if (flag) {
                    break;
                }
            }
        }
        
        // With no port entry found, the Oracle default 1521 is used.
        if(!sawPort) {
            port = defaultOraclePort;
        }
        
        if (values.length() > 0) {
            host = values.toString();
        }
        
        if (labels.length() > 0) {
            database = labels.toString();
        }
    }
    
    /**
     * Appends the delimited values that follow the current keyword, comma separated.
     */
    
    private void readParamValues(StringBuilder target)
    {
        // Consumes the token after the keyword even when it is not paramOpen; in that case nothing
        // is appended.
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        
        if (nextToken() && startsWith(paramOpen)) {
            StringBuilder localTarget = new StringBuilder();
            
            // Every token up to paramClose is appended with its raw text, so quotes and separators
            // inside the value are kept.
            while (nextToken() && (!startsWith(paramClose) || flag)) {
                localTarget.append(readValue());
                
                if (isEnd()) {
                    break;
                }
            }
            
            
            if (localTarget.length() > 0) {
                // A comma is added only between values, never before the first.
                if (target.length() > 0) {
                    target.append(',');
                }
                
                target.append(localTarget);
            }
            
            return;
        }
    }
    
    @Override
    public String toString()
    {
        // Joins the labels in encodedStrings 12 to 15 with the four fields, adding a quote after
        // host and after database and a closing brace.
        return encodedStrings[12] + dbType + encodedStrings[13] + host + '\'' + encodedStrings[14] + port + encodedStrings[15] + database + '\'' + '}';
    }
    
    
    /**
     * Keyword preceding '=' whose value is taken as the database.
     */
    
    private static char[] databaseKeywordChars;
    /**
     * Parses ten sample URLs from encodedStrings 0 to 8 and 11; the first eight results are
     * discarded, the ninth result is printed, and the tenth parser is printed through toString.
     */
    public static void main(String[] args)
    {
        boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
        
        String url1 = encodedStrings[6]; 
        String url2 = encodedStrings[0];
        String url3 = encodedStrings[5]; 
        String url4 = encodedStrings[2];
        String url5 = encodedStrings[4];
        String url6 = encodedStrings[7]; 
        String url7 = encodedStrings[8];
        String url8 = encodedStrings[3]; 
        String url9 = encodedStrings[1];
        String urlA = encodedStrings[11];
        
        new SqlInfo(url1).parseUrl();
        new SqlInfo(url2).parseUrl();
        new SqlInfo(url3).parseUrl();
        new SqlInfo(url4).parseUrl();
        new SqlInfo(url5).parseUrl();
        new SqlInfo(url6).parseUrl();
        new SqlInfo(url7).parseUrl();
        new SqlInfo(url8).parseUrl();
        boolean flag1 = new SqlInfo(url9).parseUrl();
        
        SqlInfo tokenizerA = new SqlInfo(urlA);
        tokenizerA.parseUrl();
        
        System.out.println(encodedStrings[9] + flag1); 
        System.out.println(encodedStrings[10] + tokenizerA); 
        
        // When branchFlagToggle is set, branchFlag becomes 1 if it read as zero at the start of
        // main and 0 otherwise, which changes every later parse that reads it.
        if (DynamicRulesManager_Factory.branchFlagToggle) DynamicRulesManager_Factory.branchFlag = (!flag) ? 1 : 0;
    }
    
    /**
     * Reverses the XOR masking of an embedded string.
     */
    
    private static String decode(String encoded)
    {
        // Each character is XORed with a mask chosen by its position modulo 5, so positions 0 and
        // 5 share a mask. Applying it twice restores the input.
        char[] chars = encoded.toCharArray();
        
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 80;
                    break;
                case 1:
                    mask = 109;
                    break;
                case 2:
                    mask = 77;
                    break;
                case 3:
                    mask = 123;
                    break;
                default:
                    mask = 47;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        
        // intern() lets equal results share one String instance.
        return new String(chars).intern();
    }
    
    /**
     * Holds seventeen entries: indexes 0 to 11 are used by main, 12 to 15 by toString and 16 by
     * the static block.
     */
    private static final String[] encodedStrings = new String[] { 
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode("")
    };
    
    static {
        // Static initializers run in textual order, so this block sees the filled array. Moving it
        // above the array's declaration would read null and fail class initialization.
        databaseKeywordChars = new String(encodedStrings[16]).toCharArray();
    }
}
